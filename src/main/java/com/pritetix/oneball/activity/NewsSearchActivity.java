/*
 * Searches news by keyword and lists the results with paging. The IME action or a swipe refresh
 * calls refresh, which requests page 1. When a scroll stops on the last fully visible item,
 * loadMore asks for the next page. Results come back through onNewsList, which replaces or extends
 * modelList and updates the adapter's load-more state. The current, loading and model fields carry
 * the paging state between these calls. Tapping a result opens the text or video detail screen
 * depending on its classify id.
 */
package com.pritetix.oneball.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.pritetix.oneball.mvp.adapter.HomeImgAdapter;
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

public class NewsSearchActivity extends BaseActivity implements HomeChildContract.View {
    @BindView(R.id.ed_search)
    EditText edSearch;
    private HomeChildContract.Presenter mPresenter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private HomeImgAdapter mAdapter;
    private List<SportsNews> modelList = new ArrayList<>();
    /**
     * The page number of the last request, starting at 1. refresh resets it, loadMore raises it,
     * and showError steps it back after a failed load-more.
     */
    private int current = 1;
    /**
     * Paging info from the last response. loadMore compares its page count with its current page.
     */
    private PageModel model;
    /**
     * True while a load-more request is pending.
     */
    private boolean loading;

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0.0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        mPresenter = new HomeChildPresenter(this);
        initAdapter(view);
        // Focuses the search box and asks for the soft keyboard as soon as the screen opens.
        showInput(edSearch);
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty text does nothing. Any other IME action starts a fresh search from page 1
                // behind the loading dialog.
                if (!TextUtils.isEmpty(v.getText().toString())) {
                    dialog.show();
                    refresh();
                }
                return false;
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_news_search;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onNewsList(PageModel model) {
        DialogUtil.dismiss(this, dialog);
        // The response is stored in the field before the UI work is posted, because loadMore reads
        // this field later.
        this.model = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading = false;
                // Page 1 replaces the list and later pages append to it. A null parse result adds
                // nothing.
                if (current == 1) {
                    modelList.clear();
                }
                List<SportsNews> list = JSON.parseArray(NewsSearchActivity.this.model.getRecords().toString(), SportsNews.class);
                if (list != null) {
                    modelList.addAll(list);
                }
                // Example: with 3 pages and current 3, the adapter's load-more ends with its end
                // view hidden. With current 2 it is completed and enabled again.
                if (NewsSearchActivity.this.model.getPages() <= NewsSearchActivity.this.model.getCurrent()) {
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
    public void onBannerList(List<SportsBanner> model) {

    }

    @Override
    public void onMatchList(List<SportsMatch> model) {

    }

    @Override
    public void showError(String message) {
        DialogUtil.dismiss(this, dialog);
        // Only a failed load-more rolls back current, so the same page is requested on the next
        // scroll. A failed refresh leaves current at 1.
        if (loading) {
            loading = false;
            current--;
        }
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setPresenter(HomeChildContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void showInput(final EditText et) {
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    private void initAdapter(View view) {
        // Configure the refreshing colors
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A one-column grid. Because GridLayoutManager extends LinearLayoutManager, the scroll
        // listener's cast works.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Turn off item change animations to avoid flicker on refresh
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        mAdapter = new HomeImgAdapter(modelList, this, 1);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Classify id 1 opens NewsDetailActivity; every other id opens the video detail
                // screen. Both get the news id under "data".
                if (modelList.get(position).getClassifyId() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", modelList.get(position).getNewsId());
                    IntentUtils.gotoActivity(NewsSearchActivity.this, NewsDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", modelList.get(position).getNewsId());
                    IntentUtils.gotoActivity(NewsSearchActivity.this, NewsDetailVideoActivity.class, bundle);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Load the next page once scrolling stops on the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastCompletelyVisibleItemPosition() == manager
                        .getItemCount() - 1) {
                    loadMore();
                }
            }
        });
        initRefreshLayout();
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
        // Load-more is switched off until onNewsList turns it back on for the new first page. The
        // page size comes from BaseApplication.size, and the last argument is passed as null.
        current = 1;
        mAdapter.setEnableLoadMore(false);
        mPresenter.getNewsList(current, BaseApplication.size,edSearch.getText().toString(),null);
    }

    private void loadMore() {
        if (loading) {
            return;
        }
        // Example: with 5 pages and current 2, this sets the loading flag and requests page 3.
        // With no response yet, or on the last page, load-more is switched off instead.
        if (model != null && model.getPages() > model.getCurrent()) {
            loading = true;
            ++current;
            mPresenter.getNewsList(current, BaseApplication.size,edSearch.getText().toString(),null);
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }
}
