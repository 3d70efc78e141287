/*
 * Shows a paged, pull-to-refresh list of sports news items and opens a detail screen when an item
 * is tapped; the news category comes from the "data" argument, with 1 as the default. initView
 * builds the presenter and then the list. refresh and loadMore ask the presenter for pages, and
 * the presenter answers through onNewsList or showError. The page counter current and the
 * adapter's load-more switch are the shared state. A page request turns the switch off, and the
 * reply turns it back on only when more pages remain, so the switch also blocks overlapping
 * requests.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.NewsDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.HomeNewsAdapter;
import com.pritetix.oneball.mvp.contract.HomeChildContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsBanner;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.mvp.presenter.HomeChildPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsFragment extends BaseFragment implements HomeChildContract.View {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps reading the same reference.
     */
    private List<SportsNews> modelList = new ArrayList<>();
    /**
     * Page number of the latest request, starting at 1; refresh resets it and showError rolls it
     * back when a later page fails.
     */
    private int current = 1;

    private HomeChildContract.Presenter mPresenter;
    /**
     * Last page reply; loadMore compares its page count with its current page to decide whether
     * another page exists.
     */
    private PageModel model;

    private HomeNewsAdapter mAdapter;

    @Override
    public void initView(View inflate) {
        mPresenter = new HomeChildPresenter(this);
        initAdapter(inflate);
    }

    private void initAdapter(View inflate) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A one-column grid lays items out as a vertical list, and since GridLayoutManager extends
        // LinearLayoutManager the cast in the scroll listener holds.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new HomeNewsAdapter(modelList, getActivity(), 1);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the tapped item's news id under the key "data";
                // position can index modelList directly because the adapter was given this same
                // list.
                bundle.putString("data", modelList.get(position).getNewsId());
                IntentUtils.gotoActivity(getActivity(), NewsDetailActivity.class, bundle);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loading starts only once scrolling stops with the final item fully on screen,
                // e.g. with 20 items the last completely visible position 19 equals 20 - 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastCompletelyVisibleItemPosition() == (manager.getItemCount() - 1)) {
                    loadMore();
                }
            }
        });
        initRefreshLayout();
        // The dialog from BaseFragment covers the first load and is dismissed by onNewsList or
        // showError.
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
        current = 1;
        // Switching load-more off here stops a scroll from requesting page 2 while page 1 is still
        // being fetched.
        mAdapter.setEnableLoadMore(false);
        mPresenter.getNewsList(current, BaseApplication.size, null, getArguments().getInt("data", 1));
        // Only category 1 asks for banners and matches as well.
        if (getArguments().getInt("data", 1) == 1) {
            mPresenter.getBannerList();
            mPresenter.getMatchList();
        }
    }

    private void loadMore() {
        // A disabled switch means a request is pending or no further page exists, so nothing is
        // sent.
        if (!mAdapter.isLoadMoreEnable()) {
            return;
        }
        // E.g. pages 5 and current 2 sends a request for page 3; with pages 2 and current 2, or no
        // reply yet, load-more is only switched off.
        if (null != model && model.getPages() > model.getCurrent()) {
            mAdapter.setEnableLoadMore(false);
            current++;
            mPresenter.getNewsList(current, BaseApplication.size, null, getArguments().getInt("data", 1));
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_home_news;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }


    @Override
    public void onNewsList(PageModel pageModel) {
        DialogUtil.dismiss(getActivity(), dialog);
        model = pageModel;
        // The reply may arrive off the main thread, so list and adapter changes are posted to the
        // UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Page 1 replaces the list, as after a refresh; later pages append to it.
                if (current == 1) {
                    modelList.clear();
                }
                // Records are turned back into JSON text and parsed into SportsNews items; a null
                // result adds nothing.
                List<SportsNews> list = JSON.parseArray(model.getRecords().toString(), SportsNews.class);
                if (null != list) {
                    modelList.addAll(list);
                }
                // On the last page loadMoreEnd(true) ends paging and the switch stays off;
                // otherwise the switch is reopened so the next scroll to the bottom fetches again.
                if (model.getPages() <= model.getCurrent()) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.notifyDataSetChanged();

                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onBannerList(List<SportsBanner> model) {

    }

    @Override
    public void onMatchList(List<SportsMatch> model) {

    }

    @Override
    public void showError(String msg) {
        DialogUtil.dismiss(getActivity(), dialog);
        // Only a failed later-page request rolls the counter back, e.g. page 3 failing while the
        // switch is off returns current to 2, so the next attempt asks for page 3 again.
        if (current > 1 && !mAdapter.isLoadMoreEnable()) {
            current--;
        }
        mAdapter.loadMoreComplete();
        // The switch is reopened so the user can retry by scrolling.
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setPresenter(HomeChildContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
