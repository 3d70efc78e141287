/*
 * Shows the current user's feedback entries in a pull-to-refresh list that loads more entries when
 * scrolled to the bottom. refresh and loadMore ask the presenter for one page, passing the page
 * number, the page size and the user id. The presenter answers through onFeedbackList or
 * showError. The page counter current and the last received PageModel are shared between these
 * paths: a result for page 1 clears modelList, later pages are appended, and the page totals in
 * model decide whether another page may be requested.
 */
package com.pritetix.oneball.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.MineFeedbackListAdapter;
import com.pritetix.oneball.mvp.contract.MineFeedbackListContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsFeedback;
import com.pritetix.oneball.mvp.presenter.MineFeedbackListPresenter;
import com.pritetix.oneball.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class MineFeedbackListActivity extends BaseActivity implements MineFeedbackListContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private MineFeedbackListAdapter mAdapter;
    private MineFeedbackListContract.Presenter mPresenter;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<SportsFeedback> modelList = new ArrayList<>();
    /**
     * Last page result received; null until the first response, and while null loadMore only
     * disables load-more.
     */
    private PageModel model;
    /**
     * Page number of the latest request. A result for page 1 replaces the list instead of
     * appending to it.
     */
    private int current = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_feedback_list;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0.0f).statusBarDarkFont(true).fitsSystemWindows(true).init();
        mPresenter = new MineFeedbackListPresenter(this);
        tvTitle.setText(R.string.feedback_fkhf);
        ivBack.setVisibility(View.VISIBLE);
        initAdapter(view);
    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MineFeedbackListAdapter(modelList, this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only once scrolling has stopped with the last item fully on screen. The
                // one-column GridLayoutManager extends LinearLayoutManager, so the cast holds.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1)) {
                    loadMore();
                }
            }
        });
        initRefreshLayout();
        // setRefreshing does not call onRefresh, so the spinner is shown by hand and the first
        // page is requested directly.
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
        // Resetting to 1 makes onFeedbackList clear the list when this answer arrives.
        current = 1;
        mAdapter.setEnableLoadMore(false);
        mPresenter.getFeedbackList(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
    }

    private void loadMore() {
        // Requests the next page only while the last result reports more pages than its current
        // one; for example, pages 3 and current 1 sends page 2. The pre-increment advances current
        // before the call.
        if (model != null && model.getPages() > model.getCurrent()) {
            mPresenter.getFeedbackList(++current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onFeedbackList(PageModel pageModel) {
        DialogUtil.dismiss(this, dialog);
        this.model = pageModel;
        // List and adapter work is posted to the UI thread because this callback is not assumed to
        // run there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pageModel.getCurrent() == 1) {
                    modelList.clear();
                }
                // Records are turned back into JSON text and parsed into SportsFeedback objects; a
                // null parse leaves the list unchanged.
                List<SportsFeedback> data = JSON.parseArray(model.getRecords().toString(), SportsFeedback.class);
                if (data != null) {
                    modelList.addAll(data);
                }
                // Page 3 of 3, or page 1 of 0 for an empty result, ends paging; otherwise
                // load-more is reopened for the next scroll.
                if (model.getPages() <= model.getCurrent()) {
                    // the end
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.notifyDataSetChanged();
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void showError(String msg) {
        DialogUtil.dismiss(this, dialog);
        // Rolls the counter back to the last page that arrived, so a failed page is requested
        // again on the next scroll to the bottom.
        if (model != null) {
            current = model.getCurrent();
        }
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setPresenter(MineFeedbackListContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
