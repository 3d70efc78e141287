/*
 * Shows the current user's like records as a paged list, with pull-to-refresh and loading of more
 * rows when the list is scrolled to the bottom. refresh and loadMore ask the presenter for a page.
 * onLike replaces or appends rows and sets the load-more state, and showError resets paging after
 * a failure. The fields current and model hold the page last requested and the page last received.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.MineLikeAdapter;
import com.pritetix.oneball.mvp.contract.MineLikeContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsLikeRecord;
import com.pritetix.oneball.mvp.presenter.MineLikePresenter;
import com.pritetix.oneball.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class MineLikeActivity extends BaseActivity implements MineLikeContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private MineLikeAdapter mAdapter;

    /**
     * Changed in place and never reassigned; each change in onLike is followed by
     * notifyDataSetChanged.
     */
    private List<SportsLikeRecord> modelList = new ArrayList<>();

    private MineLikeContract.Presenter mPresenter;

    /**
     * Last page response; null until the first one arrives, which keeps loadMore from requesting
     * more.
     */
    private PageModel model;
    /**
     * Page number of the latest request; 1 makes onLike replace the rows instead of appending.
     */
    private int current = 1;


    @Override
    public int bindLayout() {
        return R.layout.activity_mine_like;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(com.pritetix.oneball.R.color.white)
                .statusBarAlpha(0)//状态栏透明度
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        mPresenter = new MineLikePresenter(this);
        tvTitle.setText(R.string.message_sddz);
        ivBack.setVisibility(View.VISIBLE);
        initAdapter(view);
    }

    private void initAdapter(View view) {
        //设置刷新时动画的颜色，可以设置4个
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // GridLayoutManager extends LinearLayoutManager, so the cast in the scroll listener works.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MineLikeAdapter(modelList, this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否滚动到底部
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        //加载更多功能的代码
                        loadMore();
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        initRefreshLayout();
        // Starts the spinner for the first load; onLike or showError stops it.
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
        // Page 1 makes onLike clear old rows; load-more stays off until onLike reads the new page
        // count.
        current = 1;
        mAdapter.setEnableLoadMore(false);
        mPresenter.getLike(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
    }

    private void loadMore() {
        // Asks for the next page only when more exist: pages 4 and current 2 requests page 3,
        // while pages 2 and current 2 only disables load-more.
        if (model != null && model.getPages() > model.getCurrent()) {
            mPresenter.getLike(++current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onLike(PageModel model) {
        DialogUtil.dismiss(this, dialog);
        // Stored before posting so loadMore and showError see the latest page state.
        this.model = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (current == 1) modelList.clear();
                // Records are parsed again from their string form into typed objects; a null
                // result adds nothing.
                List<SportsLikeRecord> records = JSON.parseArray(MineLikeActivity.this.model.getRecords().toString(), SportsLikeRecord.class);
                if (records != null) {
                    modelList.addAll(records);
                }
                // At or past the last page, the adapter shows its no-more-data state; otherwise
                // load-more is enabled again.
                if (MineLikeActivity.this.model.getPages() <= MineLikeActivity.this.model.getCurrent()) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.notifyDataSetChanged();
                if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void showError(String msg) {
        DialogUtil.dismiss(this, dialog);
        // Puts current back to the page of the last successful response, so a failed request for
        // page 4 after page 3 returns it to 3. Before any response, current stays at 1.
        if (model != null) current = model.getCurrent();
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setPresenter(MineLikeContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
