/*
 * Shows a player's match schedule as an expandable vertical list. initView builds the presenter
 * and attaches the adapter to the RecyclerView. It then asks the presenter for matches, using the
 * team id and player id read from DataPlayerActivity's static player. The presenter answers
 * through onMatchPlayer, which nests each schedule entry under its parent row and refreshes the
 * list on the UI thread. entityArrayList is the list handed to the adapter, so updates change it
 * in place and then notify the adapter.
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
import com.pritetix.oneball.activity.DataPlayerActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballPlayerMatchAdapter;
import com.pritetix.oneball.mvp.contract.DataPlayerMatchContract;
import com.pritetix.oneball.mvp.model.ScheduleByPlayer;
import com.pritetix.oneball.mvp.presenter.DataPlayerMatchPresenter;

import java.util.ArrayList;
import java.util.List;

public class DataPlayerMatchFragment extends BaseFragment implements DataPlayerMatchContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Assigned in initView, which replaces any presenter passed to setPresenter before that point.
     */
    DataPlayerMatchContract.Presenter mPresenter;


    private DataFootballPlayerMatchAdapter mAdapter;
    /**
     * Backing list given to mAdapter. It holds the parent rows, and their schedule entries hang
     * beneath them as sub items.
     */
    private ArrayList<MultiItemEntity> entityArrayList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public void initView(View view) {
        mPresenter = new DataPlayerMatchPresenter(this);

        initAdapter(view);
        mPresenter.getMatchPlayer(String.valueOf(DataPlayerActivity.getPlayer().getTeamModel().getId()), String.valueOf(DataPlayerActivity.getPlayer().getId()));


    }

    @Override
    public void doBusiness(Context mContext) {

    }


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void widgetClick(View v) {

    }

    private void initAdapter(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new DataFootballPlayerMatchAdapter(entityArrayList, getActivity());
        recyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    @Override
    public void onMatchPlayer(List<ScheduleByPlayer> model) {
        // The callback may arrive off the main thread, but the list and its adapter must be
        // changed on it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for(ScheduleByPlayer item:model){
                    List<ScheduleByPlayer.scheduleList> scheduleLists = item.getScheduleList();

                    for(ScheduleByPlayer.scheduleList scheduleList:scheduleLists){
                        // Child rows are attached to each parent before the parent enters the
                        // backing list, so expandAll has children to open.
                        item.addSubItem(scheduleList);
                    }
                }



                // An empty result keeps the rows already shown instead of clearing the list.
                if (model.size() > 0) {
                    entityArrayList.clear();
                    entityArrayList.addAll(model);
                    // Opens every parent so its schedule entries appear without a tap, then
                    // redraws the whole list.
                    mAdapter.expandAll();
                    mAdapter.notifyDataSetChanged();



                }
            }
        });
    }

    @Override
    public void setPresenter(DataPlayerMatchContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
