/*
 * Requests one basketball player's season statistics and receives them through the
 * DataPlayerLqTechnologyContract view callbacks. initView builds a presenter, shows the inherited
 * loading dialog and asks for stats using the current season id and player id read statically from
 * DataPlayerLqActivity. The presenter answers through onPlayers or showError, and both close the
 * dialog. onPlayers also stores the result and hands a UI refresh to the main thread.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataPlayerLqActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.contract.DataPlayerLqTechnologyContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballStatsSeasonModel;
import com.pritetix.oneball.mvp.presenter.DataPlayerLqTechnologyPresenter;
import com.pritetix.oneball.utils.DialogUtil;

public class DataPlayerLqTechnologyFragment extends BaseFragment implements DataPlayerLqTechnologyContract.View {
    @BindView(R.id.tv_bs_cc)
    TextView tv_bs_cc;
    /**
     * Created in initView. setPresenter replaces it with whatever instance is passed in.
     */
    DataPlayerLqTechnologyContract.Presenter mPresenter;
    @BindView(R.id.tv_bs_sf)
    TextView tv_bs_sf;
    @BindView(R.id.tv_bs_cjsj)
    TextView tv_bs_cjsj;

    @BindView(R.id.tv_cq_cjgjcs)
    TextView tv_cq_cjgjcs;
    @BindView(R.id.tv_cq_zg)
    TextView tv_cq_zg;
    @BindView(R.id.tv_cq_cjcgcc)
    TextView tv_cq_cjcgcc;
    @BindView(R.id.tv_cq_cjcgcq)
    TextView tv_cq_cjcgcq;
    @BindView(R.id.tv_cq_cjcgcz)
    TextView tv_cq_cjcgcz;
    @BindView(R.id.tv_cq_cjzg)
    TextView tv_cq_cjzg;

    @BindView(R.id.tv_fs_cjfd)
    TextView tv_fs_cjfd;
    @BindView(R.id.tv_fs_cjjw)
    TextView tv_fs_cjjw;
    @BindView(R.id.tv_fs_cjlj)
    TextView tv_fs_cjlj;
    @BindView(R.id.tv_fs_cjqd)
    TextView tv_fs_cjqd;

    @BindView(R.id.tv_jq_jqdq)
    TextView tv_jq_jqdq;
    @BindView(R.id.tv_jq_cjsz)
    TextView tv_jq_cjsz;
    @BindView(R.id.tv_jq_cjsm)
    TextView tv_jq_cjsm;
    @BindView(R.id.tv_jq_cjjq)
    TextView tv_jq_cjjq;
    @BindView(R.id.tv_jq_hsq)
    TextView tv_jq_hsq;

    @BindView(R.id.tv_qt_hp)
    TextView tv_qt_hp;
    @BindView(R.id.tv_qt_red)
    TextView tv_qt_red;
    @BindView(R.id.tv_qt_cjfg)
    TextView tv_qt_cjfg;
    @BindView(R.id.tv_qt_cjsw)
    TextView tv_qt_cjsw;
    @BindView(R.id.tv_qt_cjbqfg)
    TextView tv_qt_cjbqfg;
    /**
     * Most recent stats received in onPlayers; null until the first successful response.
     */
    private BasketballStatsSeasonModel.player model;


    @Override
    public void initView(View view) {
        // The request starts as soon as the view is initialised, so DataPlayerLqActivity must
        // already hold a player: getPlayer().getId() is read here without a null check. Both ids
        // are converted to strings with String.valueOf before being passed.
        mPresenter = new DataPlayerLqTechnologyPresenter(this);
        dialog.show();
        mPresenter.getPlayers(String.valueOf(DataPlayerLqActivity.getCurrent_season_id()), String.valueOf(DataPlayerLqActivity.getPlayer().getId()));
    }

    @Override
    public void widgetClick(View v) {

        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    public void setPresenter(DataPlayerLqTechnologyContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onPlayers(BasketballStatsSeasonModel.player model) {
        // The dialog is closed before the result is stored. The refresh is posted through
        // runOnUiThread because this callback may arrive on a background thread; if it is already
        // on the main thread, the Runnable runs immediately.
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
    public void showError(String message) {
        // Only the loading dialog is closed; the message is neither displayed nor logged here.
        DialogUtil.dismiss(getActivity(), dialog);
    }

    private void updateUI() {
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_data_player_technology;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

}
