/*
 * Shows a paged list of community posts for the id passed in the "data" argument, and loads
 * further pages as the user scrolls to the end. Page requests go through CommunityListPresenter,
 * with current as the page number and BaseApplication.size as the page size. Responses arrive in
 * onCommunityList, which stores the response in model and, on the UI thread, either replaces
 * modelList (page 1) or extends it. loadMore reads the last response's page counts to decide
 * whether another page exists. The loading flag lets only one load-more request wait at a time,
 * and showError rolls current back when a page fails.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.CommunityDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.CommunityChildAdapter;
import com.pritetix.oneball.mvp.contract.CommunityListContract;
import com.pritetix.oneball.mvp.model.CommunityModel;
import com.pritetix.oneball.mvp.model.SportsCommunity;
import com.pritetix.oneball.mvp.presenter.CommunityListPresenter;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberDetailOneFragment extends BaseFragment implements CommunityListContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private CommunityChildAdapter mAdapter;
    private CommunityListContract.Presenter mPresenter;
    private List<SportsCommunity> modelList = new ArrayList<>();
    /**
     * The page number of the last request; refresh resets it to 1 and loadMore raises it.
     */
    private int current = 1;
    /** True while a load-more request is waiting for its response. */
    private boolean loading;
    /**
     * The last response. loadMore reads its page counts, and while it is still null no further
     * page is requested.
     */
    private CommunityModel model;

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public void initView(View view) {
        mPresenter = new CommunityListPresenter(this);
        initAdapter(view);
        // Because current is 1 here, this response clears modelList before its records are added.
        mPresenter.getCommunityList(current, BaseApplication.size, null, null, null, null, getArguments().getString("data"));
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private void initAdapter(View view) {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new CommunityChildAdapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data", modelList.get(position).getCommunityId());
                bundle.putInt("type", modelList.get(position).getCommunityTypeId());
                IntentUtils.gotoActivity(getActivity(), CommunityDetailActivity.class, bundle);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //当前显示为最后一行 并且 静止状态的时候触发加载数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                    // Example: with 10 rows, scrolling stops with row 9 fully visible, and this
                    // calls loadMore.
                    loadMore();
                }
            }
        });
        mAdapter.setEnableLoadMore(false);
        refresh();
    }

    private void refresh() {//刷新数据
        current = 1;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mPresenter.getCommunityList(current, BaseApplication.size, null, null, null, null, getArguments().getString("data"));
    }

    private void loadMore() {//加载数据
        // Ignores scroll triggers while a page is still pending, so current cannot be raised
        // twice.
        if (loading) {
            return;
        }
        // Compares the response's own page counts, not the field current. Example: pages 3 with a
        // response current of 1 requests page 2, while pages 3 with current 3 turns load-more off.
        if (model != null && model.getCommunityList().getPages() > model.getCommunityList().getCurrent()) {
            loading = true;
            current++;
            mPresenter.getCommunityList(current, BaseApplication.size, null, null, null, null, getArguments().getString("data"));
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onCommunityList(CommunityModel model) {
        // The parameter shadows the field, so the qualified name is needed to store it.
        MemberDetailOneFragment.this.model = model;
        loading = false;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model.getCommunityList() != null) {
                    // This reads the field current when the runnable runs, so a response to
                    // refresh or to the first load replaces the list.
                    if (current == 1) {
                        modelList.clear();    //如果是首次加载数据的话，就清空集合
                    }
                    //记录为空时不加入集合
                    if (model.getCommunityList().getRecords() != null) {
                        modelList.addAll(model.getCommunityList().getRecords()); //添加新的数据进集合
                    }
                    // Example: pages 2 with current 2 marks the end; pages 2 with current 1 keeps
                    // load-more on.
                    if (model.getCommunityList().getPages() <= model.getCommunityList().getCurrent()) {
                        //已是最后一页
                        mAdapter.loadMoreEnd(true);
                    } else {
                        //加载更多完成，停止加载动画
                        mAdapter.loadMoreComplete();
                        mAdapter.setEnableLoadMore(true);
                    }
                    mAdapter.notifyDataSetChanged(); //刷新适配器
                }
            }
        });
    }

    @Override
    public void showError(String error) {
        // Only a failed load-more rolls back. If page 3 fails, current returns to 2, so the next
        // scroll asks for page 3 again.
        if (loading) {
            current--;
            loading = false;
        }
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void setPresenter(CommunityListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void widgetClick(View v) {

    }
}
