/*
 * Shows a team's best-player rankings in two linked lists. recyclerView1 lists ranking categories
 * (playList), and recyclerView2 lists the players of the selected category (childList). initView
 * wires both adapters, shows the loading dialog and requests data with the team id and season id
 * from DataTeamLqActivity; onBestPlayer then fills the categories and preselects the first one.
 * Tapping a category moves the check flag to it and swaps childList to its players, and tapping a
 * player opens DataPlayerLqActivity for that player. Both lists are the adapters' own backing
 * lists, so they are changed in place and then notified.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataPlayerLqActivity;
import com.pritetix.oneball.activity.DataTeamLqActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballTeamPlayerAdapter;
import com.pritetix.oneball.mvp.adapter.DataFootballTeamPlayerChildAdapter;
import com.pritetix.oneball.mvp.contract.DataTeamLqPlayerContract;
import com.pritetix.oneball.mvp.model.football.FootballPlayerSortModel;
import com.pritetix.oneball.mvp.presenter.DataTeamLqPlayerPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class DataTeamLqPlayerFragment extends BaseFragment implements DataTeamLqPlayerContract.View {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerView2;
    DataTeamLqPlayerContract.Presenter mPresenter;
    private DataFootballTeamPlayerAdapter dataFootballTeamPlayerAdapter;
    private DataFootballTeamPlayerChildAdapter dataFootballTeamPlayerChildAdapter;
    /**
     * Categories; each one's check flag marks the selected row, and the click handler leaves
     * exactly one of them set.
     */
    private List<FootballPlayerSortModel> playList = new ArrayList<>();
    /**
     * Players of the currently selected category; this list is rebuilt on every selection.
     */
    private List<FootballPlayerSortModel.data> childList = new ArrayList<>();


    @Override
    public void initView(View view) {
        mPresenter = new DataTeamLqPlayerPresenter(this);
        initAdapter1(view);
        // Both adapters must exist before the request and before any click, since onBestPlayer and
        // the click handlers use both.
        initAdapter2(view);
        dialog.show();
        mPresenter.getBestPlayer(String.valueOf(DataTeamLqActivity.getModel().getId()), String.valueOf(DataTeamLqActivity.getCurrent_season_id()));
        // Registers the fragment itself as the click listener for tvType.
        tvType.setOnClickListener(this);
    }

    private void initAdapter1(View view) {
        //防止页面跳转闪动
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        dataFootballTeamPlayerAdapter = new DataFootballTeamPlayerAdapter(playList, getActivity());
        recyclerView1.setAdapter(dataFootballTeamPlayerAdapter);
        dataFootballTeamPlayerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every check flag first so that only the tapped category stays marked.
                for (FootballPlayerSortModel model : playList) {
                    model.setCheck(false);
                }
                playList.get(position).setCheck(true);
                dataFootballTeamPlayerAdapter.notifyDataSetChanged();
                childList.clear();
                // A category without players leaves childList empty, so the second list goes
                // blank.
                if (playList.get(position).getPlayerList().size() > 0)
                    childList.addAll(playList.get(position).getPlayerList());
                dataFootballTeamPlayerChildAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initAdapter2(View view) {
        //防止页面跳转闪动
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        dataFootballTeamPlayerChildAdapter = new DataFootballTeamPlayerChildAdapter(childList, getActivity());
        recyclerView2.setAdapter(dataFootballTeamPlayerChildAdapter);
        dataFootballTeamPlayerChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle b = new Bundle();
                // Passes the player id under "data" and the league id from DataTeamLqActivity
                // under "msg" for DataPlayerLqActivity to read.
                b.putString("data", childList.get(position).getPlayerId());
                b.putString("msg", DataTeamLqActivity.getLeague_id());
                IntentUtils.gotoActivity(getActivity(), DataPlayerLqActivity.class, b);
            }
        });

    }




    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_data_team_best;
    }

    @Override
    public void doBusiness(Context mContext) {

    }


    @Override
    public void onBestPlayer(final List<FootballPlayerSortModel> model) {
        DialogUtil.dismiss(getActivity(), dialog);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty reply leaves both lists as they were.
                if (model.size() > 0) {
                    playList.clear();
                    playList.addAll(model);
                    dataFootballTeamPlayerAdapter.notifyDataSetChanged();

                    childList.clear();
                    // The first category is checked only if it has players. For example,
                    // categories [A with 0 players, B with 3] show both rows with none checked,
                    // and the player list stays empty until B is tapped.
                    if (model.get(0).getPlayerList().size() > 0) {
                        model.get(0).setCheck(true);
                        childList.addAll(model.get(0).getPlayerList());
                    }
                    dataFootballTeamPlayerChildAdapter.notifyDataSetChanged();

                }
            }
        });

    }

    @Override
    public void showError(String error) {
        // Only dismisses the dialog; both lists keep their current contents.
        DialogUtil.dismiss(getActivity(), dialog);
    }

    @Override
    public void setPresenter(DataTeamLqPlayerContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
