/*
 * Password reset screen. The phone number, the SMS code and a new password entered twice are sent
 * to a PasswordForgetPresenter, which answers through onSms, onRegister or showError. A successful
 * SMS request starts a 60-second countdown on tv_code that updates once per second and is
 * cancelled in onDestroy. A successful reset shows the returned message and closes the screen.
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

import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.mvp.contract.PasswordForgetContract;
import com.pritetix.oneball.mvp.presenter.PasswordForgetPresenter;
import com.pritetix.oneball.utils.DialogUtil;

public class PasswordForgetActivity extends BaseActivity implements PasswordForgetContract.View {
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
    private PasswordForgetContract.Presenter mPresenter;
    /**
     * Last countdown started by onSms, kept only so onDestroy can cancel it; it is null until an
     * SMS request succeeds.
     */
    private CountDownTimerUtils mTimer;

    @Override
    public int bindLayout() {
        return R.layout.activity_password_forget;
    }

    @Override
    public void initView(View view) {
        mPresenter = new PasswordForgetPresenter(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.basketball_wjmm));
        btnOk.setOnClickListener(this);
        tvCode.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // Both password fields must be non-empty and equal, and the password must have at
                // least six characters. "secret1" typed twice passes, while "secret1" and
                // "secret2" fall through to the app_zqz toast.
                if (!TextUtils.isEmpty(edPhone.getText().toString()) && !TextUtils.isEmpty(edPassword.getText().toString()) && !TextUtils.isEmpty(edPasswordRep.getText().toString()) &&
                        edPasswordRep.getText().toString().equals(edPassword.getText().toString()) && edPassword.getText().toString().length() >= 6) {
                    // Argument order is the typed code, the password, then the phone.
                    mPresenter.getRegister(edCode.getText().toString(), edPassword.getText().toString(), edPhone.getText().toString());
                } else {
                    show(getString(R.string.app_zqz));
                }
                break;
            case R.id.tv_code:
                if (!TextUtils.isEmpty(edPhone.getText().toString())) {
                    // Only the phone field is checked before asking for a code; "4" goes to getSms
                    // as given.
                    mPresenter.getSms(edPhone.getText().toString(), "4");
                } else {
                    show(getString(R.string.app_zqz));
                }
                break;
        }
    }

    @Override
    public void onSms(String model) {
        // Built on the UI thread so the timer's onTick and onFinish, which both change tvCode, run
        // there too.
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
        finish();
    }

    @Override
    public void showError(String message) {
        show(message);
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(PasswordForgetContract.Presenter presenter) {
        mPresenter = presenter;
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
                // Seconds left are truncated, so 30,999 ms shows as "(30s)".
                int time = (int) (millisUntilFinished / 1000);
                tvCode.setText("(" + time + "s)");
                tvCode.setClickable(false);
            }
        }


        @Override
        public void onFinish() {

            // Restores the register_hqyzm label and makes tv_code clickable again, ending the lock
            // set in onTick.
            tvCode.setText(getString(R.string.register_hqyzm));
            tvCode.setClickable(true);
        }
    }

}
