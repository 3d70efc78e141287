/*
 * Screen for changing a password through phone verification. The user enters a phone number and
 * requests an SMS code, then submits the code and a new password to a PasswordChangePresenter
 * built in initView. The presenter answers through onSms, onRegister or showError, and each of
 * these shows a toast. A successful SMS request starts a 60-second countdown that relabels and
 * locks tv_code until it ends, and onDestroy cancels that countdown. tv_password opens
 * PasswordForgetActivity on top of this screen.
 */
package com.pritetix.oneball.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.mvp.contract.PasswordChangeContract;
import com.pritetix.oneball.mvp.presenter.PasswordChangePresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

public class PasswordChangeActivity extends BaseActivity implements PasswordChangeContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.ed_password_rep)
    EditText edPasswordRep;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    private PasswordChangeContract.Presenter mPresenter;
    /**
     * Holds the most recently started countdown so onDestroy can cancel it; it stays null until
     * the first SMS response.
     */
    private CountDownTimerUtils mTimer;

    @Override
    public int bindLayout() {
        return R.layout.activity_password_change;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        mPresenter = new PasswordChangePresenter(this);
        tvPassword.setOnClickListener(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.mine_xgmm));
        btnOk.setOnClickListener(this);
        tvCode.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // Submitting requires a non-empty phone, password and repeated password, and a
                // password of at least six characters. For example, "abc12" has five characters,
                // so it falls to the else branch and shows the app_zqz string.
                if (!TextUtils.isEmpty(edPhone.getText().toString()) && !TextUtils.isEmpty(edPassword.getText().toString()) && !TextUtils.isEmpty(edPasswordRep.getText().toString()) && edPassword.getText().toString().length() >= 6) {
                    // Argument order is the typed code, the repeated password, the phone, then
                    // the password.
                    mPresenter.getRegister(edCode.getText().toString(), edPasswordRep.getText().toString(), edPhone.getText().toString(), edPassword.getText().toString());
                } else {
                    show(getString(R.string.app_zqz));
                }
                break;
            case R.id.tv_code:
                if (!TextUtils.isEmpty(edPhone.getText().toString())) {
                    // Only the phone field is checked before asking for a code; the literal "3" is
                    // passed to getSms as its second argument unchanged.
                    mPresenter.getSms(edPhone.getText().toString(), "3");
                } else {
                    show(getString(R.string.app_zqz));
                }
                break;
            case R.id.tv_password:
                // Opens PasswordForgetActivity without finishing this one, so pressing back
                // returns here.
                IntentUtils.gotoActivity(PasswordChangeActivity.this, PasswordForgetActivity.class);
                break;
        }
    }

    @Override
    public void onSms(String model) {
        // The timer is created on the UI thread because CountDownTimer posts its callbacks to the
        // looper of the thread that built it, and onTick changes tvCode.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTimer = new CountDownTimerUtils(60 * 1000, 1000);
                mTimer.start();
            }
        });
        show(model);
    }

    @Override
    public void onRegister(String model) {
        show(model);
        // Closes the screen right after the toast showing the presenter's success message.
        finish();
    }

    @Override
    public void showError(String message) {
        show(message);
    }


    @Override
    public void setPresenter(PasswordChangeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    private void show(String data) {
        DialogUtil.toast(this, data);
    }

    //封装的倒计时方法
    public class CountDownTimerUtils extends CountDownTimer {

        public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //在这里要对控件进行判空
        @Override
        public void onTick(long millisUntilFinished) {
            if (tvCode != null) {
                // Integer division truncates, so 45,600 ms left shows as "(45s)".
                int time = (int) (millisUntilFinished / 1000);
                tvCode.setText("(" + time + "s)");
                // Locking clicks during the countdown keeps tv_code from requesting another SMS
                // until onFinish makes it clickable again.
                tvCode.setClickable(false);
            }
        }


        @Override
        public void onFinish() {

            tvCode.setText(getString(R.string.register_hqyzm));
            tvCode.setClickable(true);
        }
    }

}
