/*
 * Shows a team's grouped place data as an expandable list. initView builds the adapter, shows the
 * loading dialog and requests data with the team id from DataTeamLqActivity, and the presenter
 * replies through onPlace or showError. onPlace attaches each group's players as sub-items, so the
 * expandable adapter can draw group rows followed by player rows. It then swaps the groups into
 * entityArrayList, which is the list the adapter holds. An empty reply leaves whatever was shown
 * before.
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
import com.pritetix.oneball.activity.DataTeamLqActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballTeamPlaceAdapter;
import com.pritetix.oneball.mvp.contract.DataTeamLqPlaceContract;
import com.pritetix.oneball.mvp.model.football.FootballPlaceModel;
import com.pritetix.oneball.mvp.presenter.DataTeamLqPlacePresenter;
import com.pritetix.oneball.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class DataTeamLqPlaceFragment extends BaseFragment implements DataTeamLqPlaceContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    DataTeamLqPlaceContract.Presenter mPresenter;
    private DataFootballTeamPlaceAdapter mAdapter;
    /**
     * Typed as MultiItemEntity so the group models and their player sub-items fit one list; it is
     * filled in place because the adapter keeps this same reference.
     */
    private ArrayList<MultiItemEntity> entityArrayList=new ArrayList<>();


    @Override
    public void initView(View view) {
        mPresenter = new DataTeamLqPlacePresenter(this);
        // The adapter is built before the request since both callbacks dereference mAdapter.
        initAdapter(view);
        dialog.show();
        mPresenter.getPlace(String.valueOf(DataTeamLqActivity.getModel().getId()));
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
                // Each FootballPlaceModel becomes an expandable parent and its players become its
                // children through addSubItem. For example, a group with 3 players gives one
                // header row and, once expanded, 3 player rows.
                for (FootballPlaceModel place:model) {
                    for (FootballPlaceModel.player player:place.getPlayerList()) {
                        place.addSubItem(player);
                    }
                }
                // Only a non-empty reply replaces the list, so a zero-size result keeps the
                // previous contents on screen.
                if (model.size()>0) {
                    entityArrayList.clear();
                    entityArrayList.addAll(model);
                    // expandAll opens every group so players show without a tap; it runs after the
                    // new groups are in the list, otherwise there would be nothing to expand.
                    mAdapter.expandAll();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void showError(String error) {
        // Clears the adapter's load-more indicator and re-enables loading before the dialog is
        // dismissed.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        DialogUtil.dismiss(getActivity(), dialog);
    }

    @Override
    public void setPresenter(DataTeamLqPlaceContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
