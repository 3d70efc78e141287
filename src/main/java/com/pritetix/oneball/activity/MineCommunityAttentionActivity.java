/*
 * Lists the communities the logged-in user follows, one page at a time, with pull-to-refresh and
 * load-more at the bottom. refresh asks the presenter for page 1, and loadMore asks for the next
 * page when the list is scrolled to its last item. onAttention stores the returned PageModel,
 * clears the list when page 1 was requested, and appends the parsed records. Both callbacks use
 * current and model to decide whether more pages can be loaded. Tapping a row opens
 * CommunityDetailActivity for that community.
 */
package com.pritetix.oneball.activity;

import android.graphics.Color;
import android.os.Bundle;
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
import com.pritetix.oneball.mvp.adapter.MineCommunityAttententAdapter;
import com.pritetix.oneball.mvp.contract.MineCommunityAttentionContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsCommunity;
import com.pritetix.oneball.mvp.presenter.MineCommunityAttentionPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 关注社群mvp
 */
public class MineCommunityAttentionActivity extends BaseActivity implements MineCommunityAttentionContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MineCommunityAttentionContract.Presenter mPresenter;

    private MineCommunityAttententAdapter mAdapter;
    /**
     * The last page response. Its page count and current page decide whether loadMore may request
     * more; it stays null until the first response arrives.
     */
    private PageModel model;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and the adapter
     * is then notified.
     */
    private List<SportsCommunity> modelList = new ArrayList<>();
    /**
     * One-based page index. It is reset to 1 by refresh, advanced in loadMore and set back to the
     * last loaded page when a request fails.
     */
    private int current = 1;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        mPresenter = new MineCommunityAttentionPresenter(this);
        tvTitle.setText(R.string.message_gz);
        ivBack.setVisibility(View.VISIBLE);
        initAdapter(view);
    }

    /**
     * 适配器
     *
     * @param view
     */
    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A single-column grid. GridLayoutManager extends LinearLayoutManager, which is why the
        // scroll listener's cast below works.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MineCommunityAttententAdapter(modelList, this);
        recyclerView.setAdapter(mAdapter);
        // Load-more is triggered here rather than by the adapter: once scrolling stops with the
        // final item fully visible, loadMore is called.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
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
                Bundle bundle = new Bundle();
                // The community id goes to the detail screen as "data" and its type id as "type".
                bundle.putString("data", modelList.get(position).getCommunityId());
                bundle.putInt("type", modelList.get(position).getCommunityTypeId());
                IntentUtils.gotoActivity(MineCommunityAttentionActivity.this, CommunityDetailActivity.class, bundle);
            }
        });
        initRefreshLayout();
        // The spinner is shown by hand because setRefreshing does not fire the refresh listener;
        // refresh is then called directly for the first page.
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        refresh();
    }

    private void initRefreshLayout() {
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    //刷新
    private void refresh() {
        // Resetting to 1 makes onAttention clear the list before adding the new records instead of
        // appending them.
        current = 1;
        mAdapter.setEnableLoadMore(false);
        //刷新逻辑
        mPresenter.getAttention(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
    }

    //加载更多
    private void loadMore() {
        // More pages exist only while the total page count exceeds the last loaded page, e.g.
        // pages 3 with current 2 allows page 3.
        if (model != null && model.getPages() > model.getCurrent()) {
            //加载更多功能的代码
            if (current != model.getCurrent()) return;
            int page = ++current;
            mPresenter.getAttention(page, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onAttention(PageModel model) {
        DialogUtil.dismiss(this, dialog);
        this.model = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (current == 1) {
                    modelList.clear();
                }
                // The records are turned into text and parsed with fastjson into SportsCommunity
                // objects; a null result adds nothing.
                List<SportsCommunity> communities = JSON.parseArray(MineCommunityAttentionActivity.this.model.getRecords().toString(), SportsCommunity.class);
                if (communities != null) {
                    modelList.addAll(communities);
                }
                // On the last page, loadMoreEnd(true) ends load-more for the adapter. Otherwise
                // load-more is enabled again for the next page.
                if (MineCommunityAttentionActivity.this.model.getPages() <= MineCommunityAttentionActivity.this.model.getCurrent()) {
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
    public void showError(String errorMsg) {
        DialogUtil.dismiss(this, dialog);
        // Sets current back to the last page that loaded, so the failed page is requested again on
        // the next scroll to the bottom. Before any page has loaded, current keeps its value.
        if (model != null) current = model.getCurrent();
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setPresenter(MineCommunityAttentionContract.Presenter presenter) {
        mPresenter = presenter;

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_attention;
    }
}
