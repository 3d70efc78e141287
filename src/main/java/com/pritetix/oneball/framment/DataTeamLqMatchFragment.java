/*
 * Shows a team's match list for the current season. initView builds the list, shows the loading
 * dialog and asks the presenter for matches using the team id and season id from
 * DataTeamLqActivity's static getters. The presenter answers through onMatch or showError, and
 * both dismiss the dialog. modelList is the same list the adapter was built on, so results are
 * written into it in place and then announced with notifyDataSetChanged.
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
import com.pritetix.oneball.activity.DataTeamLqActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballTeamLqMatch2Adapter;
import com.pritetix.oneball.mvp.contract.DataTeamLqMatchContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.mvp.presenter.DataTeamLqMatchPresenter;
import com.pritetix.oneball.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class DataTeamLqMatchFragment extends BaseFragment implements DataTeamLqMatchContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Package-private presenter: initView creates one, and setPresenter can replace it.
     */
    DataTeamLqMatchContract.Presenter mPresenter;
    private DataFootballTeamLqMatch2Adapter mAdapter;
    /**
     * Backing list shared with mAdapter by reference; it must be changed in place, not reassigned,
     * or the adapter keeps showing the old list.
     */
    private List<BasketballMatchChildModel> modelList = new ArrayList<>();

    @Override
    public void initView(View view) {
        mPresenter = new DataTeamLqMatchPresenter(this);
        // mAdapter has to exist before the request is sent, because onMatch and showError both use
        // it.
        initAdapter(view);
        dialog.show();
        mPresenter.getMatch(String.valueOf(DataTeamLqActivity.getModel().getId()), String.valueOf(DataTeamLqActivity.getCurrent_season_id()));
    }

    private void initAdapter(View view) {
        //防止页面跳转闪动
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mAdapter = new DataFootballTeamLqMatch2Adapter(modelList, getActivity());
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
    public void onMatch(final List<BasketballMatchChildModel> model) {
        DialogUtil.dismiss(getActivity(), dialog);
        // Posted with runOnUiThread so the list and adapter are only touched on the main thread,
        // whatever thread the presenter calls back on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replaces rather than appends, so an empty reply leaves the list blank.
                modelList.clear();
                modelList.addAll(model);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void showError(String error) {
        // Resets the adapter's load-more state so it stops its loading indicator and can load
        // again.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        DialogUtil.dismiss(getActivity(), dialog);
    }

    @Override
    public void setPresenter(DataTeamLqMatchContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
