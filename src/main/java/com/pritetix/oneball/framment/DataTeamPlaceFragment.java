/*
 * Shows a team's place data as an expandable grouped list, keyed by the team id from
 * DataTeamActivity. initView builds the adapter, shows the loading dialog and asks the presenter,
 * which replies through onPlace or showError. onPlace turns each group's player list into
 * sub-items. If the reply is non-empty, it puts the groups into entityArrayList, which the adapter
 * holds by reference, and expands every group. A zero-size reply keeps the previous rows.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataTeamActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballTeamPlaceAdapter;
import com.pritetix.oneball.mvp.contract.DataTeamPlaceContract;
import com.pritetix.oneball.mvp.model.football.FootballPlaceModel;
import com.pritetix.oneball.mvp.presenter.DataTeamPlacePresenter;
import com.pritetix.oneball.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class DataTeamPlaceFragment extends BaseFragment implements DataTeamPlaceContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    DataTeamPlaceContract.Presenter mPresenter;
    private DataFootballTeamPlaceAdapter mAdapter;
    /**
     * Typed as MultiItemEntity so parent groups and child players share one list; it is changed in
     * place because the adapter holds this reference.
     */
    private ArrayList<MultiItemEntity> entityArrayList=new ArrayList<>();

    @Override
    public void initView(View view) {
        mPresenter = new DataTeamPlacePresenter(this);
        // The adapter is built before the request since both callbacks use mAdapter.
        initAdapter(view);
        dialog.show();
        mPresenter.getPlace(String.valueOf(DataTeamActivity.getModel().getId()));
    }

    private void initAdapter(View view) {
        //防止页面跳转闪动
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mAdapter = new DataFootballTeamPlaceAdapter(entityArrayList, getActivity());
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
    public void onPlace(final List<FootballPlaceModel> model) {
        DialogUtil.dismiss(getActivity(), dialog);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Builds the parent-child links the expandable adapter needs. For example, a group
                // whose player list has 4 entries gets 4 sub-items and shows 4 player rows under
                // its header once expanded.
                for (FootballPlaceModel place:model) {
                    for (FootballPlaceModel.player player:place.getPlayerList()) {
                        place.addSubItem(player);
                    }
                }
                // Guarded so an empty result does not wipe the rows already shown.
                if (model.size()>0) {
                    entityArrayList.clear();
                    entityArrayList.addAll(model);
                    // Expands every group after the new groups are in the list, so players appear
                    // without a tap.
                    mAdapter.expandAll();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void showError(String error) {
        DialogUtil.dismiss(getActivity(), dialog);
        // Resets the adapter's load-more state after the dialog is dismissed.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void setPresenter(DataTeamPlaceContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
