/*
 * Shows season leaderboards for players as two linked lists: categories in recyclerView1 and the
 * ranked entries of the selected category in recyclerView2. initView requests stats of type 1 for
 * DataLeagueActivity's current season id. onBestPlayer copies the categories into playList, checks
 * the first one and fills childList with its players. Tapping a category moves the check flag and
 * swaps childList. Tapping a player opens DataPlayerActivity. The picker-refresh event repeats the
 * initial request.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataLeagueActivity;
import com.pritetix.oneball.activity.DataPlayerActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballLeaguePlayerAdapter;
import com.pritetix.oneball.mvp.adapter.DataFootballLeaguePlayerChildAdapter;
import com.pritetix.oneball.mvp.contract.DataLeagueBestContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.football.FootballStatsSeasonModel;
import com.pritetix.oneball.mvp.presenter.DataLeagueBestPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class DataLeaguePlayerFragment extends BaseFragment implements DataLeagueBestContract.View {

    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerView2;
    private DataLeagueBestContract.Presenter mPresenter;
    private DataFootballLeaguePlayerAdapter dataFootballLeaguePlayerAdapter;
    private DataFootballLeaguePlayerChildAdapter dataFootballLeaguePlayerChildAdapter;
    /**
     * Categories shown by the first adapter. Each item's check flag marks the selected one, and
     * the list is refilled in place so the adapter keeps the same object.
     */
    private List<FootballStatsSeasonModel.playerSort> playList = new ArrayList<>();
    /**
     * Entries of the selected category, backing the second adapter and also refilled in place.
     */
    private List<FootballStatsSeasonModel.playerSort.data> childList = new ArrayList<>();
    /**
     * Last result from the presenter, read by the runnable posted in onBestPlayer.
     */
    private FootballStatsSeasonModel seasonModel;

    @Override
    public int bindLayout() {
        return R.layout.fragment_data_league_best;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView(View view) {
        mPresenter = new DataLeagueBestPresenter(this);
        initAdapter1(view);
        initAdapter2(view);
        dialog.show();
        // The second argument 1 picks the player variant of the request; DataLeagueTeamFragment
        // calls the same presenter with 2.
        mPresenter.getBestPlayer(String.valueOf(DataLeagueActivity.getCurrent_season_id()), 1);
    }

    private void initAdapter1(View view) {
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        dataFootballLeaguePlayerAdapter = new DataFootballLeaguePlayerAdapter(playList, getActivity());
        recyclerView1.setAdapter(dataFootballLeaguePlayerAdapter);
        dataFootballLeaguePlayerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All flags are cleared first, so after the tap exactly one category is checked.
                for (FootballStatsSeasonModel.playerSort item : playList) {
                    item.setCheck(false);
                }
                // playList holds the categories on screen, so the tapped position indexes it.
                playList.get(position).setCheck(true);
                dataFootballLeaguePlayerAdapter.notifyDataSetChanged();
                childList.clear();
                if (playList.size() > 0) {
                    childList.addAll(playList.get(position).getPlayerList());
                }
                dataFootballLeaguePlayerChildAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initAdapter2(View view) {
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        dataFootballLeaguePlayerChildAdapter = new DataFootballLeaguePlayerChildAdapter(childList, getActivity());
        recyclerView2.setAdapter(dataFootballLeaguePlayerChildAdapter);
        dataFootballLeaguePlayerChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The bundle carries the player id under "data" and the id of DataLeagueActivity's
                // model under "msg", both as strings.
                bundle.putString("data", String.valueOf(childList.get(position).getPlayerId()));
                bundle.putString("msg", String.valueOf(DataLeagueActivity.getModel().getId()));
                IntentUtils.gotoActivity(getActivity(), DataPlayerActivity.class, bundle);
            }
        });
    }

    @Override
    public void onBestPlayer(FootballStatsSeasonModel model) {
        DialogUtil.dismiss(getActivity(), dialog);
        // Assigned before posting so the runnable reads this result.
        seasonModel = model;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty category list leaves the previous lists and selection unchanged.
                if (seasonModel.getPlayerSortList().size() > 0) {
                    playList.clear();
                    playList.addAll(seasonModel.getPlayerSortList());
                    dataFootballLeaguePlayerAdapter.notifyDataSetChanged();
                    childList.clear();
                    // The first category is checked only if it has players. Otherwise nothing is
                    // checked and the child list stays empty. playList holds the same objects, so
                    // the flag set here shows in the first adapter.
                    if (seasonModel.getPlayerSortList().get(0).getPlayerList().size() > 0) {
                        seasonModel.getPlayerSortList().get(0).setCheck(true);
                        childList.addAll(seasonModel.getPlayerSortList().get(0).getPlayerList());
                    }
                    dataFootballLeaguePlayerChildAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void showError(String errorMsg) {
        DialogUtil.dismiss(getActivity(), dialog);
    }


    @Override
    public void setPresenter(DataLeagueBestContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel event) {
        super.onEventMainThread(event);
        if (TextUtils.equals("com.android.sports.action.ACTION_PICKER_REFRESH", event.getTag())) {
            // Reloads for the season id held by DataLeagueActivity, not for the event's data.
            mPresenter.getBestPlayer(String.valueOf(DataLeagueActivity.getCurrent_season_id()), 1);
        }
    }
}
