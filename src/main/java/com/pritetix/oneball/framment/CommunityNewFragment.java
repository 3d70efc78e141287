/*
 * Shows a paged list of community posts in a pull-to-refresh RecyclerView, filled by a
 * CommunityListPresenter that answers through onCommunityList or showError. refresh sets the page
 * counter back to 1 and asks for the first page. loadMore runs when scrolling stops with the last
 * position fully visible, and it asks for the next page only while the last response reported more
 * pages than its current one. The shared field current decides whether a response replaces
 * modelList (page 1) or is appended to it, and showError steps it back after a failure. A
 * time-filter event from the event bus reloads page 1 with the new timeCheck value.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.CommunityDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.CommunityChildAdapter;
import com.pritetix.oneball.mvp.contract.CommunityListContract;
import com.pritetix.oneball.mvp.model.CommunityModel;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsCommunity;
import com.pritetix.oneball.mvp.presenter.CommunityListPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityNewFragment extends BaseFragment implements CommunityListContract.View {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private CommunityListContract.Presenter mPresenter;
    private CommunityChildAdapter mAdapter;
    /**
     * Rows handed to the adapter at construction; the item-click handler reads them by adapter
     * position. A page-1 response clears them and later pages append.
     */
    private List<SportsCommunity> modelList = new ArrayList<>();
    /**
     * Page number of the latest request, counted from 1. refresh and the time-filter event reset
     * it, loadMore raises it, and showError lowers it.
     */
    private int current = 1;
    /**
     * Last response received; loadMore compares its pages and current. It is null until the first
     * answer, so an early loadMore only disables load-more.
     */
    private CommunityModel model;
    /**
     * Time filter sent with every request; it starts at 1 and is replaced by the parsed event
     * data.
     */
    private Integer timeCheck = 1;

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview_refresh;
    }

    @Override
    public void initView(View view) {
        // The presenter must exist before initAdapter, because initAdapter ends by calling
        // refresh, which uses mPresenter.
        mPresenter = new CommunityListPresenter(this);
        initAdapter();
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void widgetClick(View v) {
    }


    @Override
    public void onCommunityList(final CommunityModel model) {
        DialogUtil.dismiss(getActivity(),dialog);
        this.model = model;
        // The views and adapter are touched on the main thread. current is read when the Runnable
        // runs, not when the response arrived.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model.getCommunityList() != null) {
                    // Page 1 replaces the rows, so a pull-to-refresh does not duplicate posts
                    // already shown.
                    if (current == 1) {
                        modelList.clear();
                    }
                    if (model.getCommunityList().getRecords() != null) {
                        modelList.addAll(model.getCommunityList().getRecords());
                    }
                    // With pages 3 and current 3, load-more is ended with no further loading. With
                    // pages 3 and current 2, it is completed and re-enabled. An empty result with
                    // pages 0 and current 1 also ends it.
                    if (model.getCommunityList().getPages() <= model.getCommunityList().getCurrent()) {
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

            }
        });
    }


    @Override
    public void showError(String errorMsg) {
        DialogUtil.dismiss(getActivity(),dialog);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failed page request is undone so the next loadMore asks for the same page
                // again. For example, current 3 fails, becomes 2, and the next loadMore requests
                // 3. Page 1 is never lowered.
                if (current > 1) {
                    current--;
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void setPresenter(CommunityListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initAdapter() {
        //设置刷新时动画的颜色，可以设置4个
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
//RecyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new CommunityChildAdapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);
        // The footer is inflated against the RecyclerView's parent for layout params but not
        // attached; the adapter adds it after the rows.
        mAdapter.addFooterView(getLayoutInflater().inflate(R.layout.item_footer, (ViewGroup) recyclerView.getParent(), false));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the community id under "data" and its type id under
                // "type".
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
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();// 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // The count comes from the adapter. With 21 positions, loadMore fires once the
                    // position at index 20 is fully on screen after scrolling stops.
                    if (lastVisibleItem == (totalItemCount - 1)) {
                        // 加载更多
                        loadMore();
                    }
                }
            }
        });
        initRefreshLayout();

        // Calling setRefreshing from code shows the spinner without calling the OnRefreshListener,
        // so refresh is called directly for the first load.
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
        // The fragment must carry an arguments bundle. "msg" and "type" default to 0 when absent.
        mPresenter.getCommunityList(current, BaseApplication.size, getArguments().getInt("msg", 0), null, getArguments().getInt("type", 0), timeCheck, null);
    }


    private void loadMore() {
        // Further pages are asked for only after a response says more exist. Otherwise, load-more
        // is switched off.
        if (model != null && model.getCommunityList().getPages() > model.getCommunityList().getCurrent()) {
            current++;
            mPresenter.getCommunityList(current, BaseApplication.size, getArguments().getInt("msg", 0), null, getArguments().getInt("type", 0), timeCheck, null);
        } else {
            mAdapter.setEnableLoadMore(false);
        }

    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // Changing the time filter asks again from page 1. The dialog shown here is
        // dismissed by onCommunityList or showError.
        if (TextUtils.equals("com.android.sports.action.TIME_CHECK", eventBusModel.getTag())) {
            // The event data must be numeric text; parseInt throws NumberFormatException
            // otherwise.
            timeCheck = Integer.parseInt(eventBusModel.getData());
            current = 1;
            dialog.show();
            mPresenter.getCommunityList(current, BaseApplication.size, getArguments().getInt("msg", 0), null, getArguments().getInt("type", 0), timeCheck, null);
        }
    }
}
