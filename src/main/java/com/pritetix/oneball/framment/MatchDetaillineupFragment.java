/*
 * Shows both teams' lineups for the match held by BaseApplication: all starters in one list and
 * each team's substitutes in two more. initView builds the presenter and the two substitute lists
 * at once. The starter list waits until ivLineup has been laid out, so its adapter gets the
 * image's measured height. doBusiness fills in the team names and logos from the stored match and
 * asks the presenter for the lineup. onLineup then copies the result into the three lists on the
 * UI thread. Team index 0 feeds every home view and index 1 every away view.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchDetailLineupAdapter;
import com.pritetix.oneball.mvp.adapter.MatchDetailLineupBackupAdapter;
import com.pritetix.oneball.mvp.contract.MatchDetailLineupContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.MatchFootballDetailModel;
import com.pritetix.oneball.mvp.model.football.FootballLineupModel;
import com.pritetix.oneball.mvp.model.football.FootballMatchModel;
import com.pritetix.oneball.mvp.presenter.MatchDetailLineupPresenter;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchDetaillineupFragment extends BaseFragment implements MatchDetailLineupContract.View {
    @BindView(R.id.iv_lineup)
    ImageView ivLineup;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerView2;
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.iv_away_logo)
    ImageView ivAwayLogo;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.tv_home_zx)
    TextView tvHomeZx;
    @BindView(R.id.tv_away_zx)
    TextView tvAwayZx;
    @BindView(R.id.iv_home_tb)
    ImageView ivHomeTb;
    @BindView(R.id.tv_home_tb)
    TextView tvHomeTb;
    @BindView(R.id.iv_away_tb)
    ImageView ivAwayTb;
    @BindView(R.id.tv_ayay_tb)
    TextView tvAwayTb;

    MatchDetailLineupContract.Presenter mPresenter;
    private MatchDetailLineupAdapter lineupAdapter;
    private MatchDetailLineupBackupAdapter lineupBackupAdapter;
    private MatchDetailLineupBackupAdapter lineupBackup2Adapter;
    /**
     * Starters of both teams in one list, team 0 first. Each entry is tagged through setType with
     * 1 or 2 according to its team.
     */
    private List<FootballLineupModel.team.start> modelList = new ArrayList<>();
    /**
     * Substitutes of team 0, shown in recyclerView1.
     */
    private List<FootballLineupModel.team.backup> listOne = new ArrayList<>();
    /**
     * Substitutes of team 1, shown in recyclerView2.
     */
    private List<FootballLineupModel.team.backup> listTwo = new ArrayList<>();
    private MatchFootballDetailModel dataMatch;
    /**
     * Replaced by the measured height of ivLineup before initAdapter reads it, because initAdapter
     * runs only from the posted runnable below.
     */
    private int lineupHeight = 2663;

    @Override
    public void initView(View view) {
        // The starter adapter is built inside a posted runnable so that the image height is read
        // after layout has had a chance to run.
        ivLineup.post(new Runnable() {
            @Override
            public void run() {
                lineupHeight = ivLineup.getHeight();
                initAdapter(view);
            }
        });

        mPresenter = new MatchDetailLineupPresenter(this);

        initAdapter1(view);
        initAdapter2(view);
    }

    private void initAdapter(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The measured height is passed to the adapter together with the starters list.
        lineupAdapter = new MatchDetailLineupAdapter(modelList, getActivity(), lineupHeight);
        recyclerView.setAdapter(lineupAdapter);
        lineupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void initAdapter1(View view) {
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        // The third argument tells the two substitute lists apart: 1 for team 0 here, and 2 for
        // team 1 in initAdapter2.
        lineupBackupAdapter = new MatchDetailLineupBackupAdapter(listOne, getActivity(), 1);
        recyclerView1.setAdapter(lineupBackupAdapter);
        lineupBackupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void initAdapter2(View view) {
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        ((SimpleItemAnimator) recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        lineupBackup2Adapter = new MatchDetailLineupBackupAdapter(listTwo, getActivity(), 2);
        recyclerView2.setAdapter(lineupBackup2Adapter);
        lineupBackup2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        dataMatch = BaseApplication.getDataMatch();
        // Both steps need dataMatch. Without a match model, no lineup is requested.
        if(dataMatch != null){
            if(dataMatch.getMatchModel() != null){
                mPresenter.getLineup(String.valueOf(dataMatch.getMatchModel().getId()));
            }
            try {
                // Any exception from updateUI is dropped, for example when the match has fewer
                // than two teams. The header views are then left as they were.
                updateUI();
            }catch (Exception e){}
        }
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onLineup(FootballLineupModel model) {
        // Posted to the UI thread because the presenter may call back from another thread. A null
        // model changes nothing.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(model != null){
                    // The formation is shown after the label text from match_detail_zx. This code
                    // needs the result to hold at least two teams.
                    tvHomeZx.setText(getString(R.string.match_detail_zx) + model.getTeam().get(0).getFormation());
                    tvAwayZx.setText(getString(R.string.match_detail_zx) + model.getTeam().get(1).getFormation());

                    modelList.clear();
                    // Tags are set before the starters are added, so every row in modelList
                    // carries its team number.
                    for (FootballLineupModel.team.start start : model.getTeam().get(0).getStart()){
                        start.setType(1);
                    }
                    for (FootballLineupModel.team.start start : model.getTeam().get(1).getStart()){
                        start.setType(2);
                    }
                    modelList.addAll(model.getTeam().get(0).getStart());
                    modelList.addAll(model.getTeam().get(1).getStart());
                    lineupAdapter.notifyDataSetChanged();

                    // Both substitute lists are cleared before refilling, so a repeated result
                    // never duplicates rows.
                    listOne.clear();
                    listOne.addAll(model.getTeam().get(0).getBackup());
                    lineupBackupAdapter.notifyDataSetChanged();

                    listTwo.clear();
                    listTwo.addAll(model.getTeam().get(1).getBackup());
                    lineupBackup2Adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void setPresenter(MatchDetailLineupContract.Presenter presenter) {
        mPresenter = presenter;
    }


    private void updateUI(){
        // Each team's name comes from getName_zh on its child model. The same name and logo appear
        // twice per team: once in the header views and once in the tb views.
        tvHomeName.setText(dataMatch.getMatchModel().getTeam().get(0).getChildModel().getName_zh());
        tvAwayName.setText(dataMatch.getMatchModel().getTeam().get(1).getChildModel().getName_zh());

        tvHomeTb.setText(dataMatch.getMatchModel().getTeam().get(0).getChildModel().getName_zh());
        tvAwayTb.setText(dataMatch.getMatchModel().getTeam().get(1).getChildModel().getName_zh());

        GlideUtils.loadCustomerViewHolder(getActivity(), dataMatch.getMatchModel().getTeam().get(0).getChildModel().getPic(),ivHomeLogo);
        GlideUtils.loadCustomerViewHolder(getActivity(), dataMatch.getMatchModel().getTeam().get(1).getChildModel().getPic(),ivAwayLogo);

        GlideUtils.loadCustomerViewHolder(getActivity(), dataMatch.getMatchModel().getTeam().get(0).getChildModel().getPic(),ivHomeTb);
        GlideUtils.loadCustomerViewHolder(getActivity(), dataMatch.getMatchModel().getTeam().get(1).getChildModel().getPic(),ivAwayTb);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_match_detail_lineup;
    }
}
