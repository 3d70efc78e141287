/*
 * Shows a paged list of past quiz records with pull-to-refresh and load-more on scroll. initView
 * creates the presenter and then sets up the adapter, which starts a refresh for page 1 right
 * away; the presenter answers through onList or showError. Paging state lives in current, loading
 * and pageModel. refresh sets current to 1, so the next onList replaces the rows, while loadMore
 * asks for the page after the last one received, so the answer is appended. Records arrive as
 * JSON, are parsed into SportsMatchQuzi items, and are added to modelList, the same list the
 * adapter draws from.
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
import com.pritetix.oneball.mvp.adapter.MatchQuziOldAdapter;
import com.pritetix.oneball.mvp.contract.MatchQuziOldContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsMatchQuzi;
import com.pritetix.oneball.mvp.presenter.MatchQuziOldPresenter;
import com.pritetix.oneball.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class MatchQuziOldActivity extends BaseActivity implements MatchQuziOldContract.View {


    private MatchQuziOldContract.Presenter mPresenter;
    private MatchQuziOldAdapter mAdapter;
    /**
     * The adapter is handed this exact list object, so it is always changed in place and followed
     * by notifyDataSetChanged, never replaced.
     */
    private List<SportsMatchQuzi> modelList = new ArrayList<>();
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The last page info received. It stays null until the first answer, and while it is null
     * loadMore never sends a request.
     */
    private PageModel pageModel;
    /**
     * The page number last requested. A value of 1 tells onList to clear the rows before adding.
     */
    private int current = 1;
    /**
     * Set while a load-more request is pending. Both onList and showError clear it, so a failed
     * request does not block later scrolls.
     */
    private boolean loading;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    public int bindLayout() {
        return R.layout.activity_match_quzi_old;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // The presenter must exist before initAdapter runs, because initAdapter ends by calling
        // refresh, which uses mPresenter.
        mPresenter = new MatchQuziOldPresenter(this);
        tvTitle.setText(R.string.match_jcjl);
        ivBack.setVisibility(View.VISIBLE);

        initAdapter(view);


    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onList(final PageModel model) {
        DialogUtil.dismiss(this,dialog);
        // pageModel is set at once, outside the Runnable, while the list work below is posted to
        // the UI thread. So onList can be called from any thread, and it returns before the rows
        // change.
        this.pageModel = model;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading = false;
                // A value of 1 means this answer belongs to a refresh. For example, with pages 1
                // to 3 on screen, a pull-to-refresh drops all those rows and shows only the new
                // page 1.
                if (current == 1) {
                    modelList.clear();
                }
                // The records are turned into a string and parsed again as a JSON array. A null
                // parse result leaves the list as it is.
                List<SportsMatchQuzi> list = JSON.parseArray(model.getRecords().toString(),SportsMatchQuzi.class);
                if (list != null) {
                    modelList.addAll(list);
                }
                // For example, pages 3 and current 3 ends load-more. Pages 3 and current 1
                // re-enables it. An empty result with pages 0 and current 1 also counts as the
                // end.
                if (model.getPages() <= model.getCurrent()) {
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
        // Because loadMore derives the page number from pageModel, which a failure does not
        // change, the next scroll to the bottom asks for the same page again.
        loading = false;
        DialogUtil.dismiss(this,dialog);
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        show(msg);

    }

    @Override
    public void setPresenter(MatchQuziOldContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    private void initAdapter(View root) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // 创建布局管理
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        //设置动画
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // The cast holds for RecyclerView's default animator. Turning off change animations stops
        // changed rows from cross-fading on every notifyDataSetChanged.
        itemAnimator.setSupportsChangeAnimations(false);
        mAdapter = new MatchQuziOldAdapter(modelList, this);
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast works because GridLayoutManager extends LinearLayoutManager. With a
                // span count of 1, the grid lays rows out like a plain vertical list.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                //SCROLL_STATE_IDLE：空闲状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        // 显示了最后一个就刷新
                        layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {

                    // This fires only when scrolling stops and the last item is fully visible. A
                    // short list that fits on screen therefore reaches this only after a scroll
                    // gesture.
                    loadMore();
                }
            }
        });

        initRefreshLayout();
        // setRefreshing(true) shows the spinner but does not call onRefresh, so refresh is called
        // directly on the next line.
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

    /**
     * 下拉刷新
     */
    private void refresh() {
        current = 1;
        // Turning off load-more here means the request below is for page 1 only. onList turns
        // load-more back on if more pages exist.
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Requests page 1 with the app-wide page size.
        mPresenter.getList(null, current, BaseApplication.size);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Asks for the next page only while the last response reported more pages. With no
        // response yet, load-more is just disabled. While a page is on its way nothing more is
        // asked.
        if (loading) {
            return;
        }
        if (pageModel != null && pageModel.getPages() > pageModel.getCurrent()) {
            loading = true;
            // The next page comes from the page number the server reported, not from the local
            // counter. For example, current 2 with pages 4 requests page 3.
            current = pageModel.getCurrent() + 1;
            mPresenter.getList(null, current, BaseApplication.size);
        } else {
            // Reached when the last answer was the final page or no answer has arrived yet. In
            // both cases load-more is turned off until an answer reports more pages.
            mAdapter.setEnableLoadMore(false);
        }
    }

    private void show(String msg) {
        DialogUtil.toast(MatchQuziOldActivity.this, msg);
    }
}
