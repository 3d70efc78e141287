/*
 * Shows the user's collected basketball matches and lets them toggle a collect from an event.
 * initView creates the presenter and sets up the list and pull-to-refresh, then shows the loading
 * dialog and calls getList. onList replaces modelList on the UI thread and stops the refresh
 * spinner. A collect event calls getCheck on the presenter when a user id is stored. onCheck then
 * toasts the returned message and reloads the list.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchBasketballDetailActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchBasketballCollectAdapter;
import com.pritetix.oneball.mvp.contract.MatchBasketballCollectContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsMatchCollect;
import com.pritetix.oneball.mvp.presenter.MatchBasketballCollectPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.CenterLoginPopupView;

import java.util.ArrayList;
import java.util.List;

public class MatchBasketballAttentionFragment extends BaseFragment implements MatchBasketballCollectContract.View {

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Event tag compared in onEventMainThread to start a collect request from this screen.
     */
    public static final String ACTION_MATCH_COLLECT = "com.android.sports.action.ACTION_MATCH_COLLECT24";

    private MatchBasketballCollectAdapter mAdapter;
    MatchBasketballCollectContract.Presenter mPresenter;

    /**
     * Backing list shared with the adapter, so it is cleared and refilled rather than reassigned.
     */
    private List<SportsMatchCollect> modelList = new ArrayList<>();

    public MatchBasketballAttentionFragment() {

    }

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview_refresh;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void initView(View view) {
        mPresenter = new MatchBasketballCollectPresenter(this);
        initAdapter(view);
    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MatchBasketballCollectAdapter(modelList, getActivity(), 1);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail screen with the collected match's id passed under the "data"
                // key.
                bundle.putString("data", modelList.get(position).getMatchId());
                IntentUtils.gotoActivity(getActivity(), MatchBasketballDetailActivity.class, bundle);
            }
        });

        initRefreshLayout();

        // The dialog stays up until onList, onCheck or showError dismisses it.
        dialog.show();

        mPresenter.getList();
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
        mAdapter.setEnableLoadMore(false);

        mPresenter.getList();

    }

    @Override
    public void onList(final List<SportsMatchCollect> model) {

        DialogUtil.dismiss(this.getActivity(), dialog);

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A null result keeps the previous rows, but the adapter is still notified and the
                // spinner is still stopped.
                if (model != null) {
                    modelList.clear();
                    modelList.addAll(model);
                }
                mAdapter.notifyDataSetChanged();

                try {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                }

            }
        });
    }


    @Override
    public void onCheck(String model) {
        // Toasts the server's message and then reloads, so the list reflects the changed collect
        // state.
        show(model);
        mPresenter.getList();
        DialogUtil.dismiss(this.getActivity(), dialog);
    }

    @Override
    public void showError(String message) {

        try {
            // Re-enables load-more that refresh() disabled. The catch covers calls that arrive
            // after the views are gone.
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
        }
        DialogUtil.dismiss(this.getActivity(), dialog);

    }

    private void show(String data) {
        DialogUtil.toast(getActivity(), data);
    }

    @Override
    public void setPresenter(MatchBasketballCollectContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(final EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals(MatchBasketballAttentionFragment.ACTION_MATCH_COLLECT, eventBusModel.getTag())) {

            // With no stored user id a login popup is shown and no request is sent.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId"))) {

                CenterLoginPopupView centerLoginPopupView = new CenterLoginPopupView(getActivity());
                new XPopup.Builder(getActivity()).asCustom(centerLoginPopupView).show();
            } else {

                // The event's object must be an integer string, or Integer.parseInt throws before
                // the presenter is called.
                mPresenter.getCheck(eventBusModel.getData(), 2, Integer.parseInt(eventBusModel.getObject().toString()));
            }

        }
    }
}
