/*
 * Shows a basketball league's team statistics in two linked lists: stat categories on top and the
 * teams ranked in the selected category below. initView builds both adapters, shows the loading
 * dialog and asks the presenter for the current season's data with 2 as the second argument.
 * onBestPlayer fills the categories and preselects the first one that has teams. Tapping a
 * category replaces the team list, and tapping a team opens that team's detail screen. A picker
 * refresh event repeats the request.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataLeagueLqActivity;
import com.pritetix.oneball.activity.DataTeamLqActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballLeagueLqTeamAdapter;
import com.pritetix.oneball.mvp.adapter.DataFootballLeagueLqTeamChildAdapter;
import com.pritetix.oneball.mvp.contract.DataLeagueLqBestContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballStatsSeasonModel;
import com.pritetix.oneball.mvp.presenter.DataLeagueLqBestPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球球队数据
 */
public class DataLeagueLqTeamFragment extends BaseFragment implements DataLeagueLqBestContract.View {

    @Override
    public int bindLayout() {
        // This layout must provide recyclerview1 and recyclerview2, which the binding class
        // requires.
        return R.layout.fragment_data_league_best_team;
    }

    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerView2;

    /**
     * Shows teamSortList, the stat categories.
     */
    private DataFootballLeagueLqTeamAdapter dataFootballLeagueTeamAdapter;
    /**
     * Shows childList, the teams of the checked category.
     */
    private DataFootballLeagueLqTeamChildAdapter dataFootballLeagueTeamChildAdapter;
    /**
     * Passed to the first adapter at construction; it is cleared and refilled in place, never
     * reassigned.
     */
    private List<BasketballStatsSeasonModel.teamSort> teamSortList = new ArrayList<>();
    /**
     * Passed to the second adapter at construction; it holds the teams of the checked category.
     */
    private List<BasketballStatsSeasonModel.teamSort.data> childList = new ArrayList<>();
    private DataLeagueLqBestContract.Presenter mPresenter;
    /**
     * Assigned only in onBestPlayer, which also fills teamSortList, so row clicks never see it
     * null.
     */
    private BasketballStatsSeasonModel seasonModel;


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View view) {
        mPresenter = new DataLeagueLqBestPresenter(this);
        initAdapter1(view);
        initAdapter2(view);
        // Shown before the request; dismissed on both the success and the error path.
        dialog.show();
        mPresenter.getBestPlayer(String.valueOf(DataLeagueLqActivity.getCurrent_season_id()),2);
    }

    private void initAdapter1(View view) {
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        dataFootballLeagueTeamAdapter = new DataFootballLeagueLqTeamAdapter(teamSortList, getActivity());
        recyclerView1.setAdapter(dataFootballLeagueTeamAdapter);

        dataFootballLeagueTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps exactly one category checked. With three rows and a tap on row 1, rows 0
                // and 2 are unchecked, row 1 is checked and its teams fill the lower list.
                for (BasketballStatsSeasonModel.teamSort sort : teamSortList) {
                    sort.setCheck(false);
                }
                teamSortList.get(position).setCheck(true);
                // All rows may have changed their check flag, so the whole list is rebound.
                dataFootballLeagueTeamAdapter.notifyDataSetChanged();

                // Cleared before the size check, so a category with no teams shows an empty lower
                // list.
                childList.clear();
                if (teamSortList.get(position).getTeamList().size() > 0) {
                    childList.addAll(teamSortList.get(position).getTeamList());
                }
                dataFootballLeagueTeamChildAdapter.notifyDataSetChanged();

            }
        });

    }

    private void initAdapter2(View view) {
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        dataFootballLeagueTeamChildAdapter = new DataFootballLeagueLqTeamChildAdapter(childList, getActivity());
        recyclerView2.setAdapter(dataFootballLeagueTeamChildAdapter);

        dataFootballLeagueTeamChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opens the team screen with the tapped team's id under "data" and the league
                // model's id under "msg".
                Bundle bundle = new Bundle();
                bundle.putString("data", String.valueOf(childList.get(position).getTeamId()));
                bundle.putString("msg", String.valueOf(DataLeagueLqActivity.getModel().getId()));
                IntentUtils.gotoActivity(getActivity(), DataTeamLqActivity.class, bundle);

            }
        });
    }


    /**
     * Presenter callback: keeps the model and rebuilds both lists on the UI thread, because the
     * adapters read these lists.
     */
    @Override
    public void onBestPlayer(BasketballStatsSeasonModel model) {
        DialogUtil.dismiss(getActivity(), dialog);
        seasonModel = model;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no categories the update is skipped, so earlier rows remain visible.
                if (seasonModel.getTeamSortList().size() > 0) {
                    teamSortList.clear();
                    teamSortList.addAll(seasonModel.getTeamSortList());
                    dataFootballLeagueTeamAdapter.notifyDataSetChanged();

                    childList.clear();
                    // The first category is checked and expanded only when it has teams; otherwise
                    // the lower list is left empty and nothing is checked here.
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
    public void showError(String message) {
        // Closes the dialog and leaves the current lists unchanged.
        DialogUtil.dismiss(getActivity(), dialog);

    }

    @Override
    public void setPresenter(DataLeagueLqBestContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void widgetClick(View v) {

    }


    /**
     * Re-requests the activity's current season on a picker refresh; no loading dialog is shown on
     * this path.
     */
    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals("com.android.sports.action.ACTION_PICKER_REFRESH", eventBusModel.getTag())) {
            mPresenter.getBestPlayer(String.valueOf(DataLeagueLqActivity.getCurrent_season_id()),2);
        }
    }

}
