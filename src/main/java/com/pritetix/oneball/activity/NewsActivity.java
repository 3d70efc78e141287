/*
 * Shows a paged list of news fetched through HomeChildPresenter with no search text and a fixed
 * last argument of 1. initView creates the presenter, wires the list and starts the first load;
 * results arrive in onNewsList, which replaces rows for page 1 and appends them for later pages,
 * then sets the adapter's load-more state from the page counts. Scrolling to the bottom asks for
 * the next page, guarded so only one next-page request is outstanding, and showError resets the
 * page counter to the last page that loaded. Tapping a row opens the detail screen with that
 * item's news id.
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
import com.pritetix.oneball.mvp.adapter.HomeImgAdapter;
import com.pritetix.oneball.mvp.contract.HomeChildContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsBanner;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.mvp.presenter.HomeChildPresenter;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity implements HomeChildContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private HomeChildContract.Presenter mPresenter;
    /**
     * Last page response; null until the first one arrives, and its current page is what showError
     * rolls back to.
     */
    private PageModel model;
    private HomeImgAdapter mAdapter;
    private List<SportsNews> modelList = new ArrayList<>();
    /**
     * Page requested most recently; it runs one ahead of model's current page while a next-page
     * request is in flight.
     */
    private int current = 1;
    @Override
    public int bindLayout() {
        return R.layout.activity_news;
    }

    @Override
    public void initView(View view) {
        // Created before initAdapter, since the refresh at the end of initAdapter calls it.
        mPresenter = new HomeChildPresenter(this);
        initAdapter(view);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0.0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        tvTitle.setText(R.string.home_rmzx);
        ivBack.setVisibility(View.VISIBLE);
    }

    private void initAdapter(View view){
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Wraps modelList itself, so changes made in onNewsList show up after
        // notifyDataSetChanged.
        mAdapter = new HomeImgAdapter(modelList,this,1);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data",modelList.get(position).getNewsId());
                IntentUtils.gotoActivity(NewsActivity.this, NewsDetailActivity.class,bundle);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for the
                // manager set above.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Triggers only once scrolling stops with the last item fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1)) {
                    loadMore();
                }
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
        current = 1;
        mAdapter.setEnableLoadMore(false);
        // Asks for page 1 with no search text; onNewsList then replaces the rows.
        mPresenter.getNewsList(current, BaseApplication.size,null,1);
    }
    private void loadMore(){
        if(model != null && (model.getPages() > model.getCurrent())){
            // Skips the request when current is already ahead of the loaded page: after asking for
            // page 2, current is 2 while model still reports 1, so further scrolls wait for that
            // response.
            if(current == model.getCurrent()){
                current++;
                mPresenter.getNewsList(current, BaseApplication.size,null,1);
            }
        }else{
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onBannerList(List<SportsBanner> model) {

    }

    @Override
    public void onNewsList(PageModel pageModel) {
        this.model = pageModel;
        // List and adapter changes are posted to the main thread, whatever thread the presenter
        // calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(current == 1){
                    modelList.clear();
                }
                // Reads the field just assigned; records are turned back into a JSON string and
                // parsed as SportsNews, and a null result adds nothing.
                List<SportsNews> list = JSON.parseArray(model.getRecords().toString(),SportsNews.class);
                if(list != null){
                    modelList.addAll(list);
                }

                // When the current page reaches the page count, loadMoreEnd(true) stops further
                // loading; otherwise loading is re-enabled.
                if(model.getPages() <= model.getCurrent()){
                    mAdapter.loadMoreEnd(true);
                }else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.notifyDataSetChanged();
                if(mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onMatchList(List<SportsMatch> model) {

    }

    @Override
    public void showError(String e) {
        // Rolls current back to the last loaded page, for example from 3 to 2 after page 3 failed,
        // so the guard in loadMore lets the next scroll retry; before any response current keeps
        // its value.
        if(model != null)
            current = model.getCurrent();
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if(mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }
    @Override
    public void setPresenter(HomeChildContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void widgetClick(View view) {

    }
}
