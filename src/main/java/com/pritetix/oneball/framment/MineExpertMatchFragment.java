/*
 * Lists the signed-in user's match programs one page at a time through MineExpertMatchPresenter.
 * refresh loads page 1 on start and on pull-to-refresh. loadMore asks for the next page when
 * scrolling stops at the last row, and onMatch replaces or extends the list and opens or closes
 * paging. current moves forward before each request and back in showError, so a failed page is
 * asked for again.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchProgramDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MineExpertMatchAdapter;
import com.pritetix.oneball.mvp.contract.MineExpertMatchContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsMatchProgram;
import com.pritetix.oneball.mvp.presenter.MineExpertMatchPresenter;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的比赛
 */
public class MineExpertMatchFragment extends BaseFragment implements MineExpertMatchContract.View {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private MineExpertMatchAdapter mAdapter;
    private MineExpertMatchContract.Presenter mPresenter;
    /**
     * Shared with the adapter; onMatch clears it for page 1 and appends otherwise.
     */
    private List<SportsMatchProgram> modelList = new ArrayList<>();
    private PageModel model;
    /**
     * Requested page number; loadMore raises it before the call, and the value 1 makes the next
     * response replace the list.
     */
    private int current = 1;

    @Override
    public void initView(View view) {
        mPresenter = new MineExpertMatchPresenter(this);
        initAdapter(view);
    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MineExpertMatchAdapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                super.onScrollStateChanged(rv, state);
                // GridLayoutManager extends LinearLayoutManager, so this cast holds; the check
                // fires once scrolling stops with the last row fully visible.
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                if (state == RecyclerView.SCROLL_STATE_IDLE &&
                        manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
                    loadMore();
                }
            }
        });

        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen gets the program id under "data".
                bundle.putString("data", modelList.get(position).getProgramId());
                IntentUtils.gotoActivity(getActivity(), MatchProgramDetailActivity.class, bundle);
            }
        });

        initRefreshLayout();
        // The spinner is turned on by hand because setRefreshing(true) does not trigger the
        // refresh listener.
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
        mPresenter.getMatch(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
    }

    private void loadMore() {
        // Continues only while the last response reports more pages. Example: pages 3 and current
        // 2 raise current from 2 to 3 and request page 3.
        if (model != null && model.getPages() > model.getCurrent()) {
            current++;
            mPresenter.getMatch(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onMatch(PageModel pageModel) {
        // Read inside the Runnable, where the list and adapter are changed on the UI thread.
        model = pageModel;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (current == 1) {
                    modelList.clear();
                }

                // Records are written back to JSON text and parsed by fastjson into
                // SportsMatchProgram objects.
                List<SportsMatchProgram> modelList2 = JSON.parseArray(model.getRecords().toString(), SportsMatchProgram.class);
                if (modelList2 != null) {
                    modelList.addAll(modelList2);
                }

                // Example: pages 3 and current 3 end paging; pages 3 and current 1 leave load-more
                // on.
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
    public void showError(String message) {
        // Undoes the increment made by loadMore. Example: page 3 fails, current drops to 2, and
        // the next loadMore raises it to 3 again; page 1 never drops to 0.
        if (current > 1) {
            current--;
        }
        mAdapter.loadMoreComplete();
        // Load-more is reopened even when the failure was on page 1.
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setPresenter(MineExpertMatchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview_refresh;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
