/*
 * Shows the community feed: a header with a search link, two community type icons and a banner
 * carousel, above a paged list of posts with pull-to-refresh and load-on-scroll. Every load goes
 * through the presenter's getCommunityIndex with a page number and BaseApplication.size, and the
 * answer comes back through onCommunityIndex or showError. The last good response is kept in
 * model, which then drives the banner, the icons, the paging decisions and the icon clicks.
 * modelList and bannerList are the same list objects the two adapters hold, so they are changed in
 * place and the adapters are then notified.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.CommunityDetailActivity;
import com.pritetix.oneball.activity.CommunityNewActivity;
import com.pritetix.oneball.activity.CommunitySearchActivity;
import com.pritetix.oneball.activity.WebActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.CommunityChildAdapter;
import com.pritetix.oneball.mvp.adapter.ImageCommunityAdapter;
import com.pritetix.oneball.mvp.contract.CommunityChildContract;
import com.pritetix.oneball.mvp.model.CommunityIndexModel;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsCommunity;
import com.pritetix.oneball.mvp.model.SportsCommunityBanner;
import com.pritetix.oneball.mvp.model.SportsCommunityType;
import com.pritetix.oneball.mvp.presenter.CommunityChildPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.ScreenUtil;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityChildFragment extends BaseFragment implements CommunityChildContract.View {

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private CommunityChildAdapter mAdapter;
    private ImageCommunityAdapter imageAdapter;

    private CommunityChildContract.Presenter mPresenter;

    /**
     * The same instance is given to CommunityChildAdapter, so whatever is added here is what the
     * list shows; it is cleared only when page 1 arrives.
     */
    private List<SportsCommunity> modelList = new ArrayList<>();
    /**
     * The same instance backs ImageCommunityAdapter and is passed to banner.setDatas; it is
     * refilled from each response that carries a banner list.
     */
    private List<SportsCommunityBanner> bannerList = new ArrayList<>();

    /**
     * One-based page number of the latest request; refresh resets it to 1 and loadMore moves it
     * forward.
     */
    private int current = 1;

    /**
     * True while a next-page request is in flight, so repeated idle scroll events at the bottom
     * send no duplicate requests; both onCommunityIndex and showError clear it.
     */
    private boolean loadingMore;

    private View headerView;

    /**
     * Last non-null index response; until the first one arrives, the icon clicks return early and
     * loadMore turns paging off.
     */
    private CommunityIndexModel model;

    private Banner banner;

    private ImageView ivFootball;
    private ImageView ivBasketball;

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview_refresh;
    }

    @Override
    public void initView(View view) {
        // The presenter is created before initAdapter because refresh inside it already issues a
        // request.
        mPresenter = new CommunityChildPresenter(this);
        initAdapter(view);
        mPresenter.getCommunityIndex(current, BaseApplication.size);
    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // A grid with one span lays out as a single column, and as a LinearLayoutManager subclass
        // it satisfies the cast in the scroll listener below.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mAdapter = new CommunityChildAdapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen gets the post id under "data" and its community type id under
                // "type".
                bundle.putString("data", modelList.get(position).getCommunityId());
                bundle.putInt("type", modelList.get(position).getCommunityTypeId());
                IntentUtils.gotoActivity(getActivity(), CommunityDetailActivity.class, bundle);
            }
        });
        // The RecyclerView's parent is passed only to build layout params, with attach false; the
        // adapter then adds the view as its header.
        headerView = getLayoutInflater().inflate(R.layout.item_community_child_header, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.addHeaderView(headerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Fires only when scrolling stops with the final adapter item fully visible;
                    // loadMore then decides whether another page exists.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        loadMore();
                    }
                }
            }
        });

        TextView tvSearch = headerView.findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.gotoActivity(getActivity(), CommunitySearchActivity.class);
            }
        });

        TextView tvMore = headerView.findViewById(R.id.tv_more);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.gotoActivity(getActivity(), CommunitySearchActivity.class);
            }
        });

        ivFootball = headerView.findViewById(R.id.iv_football);
        ivBasketball = headerView.findViewById(R.id.iv_basket);
        ivFootball.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                if (model == null) {
                    return;
                }
                // The first community type opens from this icon and the second from the other one,
                // the same order onCommunityIndex uses for their logos.
                bundle.putInt("type", model.getCommunityTypeList().get(0).getCommunityTypeId());
                IntentUtils.gotoActivity(getActivity(), CommunityNewActivity.class, bundle);
            }
        });
        ivBasketball.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                if (model == null) {
                    return;
                }
                bundle.putInt("type", model.getCommunityTypeList().get(1).getCommunityTypeId());
                IntentUtils.gotoActivity(getActivity(), CommunityNewActivity.class, bundle);
            }
        });

        banner = (Banner) headerView.findViewById(R.id.banner);
        imageAdapter = new ImageCommunityAdapter(bannerList, getActivity());
        banner.setAdapter(imageAdapter);
        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.setIndicatorSelectedColorRes(R.color.color_0086FF);
        banner.setIndicatorNormalColorRes(R.color.white);
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setIndicatorSpace(BannerUtils.dp2px(10));
        banner.setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)));
        banner.setIndicatorWidth(20, 30);
        banner.setBannerRound(ScreenUtil.dp2px(getActivity(), 8));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Bundle bundle = new Bundle();
                // Banner type 1 opens the web screen with type 2, type 2 opens a post's detail
                // with the banner content under "data" (the key the list uses for a post id), and
                // any other value opens the web screen with type 1.
                if (bannerList.get(position).getCommunityBannerType() == 1) {
                    bundle.putString("msg", bannerList.get(position).getCommunityBannerName());
                    bundle.putString("data", bannerList.get(position).getCommunityBannerContent());
                    bundle.putInt("type", 2);
                    IntentUtils.gotoActivity(getActivity(), WebActivity.class, bundle);
                } else if (bannerList.get(position).getCommunityBannerType() == 2) {
                    bundle.putString("data", bannerList.get(position).getCommunityBannerContent());
                    IntentUtils.gotoActivity(getActivity(), CommunityDetailActivity.class, bundle);
                } else {
                    bundle.putString("msg", bannerList.get(position).getCommunityBannerName());
                    bundle.putString("data", bannerList.get(position).getCommunityBannerContent());
                    bundle.putInt("type", 1);
                    IntentUtils.gotoActivity(getActivity(), WebActivity.class, bundle);
                }
            }
        });
        // Starts autoplay; onStart and onStop later restart and pause it.
        banner.start();

        initRefreshLayout();
        // The loading dialog stays up until onCommunityIndex or showError dismisses it.
        dialog.show();
        refresh();
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Going back to page 1 makes the response replace modelList instead of appending to it.
        current = 1;
        // Load-more stays off during a reload; onCommunityIndex turns it back on when more pages
        // remain, and showError turns it back on as well.
        mAdapter.setEnableLoadMore(false);
        mPresenter.getCommunityIndex(current, BaseApplication.size);
    }

    private void loadMore() {
        if (loadingMore) {
            return;
        }
        if (model != null) {
            // Example: with pages 3 and the model on page 1, this requests page 2; once the model
            // reports page 3, paging is switched off instead.
            if (model.getCommunityList().getPages() > model.getCommunityList().getCurrent()) {
                // The page after the last one received, so a failed page is asked for again.
                loadingMore = true;
                current = model.getCommunityList().getCurrent() + 1;
                mPresenter.getCommunityIndex(current, BaseApplication.size);
            } else {
                mAdapter.setEnableLoadMore(false);
            }
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onCommunityIndex(CommunityIndexModel indexModel) {
        DialogUtil.dismiss(getActivity(), dialog);
        // A null response keeps the previous model instead of wiping it.
        if (indexModel != null) {
            model = indexModel;
        }
        loadingMore = false;
        // Posting to the UI thread lets this callback arrive on any thread while the views are
        // still touched only on the main thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model != null) {
                    if (model.getBannerList() != null) {
                        bannerList.clear();
                        bannerList.addAll(model.getBannerList());
                        // This code already runs on the UI thread, so runOnUiThread runs this
                        // block at once rather than queueing it.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                banner.setDatas(bannerList);
                                imageAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    // Logos are set only when exactly two types come back, one per header icon.
                    if (model.getCommunityTypeList() != null && model.getCommunityTypeList().size() == 2) {
                        GlideUtils.loadViewHolder(getActivity(), model.getCommunityTypeList().get(0).getCommunityTypeLogo(), ivFootball);
                        GlideUtils.loadViewHolder(getActivity(), model.getCommunityTypeList().get(1).getCommunityTypeLogo(), ivBasketball);
                    }

                    if (model.getCommunityList() != null) {
                        // Page 1 replaces the list; any later page is appended to it.
                        if(current==1) {
                            modelList.clear();
                        }

                        if (model.getCommunityList().getRecords() != null) {
                            modelList.addAll(model.getCommunityList().getRecords());
                        }

                        // When the last page has arrived, loadMoreEnd(true) stops paging;
                        // otherwise the adapter is told this page is done and further loads are
                        // allowed.
                        if (model.getCommunityList().getPages() <= model.getCommunityList().getCurrent()) {
                            // 最后一页时调用
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreComplete();
                            mAdapter.setEnableLoadMore(true);
                        }

                        mAdapter.notifyDataSetChanged();

                        // Clears the pull-to-refresh spinner on both the first load and later
                        // pages.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showError(String msg) {
        DialogUtil.dismiss(getActivity(), dialog);
        // Clearing the flag and re-enabling load-more lets the user retry by scrolling to the end
        // or pulling again.
        loadingMore = false;
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setPresenter(CommunityChildContract.Presenter presenter) {
        // Replaces the presenter built in initView, so later requests go through this one.
        this.mPresenter = presenter;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // banner stays null until initAdapter runs, hence the checks in these lifecycle hooks.
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // Only this exact tag reloads from page 1; other events go to the base handler alone.
        if (TextUtils.equals("com.android.sports.action.ACTION_REFRESH", eventBusModel.getTag())) {
            refresh();
        }
    }
}
