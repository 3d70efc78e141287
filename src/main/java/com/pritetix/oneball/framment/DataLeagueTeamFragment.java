/*
 * Shows season leaderboards for teams as two linked lists: categories in recyclerView1 and the
 * teams of the selected category in recyclerView2. initView requests stats of type 2 for
 * DataLeagueActivity's current season id. onBestPlayer fills teamSortList, checks the first
 * category and fills childList with its teams. Tapping a category moves the check flag and swaps
 * childList. Tapping a team opens DataTeamActivity. The click handler reads categories from
 * seasonModel, which is replaced only when a result has categories.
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
import com.pritetix.oneball.activity.DataTeamActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballLeagueTeamAdapter;
import com.pritetix.oneball.mvp.adapter.DataFootballLeagueTeamChildAdapter;
import com.pritetix.oneball.mvp.contract.DataLeagueBestContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.football.FootballStatsSeasonModel;
import com.pritetix.oneball.mvp.presenter.DataLeagueBestPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class DataLeagueTeamFragment extends BaseFragment implements DataLeagueBestContract.View {

    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerView2;
    private DataLeagueBestContract.Presenter mPresenter;
    private DataFootballLeagueTeamAdapter dataFootballLeagueTeamAdapter;
    private DataFootballLeagueTeamChildAdapter dataFootballLeagueTeamChildAdapter;
    /**
     * Categories shown by the first adapter, refilled in place. It holds the same objects as
     * seasonModel's team sort list, so flags set through either show in the adapter.
     */
    private List<FootballStatsSeasonModel.teamSort> teamSortList = new ArrayList<>();
    /**
     * Teams of the selected category, backing the second adapter.
     */
    private List<FootballStatsSeasonModel.teamSort.data> childList = new ArrayList<>();
    private FootballStatsSeasonModel seasonModel;

    @Override
    public int bindLayout() {
        return R.layout.fragment_data_league_best_team;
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
        // The second argument 2 picks the team variant of the request; DataLeaguePlayerFragment
        // passes 1.
        mPresenter.getBestPlayer(String.valueOf(DataLeagueActivity.getCurrent_season_id()), 2);
    }

    private void initAdapter1(View view) {
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        dataFootballLeagueTeamAdapter = new DataFootballLeagueTeamAdapter(teamSortList, getActivity());
        recyclerView1.setAdapter(dataFootballLeagueTeamAdapter);
        dataFootballLeagueTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All flags are cleared first, so after the tap exactly one category is checked.
                for (FootballStatsSeasonModel.teamSort item : teamSortList) {
                    item.setCheck(false);
                }
                seasonModel.getTeamSortList().get(position).setCheck(true);
                dataFootballLeagueTeamAdapter.notifyDataSetChanged();
                childList.clear();
                // If the chosen category has no teams, childList stays empty.
                if (seasonModel.getTeamSortList().get(position).getTeamList().size() > 0) {
                    childList.addAll(seasonModel.getTeamSortList().get(position).getTeamList());
                }
                dataFootballLeagueTeamChildAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initAdapter2(View view) {
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        dataFootballLeagueTeamChildAdapter = new DataFootballLeagueTeamChildAdapter(childList, getActivity());
        recyclerView2.setAdapter(dataFootballLeagueTeamChildAdapter);
        dataFootballLeagueTeamChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The bundle carries the team id under "data" and the id of DataLeagueActivity's
                // model under "msg", both as strings.
                bundle.putString("data", String.valueOf(childList.get(position).getTeamId()));
                bundle.putString("msg", String.valueOf(DataLeagueActivity.getModel().getId()));
                IntentUtils.gotoActivity(getActivity(), DataTeamActivity.class, bundle);
            }
        });
    }

    @Override
    public void onBestPlayer(final FootballStatsSeasonModel model) {
        DialogUtil.dismiss(getActivity(), dialog);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty result keeps the previous model, lists and selection.
                if (model.getTeamSortList().size() > 0) {
                    // Stored together with teamSortList so the click handlers index the same
                    // categories.
                    seasonModel = model;
                    teamSortList.clear();
                    teamSortList.addAll(seasonModel.getTeamSortList());
                    dataFootballLeagueTeamAdapter.notifyDataSetChanged();
                    childList.clear();
                    // The first category is checked only if it has teams; otherwise nothing is
                    // checked.
                    if (seasonModel.getTeamSortList().get(0).getTeamList().size() > 0) {
                        seasonModel.getTeamSortList().get(0).setCheck(true);
                        childList.addAll(seasonModel.getTeamSortList().get(0).getTeamList());
                    }
                    dataFootballLeagueTeamChildAdapter.notifyDataSetChanged();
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
            mPresenter.getBestPlayer(String.valueOf(DataLeagueActivity.getCurrent_season_id()), 2);
        }
    }
}
