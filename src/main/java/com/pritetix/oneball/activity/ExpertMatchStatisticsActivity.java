/*
 * Shows a paged list of match statistics for the "data" extra and the "type" extra, which defaults
 * to 0 when absent. refresh asks for page 1, and scrolling to the last fully visible row calls
 * loadMore, which asks for the next page while the last answer reports more pages. onMatch appends
 * each page to modelList and replaces the list for page 1. showError steps current back so that a
 * failed page is requested again. current, loadingMore and model are the state that these calls
 * share.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.MatchStatisticsAdapter;
import com.pritetix.oneball.mvp.contract.MatchStatisticsContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsMatchStatistics;
import com.pritetix.oneball.mvp.presenter.MatchStatisticsPresenter;
import com.pritetix.oneball.view.TintBar;

import java.util.ArrayList;
import java.util.List;

public class ExpertMatchStatisticsActivity extends BaseActivity implements MatchStatisticsContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private MatchStatisticsContract.Presenter mPresenter;
    private MatchStatisticsAdapter mAdapter;
    private List<SportsMatchStatistics> modelList = new ArrayList<>();
    /**
     * Last page answer; its pages and current fields decide whether loadMore may continue.
     */
    private PageModel model;
    /**
     * Page number of the request in flight or the last one made.
     */
    private int current = 1;
    /**
     * Set while a next-page request is running so that repeated idle scrolls do not send it twice;
     * onMatch and showError clear it.
     */
    private boolean loadingMore = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_expert_match_statistics;
    }

    @Override
    public void initView(View view) {
        TintBar.fitTitleBar(this, findViewById(R.id.ll_title_main));
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0.0f).statusBarDarkFont(true).fitsSystemWindows(true).init();
        tvTitle.setText(R.string.expert_ssfb);
        ivBack.setVisibility(View.VISIBLE);
        mPresenter = new MatchStatisticsPresenter(this);
        initAdapter(view);
        mPresenter.getMatch(getIntent().getStringExtra("data"), String.valueOf(getIntent().getIntExtra("type", 0)), current, BaseApplication.size);
    }

    @Override
    public void widgetClick(View v) {
    }

    private void initAdapter(View view) {
        // One span gives a single column; GridLayoutManager extends LinearLayoutManager, which is
        // what the scroll listener casts to.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        SimpleItemAnimator defaultItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Turns off change animations so that refreshed rows do not cross-fade when the adapter is
        // notified.
        defaultItemAnimator.setSupportsChangeAnimations(false);
        mAdapter = new MatchStatisticsAdapter(modelList, this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only when scrolling stops with the last row fully shown; for example, with
                // 20 rows, row 19 must be completely visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition()
                        == layoutManager.getItemCount() - 1) {
                    loadMore();
                }
            }
        });
        mAdapter.setEnableLoadMore(false);
        refresh();
    }

    private void refresh() {
        // Page 1 answers clear the list in onMatch, so a refresh replaces the rows instead of
        // appending to them.
        current = 1;
        mAdapter.setEnableLoadMore(false);
        mPresenter.getMatch(getIntent().getStringExtra("data"), String.valueOf(getIntent().getIntExtra("type", 0)), current, BaseApplication.size);
    }

    private void loadMore() {
        if (loadingMore) {
            return;
        }
        // Asks for another page only while the server reports more. For example, pages 3 with
        // current 2 loads page 3, while pages 3 with current 3 turns load-more off.
        if (model != null && model.getPages() > model.getCurrent()) {
            current = current + 1;
            loadingMore = true;
            mPresenter.getMatch(getIntent().getStringExtra("data"), String.valueOf(getIntent().getIntExtra("type", 0)), current,
                    BaseApplication.size);
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onMatch(PageModel model) {
        // Stored before the update is posted, so loadMore sees the new page count even before the
        // UI step runs.
        this.model = model;
        runOnUiThread(new Runnable() {
            public void run() {
                loadingMore = false;
                if (model != null) {
                    if (current == 1) {
                        modelList.clear();
                    }
                    if (model.getRecords() != null) {
                        // Records are serialized back to JSON text and parsed into
                        // SportsMatchStatistics objects.
                        List<SportsMatchStatistics> matchList = JSON.parseArray(model.getRecords().toString(), SportsMatchStatistics.class);
                        modelList.addAll(matchList);
                    }
                    // On the last page load-more ends; otherwise it is re-enabled for the next
                    // scroll.
                    if (model.getPages() <= model.getCurrent()) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                        mAdapter.setEnableLoadMore(true);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void showError(String error) {
        // Only a failed next-page request rolls back. For example, current 3 goes back to 2, so
        // the next scroll asks for page 3 again, while a failed page 1 leaves current at 1.
        if (loadingMore) {
            loadingMore = false;
            current = current - 1;
        }
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void setPresenter(MatchStatisticsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
