/*
 * Form for publishing a prediction plan on one match. initView requests the match whose id is in
 * the "data" extra; onMatchGet stores it and updateUI fills in the league line, team names, logos
 * and odds. Taps arrive in widgetClick: the six option rows act as a single exclusive choice that
 * sets programType (1 for the jc rows, 2 for the rq rows) and programCheck (1 to 3), while the
 * radio group sets programIntegral. Saving checks the two text fields, shows the progress dialog,
 * builds a SportsMatchProgram and hands it to the presenter; onMatchSave or showError dismisses
 * the dialog.
 */
package com.pritetix.oneball.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.contract.MatchPostContract;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.mvp.model.SportsMatchProgram;
import com.pritetix.oneball.mvp.presenter.MatchPostPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;

public class MatchPostActivity extends BaseActivity implements MatchPostContract.View {

    private MatchPostContract.Presenter mPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.iv_away_logo)
    ImageView ivAwayLogo;
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_ls)
    TextView tvLs;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.tv_jc1)
    TextView tvJc1;
    @BindView(R.id.tv_jc_odd1)
    TextView tvJcOdd1;
    @BindView(R.id.ll_jc1)
    LinearLayout llJc1;
    @BindView(R.id.tv_jc_odd2)
    TextView tvJcOdd2;
    @BindView(R.id.tv_jc2)
    TextView tvJc2;
    @BindView(R.id.ll_jc2)
    LinearLayout llJc2;
    @BindView(R.id.tv_jc3)
    TextView tvJc3;
    @BindView(R.id.tv_jc_odd3)
    TextView tvJcOdd3;
    @BindView(R.id.ll_jc3)
    LinearLayout llJc3;
    @BindView(R.id.ll_one)
    LinearLayout llOne;

    @BindView(R.id.tv_rq_r1)
    TextView tvRqR1;
    @BindView(R.id.tv_rq_odd1)
    TextView tvRqOdd1;
    @BindView(R.id.tv_rq1)
    TextView tvRq1;
    @BindView(R.id.ll_rq1)
    LinearLayout llRq1;
    @BindView(R.id.tv_rq_r2)
    TextView tvRqR2;
    @BindView(R.id.tv_rq_odd2)
    TextView tvRqOdd2;
    @BindView(R.id.tv_rq2)
    TextView tvRq2;
    @BindView(R.id.ll_rq2)
    LinearLayout llRq2;
    @BindView(R.id.tv_rq_r3)
    TextView tvRqR3;
    @BindView(R.id.tv_rq_odd3)
    TextView tvRqOdd3;
    @BindView(R.id.tv_rq3)
    TextView tvRq3;
    @BindView(R.id.ll_rq3)
    LinearLayout llRq3;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;

    @BindView(R.id.rg_live)
    RadioGroup rgLive;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Filled by onMatchGet; updateUI reads it and assumes it is non-null.
     */
    private SportsMatch sportsMatch;

    /**
     * Defaults go out unchanged if the user saves without tapping an option row: type 1 and check
     * 1.
     */
    private Integer programType = 1;

    private Integer programCheck = 1;

    /**
     * Points value from the radio group; 0 unless another button is checked.
     */
    private Integer programIntegral = 0;

    @Override
    public int bindLayout() {

        return R.layout.activity_match_post;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(MatchPostActivity.this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)
                .init();


        mPresenter = new MatchPostPresenter(this);
        // The same "data" id is sent later as the plan's record id on save.
        mPresenter.getMatchGet(getIntent().getStringExtra("data"));


        tvTitle.setText(R.string.match_fbfa);
        ivBack.setVisibility(View.VISIBLE);

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.match_fbls);
        tvRight.setTextColor(getColor(R.color.black));

        ivBack.setVisibility(View.VISIBLE);

        // This activity is the click listener for the title action, the six option rows and the
        // save button; widgetClick handles each id.
        tvRight.setOnClickListener(this);

        llJc1.setOnClickListener(this);
        llJc2.setOnClickListener(this);
        llJc3.setOnClickListener(this);

        llRq1.setOnClickListener(this);
        llRq2.setOnClickListener(this);
        llRq3.setOnClickListener(this);

        btnOk.setOnClickListener(this);

        rgLive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Reads the group's checked id rather than the callback argument; an id outside
                // the four cases leaves programIntegral unchanged. E.g. checking rb_live_three
                // sets 50.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_live_one:
                        programIntegral = 0;
                        break;
                    case R.id.rb_live_two:
                        programIntegral = 20;
                        break;
                    case R.id.rb_live_three:
                        programIntegral = 50;
                        break;
                    case R.id.rb_live_four:
                        programIntegral = 100;
                        break;
                }
            }
        });

    }

    @Override
    public void widgetClick(View paramView) {

        // Every option row and its two texts are deselected before the switch, so at most one row
        // is highlighted. Tapping tv_right or btn_ok also clears the highlight but leaves
        // programType and programCheck as they were.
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

        // Each option row sets its own highlight and a (type, check) pair; e.g. ll_rq2 gives
        // programType 2 and programCheck 2.
        switch (paramView.getId()) {
            case R.id.tv_right:
                IntentUtils.gotoActivity(MatchPostActivity.this, MatchListOldActivity.class);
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
            case R.id.btn_ok://保存
                // Both the plan name and content are required; TextUtils.isEmpty treats whitespace
                // as non-empty, so "  " passes.
                if (TextUtils.isEmpty(edName.getText().toString()) || TextUtils.isEmpty(edContent.getText().toString())) {
                    show(getString(R.string.app_zqz))   ;
                } else {
                    // Shown before the request; only onMatchSave or showError dismiss it.
                    dialog.show();
                    SportsMatchProgram sportsMatchProgram = new SportsMatchProgram();
                    sportsMatchProgram.setProgramTitle(edName.getText().toString());
                    sportsMatchProgram.setRecordId(getIntent().getStringExtra("data"));
                    // Requires a logged-in user, since getSportsUser() is dereferenced directly.
                    sportsMatchProgram.setUserId(BaseApplication.getSportsUser().getUserId());
                    sportsMatchProgram.setProgramType(programType);
                    sportsMatchProgram.setProgramCheck(programCheck);
                    sportsMatchProgram.setProgramIntegral(programIntegral);
                    sportsMatchProgram.setProgramContent(edContent.getText().toString());
                    mPresenter.getMatchSave(sportsMatchProgram);
                }
                break;
        }
    }

    @Override
    public void setPresenter(MatchPostContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onMatchGet(SportsMatch model) {
        // Stored before posting to the UI thread so updateUI reads the new match.
        sportsMatch = model;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUI();
            }
        });
    }

    @Override
    public void onMatchSave(String model) {
        // On success the server's message is toasted and the screen closes.
        DialogUtil.dismiss(MatchPostActivity.this, dialog);
        show(model);
        finish();
    }

    @Override
    public void showError(String msg) {
        DialogUtil.dismiss(MatchPostActivity.this, dialog);
        show(msg);
    }

    private void show(String data) {
        DialogUtil.toast(MatchPostActivity.this, data);
    }

    private void updateUI() {
        // League name and match time share one line, separated by two spaces.
        tvLs.setText(sportsMatch.getLeagueName() + "  " + sportsMatch.getMatchTime());

        GlideUtils.loadViewHolder(MatchPostActivity.this, sportsMatch.getHomeLogo(), ivHomeLogo);
        GlideUtils.loadViewHolder(MatchPostActivity.this, sportsMatch.getAwayLogo(), ivAwayLogo);

        tvHomeName.setText(sportsMatch.getHomeName());
        tvAwayName.setText(sportsMatch.getAwayName());

        // Both odds blocks are shown whether or not odds data is present.
        llOne.setVisibility(View.VISIBLE);
        llTwo.setVisibility(View.VISIBLE);

        // Odds texts are filled only when the European option list has exactly three entries,
        // mapped in order: options 0, 1 and 2 go to jc rows 1, 2 and 3; otherwise the layout's
        // text remains.
        if (sportsMatch.getOddsModel() != null) {
            if ((sportsMatch.getOddsModel().getEuropean() != null) && (sportsMatch.getOddsModel().getEuropean().getOddsNew() != null)
                    && (sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption() != null) && (sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption().size() == 3)) {

                tvJcOdd1.setText(getString(R.string.match_pl) + " " + sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption().get(0).getRate());
                tvJcOdd2.setText(getString(R.string.match_pl) + " " + sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption().get(1).getRate());
                tvJcOdd3.setText(getString(R.string.match_pl) + " " + sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption().get(2).getRate());
            }

            if ((sportsMatch.getOddsModel().getAsia() != null) && (sportsMatch.getOddsModel().getAsia().getOddsNew() != null)
                    && (sportsMatch.getOddsModel().getAsia().getOddsNew().getOption() != null)
            ) {
                sportsMatch.getOddsModel().getAsia().getOddsNew().getOption().size();
            }
        }
    }
}
