/*
 * Drives a basketball match detail screen that holds ten WebViews, ten LinearLayouts and a
 * two-button RadioGroup. initView builds a MatchBasketballDetailLineupPresenter with this fragment
 * as its view and takes the current match from BaseApplication. It then asks the presenter for
 * that match's lineup and labels the two radio buttons with the Chinese names of the match's first
 * and second team. The presenter answers through onLineup, which keeps the model and runs updateUI
 * on the UI thread, and doBusiness wires radio selection to updateType with 1 or 2.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.contract.MatchBasketballDetailLineupContract;
import com.pritetix.oneball.mvp.model.MatchBasketballDetailModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballNewModel;
import com.pritetix.oneball.mvp.presenter.MatchBasketballDetailLineupPresenter;

/**
 * 伤停名单
 */

public class MatchBasketballDetailInjuryFragment extends BaseFragment implements MatchBasketballDetailLineupContract.View {

    /**
     * Assigned by MatchBasketballDetailInjuryFragment_ViewBinding, so these fields cannot be
     * private, and each id must exist in the layout with the declared view type.
     */
    @BindView(R.id.webView1)
    WebView webView1;
    @BindView(R.id.webView2)
    WebView webView2;
    @BindView(R.id.webView3)
    WebView webView3;
    @BindView(R.id.webView4)
    WebView webView4;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.ll_six)
    LinearLayout llSix;
    @BindView(R.id.ll_seven)
    LinearLayout llSeven;
    @BindView(R.id.ll_eight)
    LinearLayout llEight;
    @BindView(R.id.ll_nine)
    LinearLayout llNine;
    @BindView(R.id.ll_ten)
    LinearLayout llTen;
    @BindView(R.id.webView5)
    WebView webView5;
    @BindView(R.id.webView6)
    WebView webView6;
    @BindView(R.id.webView7)
    WebView webView7;
    @BindView(R.id.webView8)
    WebView webView8;
    @BindView(R.id.webView9)
    WebView webView9;
    @BindView(R.id.webView10)
    WebView webView10;
    @BindView(R.id.rg_live)
    RadioGroup rgLive;
    @BindView(R.id.rb_live_one)
    RadioButton rbLiveOne;
    @BindView(R.id.rb_live_two)
    RadioButton rbLiveTwo;

    /**
     * 比赛对象
     */
    private MatchBasketballDetailModel matchBasketballDetail;
    /**
     * 阵容对象
     */
    private BasketballNewModel model;
    /**
     * Created in initView, and setPresenter can swap it for another Contract.Presenter.
     */
    private MatchBasketballDetailLineupContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.fragment_match_basketball_detail_injury;
    }

    @Override
    public void initView(View view) {
        mPresenter = new MatchBasketballDetailLineupPresenter(this);
        matchBasketballDetail = BaseApplication.getMatchBasketballDetail();
        // Without a match or its match model, no lineup request is made and the radio buttons keep
        // the text from the layout.
        if (matchBasketballDetail != null && matchBasketballDetail.getMatchModel() != null) {
            // The id is sent as text, e.g. an id of 12345 becomes "12345".
            mPresenter.getLineup(String.valueOf(matchBasketballDetail.getMatchModel().getId()));
            // Expects the team list to hold at least two entries, index 0 for the first button and
            // index 1 for the second, each with a child model.
            rbLiveOne.setText(matchBasketballDetail.getMatchModel().getTeam().get(0).getChildModel().getName_zh());
            rbLiveTwo.setText(matchBasketballDetail.getMatchModel().getTeam().get(1).getChildModel().getName_zh());
        }
    }

    @Override
    public void doBusiness(final Context mContext) {
        rgLive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's current checked id. Any id other than the two buttons, such as
                // -1 after clearCheck(), falls through and changes nothing.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_live_one:
                        updateType(1);
                        break;
                    case R.id.rb_live_two:
                        updateType(2);
                        break;
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onLineup(final BasketballNewModel model) {
        this.model = model;
        // The model is stored before posting, so updateUI reads the new value. The fragment must
        // still be attached, because getActivity() is used directly.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUI();
            }
        });
    }

    /**
     * 刷新页面
     */
    private void updateUI() {
    }

    /**
     * 刷新阵容
     */
    private void updateType(int type) {

    }


    @Override
    public void setPresenter(MatchBasketballDetailLineupContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


}
