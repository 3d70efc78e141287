/*
 * Shows one home category as a paged, pull-to-refresh news list, whose header holds an image
 * carousel and a horizontal strip of recommended matches for category 1 only. The category id
 * comes from the "data" argument, defaulting to 1, and is sent with every news request. refresh
 * resets to page 1 and, for category 1, also asks for banners and matches. loadMore fires when
 * scrolling stops on the last row and asks for the next page while the last PageModel reports more
 * pages. The presenter answers through onNewsList, onBannerList, onMatchList or showError, which
 * update the shared lists on the UI thread; current, model and loadingMore together track the page
 * in flight and are rolled back on error.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchBasketballDetailActivity;
import com.pritetix.oneball.activity.MatchDetailActivity;
import com.pritetix.oneball.activity.NewsDetailActivity;
import com.pritetix.oneball.activity.WebActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.HomeImgAdapter;
import com.pritetix.oneball.mvp.adapter.HomeMatchAdapter;
import com.pritetix.oneball.mvp.adapter.ImageTitleAdapter;
import com.pritetix.oneball.mvp.contract.HomeChildContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsBanner;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.mvp.presenter.HomeChildPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.ScreenUtil;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页图文列表
 **/
public class HomeImgFragment extends BaseFragment implements HomeChildContract.View {
    private HomeChildContract.Presenter mPresenter;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;//首页列表

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;//刷新

    private HomeImgAdapter mAdapter;//首页列表适配器
    private List<SportsNews> modelList = new ArrayList<>();//首页列表

    /**
     * Last page response received; loadMore compares its page count with its current page to
     * decide whether another page exists.
     */
    private PageModel model;//分页数据
    private List<SportsBanner> bannerList = new ArrayList<>();//轮播图
    private ImageTitleAdapter imageAdapter;//轮播图适配器
    private Banner banner;//轮播图
    private FrameLayout flBanner;//轮播图父类
    private View headerView;//首页头布局
    private RecyclerView recyclerViewMatch;//推荐赛事列表布局
    private HomeMatchAdapter homeMatchAdapter;//推荐赛事 适配器
    /**
     * Page number starting at 1; refresh sets it back to 1 and loadMore advances it.
     */
    private int current = 1;//第几页
    /**
     * Set by loadMore and cleared by onNewsList or showError, so only one next-page request is
     * pending at a time.
     */
    private boolean loadingMore;//加载更多请求进行中
    private List<SportsMatch> matchList = new ArrayList<>();//推荐赛事集合

    @Override
    public void initView(View view) {
        mPresenter = new HomeChildPresenter(this);
        initAdapter(view);
    }

