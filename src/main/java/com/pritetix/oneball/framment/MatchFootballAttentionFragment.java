/*
 * Lists the football matches returned by the presenter in a single-column list with
 * pull-to-refresh, and tapping a row opens the match detail screen with that row's match id. The
 * list field is shared with the adapter: onList refills it and redraws, and showError only resets
 * the refresh and load-more state. When an event tagged ACTION_MATCH_COLLECT arrives, a stored
 * user id makes the presenter's getCheck run, and no user id shows a login popup instead. onCheck
 * shows the returned message and reloads the list. initView must create the presenter before
 * initAdapter, because initAdapter ends by requesting the first load.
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
import com.pritetix.oneball.activity.MatchDetailActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchFootballCollectAdapter;
import com.pritetix.oneball.mvp.contract.MatchFootballCollectContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsMatchCollect;
import com.pritetix.oneball.mvp.presenter.MatchFootballCollectPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.CenterLoginPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球-关注
 *
 */
public class MatchFootballAttentionFragment extends BaseFragment implements MatchFootballCollectContract.View {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    /**
     * This list is the adapter's own data, so onList changes it in place and must not reassign it.
     */
    private List<SportsMatchCollect> modelList = new ArrayList<>();
    private MatchFootballCollectAdapter mAdapter;
    //指定eventBus
    public final static String ACTION_MATCH_COLLECT = "com.android.sports.action.ACTION_MATCH_COLLECT4";
    /**
     * initView sets this, and setPresenter can replace it later.
     */
    MatchFootballCollectContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview_refresh;
    }

    @Override
    public void initView(View view) {
        // This must come before initAdapter, which calls getList at its end.
        mPresenter = new MatchFootballCollectPresenter(this);
        initAdapter(view);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(
                Color.rgb(47, 223, 189));
        // A span count of 1 turns the grid into a plain single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MatchFootballCollectAdapter(modelList, getActivity(), 1);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The click position indexes modelList directly because that list backs the
                // adapter, and the id travels under the key "data".
                bundle.putString("data", modelList.get(position).getMatchId());
                IntentUtils.gotoActivity(getActivity(), MatchDetailActivity.class, bundle);
            }
        });
        initRefreshLayout();
        // The loading dialog stays up until onList, onCheck or showError dismisses it.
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
        // Load-more is switched off while refreshing, and only showError switches it back on.
        mAdapter.setEnableLoadMore(false);
        mPresenter.getList();
    }

    @Override
    public void setPresenter(MatchFootballCollectContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onList(final List<SportsMatchCollect> model) {
        DialogUtil.dismiss(getActivity(), dialog);
        // The presenter may call back off the main thread, so the list and view updates are posted
        // to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result keeps the old rows, but the spinner still stops.
                if (model != null) {
                    modelList.clear();
                    modelList.addAll(model);
                }
                mAdapter.notifyDataSetChanged();
                try {
                    if (null != mSwipeRefreshLayout) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onCheck(String model) {
        show(model);
        // The list is reloaded so that it matches the outcome of the check request.
        mPresenter.getList();
        DialogUtil.dismiss(getActivity(), dialog);
    }

    @Override
    public void showError(String errorMsg) {
        try {
            // After a failure the load-more and swipe indicators are both reset, so neither one is
            // left spinning.
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
            if (null != mSwipeRefreshLayout) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
        }

        DialogUtil.dismiss(getActivity(), dialog);
    }

    private void show(String model) {
        DialogUtil.toast(getActivity(), model);
    }

    @Override
    public void onEventMainThread(EventBusModel event) {
        super.onEventMainThread(event);
        // Events with any other tag are passed only to the superclass.
        if (TextUtils.equals(ACTION_MATCH_COLLECT, event.getTag())) {
            // An empty stored user id counts as not logged in.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId"))) {
                new XPopup.Builder(getActivity())
                        .asCustom(new CenterLoginPopupView(getActivity()))
                        .show();
            } else {
                // The event's object must print as an integer, because otherwise parseInt throws
                // NumberFormatException.
                mPresenter.getCheck(event.getData(), 1, Integer.parseInt(event.getObject().toString()));
            }
        }
    }
}
