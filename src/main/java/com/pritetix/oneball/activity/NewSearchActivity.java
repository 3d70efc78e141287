/*
 * Lets the user search news: the keyboard opens on the search box, and pressing the keyboard
 * action with non-empty text asks HomeChildPresenter for page 1 of matching news. Results arrive
 * in onNewsList, which replaces the rows for page 1 or appends them for later pages, then sets the
 * adapter's load-more state from the page counts. Scrolling to the last fully visible item asks
 * for the next page while the last response reports more pages, and showError steps the page
 * counter back. The fields current, model and modelList are shared between the request methods and
 * the callbacks, and initView must run first since it creates the presenter and the adapter.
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

public class NewSearchActivity extends BaseActivity implements HomeChildContract.View {
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private HomeChildContract.Presenter mPresenter;
    /**
     * Last page response, which loadMore reads to decide whether another page exists; it stays
     * null until the first response arrives.
     */
    private PageModel model;
    private HomeImgAdapter mAdapter;
    /**
     * Backing list handed to the adapter and changed in place, so the adapter shows each change
     * after notifyDataSetChanged.
     */
    private List<SportsNews> modelList = new ArrayList<>();
    /**
     * Page number of the latest request, starting at 1; refresh resets it, loadMore advances it,
     * and onNewsList treats 1 as replace rather than append.
     */
    private int current = 1;
    @Override
    public int bindLayout() {
        return R.layout.activity_new_search;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0.0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // The presenter must exist before initAdapter, because initAdapter ends by calling
        // refresh, which uses it.
        mPresenter = new HomeChildPresenter(this);
        initAdapter();

        showInput(edSearch);

        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Blank text starts no search; returning false leaves the event unconsumed, so the
                // default editor action handling still runs.
                if(!TextUtils.isEmpty(v.getText().toString())){
                    dialog.show();
                    refresh();
                }
                return false;
            }
        });

    }
    /**
     * Focuses the field and asks the input method to show the keyboard; SHOW_IMPLICIT marks the
     * request as not made explicitly by the user.
     */
    public void showInput(final EditText et) {
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }
    private void initAdapter(){
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new HomeImgAdapter(modelList,this,1);
        // Inflated against the list's parent so its layout params fit, without attaching it there,
        // then placed above the rows as a header.
        View view = getLayoutInflater().inflate(R.layout.item_footer, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.addHeaderView(view);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data",modelList.get(position).getNewsId());
                IntentUtils.gotoActivity(NewSearchActivity.this, NewsDetailActivity.class,bundle);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads the next page only once scrolling stops with the final item fully shown;
                // the item count includes the header, so with one header and 20 rows the last
                // index is 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1)) {
                    loadMore();
                }
            }
        });
        initRefreshLayout();
        // Shows the spinner and disables load-more before the first refresh, which runs with
        // whatever text the box holds at that moment, possibly none.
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
        // Going back to page 1 makes onNewsList clear the old rows; load-more stays off until a
        // response reports more pages.
        current = 1;
        mAdapter.setEnableLoadMore(false);
        mPresenter.getNewsList(current, BaseApplication.size,edSearch.getText().toString(),null);
    }
    private void loadMore(){
        // For example, a response with pages 3 and current 1 leads to a request for page 2; once
        // current reaches pages, load-more is switched off instead.
        if(model != null && (model.getPages() > model.getCurrent())){
            current++;
            mPresenter.getNewsList(current, BaseApplication.size,edSearch.getText().toString(),null);
        }else{
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onBannerList(List<SportsBanner> model) {

    }

    @Override
    public void onNewsList(PageModel pageModel) {
        // Dismisses the progress dialog shown when a search was submitted.
        DialogUtil.dismiss(this, dialog);
        this.model = pageModel;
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

                // On the last page, loadMoreEnd(true) ends loading; otherwise loading is marked
                // complete and re-enabled for the next page.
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
        DialogUtil.dismiss(this, dialog);
        // A failed later page steps back to the previous page so the next scroll retries it, while
        // page 1 stays at 1.
        if(current > 1){
            current--;
        }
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
