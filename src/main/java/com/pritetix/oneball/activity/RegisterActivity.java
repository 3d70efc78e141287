/*
 * Sign-up screen. Once the checkbox is ticked, the user requests an SMS code for a phone number,
 * then submits the code with a password entered twice to a RegisterPresenter. Results come back
 * through onSms, which starts a 60-second lock on tv_code; through onRegister, which toasts
 * register_zccg and closes the screen; and through showError. Two text links open
 * SettingContentActivity with a "data" extra of "3" or "4", and tv_login switches to
 * LoginActivity.
 */
package com.pritetix.oneball.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.mvp.contract.RegisterContract;
import com.pritetix.oneball.mvp.presenter.RegisterPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {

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
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_ysxy)
    TextView tvYsxy;
    private RegisterContract.Presenter mPresenter;
    private CountDownTimerUtils mTimer;

    @Override
    public int bindLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(View view) {
        mPresenter = new RegisterPresenter(this);
        btnOk.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvCode.setOnClickListener(this);
        tvYhxy.setOnClickListener(this);
        tvYsxy.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // Filled only by the two link branches; every other branch leaves it null.
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.btn_ok:
                // Registering needs the checkbox ticked, a non-empty phone and both passwords,
                // matching passwords, and at least six characters. An unticked box alone is enough
                // to show the app_zqz toast.
                if (checkBox.isChecked() && !TextUtils.isEmpty(edPhone.getText().toString()) && !TextUtils.isEmpty(edPassword.getText().toString()) && !TextUtils.isEmpty(edPasswordRep.getText().toString()) &&
                        edPasswordRep.getText().toString().equals(edPassword.getText().toString()) && edPassword.getText().toString().length() >= 6) {
                    // Argument order is the typed code, the password, then the phone.
                    mPresenter.getRegister(edCode.getText().toString(), edPassword.getText().toString(), edPhone.getText().toString());
                } else {
                    show(getString(R.string.app_zqz));
                }
                break;
            case R.id.tv_login:
                // Replaces this screen with LoginActivity instead of stacking it on top.
                IntentUtils.gotoActivityAndFinish(this, LoginActivity.class);
                break;
            case R.id.tv_code:
                // The checkbox gates the SMS request as well, so no code can be requested before
                // it is ticked; "1" is passed to getSms as given.
                if (checkBox.isChecked() && !TextUtils.isEmpty(edPhone.getText().toString())) {
                    mPresenter.getSms(edPhone.getText().toString(), "1");
                } else {
                    show(getString(R.string.app_zqz));
                }
                break;
            case R.id.tv_yhxy:
                bundle = new Bundle();
                // Both links open the same SettingContentActivity with a different "data" value:
                // "3" here and "4" for tv_ysxy.
                bundle.putString("data", "3");
                IntentUtils.gotoActivity(this, SettingContentActivity.class, bundle);
                break;
            case R.id.tv_ysxy:
                bundle = new Bundle();
                bundle.putString("data", "4");
                IntentUtils.gotoActivity(this, SettingContentActivity.class, bundle);
                break;
        }
    }

    private void show(String data) {
        DialogUtil.toast(this, data);
    }

    @Override
    public void onSms(String model) {
        // Runs on the UI thread so the timer's callbacks, which update tvCode, are delivered
        // there.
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
        // The model argument is not shown; the fixed register_zccg string is toasted instead
        // before the screen closes.
        show(getString(R.string.register_zccg));
        finish();
    }

    @Override
    public void showError(String message) {
        show(message);
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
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
                // 12,400 ms remaining divides down to 12 and shows as "(12s)".
                int time = (int) (millisUntilFinished / 1000);
                tvCode.setText("(" + time + "s)");
                tvCode.setClickable(false);
            }
        }


        @Override
        public void onFinish() {

            // Ends the countdown by restoring the register_hqyzm label and re-enabling clicks.
            tvCode.setText(getString(R.string.register_hqyzm));
            tvCode.setClickable(true);
        }
    }
}
