/*
 * Shows the signed-in user's community records as a paged list, one page at a time. refresh()
 * resets the page counter to 1 and asks the presenter for that page. Scrolling to the bottom calls
 * loadMore(), which asks for the next page. The presenter answers through onRecord or showError.
 * The fields current, model and modelList carry the paging state between these calls, and
 * modelList is the list the adapter draws from.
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
import com.pritetix.oneball.mvp.adapter.MineCommunityRecordAdapter;
import com.pritetix.oneball.mvp.contract.MineCommunityRecordContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsCommunityRecord;
import com.pritetix.oneball.mvp.presenter.MineCommunityRecordPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class MineCommunityRecordActivity extends BaseActivity implements MineCommunityRecordContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private MineCommunityRecordAdapter mAdapter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private MineCommunityRecordContract.Presenter mPresenter;

    /**
     * Last page the presenter returned. loadMore() reads its page number and page count to decide
     * whether another request is allowed.
     */
    private PageModel model;
    /**
     * The adapter holds this same list, so it is changed in place and then the adapter is
     * notified.
     */
    private List<SportsCommunityRecord> modelList=new ArrayList<>();
    /**
     * 1-based number of the page most recently requested. A value of 1 tells onRecord that the
     * response replaces the list instead of extending it.
     */
    private int current = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_community_record;
    }

    @Override
    public void initView(View parentView) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        mPresenter = new MineCommunityRecordPresenter(this);
        tvTitle.setText( R.string.message_pl);
        ivBack.setVisibility(View.VISIBLE);
        initAdapter(parentView);
    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A span count of 1 gives a single column. The cast to LinearLayoutManager in the scroll
        // listener works because GridLayoutManager extends it.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MineCommunityRecordAdapter(modelList,this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads more only when scrolling has stopped with the last item fully on screen.
                // For example, with 10 items, position 9 equals 10 - 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1)) {
                    //加载更多
                    loadMore();
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The click position is used directly as an index into modelList.
                bundle.putString("data", modelList.get(position).getCommunityId());
                IntentUtils.gotoActivity(MineCommunityRecordActivity.this, CommunityDetailActivity.class, bundle);
            }
        });
        initRefreshLayout();
        // Shows the spinner and loads page 1 as soon as the screen is built.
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
        // Going back to page 1 makes onRecord clear the old rows before adding the new ones.
        current = 1;
        mAdapter.setEnableLoadMore(false);
        mPresenter.getRecord(current,BaseApplication.size,null, BaseApplication.getSportsUser().getUserId());
    }

    private void loadMore() {
        // Moves on only when the last response matches the page requested and more pages exist.
        // For example, with model at page 2 of 5 and current at 2, page 3 is requested. While that
        // request is pending, current is 3 and the model is still at 2, so further scrolls do
        // nothing.
        if (model != null && model.getCurrent() == current && model.getPages() > model.getCurrent()) {
            ++current;
            mPresenter.getRecord(current,BaseApplication.size,null, BaseApplication.getSportsUser().getUserId());
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onRecord(PageModel pageModel) {
        DialogUtil.dismiss(this, dialog);
        model = pageModel;
        // List and view changes are posted to the UI thread, since the presenter's callback may
        // arrive on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (current == 1) {
                    modelList.clear();
                }
                // The raw records are turned into a string and parsed into typed records.
                List<SportsCommunityRecord> list = JSON.parseArray(model.getRecords().toString(), SportsCommunityRecord.class);
                if (list != null) {
                    modelList.addAll(list);
                }
                // On the last page the adapter is told the end has been reached, so it stops
                // offering to load more.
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
    public void showError(String str) {
        DialogUtil.dismiss(this, dialog);
        // Rolls current back to the last page that arrived, so the next scroll asks for the failed
        // page again. For example, if page 3 fails after page 2 arrived, current goes back to 2
        // and loadMore requests 3 again.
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
    public void setPresenter(MineCommunityRecordContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
