/*
 * Shows a paged, single-column list of SportsMatchProgram items from MatchListOldPresenter, with
 * pull-to-refresh and load-more on scroll. Three fields hold the paging state shared by the
 * methods: current is the page being requested, model is the last PageModel received, and
 * loadingMore guards against duplicate page requests. refresh starts again from page 1. Scrolling
 * to the bottom calls loadMore, which asks for the next page only while the last response reports
 * more pages. onList turns the records into rows, and an EventBus ACTION_DATA event sends a delete
 * that is followed by a refresh.
 */
package com.pritetix.oneball.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.MatchListOldAdapter;
import com.pritetix.oneball.mvp.contract.MatchListOldContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsMatchProgram;
import com.pritetix.oneball.mvp.presenter.MatchListOldPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchListOldActivity extends BaseActivity implements MatchListOldContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private MatchListOldAdapter mAdapter;
    private List<SportsMatchProgram> modelList = new ArrayList<>();
    /**
     * model stays null until the first response arrives. Until then loadMore treats the list as
     * having no further pages.
     */
    private PageModel model;
    private int current = 1;
    private boolean loadingMore = false;
    private MatchListOldContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_match_list_old;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0).statusBarDarkFont(true).fitsSystemWindows(true).init();
        mPresenter = new MatchListOldPresenter(this);
        tvTitle.setText(R.string.match_fbls);
        ivBack.setVisibility(View.VISIBLE);
        initAdapter(view);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
        }
    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MatchListOldAdapter(modelList, this);
        recyclerView.setAdapter(mAdapter);
        // The cast in the listener works because GridLayoutManager is a subclass of
        // LinearLayoutManager.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loading starts only when scrolling stops with the last item fully visible. For
                // example, with 10 items, a last fully visible index of 9 matches 10 - 1. With an
                // empty list, NO_POSITION (-1) equals 0 - 1, so loadMore runs and takes its else
                // branch while model is still null.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1)) {
                    loadMore();
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row's programId is passed as "data" to the detail screen.
                bundle.putString("data", modelList.get(position).getProgramId());
                IntentUtils.gotoActivity(MatchListOldActivity.this, MatchProgramDetailActivity.class, bundle);
            }
        });
        initRefreshLayout();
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
        // Resetting current to 1 tells onList to clear the old rows before adding the new ones.
        current = 1;
        mAdapter.setEnableLoadMore(false);
        // Requests the page numbered current, with page size BaseApplication.size and the
        // signed-in user's id.
        mPresenter.getList(1, current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
    }

    private void loadMore() {
        if (loadingMore) {
            return;
        }
        // The check uses the page counts the server sent back, not the local counter. For example,
        // pages 3 and current 2 leads to a request for page 3, while pages 3 and current 3 turns
        // load-more off.
        if (model != null && model.getPages() > model.getCurrent()) {
            // The flag is set before the request and cleared in onList or showError, so repeated
            // scroll events send only one request.
            loadingMore = true;
            current = current + 1;
            mPresenter.getList(1, current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    private void show(String data) {
        DialogUtil.toast(this, data);
    }

    @Override
    public void onList(PageModel pageModel) {
        DialogUtil.dismiss(this, dialog);
        // model is stored before the Runnable runs because the Runnable reads the field, not the
        // parameter.
        model = pageModel;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingMore = false;
                // Page 1 replaces the rows and every later page is appended.
                if (current == 1) {
                    modelList.clear();
                }
                // Records are serialised with toString and parsed again as SportsMatchProgram. A
                // null result leaves the list unchanged.
                List<SportsMatchProgram> list = JSON.parseArray(model.getRecords().toString(), SportsMatchProgram.class);
                if (list != null) {
                    modelList.addAll(list);
                }
                //判断数据是否加载完毕
                if (model.getPages() <= model.getCurrent()) {
                    // Passing true to loadMoreEnd hides the footer that marks the end of the list.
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
    public void onDelete(String model) {
        show(model);
        // After a delete, the message is shown and the list is reloaded from page 1.
        refresh();
    }

    @Override
    public void showError(String str) {
        // Clearing the flag lets the next scroll to the bottom try again after a failed request.
        loadingMore = false;
        DialogUtil.dismiss(this, dialog);
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        show(str);
    }

    @Override
    public void setPresenter(MatchListOldContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // Only events with this tag are acted on, and their data is passed to getDelete.
        if (TextUtils.equals("com.android.sports.action.ACTION_DATA", eventBusModel.getTag())) {
            mPresenter.getDelete(eventBusModel.getData());
        }
    }
}
