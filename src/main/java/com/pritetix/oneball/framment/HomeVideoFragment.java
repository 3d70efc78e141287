/*
 * Shows a paged, pull-to-refresh list of category 2 video news items and opens a video detail
 * screen on tap. initView builds the presenter and the list, then refresh fetches page 1, and
 * reaching the bottom calls loadMore for the next page. The presenter answers through onNewsList
 * or showError. The loading flag marks a request in flight: refresh and loadMore set it and both
 * replies clear it, so scrolling during a fetch sends nothing extra. The shared GSYVideoManager is
 * paused when the fragment pauses or is hidden, and released on destroy.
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
import com.pritetix.oneball.activity.NewsDetailVideoActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.HomeVideoAdapter;
import com.pritetix.oneball.mvp.contract.HomeChildContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsBanner;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.mvp.presenter.HomeChildPresenter;
import com.pritetix.oneball.utils.IntentUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoFragment extends BaseFragment implements HomeChildContract.View {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    /**
     * Backing list shared with the adapter, cleared and refilled in place so the adapter keeps the
     * same reference.
     */
    private List<SportsNews> modelList = new ArrayList<>();
    /**
     * Page number of the latest request; refresh resets it to 1 and showError steps it back when a
     * later page fails.
     */
    private int current = 1;
    /**
     * True while a page request awaits its reply; loadMore returns early while it is set.
     */
    private boolean loading;

    private HomeChildContract.Presenter mPresenter;
    /**
     * Last page reply, used by loadMore to tell whether another page exists.
     */
    private PageModel model;

    private HomeVideoAdapter mAdapter;

    @Override
    public void initView(View inflate) {
        mPresenter = new HomeChildPresenter(this);
        initAdapter(inflate);
    }


    private void initAdapter(View inflate) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A one-column grid behaves as a vertical list, and as GridLayoutManager extends
        // LinearLayoutManager the cast in the scroll listener holds.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new HomeVideoAdapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The video detail screen receives the tapped item's news id under the key "data".
                bundle.putString("data", modelList.get(position).getNewsId());
                IntentUtils.gotoActivity(getActivity(), NewsDetailVideoActivity.class, bundle);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only when scrolling stops with the last item fully visible, e.g. position
                // 19 of 20 items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastCompletelyVisibleItemPosition() == (manager.getItemCount() - 1)) {
                    loadMore();
                }
            }
        });
        initRefreshLayout();
        // The spinner marks the first fetch and is cleared by either reply.
        mSwipeRefreshLayout.setRefreshing(true);

        mAdapter.setEnableLoadMore(false);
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
        // Set before the request so a scroll cannot start a second one until a reply clears it.
        loading = true;
        mAdapter.setEnableLoadMore(false);
        mPresenter.getNewsList(current, BaseApplication.size, null, 2);
    }

    private void loadMore() {
        if (loading) {
            return;
        }
        // E.g. pages 4 and current 2 requests page 3; with pages 2 and current 2, or no reply yet,
        // paging is switched off instead.
        if (null != model && model.getPages() > model.getCurrent()) {
            current++;
            loading = true;
            mPresenter.getNewsList(current, BaseApplication.size, null, 2);
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_home_child;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onNewsList(PageModel pageModel) {
        model = pageModel;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared on the UI thread, the same thread where the scroll listener calls
                // loadMore.
                loading = false;
                // Page 1 replaces the list, as after a refresh; later pages append.
                if (current == 1) {
                    modelList.clear();
                }
                // Records are re-serialized and parsed into SportsNews items; a null result adds
                // nothing.
                List<SportsNews> list = JSON.parseArray(model.getRecords().toString(), SportsNews.class);
                if (null != list) {
                    modelList.addAll(list);
                }
                // The last page ends paging with loadMoreEnd(true); otherwise load-more is
                // reopened for the next page.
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
        loading = false;
        // A failed page request steps the counter back, e.g. a failed page 4 leaves current at 3
        // so the next scroll asks for page 4 again; a failed refresh keeps 1.
        if (current > 1) {
            current--;
        }
        mAdapter.loadMoreComplete();
        // Load-more is reopened so the user can retry by scrolling.
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setPresenter(HomeChildContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停播放
        GSYVideoManager.onPause();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            GSYVideoManager.onPause();
        }
    }

    /**
     * Only the base behavior runs here; paused videos are not restarted on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Players are released only at destroy; onPause and visibility changes just pause them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放所有
        GSYVideoManager.releaseAllVideos();
    }

}
