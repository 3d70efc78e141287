/*
 * Shows a basketball league's player statistics in two linked lists: one of stat categories on top
 * and one of the players ranked in the selected category below. initView wires both adapters,
 * shows the loading dialog and asks the presenter for the current season's data. The presenter
 * answers through onBestPlayer or showError, and both close the dialog. onBestPlayer fills the
 * category list and preselects its first entry. Tapping a category swaps the lower list, and
 * tapping a player opens that player's detail screen. A picker refresh event repeats the request.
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
import com.pritetix.oneball.activity.DataPlayerLqActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballLeagueLqPlayerAdapter;
import com.pritetix.oneball.mvp.adapter.DataFootballLeagueLqPlayerChildAdapter;
import com.pritetix.oneball.mvp.contract.DataLeagueLqBestContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballStatsSeasonModel;
import com.pritetix.oneball.mvp.presenter.DataLeagueLqBestPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球个人数据
 */
public class DataLeagueLqPlayerFragment extends BaseFragment implements DataLeagueLqBestContract.View {

    /**
     * The layout must contain recyclerview1 and recyclerview2, because the binding class looks up
     * both as required views.
     */
    @Override
    public int bindLayout() {
        return R.layout.fragment_data_league_best;
    }

    /**
     * Category rows, backed by playList.
     */
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView1;
    /**
     * Player rows of the selected category, backed by childList.
     */
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerView2;

    private DataFootballLeagueLqPlayerAdapter dataFootballLeaguePlayerAdapter;
    private DataFootballLeagueLqPlayerChildAdapter dataFootballLeaguePlayerChildAdapter;
    /**
     * Handed to the first adapter when it is built; every update clears and refills this same list
     * before notifyDataSetChanged, so the field is never reassigned.
     */
    private List<BasketballStatsSeasonModel.playerSort> playList = new ArrayList<>();
    /**
     * Handed to the second adapter when it is built; it always holds the players of the currently
     * checked category and is refilled in place.
     */
    private List<BasketballStatsSeasonModel.playerSort.data> childList = new ArrayList<>();
    private DataLeagueLqBestContract.Presenter mPresenter;
    /**
     * Latest response, stored so the posted UI runnable in onBestPlayer can read it.
     */
    private BasketballStatsSeasonModel seasonModel;


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View view) {
        // Created here with this fragment as its view; setPresenter can still replace it.
        mPresenter = new DataLeagueLqBestPresenter(this);
        initAdapter1(view);
        initAdapter2(view);

        // Shown before the request; onBestPlayer and showError both dismiss it.
        dialog.show();
        // The season id is read from the activity at call time; this fragment passes 1 as the
        // second argument, where the team fragment passes 2.
        mPresenter.getBestPlayer(String.valueOf(DataLeagueLqActivity.getCurrent_season_id()), 1);
    }

    private void initAdapter1(View view) {
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        dataFootballLeaguePlayerAdapter = new DataFootballLeagueLqPlayerAdapter(playList, getActivity());
        recyclerView1.setAdapter(dataFootballLeaguePlayerAdapter);

        // Single selection: every category is unchecked, then only the tapped one is checked. For
        // example, tapping row 2 of three clears rows 0 and 1, checks row 2 and shows row 2's
        // players below.
        dataFootballLeaguePlayerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (BasketballStatsSeasonModel.playerSort sort : playList) {
                    sort.setCheck(false);
                }

                // position indexes playList, which holds the rows the first adapter shows.
                playList.get(position).setCheck(true);

                // A full refresh is needed because the check flag may change on every row, not
                // just the tapped one.
                dataFootballLeaguePlayerAdapter.notifyDataSetChanged();


                // The lower list is emptied first, so a category with no players leaves it blank
                // rather than showing the previous category.
                childList.clear();
                if (playList.size() > 0) {
                    childList.addAll(playList.get(position).getPlayerList());
                }
                dataFootballLeaguePlayerChildAdapter.notifyDataSetChanged();

            }
        });

    }

    private void initAdapter2(View view) {
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        dataFootballLeaguePlayerChildAdapter = new DataFootballLeagueLqPlayerChildAdapter(childList, getActivity());
        recyclerView2.setAdapter(dataFootballLeaguePlayerChildAdapter);

        dataFootballLeaguePlayerChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opens the player screen with the tapped player's id under "data" and the league
                // model's id under "msg".
                Bundle bundle = new Bundle();
                bundle.putString("data", String.valueOf(childList.get(position).getPlayerId()));
                bundle.putString("msg", String.valueOf(DataLeagueLqActivity.getModel().getId()));
                IntentUtils.gotoActivity(getActivity(), DataPlayerLqActivity.class, bundle);


            }
        });
    }


    /**
     * Result callback from the presenter: stores the model and rebuilds both lists on the UI
     * thread.
     */
    @Override
    public void onBestPlayer(BasketballStatsSeasonModel model) {
        DialogUtil.dismiss(getActivity(), dialog);
        seasonModel = model;
        // The lists are shared with the adapters, so they are mutated and notified on the UI
        // thread; runOnUiThread runs the block at once if already there and posts it otherwise.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty category list skips the whole update, so whatever rows were shown
                // before stay on screen.
                if (seasonModel.getPlayerSortList().size() > 0) {
                    playList.clear();
                    playList.addAll(seasonModel.getPlayerSortList());
                    dataFootballLeaguePlayerAdapter.notifyDataSetChanged();

                    childList.clear();
                    // Preselects the first category only when it has players; otherwise no row is
                    // checked here and the lower list stays empty.
                    if (seasonModel.getPlayerSortList().get(0).getPlayerList().size() > 0) {
                        seasonModel.getPlayerSortList().get(0).setCheck(true);
                        childList.addAll(seasonModel.getPlayerSortList().get(0).getPlayerList());
                    }
                    dataFootballLeaguePlayerChildAdapter.notifyDataSetChanged();

                }
            }
        });

    }

    /**
     * Only closes the loading dialog; both lists keep their previous contents.
     */
    @Override
    public void showError(String message) {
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
     * A picker refresh repeats the same request for the activity's current season id, without
     * showing the loading dialog.
     */
    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals("com.android.sports.action.ACTION_PICKER_REFRESH", eventBusModel.getTag())) {
            mPresenter.getBestPlayer(String.valueOf(DataLeagueLqActivity.getCurrent_season_id()), 1);
        }
    }




}
