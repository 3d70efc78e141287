/*
 * Shows the signed-in user's followed experts as a list loaded one page at a time through
 * MineExpertAttentionPresenter. Page 1 is requested on start and on pull-to-refresh, and later
 * pages when scrolling stops at the last row. onAttention replaces or extends the list and decides
 * whether more pages may load. An ACTION_DATA event carrying a SportsAttentionExpert sends a save
 * request, and a successful save reloads page 1.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pritetix.oneball.activity.ExpertDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MineExpertAttentionAdapter;
import com.pritetix.oneball.mvp.contract.MineExpertAttentionContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsAttentionExpert;
import com.pritetix.oneball.mvp.presenter.MineExpertAttentionPresenter;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注-列表
 */
public class MineExpertAttentionFragment extends BaseFragment implements MineExpertAttentionContract.View {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private MineExpertAttentionAdapter mAdapter;
    private MineExpertAttentionContract.Presenter mPresenter;
    /**
     * List object handed to the adapter; onAttention clears it on page 1 and appends parsed
     * records.
     */
    private List<SportsAttentionExpert> modelList = new ArrayList<>();
    /**
     * Last page response, read by loadMore and onAttention.
     */
    private PageModel model;
    /**
     * Page number of the latest request; 1 makes the next response replace the list.
     */
    private int current = 1;

    @Override
    public void initView(View view) {
        mPresenter = new MineExpertAttentionPresenter(this);
        initAdapter(view);
    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MineExpertAttentionAdapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                super.onScrollStateChanged(rv, state);
                // The cast works because GridLayoutManager extends LinearLayoutManager; the check
                // runs once scrolling stops with the last row fully shown.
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
                // The expert screen receives the followed user's id under "data".
                bundle.putString("data", modelList.get(position).getUserId());
                IntentUtils.gotoActivity(getActivity(), ExpertDetailActivity.class, bundle);
            }
        });

        initRefreshLayout();
        // setRefreshing(true) shows the spinner without calling the refresh listener, so refresh()
        // is called directly to load page 1.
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
        mPresenter.getAttention(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
    }

    private void loadMore() {
        // The next page comes from the server's own counts, not from current. Example: a response
        // with current 2 and pages 5 leads to a request for page 3, while current 5 of pages 5
        // turns paging off.
        if (model != null && model.getPages() > model.getCurrent()) {
            current = model.getCurrent() + 1;
            mPresenter.getAttention(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onAttention(PageModel pageModel) {
        // Stored before posting so the Runnable reads this response; the list and adapter then
        // change on the UI thread.
        this.model = pageModel;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (current == 1) {
                    modelList.clear();
                }

                // Records are written back to JSON text and parsed into SportsAttentionExpert
                // objects with fastjson; a null parse adds nothing.
                List<SportsAttentionExpert> modelList2 = JSON.parseArray(model.getRecords().toString(), SportsAttentionExpert.class);
                if (modelList2 != null) {
                    modelList.addAll(modelList2);
                }

                // When the page just received is the last one the adapter ends paging; otherwise
                // it accepts another load.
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
    public void onAttentionSave(String model) {
        // After the save succeeds the list restarts at page 1 to show the updated follow list; the
        // returned message is not shown.
        current = 1;
        mPresenter.getAttention(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
    }

    @Override
    public void showError(String message) {
        // Reopens paging after a failure without touching current; loadMore recomputes the next
        // page from model, so the failed page is simply asked for again.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setPresenter(MineExpertAttentionContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals("com.android.sports.action.ACTION_DATA", eventBusModel.getTag())) {
            // The event object must be a SportsAttentionExpert or the cast throws; its attention
            // id, its two expert ids and the fixed value 2 are passed unchanged to
            // getAttentionSave.
            SportsAttentionExpert modelAttention = (SportsAttentionExpert) eventBusModel.getObject();
            if (modelAttention != null) {
                mPresenter.getAttentionSave(modelAttention.getAttentionId(), 2, modelAttention.getExpertId(), modelAttention.getExpertIdAttention());
            }
        }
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