    /**
     * 初始化适配器
     **/
    private void initAdapter(View view) {

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new HomeImgAdapter(modelList, getActivity(), 1);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data", modelList.get(position).getNewsId());
                IntentUtils.gotoActivity(getActivity(), NewsDetailActivity.class, bundle);

            }
        });

        //头部布局
        headerView = getLayoutInflater().inflate(R.layout.item_home_child_header, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.addHeaderView(headerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The check runs only once scrolling settles and only when the very last adapter
                // row, header included in the count, is completely visible.
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = manager.getItemCount();
                //当滑动到底部的时候
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount - 1)) {
                    //加载更多
                    loadMore();
                }
            }
        });


        recyclerViewMatch = headerView.findViewById(R.id.recyclerview);
        flBanner = headerView.findViewById(R.id.fl_banner);
        banner = (Banner) headerView.findViewById(R.id.banner);
        //分类为1时显示轮播和推荐赛事
        if (getArguments().getInt("data", 1) == 1) {
            recyclerViewMatch.setVisibility(View.VISIBLE);
            banner.setVisibility(View.VISIBLE);

            recyclerViewMatch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            ((SimpleItemAnimator) recyclerViewMatch.getItemAnimator()).setSupportsChangeAnimations(false);
            homeMatchAdapter = new HomeMatchAdapter(matchList, getActivity());
            recyclerViewMatch.setAdapter(homeMatchAdapter);
            homeMatchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // Match type 1 opens MatchDetailActivity and type 2 opens
                    // MatchBasketballDetailActivity; any other type leaves the tap without effect.
                    bundle.putInt("type", 1);
                    bundle.putString("data", String.valueOf(matchList.get(position).getMatchId()));
                    if (matchList.get(position).getMatchType() == 1) {
                        IntentUtils.gotoActivity(getActivity(), MatchDetailActivity.class, bundle);
                    } else if (matchList.get(position).getMatchType() == 2) {
                        IntentUtils.gotoActivity(getActivity(), MatchBasketballDetailActivity.class, bundle);
                    }

                }
            });

            imageAdapter = new ImageTitleAdapter(bannerList, getActivity());
            banner.setAdapter(imageAdapter);
            //设置指示器
            banner.setIndicator(new CircleIndicator(getActivity()));
            banner.setIndicatorSelectedColorRes(R.color.color_F53D4E);
            banner.setIndicatorNormalColorRes(R.color.white);
            banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
            banner.setIndicatorSpace(BannerUtils.dp2px(10));
            banner.setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)));
            banner.setIndicatorWidth(20, 30);
            banner.setBannerRound(ScreenUtil.dp2px(getActivity(), 8.0F));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    Bundle bundle = new Bundle();
                    // Banner type 1 opens WebActivity with type 2, type 2 opens
                    // MatchDetailActivity with the banner content as its data, and every other
                    // type opens WebActivity with type 1.
                    if (bannerList.get(position).getBannerType() == 1) {
                        bundle.putString("msg", bannerList.get(position).getBannerName());
                        bundle.putString("data", bannerList.get(position).getBannerContent());
                        bundle.putInt("type", 2);
                        IntentUtils.gotoActivity(getActivity(), WebActivity.class, bundle);
                    } else if (bannerList.get(position).getBannerType() == 2) {
                        bundle.putString("data", bannerList.get(position).getBannerContent());
                        IntentUtils.gotoActivity(getActivity(), MatchDetailActivity.class, bundle);
                    } else {
                        bundle.putString("msg", bannerList.get(position).getBannerName());
                        bundle.putString("data", bannerList.get(position).getBannerContent());
                        bundle.putInt("type", 1);
                        IntentUtils.gotoActivity(getActivity(), WebActivity.class, bundle);
                    }


                }
            });

            // Starts the carousel right after setup; onStart and onStop then start and stop it
            // with the fragment.
            banner.start();
        } else {//其他分类不显示
            recyclerViewMatch.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
            // The parent frame is hidden too, so no empty space is left where the carousel would
            // be.
            flBanner.setVisibility(View.GONE);
        }

        initRefreshLayout();
        // The first response callback to arrive dismisses this dialog, since every callback calls
        // dismiss.
        dialog.show();
        refresh();

    }


    @Override
    public void widgetClick(View v) {
    }

    /**
     * 初始化刷新
     **/
    private void initRefreshLayout() {

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 刷新
     **/
    private void refresh() {
        current = 1;
        // Load-more stays off during a refresh, so loadMore returns early until onNewsList or
        // showError turns it back on.
        mAdapter.setEnableLoadMore(false);
        mPresenter.getNewsList(current, BaseApplication.size, null, getArguments().getInt("data", 1));
        // Banner and match requests go out only for category 1, the only case where initAdapter
        // creates their adapters.
        if (getArguments().getInt("data", 1) == 1) {
            mPresenter.getBannerList();
            mPresenter.getMatchList();
        }


    }

    /**
     * 加载更多
     **/
    private void loadMore() {
        // Skips the request while a page is already pending or load-more has been turned off.
        if (loadingMore || !mAdapter.isLoadMoreEnable()) {
            return;
        }
        // For example, pages 3 and current 2 asks for page 3; pages 2 and current 2 turns
        // load-more off instead.
        if (model != null && model.getPages() > model.getCurrent()) {
            loadingMore = true;
            // Advanced before the request; showError steps it back if the request fails.
            current = current + 1;
            mPresenter.getNewsList(current, BaseApplication.size, null, getArguments().getInt("data", 1));
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }


    @Override
    public void onBannerList(List<SportsBanner> model) {
        DialogUtil.dismiss(getActivity(), dialog);
        if (model != null) {
            // The list is refilled in place rather than replaced, so the same list object stays in
            // use.
            bannerList.clear();
            bannerList.addAll(model);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    banner.setDatas(bannerList);
                    imageAdapter.notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public void onMatchList(List<SportsMatch> model) {
        DialogUtil.dismiss(getActivity(), dialog);
        if (model != null) {
            // Refilled in place and then only redrawn; the match adapter was given this same list
            // in initAdapter.
            matchList.clear();
            matchList.addAll(model);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    homeMatchAdapter.notifyDataSetChanged();
                }
            });
        }

    }


    @Override
    public void onNewsList(PageModel model) {
        DialogUtil.dismiss(getActivity(), dialog);
        // Stored before the UI runnable runs, which reads the page count and current page from
        // this field.
        this.model = model;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Page 1 replaces the list and any later page is appended to it.
                if (current == 1) {
                    modelList.clear();
                }
                // The records are turned into text and parsed back into SportsNews objects; a null
                // parse result adds nothing.
                List<SportsNews> sportsNewsList = JSON.parseArray(HomeImgFragment.this.model.getRecords().toString(), SportsNews.class);
                if (sportsNewsList != null) {
                    modelList.addAll(sportsNewsList);
                }
                // For example, pages 5 and current 5 marks the end of the list, while pages 5 and
                // current 2 finishes this load and keeps load-more on.
                if (HomeImgFragment.this.model.getPages() <= HomeImgFragment.this.model.getCurrent()) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }

                mAdapter.notifyDataSetChanged();
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
                // Cleared only after the page is applied, so a scroll to the bottom in the
                // meantime cannot ask for the same page twice.
                loadingMore = false;
            }
        });

    }


    @Override
    public void showError(String msg) {
        DialogUtil.dismiss(getActivity(), dialog);
        // Rolls back a failed next page: if current went from 2 to 3 and failed, it returns to 2
        // so the next loadMore asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            current = current - 1;
        }
        // Load-more is turned back on after any failure, including a failed refresh, so the user
        // can retry by scrolling.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);

    }


    @Override
    public void setPresenter(HomeChildContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_home_child;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner exists only after the view is built, so these lifecycle calls check it first.
        if (banner != null)
            banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null)
            banner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            // Frees the carousel's resources when the fragment is destroyed.
            banner.destroy();
        }
    }
}
