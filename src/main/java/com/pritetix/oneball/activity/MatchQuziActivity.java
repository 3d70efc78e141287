/*
 * Lets a signed-in user stake points on one outcome of a match and send that pick. initView
 * creates the presenter and requests the match using the intent's "data" extra. onMatchGet stores
 * the result and redraws the header and odds on the UI thread. Tapping one of six option rows sets
 * the bet family and slot, and the radio group sets the stake. btn_ok then sends these values,
 * with the same "data" value as record id, through getMatchSave. The result or error is shown as a
 * toast after the progress dialog is dismissed.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.contract.MatchQuziContract;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.mvp.model.SportsMatchQuziParam;
import com.pritetix.oneball.mvp.presenter.MatchQuziPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;

/**
 * Acts as the view side of MatchQuziContract. The views registered with this activity in initView
 * have their clicks handled in widgetClick.
 */
public class MatchQuziActivity extends BaseActivity implements MatchQuziContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rg_live)
    RadioGroup rgLive;
    @BindView(R.id.ll_jc1)
    LinearLayout llJc1;
    @BindView(R.id.tv_jc1)
    TextView tvJc1;
    @BindView(R.id.tv_jc_odd1)
    TextView tvJcOdd1;
    @BindView(R.id.ll_jc2)
    LinearLayout llJc2;
    @BindView(R.id.tv_jc2)
    TextView tvJc2;
    @BindView(R.id.tv_jc_odd2)
    TextView tvJcOdd2;
    @BindView(R.id.ll_jc3)
    LinearLayout llJc3;
    @BindView(R.id.tv_jc3)
    TextView tvJc3;
    @BindView(R.id.tv_jc_odd3)
    TextView tvJcOdd3;
    @BindView(R.id.ll_rq1)
    LinearLayout llRq1;
    @BindView(R.id.tv_rq1)
    TextView tvRq1;
    @BindView(R.id.tv_rq_r1)
    TextView tvRqR1;
    @BindView(R.id.tv_rq_odd1)
    TextView tvRqOdd1;
    @BindView(R.id.ll_rq2)
    LinearLayout llRq2;
    @BindView(R.id.tv_rq2)
    TextView tvRq2;
    @BindView(R.id.tv_rq_r2)
    TextView tvRqR2;
    @BindView(R.id.tv_rq_odd2)
    TextView tvRqOdd2;
    @BindView(R.id.ll_rq3)
    LinearLayout llRq3;
    @BindView(R.id.tv_rq3)
    TextView tvRq3;
    @BindView(R.id.tv_rq_r3)
    TextView tvRqR3;
    @BindView(R.id.tv_rq_odd3)
    TextView tvRqOdd3;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_ls)
    TextView tvLs;
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.iv_away_logo)
    ImageView ivAwayLogo;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;

    /**
     * Created in initView; setPresenter can replace it with another instance.
     */
    private MatchQuziContract.Presenter mPresenter;
    /**
     * Stays null until onMatchGet arrives. updateUI reads it without a null check, so updateUI
     * runs only from onMatchGet's posted runnable.
     */
    private SportsMatch sportsMatch;

    /**
     * programType is 1 for the ll_jc rows and 2 for the ll_rq rows. programCheck is the row
     * position, 1 to 3. The defaults equal the ll_jc1 pick even though no row is highlighted until
     * one is tapped.
     */
    private Integer programType = 1;
    private Integer programCheck = 1;
    /**
     * Stake in points. 50 is the value the radio listener assigns for rb_live_one.
     */
    private Integer programIntegral = 50;

    @Override
    public int bindLayout() {
        return R.layout.activity_match_quzi;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // The presenter must exist before the request is made. The same "data" extra is reused
        // later as the record id in the save request.
        mPresenter = new MatchQuziPresenter(this);
        mPresenter.getMatchGet(getIntent().getStringExtra("data"));
        tvTitle.setText(R.string.mine_jfjc);
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.match_jcjl);
        tvRight.setTextColor(getColor(R.color.black));
        ivBack.setVisibility(View.VISIBLE);

        tvRight.setOnClickListener(this);
        llJc1.setOnClickListener(this);
        llJc2.setOnClickListener(this);
        llJc3.setOnClickListener(this);
        llRq1.setOnClickListener(this);
        llRq2.setOnClickListener(this);
        llRq3.setOnClickListener(this);
        btnOk.setOnClickListener(this);

        // Each radio button stands for a stake in points
        rgLive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's checked id rather than the checkedId argument. Example:
                // checking rb_live_three makes the stake 200. An id matching no case leaves the
                // previous stake unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_live_one:
                        programIntegral = 50;
                        break;
                    case R.id.rb_live_two:
                        programIntegral = 100;
                        break;
                    case R.id.rb_live_three:
                        programIntegral = 200;
                        break;
                    case R.id.rb_live_four:
                        programIntegral = 500;
                        break;
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        // Clear the previous selection before applying the new one
        llJc1.setSelected(false);
        tvJc1.setSelected(false);
        tvJcOdd1.setSelected(false);

        llJc2.setSelected(false);
        tvJc2.setSelected(false);
        tvJcOdd2.setSelected(false);

        llJc3.setSelected(false);
        tvJc3.setSelected(false);
        tvJcOdd3.setSelected(false);

        llRq1.setSelected(false);
        tvRq1.setSelected(false);
        tvRqOdd1.setSelected(false);

        llRq2.setSelected(false);
        tvRq2.setSelected(false);
        tvRqOdd2.setSelected(false);

        llRq3.setSelected(false);
        tvRq3.setSelected(false);
        tvRqOdd3.setSelected(false);


        // Each row sets both values. Example: tapping ll_rq2 gives programType 2 and programCheck
        // 2; tapping ll_jc3 gives 1 and 3.
        switch (v.getId()) {
            case R.id.tv_right:
                IntentUtils.gotoActivity(this, MatchQuziOldActivity.class);
                break;
            case R.id.ll_jc1:
                llJc1.setSelected(true);
                tvJc1.setSelected(true);
                tvJcOdd1.setSelected(true);
                programCheck = 1;
                programType = 1;
                break;
            case R.id.ll_jc2:
                llJc2.setSelected(true);
                tvJc2.setSelected(true);
                tvJcOdd2.setSelected(true);
                programCheck = 2;
                programType = 1;
                break;
            case R.id.ll_jc3:
                llJc3.setSelected(true);
                tvJc3.setSelected(true);
                tvJcOdd3.setSelected(true);
                programCheck = 3;
                programType = 1;
                break;
            case R.id.ll_rq1:
                llRq1.setSelected(true);
                tvRq1.setSelected(true);
                tvRqOdd1.setSelected(true);
                programCheck = 1;
                programType = 2;
                break;
            case R.id.ll_rq2:
                llRq2.setSelected(true);
                tvRq2.setSelected(true);
                tvRqOdd2.setSelected(true);
                programCheck = 2;
                programType = 2;
                break;
            case R.id.ll_rq3:
                llRq3.setSelected(true);
                tvRq3.setSelected(true);
                tvRqOdd3.setSelected(true);
                programCheck = 3;
                programType = 2;
                break;
            case R.id.btn_ok:
                // Shows the progress dialog; onMatchSave or showError dismisses it when the
                // presenter replies.
                dialog.show();
                SportsMatchQuziParam param = new SportsMatchQuziParam();
                param.setRecordId(getIntent().getStringExtra("data"));
                // Sends the current type, slot and stake, whatever row and radio button were last
                // chosen.
                param.setUserId(BaseApplication.getSportsUser().getUserId());
                param.setQuziType(programType);
                param.setQuziCheck(programCheck);
                param.setQuziIntegral(programIntegral);
                mPresenter.getMatchSave(param);
                break;
        }
    }

    @Override
    public void onMatchGet(SportsMatch model) {
        // Stored before posting so the runnable reads the new model. runOnUiThread is used because
        // this callback may arrive off the main thread.
        this.sportsMatch = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUI();
            }
        });
    }

    @Override
    public void onMatchSave(String model) {
        // Dismisses the dialog opened by btn_ok, then toasts the text returned by the save.
        DialogUtil.dismiss(this, dialog);
        show(model);
    }

    @Override
    public void showError(String message) {
        DialogUtil.dismiss(this, dialog);
        show(message);
    }

    @Override
    public void setPresenter(MatchQuziContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void show(String data) {
        DialogUtil.toast(this, data);
    }

    private void updateUI() {
        // The header joins league name and match time with two spaces, e.g. "League  20:00".
        tvLs.setText(sportsMatch.getLeagueName() + "  " + sportsMatch.getMatchTime());

        GlideUtils.loadViewHolder(this, sportsMatch.getHomeLogo(), ivHomeLogo);
        GlideUtils.loadViewHolder(this, sportsMatch.getAwayLogo(), ivAwayLogo);
        tvHomeName.setText(sportsMatch.getHomeName());
        tvAwayName.setText(sportsMatch.getAwayName());

        // Both team blocks are made visible once match data is present.
        llOne.setVisibility(View.VISIBLE);
        llTwo.setVisibility(View.VISIBLE);

        if (sportsMatch.getOddsModel() != null) {
            // European odds fill the three ll_jc texts only when the option list has exactly three
            // entries. Index 0 goes to tvJcOdd1, 1 to tvJcOdd2 and 2 to tvJcOdd3. With any other
            // count, the texts keep their layout values.
            if (sportsMatch.getOddsModel().getEuropean() != null && sportsMatch.getOddsModel().getEuropean().getOddsNew() != null && sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption() != null && sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption().size() == 3) {
                String one = sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption().get(0).getRate();
                String two = sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption().get(1).getRate();
                String three = sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption().get(2).getRate();
                tvJcOdd1.setText(getString(R.string.match_pl) + " " + one);
                tvJcOdd2.setText(getString(R.string.match_pl) + " " + two);
                tvJcOdd3.setText(getString(R.string.match_pl) + " " + three);
            }
            // Asian odds require exactly two options. Index 0 goes to tvRqOdd1 and index 1 to
            // tvRqOdd3, while tvRqOdd2 keeps its layout text. For example, rates "0.9" and "1.0"
            // set the first and third rows only.
            if (sportsMatch.getOddsModel().getAsia() != null && sportsMatch.getOddsModel().getAsia().getOddsNew() != null && sportsMatch.getOddsModel().getAsia().getOddsNew().getOption() != null && sportsMatch.getOddsModel().getAsia().getOddsNew().getOption().size() == 2) {
                String one = sportsMatch.getOddsModel().getAsia().getOddsNew().getOption().get(0).getRate();
                String two = sportsMatch.getOddsModel().getAsia().getOddsNew().getOption().get(1).getRate();
                tvRqOdd1.setText(getString(R.string.match_pl) + " " + one);
                tvRqOdd3.setText(getString(R.string.match_pl) + " " + two);
            }

        }
    }
}
