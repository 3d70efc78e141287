/*
 * Shows a community search box with the soft keyboard opened, and lists matching communities in a
 * paged list with pull-to-refresh. Submitting non-empty text from the keyboard, or pulling to
 * refresh, calls refresh, which restarts at page 1. Scrolling until the last row is fully visible
 * calls loadMore for the next page. The presenter answers through onCommunityList, which replaces
 * or appends rows in modelList and keeps the response in model so loadMore can compare its page
 * count with its current page. On failure it answers through showError, which rolls the page
 * counter back.
 */
package com.pritetix.oneball.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.CommunityChildAdapter;
import com.pritetix.oneball.mvp.contract.CommunityListContract;
import com.pritetix.oneball.mvp.model.CommunityModel;
import com.pritetix.oneball.mvp.model.SportsCommunity;
import com.pritetix.oneball.mvp.presenter.CommunityListPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 社区搜索界面
 */
public class CommunitySearchActivity extends BaseActivity implements CommunityListContract.View {

    /**
     * Created in initView; setPresenter can replace it.
     */
    private CommunityListContract.Presenter mPresenter;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private CommunityChildAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; rows are cleared and added in place and the adapter is
     * notified, so this list object is never replaced.
     */
    private List<SportsCommunity> modelList = new ArrayList<>();
    /**
     * Last response from the presenter; null until the first one arrives, which loadMore treats as
     * nothing to page through.
     */
    private CommunityModel model;
    /**
     * Page number of the last request: 1 after refresh, raised by loadMore and lowered again by
     * showError.
     */
    private int current = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_community_search;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0.0f).statusBarDarkFont(true).fitsSystemWindows(true).init();
        mPresenter = new CommunityListPresenter(this);
        initAdapter(view);
        //显示软键盘
        showInput(edSearch);
        // Runs on the keyboard's action key; blank text sends no request, so the list keeps its
        // previous results.
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!TextUtils.isEmpty(v.getText().toString())) {
                    dialog.show();
                    refresh();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for it still runs.
                return false;
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * 自动打开输入法
     *
     * @param et 对应的EditText
     */
    public void showInput(final EditText et) {
        // Focus comes first because showSoftInput acts on the focused view.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A one-column grid; GridLayoutManager extends LinearLayoutManager, so the cast in the
        // scroll listener below holds.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new CommunityChildAdapter(modelList, this);
        recyclerView.setAdapter(mAdapter);
        // The RecyclerView's parent is passed only for layout parameters; false keeps the view
        // from being attached there, since the adapter adds it as a header.
        mAdapter.addHeaderView(getLayoutInflater().inflate(R.layout.item_footer, (ViewGroup) recyclerView.getParent(), false));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Puts the tapped community's id under "data" and its type id under "type" in the
                // bundle for the detail screen.
                bundle.putString("data", modelList.get(position).getCommunityId());
                bundle.putInt("type", modelList.get(position).getCommunityTypeId());
                IntentUtils.gotoActivity(CommunitySearchActivity.this, CommunityDetailActivity.class, bundle);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Checked only once scrolling stops, so a fling gives one check rather than one
                // per scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的itemPosition
                    int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    // The count comes from the adapter; with 20 items, loadMore runs when position
                    // 19 is fully visible.
                    if (lastItemPosition == (itemCount - 1)) {
                        loadMore();
                    }
                }
            }
        });
        initRefreshLayout();
    }

    /**
     * 刷新
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Restarting at page 1 makes onCommunityList clear modelList before adding the answer.
        current = 1;
        // Load-more stays off until the answer shows whether more pages exist.
        mAdapter.setEnableLoadMore(false);
        mPresenter.getCommunityList(current, BaseApplication.size, 0, edSearch.getText().toString(), null, 1, null);
    }

    private void loadMore() {
        // No page with a community list has arrived yet, so there is nothing to continue from.
        if (model == null || model.getCommunityList() == null) {
            mAdapter.setEnableLoadMore(false);
        } else {
            // Example: pages 3 and current 1 in the last answer set current to 2 and request page
            // 2; pages 3 and current 3 stop paging.
            if (model.getCommunityList().getPages() > model.getCommunityList().getCurrent()) {
                current += 1;
                mPresenter.getCommunityList(current, BaseApplication.size, 0, edSearch.getText().toString(), null, 1, null);
            } else {
                //数据全部加载完毕
                mAdapter.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onCommunityList(CommunityModel model) {
        // The dialog is closed for every answer, including one whose community list is null.
        DialogUtil.dismiss(this, dialog);
        this.model = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An answer without a community list leaves the rows as they are.
                if (model.getCommunityList() != null) {
                    // current still holds the requested page, so page 1 replaces the rows and
                    // later pages append to them.
                    if (current == 1) {
                        modelList.clear();
                    }
                    if (model.getCommunityList().getRecords() != null) {
                        modelList.addAll(model.getCommunityList().getRecords());
                    }
                    // Example: pages 2 and current 2 end paging; pages 2 and current 1 finish this
                    // load and turn load-more back on after refresh switched it off.
                    if (model.getCommunityList().getPages() <= model.getCommunityList().getCurrent()) {
                        //数据全部加载完毕
                        mAdapter.loadMoreEnd(true);
                    } else {
                        //成功获取更多数据
                        mAdapter.loadMoreComplete();
                        mAdapter.setEnableLoadMore(true);
                    }
                    // The whole list is redrawn, since rows may have been both removed and added.
                    mAdapter.notifyDataSetChanged();
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            }
        });

    }

    @Override
    public void showError(String str) {
        // The dialog and refresh indicator are closed and the failed page is not counted. The list contents stay as they were.
        DialogUtil.dismiss(CommunitySearchActivity.this, dialog);
        // current never drops below 1; a failed page 3 leaves it at 2, and because loadMore goes
        // by the last answer's current page, the next scroll to the end asks for page 3 again.
        if (current > 1) {
            current -= 1;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void setPresenter(CommunityListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
