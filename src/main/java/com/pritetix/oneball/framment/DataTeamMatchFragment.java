/*
 * Shows a team's match list for the current season, built from football match models. initView
 * sets up the list, shows the loading dialog and requests matches using the team id and season id
 * from DataTeamActivity's static getters. The presenter replies through onMatch, which replaces
 * the contents of modelList on the main thread, or through showError; both dismiss the dialog.
 * modelList is the adapter's own backing list, so it is refreshed in place and announced with
 * notifyDataSetChanged.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataTeamActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballTeamMatch2Adapter;
import com.pritetix.oneball.mvp.contract.DataTeamMatchContract;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.mvp.presenter.DataTeamMatchPresenter;
import com.pritetix.oneball.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class DataTeamMatchFragment extends BaseFragment implements DataTeamMatchContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    DataTeamMatchContract.Presenter mPresenter;
    private DataFootballTeamMatch2Adapter mAdapter;
    /**
     * Shared with mAdapter by reference; reassigning it would detach it from the adapter.
     */
    private List<FootballMatchChildModel> modelList = new ArrayList<>();

    @Override
    public void initView(View view) {
        mPresenter = new DataTeamMatchPresenter(this);
        // mAdapter is created before the request because onMatch and showError both use it.
        initAdapter(view);
        dialog.show();
        mPresenter.getMatch(String.valueOf(DataTeamActivity.getModel().getId()), String.valueOf(DataTeamActivity.getCurrent_season_id()));
    }

    private void initAdapter(View view) {
        //防止页面跳转闪动
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mAdapter = new DataFootballTeamMatch2Adapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    @Override
    public void widgetClick(View v) {

    }

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public void doBusiness(Context mContext) {

    }


    @Override
    public void onMatch(final List<FootballMatchChildModel> model) {
        DialogUtil.dismiss(getActivity(), dialog);
        // Runs on the main thread since the list and adapter are UI state, whichever thread the
        // presenter calls from.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing and then adding replaces the data, so an empty reply leaves the list
                // blank.
                modelList.clear();
                modelList.addAll(model);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void showError(String error) {
        DialogUtil.dismiss(getActivity(), dialog);
        // Resets load-more so the adapter stops its loading footer and can load again.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void setPresenter(DataTeamMatchContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
