/*
 * Shows one player's season statistics in grouped text fields. initView shows the inherited
 * progress dialog and asks the presenter for stats by DataPlayerActivity's current season id and
 * player id. The presenter replies with onPlayers, which dismisses the dialog, keeps the model and
 * fills the views on the UI thread. It can instead call showError, which only dismisses the
 * dialog. Some fields are shown as the model gives them, while others are season totals made by
 * multiplying a per-match value by the match count.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataPlayerActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.contract.DataPlayerTechnologyContract;
import com.pritetix.oneball.mvp.model.football.FootballStatsSeasonModel;
import com.pritetix.oneball.mvp.presenter.DataPlayerTechnologyPresenter;
import com.pritetix.oneball.utils.DialogUtil;

import java.text.DecimalFormat;

public class DataPlayerTechnologyFragment extends BaseFragment implements DataPlayerTechnologyContract.View {

    DataPlayerTechnologyContract.Presenter mPresenter;
    /**
     * These fields are bound through DataPlayerTechnologyFragment_ViewBinding by these ids. They
     * are null before binding and again after unbind.
     */
    @BindView(R.id.tv_bs_cc)
    TextView tv_bs_cc;
    @BindView(R.id.tv_bs_sf)
    TextView tv_bs_sf;
    @BindView(R.id.tv_bs_cjsj)
    TextView tv_bs_cjsj;


    @BindView(R.id.tv_jq_jqdq)
    TextView tv_jq_jqdq;
    @BindView(R.id.tv_jq_cjjq)
    TextView tv_jq_cjjq;
    @BindView(R.id.tv_jq_hsq)
    TextView tv_jq_hsq;
    @BindView(R.id.tv_jq_cjsm)
    TextView tv_jq_cjsm;
    @BindView(R.id.tv_jq_cjsz)
    TextView tv_jq_cjsz;


    @BindView(R.id.tv_cq_zg)
    TextView tv_cq_zg;
    @BindView(R.id.tv_cq_cjzg)
    TextView tv_cq_cjzg;
    @BindView(R.id.tv_cq_cjgjcs)
    TextView tv_cq_cjgjcs;
    @BindView(R.id.tv_cq_cjcgcq)
    TextView tv_cq_cjcgcq;
    @BindView(R.id.tv_cq_cjcgcc)
    TextView tv_cq_cjcgcc;
    @BindView(R.id.tv_cq_cjcgcz)
    TextView tv_cq_cjcgcz;

    @BindView(R.id.tv_fs_cjqd)
    TextView tv_fs_cjqd;
    @BindView(R.id.tv_fs_cjlj)
    TextView tv_fs_cjlj;
    @BindView(R.id.tv_fs_cjfd)
    TextView tv_fs_cjfd;
    @BindView(R.id.tv_fs_cjjw)
    TextView tv_fs_cjjw;



    @BindView(R.id.tv_qt_cjsw)
    TextView tv_qt_cjsw;
    @BindView(R.id.tv_qt_cjfg)
    TextView tv_qt_cjfg;
    @BindView(R.id.tv_qt_cjbqfg)
    TextView tv_qt_cjbqfg;
    @BindView(R.id.tv_qt_hp)
    TextView tv_qt_hp;
    @BindView(R.id.tv_qt_red)
    TextView tv_qt_red;

    /**
     * Null until the first onPlayers call. updateUI reads it, so it must be set before updateUI
     * runs.
     */
    private FootballStatsSeasonModel.player model;


    @Override
    public int bindLayout() {
        return R.layout.fragment_data_player_technology;
    }

    @Override
    public void initView(View view) {
        mPresenter = new DataPlayerTechnologyPresenter(this);
        // dialog comes from BaseFragment, and it is closed on both the success callback and the
        // error callback.
        dialog.show();
        mPresenter.getPlayers(String.valueOf(DataPlayerActivity.getCurrent_season_id()),String .valueOf(DataPlayerActivity.getPlayer().getId()));
    }


    @Override
    public void widgetClick(View v) {

        switch (v.getId()) {


        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }


    @Override
    public void showError(String errorMsg) {
        DialogUtil.dismiss(getActivity(), dialog);

    }

    @Override
    public void onPlayers(FootballStatsSeasonModel.player model) {
        // The model is stored before updateUI is posted, so the posted run reads this result.
        DialogUtil.dismiss(getActivity(), dialog);
        this.model = model;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUI();

            }
        });
    }

    @Override
    public void setPresenter(DataPlayerTechnologyContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    private void updateUI(){
        model.getMatch_count();
        tv_bs_cc.setText(String.valueOf(model.getMatch_count()));
        tv_bs_sf.setText(String.valueOf(model.getStarting_count()));
        tv_bs_cjsj.setText(String.valueOf(model.getPlaying_time()));

        // Goal and penalty goal are per-match strings scaled up to totals, with the penalty total
        // in parentheses. For goal "0.5", penalty goal "0.1" and 20 matches this shows
        // "10.0(2.0)". parseDouble throws on a null or non-numeric string, and that stops the rest
        // of the update.
        tv_jq_jqdq.setText(new DecimalFormat("0.0").format(Double.parseDouble(model.getGoal())*model.getMatch_count())+"("+ new DecimalFormat("0.0").format(Double.parseDouble(model.getPenalty_goal())*model.getMatch_count())+")");

        double goal = Double.parseDouble(model.getGoal()) * model.getMatch_count();
        // The guard avoids dividing by zero goals, and with none the view keeps whatever text it
        // already had. For a playing time of 1800 and 10 total goals it shows "180.0".
        if (goal > 0) {
            double result = Double.valueOf(model.getPlaying_time()) / goal;
            tv_jq_hsq.setText(new DecimalFormat("0.0").format(result));
        }

        // From here on, values are passed to setText exactly as the model returns them, with no
        // formatting.
        tv_jq_cjsm.setText(model.getShot());
        tv_jq_cjsz.setText(model.getTarget_shot());
        tv_jq_cjjq.setText(model.getGoal());

        // Total assists are the per-match assist value times the match count. For example, "0.25"
        // over 20 matches gives "5.0".
        tv_cq_zg.setText(new DecimalFormat("0.0").format(Double.parseDouble(model.getAssist())*model.getMatch_count()));
        tv_cq_cjzg.setText(model.getAssist());
        tv_cq_cjgjcs.setText(model.getKey_pass());
        tv_cq_cjcgcq.setText(model.getPass_success());
        tv_cq_cjcgcc.setText(model.getLong_pass_success());
        tv_cq_cjcgcz.setText(model.getCross_pass_success());

        tv_fs_cjqd.setText(model.getTackle());
        tv_fs_cjlj.setText(model.getInterception());
        tv_fs_cjfd.setText(model.getBlock());
        tv_fs_cjjw.setText(model.getClearance());

        tv_qt_cjsw.setText(model.getLoss_possession());
        tv_qt_cjfg.setText(model.getFoul());
        tv_qt_cjbqfg.setText(model.getFouled());
        tv_qt_hp.setText(model.getYellow());
        tv_qt_red.setText(model.getRed());

    }
}
