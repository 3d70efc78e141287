/*
 * Shows one match program, loaded by the id string in the intent's "data" extra. The activity asks
 * the presenter for it, keeps the result in sportsMatchProgram and redraws the whole screen on the
 * UI thread. The follow button and the pay button both need a logged-in user. Each shows the
 * inherited dialog before its request, and each success callback reloads the program, so the
 * screen is redrawn from what the server returns. When the program's check value is -1, a
 * background thread posts one tick per second to a Handler on the main thread, which counts down
 * to the match time until it reaches zero or the activity is destroyed.
 */
package com.pritetix.oneball.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.contract.MatchProgramContract;
import com.pritetix.oneball.mvp.model.SportsAttentionExpert;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.mvp.model.SportsMatchProgram;
import com.pritetix.oneball.mvp.presenter.MatchProgramPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.OddsNameUtil;
import com.pritetix.oneball.view.CenterLoginPopupView;

public class MatchProgramDetailActivity extends BaseActivity implements MatchProgramContract.View {

    /**
     * Created in initView; setPresenter can replace it with another presenter.
     */
    private MatchProgramContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        // The @BindView fields at the bottom of the class refer to views in this layout.
        return R.layout.activity_match_program_detail;
    }

    @Override
    public void initView(View view) {
        // White status bar with dark icons; fitsSystemWindows keeps the content below the bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0.0F)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        tvTitle.setText(R.string.match_program);
        ivBack.setVisibility(View.VISIBLE);
        mPresenter = new MatchProgramPresenter(this);
        // The same "data" extra is used for every reload and for buying; if it is absent, null is
        // passed on.
        mPresenter.getMatchGet(getIntent().getStringExtra("data"));
        // The activity itself is the listener for both buttons, and widgetClick switches on their
        // view ids.
        tvDetail.setOnClickListener(this);
        tvPay.setOnClickListener(this);
    }


    @Override
    public void widgetClick(View v) {
        // Ids other than the two buttons fall through and do nothing.
        switch (v.getId()) {
            case R.id.tv_detail:
                // Without a logged-in user, only the login popup is shown and no request is made.
                // The getUserId call below relies on this check. Until the program has loaded there
                // is no expert to follow, so the tap does nothing.
                if (BaseApplication.getSportsUser() == null) {
                    new XPopup.Builder(this).asCustom(new CenterLoginPopupView(this)).show();
                } else if (sportsMatchProgram != null) {
                    dialog.show();
                    SportsAttentionExpert data = new SportsAttentionExpert();
                    // Sends type 2 when the loaded program says the user already follows, and type
                    // 1 otherwise, so each tap asks for the opposite of the shown state.
                    if (sportsMatchProgram.isAttention()) {
                        data.setAttentionType(2);
                    } else {
                        data.setAttentionType(1);
                    }
                    data.setExpertId(sportsMatchProgram.getExpertId());
                    // The follower is the current user and the followed expert is the program's
                    // expert.
                    data.setExpertIdAttention(BaseApplication.getSportsUser().getUserId());
                    mPresenter.getAttention(data);
                }
                break;
            case R.id.tv_pay:
                if (BaseApplication.getSportsUser() == null) {
                    new XPopup.Builder(this).asCustom(new CenterLoginPopupView(this)).show();
                } else {
                    dialog.show();
                    // Buying needs only the intent id, so unlike following it does not wait for
                    // the program to load.
                    mPresenter.getMatchBuy(getIntent().getStringExtra("data"));
                }
                break;
        }
    }

    @Override
    public void onMatchGet(SportsMatchProgram model) {
        // Stored on the callback's thread, then the redraw is posted to the UI thread;
        // runOnUiThread runs it at once if this is already the UI thread.
        sportsMatchProgram = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUI();
            }
        });
    }

    @Override
    public void onAttention(String model) {
        // Dismiss, toast the returned message, then reload the program, whose callback redraws the
        // follow button in its new state.
        DialogUtil.dismiss(this, dialog);
        show(model);
        mPresenter.getMatchGet(getIntent().getStringExtra("data"));
    }

    @Override
    public void onMatchBuy(String model) {
        DialogUtil.dismiss(this, dialog);
        show(model);
        // The reload after a purchase lets updateUI redraw the program from the server's new
        // state.
        mPresenter.getMatchGet(getIntent().getStringExtra("data"));
    }

    @Override
    public void showError(String errorMsg) {
        // Every failed request ends here: the dialog is dismissed, the message is toasted and the
        // stored program stays as it was.
        DialogUtil.dismiss(this, dialog);
        show(errorMsg);
    }

    @Override
    public void setPresenter(MatchProgramContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Needs sportsMatchProgram to be set and is called only from onMatchGet. It reads every field
     * of the program and of its nested match.
     */
    private void updateUI() {
        // When no user is logged in, tvDetail keeps whatever visibility it already has.
        if (BaseApplication.getSportsUser() != null) {
            // Hides the follow button when the program's expert id equals the logged-in user's own
            // expert id.
            if (sportsMatchProgram.getExpertId().equals(BaseApplication.getSportsUser().getExpertId())) {
                tvDetail.setVisibility(View.GONE);
            } else {
                tvDetail.setVisibility(View.VISIBLE);
            }
        }
        // The selected state is the inverse of following: a followed expert shows an unselected
        // button with match_program_qxdy, and any other shows a selected one with
        // match_program_dy.
        if (sportsMatchProgram.isAttention()) {
            tvDetail.setSelected(false);
            tvDetail.setText(R.string.match_program_qxdy);
        } else {
            tvDetail.setSelected(true);
            tvDetail.setText(R.string.match_program_dy);
        }
        // A null or empty program state hides tvProgram entirely.
        if (TextUtils.isEmpty(sportsMatchProgram.getExpertProgramState())) {
            tvProgram.setVisibility(View.GONE);
        } else {
            tvProgram.setVisibility(View.VISIBLE);
            tvProgram.setText(sportsMatchProgram.getExpertProgramState());
        }
        tvName.setText(sportsMatchProgram.getProgramTitle());
        tvNick.setText(sportsMatchProgram.getExpertName());
        tvInformation.setText(sportsMatchProgram.getExpertIntroduction());
        // The expert photo uses loadCustomerViewHolder, while the team logos below use
        // loadViewHolder.
        GlideUtils.loadCustomerViewHolder(this, sportsMatchProgram.getUserPhoto(), ivPhoto);

        // League name and match time are joined by two spaces.
        tvLs.setText(sportsMatchProgram.getSportsMatch().getLeagueName() + "  " + sportsMatchProgram.getSportsMatch().getMatchTime());

        tvState.setText(OddsNameUtil.getStateName(sportsMatchProgram.getSportsMatch().getMatchState()));

        GlideUtils.loadViewHolder(this, sportsMatchProgram.getSportsMatch().getHomeLogo(), ivHomeLogo);
        GlideUtils.loadViewHolder(this, sportsMatchProgram.getSportsMatch().getAwayLogo(), ivAwayLogo);

        tvHomeName.setText(sportsMatchProgram.getSportsMatch().getHomeName());
        tvAwayName.setText(sportsMatchProgram.getSportsMatch().getAwayName());
        // Types 1 and 3 show llOne and every other type shows llTwo; the other panel's visibility
        // is not touched here.
        if (sportsMatchProgram.getProgramType() == 1 || sportsMatchProgram.getProgramType() == 3) {
            llOne.setVisibility(View.VISIBLE);
        } else {
            llTwo.setVisibility(View.VISIBLE);
        }
        SportsMatch sportsMatch = sportsMatchProgram.getSportsMatch();


        // Each odds row is filled only when the whole chain is non-null and the option list has
        // exactly 3 European or 2 Asia entries; otherwise the views keep their earlier text.
        if (sportsMatch.getOddsModel() != null) {
            if (sportsMatch.getOddsModel().getEuropean() != null
                    && sportsMatch.getOddsModel().getEuropean().getOddsNew() != null
                    && sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption() != null
                    && sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption().size() == 3) {
                // Each label is the match_pl string, a space and the option's rate, for example a
                // rate of 1.85 gives that string followed by " 1.85".
                tvJcOdd1.setText(getString(R.string.match_pl) + " " + sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption().get(0).getRate());
                tvJcOdd2.setText(getString(R.string.match_pl) + " " + sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption().get(1).getRate());
                tvJcOdd3.setText(getString(R.string.match_pl) + " " + sportsMatch.getOddsModel().getEuropean().getOddsNew().getOption().get(2).getRate());
            }

            if (sportsMatch.getOddsModel().getAsia() != null
                    && sportsMatch.getOddsModel().getAsia().getOddsNew() != null
                    && sportsMatch.getOddsModel().getAsia().getOddsNew().getOption() != null
                    && sportsMatch.getOddsModel().getAsia().getOddsNew().getOption().size() == 2) {
                // Asia option 0 goes to the first view and option 1 to the third; the middle view
                // is not written here.
                tvRqOdd1.setText(getString(R.string.match_pl) + " " + sportsMatch.getOddsModel().getAsia().getOddsNew().getOption().get(0).getRate());
                tvRqOdd3.setText(getString(R.string.match_pl) + " " + sportsMatch.getOddsModel().getAsia().getOddsNew().getOption().get(1).getRate());
            }
        }
        tvContent.setText(sportsMatchProgram.getProgramContent());
        // A check of -1 shows llFx and starts the countdown. Any other value hides llPay and llFx
        // and marks the option at that index instead.
        if (sportsMatchProgram.getProgramCheck() == -1) {
            llFx.setVisibility(View.VISIBLE);
            // Seconds left until kick-off, truncated toward zero and none once it has passed, split
            // into day, hour, minute and second fields. For example js = 93784 gives 1 day,
            // 2 hours, 3 minutes and 4 seconds, because 86400 + 7200 + 180 + 4 = 93784.
            long js = Math.max(0, (sportsMatchProgram.getMatchTime().getTime() - System.currentTimeMillis()) / 1000);
            mDay = js / 60 / 60 / 24;
            mHour = (js - mDay * 60 * 60 * 24) / 60 / 60;
            mMin = (js - mDay * 60 * 60 * 24 - mHour * 60 * 60) / 60;
            mSecond = js - mDay * 60 * 60 * 24 - mHour * 60 * 60 - mMin * 60;
            // startRun returns at once if a countdown thread is already ticking.
            startRun();
        } else {
            llPay.setVisibility(View.GONE);
            llFx.setVisibility(View.GONE);
            // Type 1 marks the index in the first row of views and type 2 in the second. Type 3,
            // or an index outside 0 to 2, marks nothing.
            if (sportsMatchProgram.getProgramType() == 1) {
                if (sportsMatchProgram.getProgramCheck() == 0) {
                    tvJcOdd1.setSelected(true);
                    llJc1.setSelected(true);
                } else if (sportsMatchProgram.getProgramCheck() == 1) {
                    tvJcOdd2.setSelected(true);
                    llJc2.setSelected(true);
                } else if (sportsMatchProgram.getProgramCheck() == 2) {
                    tvJcOdd3.setSelected(true);
                    llJc3.setSelected(true);
                }
            } else if (sportsMatchProgram.getProgramType() == 2) {
                if (sportsMatchProgram.getProgramCheck() == 0) {
                    tvRqOdd1.setSelected(true);
                    llRq1.setSelected(true);
                } else if (sportsMatchProgram.getProgramCheck() == 1) {
                    tvRqOdd2.setSelected(true);
                    llRq2.setSelected(true);
                } else if (sportsMatchProgram.getProgramCheck() == 2) {
                    tvRqOdd3.setSelected(true);
                    llRq3.setSelected(true);
                }
            }
            llPay.setVisibility(View.GONE);
        }
        // Integral value followed by the match_program_jf string, for example 10 gives "10" plus
        // that string.
        tvInteger.setText(sportsMatchProgram.getProgramIntegral() + getString(R.string.match_program_jf));
        // State 1 shows ivState, which is selected only when the result is 1. For any other
        // result, the option at programCheckRight is marked selected and the option at
        // programCheck gets a grey background and black text, so both stay visible.
        if (sportsMatchProgram.getProgramState() == 1) {
            ivState.setVisibility(View.VISIBLE);
            if (sportsMatchProgram.getProgramResult() == 1) {
                ivState.setSelected(true);
            } else {
                ivState.setSelected(false);

                if (sportsMatchProgram.getProgramType() == 1) {
                    if (sportsMatchProgram.getProgramCheckRight() == 0) {
                        tvJcOdd1.setSelected(true);
                        llJc1.setSelected(true);
                    } else if (sportsMatchProgram.getProgramCheckRight() == 1) {
                        tvJcOdd2.setSelected(true);
                        llJc2.setSelected(true);
                    } else if (sportsMatchProgram.getProgramCheckRight() == 2) {
                        tvJcOdd3.setSelected(true);
                        llJc3.setSelected(true);
                    }

                    if (sportsMatchProgram.getProgramCheck() == 0) {
                        tvJcOdd1.setBackgroundColor(getColor(R.color.color_999999));
                        tvJcOdd1.setTextColor(getColor(R.color.black));
                    } else if (sportsMatchProgram.getProgramCheck() == 1) {
                        tvJcOdd2.setBackgroundColor(getColor(R.color.color_999999));
                        tvJcOdd2.setTextColor(getColor(R.color.black));
                    } else if (sportsMatchProgram.getProgramCheck() == 2) {
                        tvJcOdd3.setBackgroundColor(getColor(R.color.color_999999));
                        tvJcOdd3.setTextColor(getColor(R.color.black));
                    }
                } else if (sportsMatchProgram.getProgramType() == 2) {
                    if (sportsMatchProgram.getProgramCheckRight() == 0) {
                        tvRqOdd1.setSelected(true);
                        llRq1.setSelected(true);
                    } else if (sportsMatchProgram.getProgramCheckRight() == 1) {
                        tvRqOdd2.setSelected(true);
                        llRq2.setSelected(true);
                    } else if (sportsMatchProgram.getProgramCheckRight() == 2) {
                        tvRqOdd3.setSelected(true);
                        llRq3.setSelected(true);
                    }

                    if (sportsMatchProgram.getProgramCheck() == 0) {
                        tvRqOdd1.setBackgroundColor(getColor(R.color.color_999999));
                        tvRqOdd1.setTextColor(getColor(R.color.black));
                    } else if (sportsMatchProgram.getProgramCheck() == 1) {
                        tvRqOdd2.setBackgroundColor(getColor(R.color.color_999999));
                        tvRqOdd2.setTextColor(getColor(R.color.black));
                    } else if (sportsMatchProgram.getProgramCheck() == 2) {
                        tvRqOdd3.setBackgroundColor(getColor(R.color.color_999999));
                        tvRqOdd3.setTextColor(getColor(R.color.black));
                    }
                }

            }

        } else {
            // Any state other than 1 hides the state icon.
            ivState.setVisibility(View.GONE);


        }


    }

    /**
     * Every message on this screen, from success and error callbacks alike, goes through this
     * toast.
     */
    private void show(String data) {
        DialogUtil.toast(this, data);
    }

    /**
     * Bound views; tvDate is checked for null in the tick handler before it is used.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_program)
    TextView tvProgram;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @BindView(R.id.tv_ls)
    TextView tvLs;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.ll_fx)
    LinearLayout llFx;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.iv_away_logo)
    ImageView ivAwayLogo;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_jc_odd1)
    TextView tvJcOdd1;
    @BindView(R.id.ll_jc1)
    LinearLayout llJc1;
    @BindView(R.id.tv_jc_odd2)
    TextView tvJcOdd2;
    @BindView(R.id.ll_jc2)
    LinearLayout llJc2;
    @BindView(R.id.tv_jc_odd3)
    TextView tvJcOdd3;
    @BindView(R.id.ll_jc3)
    LinearLayout llJc3;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_rq_odd1)
    TextView tvRqOdd1;
    @BindView(R.id.ll_rq1)
    LinearLayout llRq1;
    @BindView(R.id.tv_rq_odd2)
    TextView tvRqOdd2;
    @BindView(R.id.ll_rq2)
    LinearLayout llRq2;
    @BindView(R.id.tv_rq_odd3)
    TextView tvRqOdd3;
    @BindView(R.id.ll_rq3)
    LinearLayout llRq3;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_integer)
    TextView tvInteger;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    /**
     * Latest program from the presenter; null until the first load, which is why widgetClick
     * checks it before following.
     */
    private SportsMatchProgram sportsMatchProgram;


    /**
     * Countdown fields, set by updateUI and lowered by computeTime, both on the main thread, and
     * read by the tick handler.
     */
    private long mDay = 0;
    private long mHour = 0;
    private long mMin = 0;
    private long mSecond = 0;//天，小时，分钟，秒
    /**
     * Volatile so that the background loop sees a stop set on the main thread.
     */
    private volatile boolean isRun;

    /**
     * 开始倒计时
     */
    private void startRun() {
        // A background thread posts one tick per second for as long as isRun is true. The
        // countdown fields themselves are changed only on the handler's thread. A reload while it
        // runs only resets the fields, so one thread ticks at a time.
        if (isRun) {
            return;
        }
        isRun = true;
        // The thread sleeps before each post, so the first tick comes one second after the start.
        // isRun is checked only between sleeps, so one more message can arrive after a stop.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isRun) {
                    try {
                        Thread.sleep(1000); //休眠1秒
                        Message msg = Message.obtain();
                        msg.what = 1;
                        // Only what == 1 is handled by timeHandler.
                        timeHandler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Created while the activity is constructed, so the no-argument Handler uses that thread's
     * Looper and handleMessage runs on the main thread.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Fields are not zero-padded: 1 day 2 h 3 min 4 s shows "1:2:3:4", under a day
                // drops the day field, and all zeros shows "00:00:00".
                computeTime();
                if (tvDate != null) {
                    if (mDay > 0) {
                        tvDate.setText("" + mDay + ":" + mHour + ":" + mMin + ":" + mSecond);
                    } else {
                        tvDate.setText(mHour + ":" + mMin + ":" + mSecond);
                    }
                    if (mDay == 0 && mHour == 0 && mMin == 0 && mSecond == 0) {
                        tvDate.setText("00:00:00");
                    }
                }
            }
        }
    };

    /**
     * 倒计时计算
     */
    private void computeTime() {
        // Counts down one second and borrows from the next larger field when a field drops below
        // zero. For example 1 day 0:00:00 becomes 0 days 23:59:59. At zero the countdown stops.
        if (mDay == 0 && mHour == 0 && mMin == 0 && mSecond == 0) {
            // Reaching zero clears isRun, which ends the background loop after its current sleep.
            isRun = false;
            return;
        }
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The thread may still be sleeping and can post one last tick.
        super.onDestroy();
        // Ends the countdown thread, which would otherwise tick on for the finished screen.
        isRun = false;
    }
}
