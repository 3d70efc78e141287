/*
 * Shows one community post list, loaded a page at a time, for the "type" int in the fragment
 * arguments and the signed-in user. Requests go through MineCommunityPresenter with a page number,
 * the shared page size, the type and the user id. Results come back in onCommunity, which replaces
 * the list on page 1 and appends on later pages. Pull-to-refresh, the refresh event and a
 * successful delete all restart at page 1, and scrolling to the last fully visible row asks for
 * the next page. The next page is asked for only while current equals the server's page number,
 * and showError restores that after a failure.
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
import com.pritetix.oneball.activity.CommunityDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MineCommunityAdapter;
import com.pritetix.oneball.mvp.contract.MineCommunityContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsCommunity;
import com.pritetix.oneball.mvp.presenter.MineCommunityPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区消息-列表
 */
public class MineCommunityFragment extends BaseFragment implements MineCommunityContract.View {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private MineCommunityContract.Presenter mPresenter;
    private MineCommunityAdapter mAdapter;
    /**
     * The same list object is given to the adapter; onCommunity clears or extends it and then
     * notifyDataSetChanged redraws it.
     */
    private List<SportsCommunity> modelList = new ArrayList<>();
    /**
     * Last non-null page response; its current and pages counts drive loadMore and the end-of-list
     * check.
     */
    private PageModel model;
    /**
     * Page number last requested, starting at 1; the value 1 also makes the next response replace
     * the list instead of extending it.
     */
    private int current = 1;

    @Override
    public void initView(View view) {
        mPresenter = new MineCommunityPresenter(this);
        initAdapter(view);
        mPresenter.getCommunity(current, BaseApplication.size, getArguments().getInt("type"), BaseApplication.getSportsUser().getUserId());
    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A one-column grid lays rows out like a list; GridLayoutManager extends
        // LinearLayoutManager, so the cast in the scroll listener holds.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MineCommunityAdapter(modelList, getActivity(), getArguments().getInt("type"));
        recyclerView.setAdapter(mAdapter);

        //单元素点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Both values come from the clicked item, not from this fragment's arguments: the
                // post id under "data" and the item's own type id under "type".
                bundle.putString("data", modelList.get(position).getCommunityId());
                bundle.putInt("type", modelList.get(position).getCommunityTypeId());
                IntentUtils.gotoActivity(getActivity(), CommunityDetailActivity.class, bundle);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                super.onScrollStateChanged(rv, state);
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                // Fires only when scrolling has stopped and the last row is fully in view, so one
                // fling to the bottom leads to one loadMore check.
                if (state == RecyclerView.SCROLL_STATE_IDLE &&
                        manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
                    loadMore();
                }
            }
        });

        initRefreshLayout();
        // The spinner is shown by hand because setRefreshing(true) does not call the refresh
        // listener; refresh() then sends the page-1 request.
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
        mPresenter.getCommunity(current, BaseApplication.size, getArguments().getInt("type"), BaseApplication.getSportsUser().getUserId());
    }

    private void loadMore() {
        // The check uses the server's own counts, and waits while a requested page is still pending.
        // For example, pages 3 with current 2 requests page 3, while pages 2 with current 2 stops.
        if (model != null && model.getPages() > model.getCurrent() && current == model.getCurrent()) {
            current++;
            mPresenter.getCommunity(current, BaseApplication.size, getArguments().getInt("type"), BaseApplication.getSportsUser().getUserId());
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onCommunity(PageModel pageModel) {
        // Closes the progress dialog that a refresh event shows.
        DialogUtil.dismiss(getActivity(), dialog);
        if (pageModel != null) {
            this.model = pageModel;
        }
        // The list and adapter are changed inside a Runnable posted to the UI thread, so the
        // presenter can call back from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model != null) {
                    if (current == 1) {
                        modelList.clear();
                    }

                    if (model.getRecords() != null) {
                        // Records are written back to JSON text and parsed into SportsCommunity
                        // objects with fastjson.
                        List<SportsCommunity> records = JSON.parseArray(model.getRecords().toString(), SportsCommunity.class);
                        modelList.addAll(records);
                    }

                    // Example: pages 4 with current 4 ends paging; pages 4 with current 2 keeps it
                    // open so page 3 can load.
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
            }
        });
    }

    @Override
    public void onCommunityDel(String model) {
        // Shows the server's message, then reloads from page 1 so the deleted post leaves the
        // list.
        show(model);
        refresh();
    }

    @Override
    public void showError(String message) {
        show(message);
        DialogUtil.dismiss(getActivity(), dialog);
        // Rolls current back to the last page that arrived. Example: page 3 was requested after
        // page 2 came back and fails, so current returns to 2 and the current == getCurrent()
        // check in loadMore lets page 3 be asked for again.
        if (model != null) {
            current = model.getCurrent();
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void setPresenter(MineCommunityContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals("com.android.sports.action.ACTION_DELETE", eventBusModel.getTag())) {    //删除消息
            // Acts only when the event object's text equals this fragment's type number, so each
            // type's list handles only its own deletions; the post id comes from getData().
            if (eventBusModel.getObject().toString().equals(String.valueOf(getArguments().getInt("type")))) {
                mPresenter.getCommunityDel(eventBusModel.getData());
            }
        } else if (TextUtils.equals("com.android.sports.action.ACTION_REFRESH", eventBusModel.getTag())) {  //刷新消息
            current = 1;
            // Unlike pull-to-refresh, this path shows the dialog, which onCommunity or showError
            // dismisses.
            dialog.show();
            mPresenter.getCommunity(current, BaseApplication.size, getArguments().getInt("type"), BaseApplication.getSportsUser().getUserId());
        }
    }

    /**
     * toast提示
     */
    private void show(String data) {
        DialogUtil.toast(getActivity(), data);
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
