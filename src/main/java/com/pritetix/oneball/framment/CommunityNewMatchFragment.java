/*
 * Shows paged match programs of one type in a RecyclerView without pull-to-refresh. The list is
 * filled by a CommunityMatchPresenter that answers through onList or showError. Paging follows the
 * same rules as the community list: current is reset to 1 by refresh, raised by loadMore only
 * while the last PageModel reports more pages, and stepped back by showError. A page-1 response
 * replaces modelList, while later pages append. Each response's records are re-parsed with
 * fastjson into SportsMatchProgram rows.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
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
import com.pritetix.oneball.mvp.adapter.CommunityMatchAdapter;
import com.pritetix.oneball.mvp.contract.CommunityMatchContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsMatchProgram;
import com.pritetix.oneball.mvp.presenter.CommunityMatchPresenter;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityNewMatchFragment extends BaseFragment implements CommunityMatchContract.View {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private CommunityMatchContract.Presenter mPresenter;
    private CommunityMatchAdapter mAdapter;
    private List<SportsMatchProgram> modelList = new ArrayList<>();
    /**
     * Page number of the latest request, counted from 1. It also decides in onList whether rows
     * are replaced or appended.
     */
    private int current = 1;
    /**
     * Last page response; loadMore reads pages and current from it. It is null until the first
     * answer.
     */
    private PageModel model;

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview_refresh;
    }

    @Override
    public void initView(View view) {
        // The presenter must exist before initAdapter, because initAdapter ends with refresh.
        mPresenter = new CommunityMatchPresenter(this);
        initAdapter();
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void widgetClick(View v) {
    }


    private void initAdapter() {
//RecyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new CommunityMatchAdapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();// 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    if (lastVisibleItem == (totalItemCount - 1)) {
                        // 加载更多
                        loadMore();
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data", modelList.get(position).getProgramId());
                IntentUtils.gotoActivity(getActivity(), MatchProgramDetailActivity.class, bundle);
            }
        });
        // Load-more stays off until the first response shows whether more pages exist.
        mAdapter.setEnableLoadMore(false);
        refresh();
    }

    private void refresh() {
        current = 1;
        mAdapter.setEnableLoadMore(false);
        // "type" comes from the arguments and defaults to 0. The trailing 1 is sent with every
        // request, including those from loadMore.
        mPresenter.getList(getArguments().getInt("type"), current, BaseApplication.size, 1);
    }


    private void loadMore() {
        // With pages 4 and current 2, page 3 is requested. With no response yet, or on the last
        // page, load-more is disabled instead.
        if (model != null && model.getPages() > model.getCurrent()) {
            current++;
            mPresenter.getList(getArguments().getInt("type"), current, BaseApplication.size, 1);
        } else {
            mAdapter.setEnableLoadMore(false);
        }

    }

    @Override
    public void onList(PageModel model) {
        this.model = model;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (current == 1) {
                    modelList.clear();
                }

                // The records are turned into text and parsed as a JSON array, so their toString
                // must yield JSON array text. The null check skips a parse that yields no list.
                List<SportsMatchProgram> records = JSON.parseArray(CommunityNewMatchFragment.this.model.getRecords().toString(), SportsMatchProgram.class);
                if (records != null) {
                    modelList.addAll(records);
                }
                // With pages 2 and current 2, load-more is ended. With pages 2 and current 1, it
                // is completed and re-enabled for the next scroll.
                if (CommunityNewMatchFragment.this.model.getPages() <= CommunityNewMatchFragment.this.model.getCurrent()) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void showError(String errorMsg) {
        // The failed page is undone so it is requested again. For example, current 3 becomes 2,
        // and the next loadMore asks for 3. Page 1 stays at 1.
        if (current > 1) {
            current--;
        }
        // Load-more is completed and re-enabled so a later scroll to the end can retry.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void setPresenter(CommunityMatchContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
