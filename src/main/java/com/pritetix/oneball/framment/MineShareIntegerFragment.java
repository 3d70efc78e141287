/*
 * Shows the current user's share records as a paged list that loads more as the user scrolls.
 * initAdapter puts MineShareIntegerAdapter over modelList in a single-column grid and requests
 * page 1. A scroll listener asks for the next page when scrolling stops with the last item fully
 * visible. Results arrive in onList, which stores the PageModel, replaces or extends modelList on
 * the UI thread and sets the adapter's load-more state; showError rolls the page counter back.
 * current is the page last requested and model the page last received.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MineShareIntegerAdapter;
import com.pritetix.oneball.mvp.contract.MineShareIntegerContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsUserShareRecord;
import com.pritetix.oneball.mvp.presenter.MineShareIntegerPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户积分列表中查看推荐
 */
public class MineShareIntegerFragment extends BaseFragment implements MineShareIntegerContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private MineShareIntegerAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so it is only cleared and extended, never
     * reassigned.
     */
    private List<SportsUserShareRecord> modelList = new ArrayList<>();
    private PageModel model;
    private int current = 1;

    private MineShareIntegerContract.Presenter mPresenter;

    @Override
    public void initView(View view) {
        mPresenter = new MineShareIntegerPresenter(this);
        initAdapter(view);
    }

    private void initAdapter(View view){
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        mAdapter = new MineShareIntegerAdapter(modelList,getActivity());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast works because GridLayoutManager extends LinearLayoutManager. With an
                // empty list both sides are -1, so loadMore still runs and relies on its own
                // guard.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    loadMore();
                }
            }
        });
        mAdapter.setEnableLoadMore(false);
        refresh();
    }
    private void refresh(){
        current = 1;
        mAdapter.setEnableLoadMore(false);
        mPresenter.getList(current,BaseApplication.size, BaseApplication.getSportsUser().getUserId());
    }
    private void loadMore() {
        // No request is sent before the first page arrives, or once the last page received is the
        // final one, e.g. current 3 of 3 pages.
        if(null == model || model.getPages() <= model.getCurrent()){
            mAdapter.setEnableLoadMore(false);
            return;
        }
        // current is advanced before the call, so a successful response is treated as that page;
        // showError undoes the step on failure.
        mPresenter.getList(++current,BaseApplication.size, BaseApplication.getSportsUser().getUserId());
    }
    @Override
    public void onList(PageModel pageModel) {
        this.model = pageModel;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a first-page response replaces the list; later pages are appended.
                if(current == 1){
                    modelList.clear();
                }
                // Records are turned back into JSON text and parsed into typed
                // SportsUserShareRecord objects; a null result adds nothing.
                List<SportsUserShareRecord> list = JSON.parseArray(model.getRecords().toString(),SportsUserShareRecord.class);
                if(null != list){
                    modelList.addAll(list);
                }
                if (model.getPages() <= model.getCurrent()) {
                    mAdapter.loadMoreEnd(true);
                }else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showError(String message) {
        // Steps back to the last page that loaded, e.g. 3 to 2 after page 3 fails, so the next
        // scroll asks for the same page again; current never drops below 1.
        if (current > 1) {
            current--;
        }
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void setPresenter(MineShareIntegerContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_mine_share_integer;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }
}
