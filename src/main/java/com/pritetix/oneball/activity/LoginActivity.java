/*
 * Runs a phone-and-code login screen. The send-code link and the login button both require the
 * checkbox to be checked and the phone field to be non-empty, and login also needs the code;
 * otherwise a toast is shown. A successful getSms reply starts a 60-second countdown that blocks
 * the code link. A successful login stores the token, user id and phone in SPUtils, sets the
 * application's user and closes the screen.
 */
package com.pritetix.oneball.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.contract.LoginContract;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.mvp.presenter.LoginPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ed_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_ysxy)
    TextView tvYsxy;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    LoginContract.Presenter mPresenter;
    /**
     * Holds the latest countdown started by onSms, kept so onDestroy can cancel it.
     */
    private CountDownTimerUtils mTimer;

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarAlpha(0.0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true).init();
        mPresenter = new LoginPresenter(this);
        btnOk.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvYhxy.setOnClickListener(this);
        tvYsxy.setOnClickListener(this);
        tvCode.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View view) {
        // A bundle is built for every click, but only the two SettingContentActivity cases fill
        // it, each passing a different "data" value.
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                // The phone number is sent exactly as typed; only emptiness is checked here.
                if (checkBox.isChecked() && !TextUtils.isEmpty(etPhone.getText().toString())) {
                    mPresenter.getSms(etPhone.getText().toString(), "1");
                } else {
                    show(getString(R.string.app_zqz));
                }
                break;
            case R.id.tv_ysxy:
                mBundle.putString("data", "4");
                IntentUtils.gotoActivity(this, SettingContentActivity.class, mBundle);
                break;
            case R.id.tv_yhxy:
                mBundle.putString("data", "3");
                IntentUtils.gotoActivity(this, SettingContentActivity.class, mBundle);
                break;
            case R.id.btn_ok:
                if (!checkBox.isChecked() || TextUtils.isEmpty(etPhone.getText().toString()) || TextUtils.isEmpty(etCode.getText().toString())) {
                    show(getString(R.string.app_zqz));
                } else {
                    mPresenter.getLogin(etPhone.getText().toString(), etCode.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onLogin(SportsUser model) {
        // A null model leaves the screen open with nothing saved.
        if (model != null) {
            // MainActivity checks "sports_userId" at start to decide whether to fetch the user's
            // info and whether to add userId to its socket URLs.
            SPUtils.getInstance().put("sports_token", model.getToken());
            SPUtils.getInstance().put("sports_userId", model.getUserId());
            SPUtils.getInstance().put("user_phone", etPhone.getText().toString());
            BaseApplication.setSportsUser(model);
            finish();
        }
    }

    @Override
    public void onSms(String msg) {
        // The timer is built on the UI thread so its Handler uses the main Looper, which lets
        // onTick and onFinish update tvCode.
        LoginActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Counts 60000 ms in 1000 ms steps, so the link shows about sixty updates before
                // onFinish re-enables it.
                mTimer = new LoginActivity.CountDownTimerUtils(60000, 1000);
                mTimer.start();
            }
        });
        show(msg);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from reaching a destroyed screen; only the most recent
        // timer is referenced here.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showError(String errorMsg) {
        show(errorMsg);
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void show(String text) {
        DialogUtil.toast(this, text);
    }

    /**
     * This is an inner (non-static) class, so its callbacks can reach tvCode and getString of the
     * enclosing activity.
     */
    public class CountDownTimerUtils extends CountDownTimer {
        public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvCode != null) {
                // Seconds come from integer division, so 42500 ms left shows as (42s), and the
                // link stays unclickable on each tick.
                tvCode.setText(LoginActivity.this.getString(R.string.register_yzm) + "(" + (millisUntilFinished / 1000) + "s)");
                tvCode.setClickable(false);
            }
        }

        @Override
        public void onFinish() {
            if (tvCode != null) {
                tvCode.setText(LoginActivity.this.getString(R.string.register_hqyzm));
                // Restores the label and makes the link clickable again once the countdown ends.
                tvCode.setClickable(true);
            }
        }

    }
}
