/*
 * Shows the user's sign-in count as separate digits, a status line with one action button, and a
 * row of seven day tiles, all filled by a presenter through the MineSignContract.View callbacks.
 * initView draws the cached count right away and asks the presenter for the current status.
 * onSignGet stores that status, and the button submits a save only after a status is stored and
 * only if its signCheck is not 1. A successful save raises the cached count by one, redraws the
 * digits and fetches the status again, so the button and tiles follow the server.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.contract.MineSignContract;
import com.pritetix.oneball.mvp.model.SportsSignModel;
import com.pritetix.oneball.mvp.presenter.MIneSignPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

/**
 * 描述：签到
 */
public class MineSignActivity extends BaseActivity implements MineSignContract.View {

    /**
     * The fields below are assigned from the layout by MineSignActivity_ViewBinding and set back
     * to null when it unbinds.
     */
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * tvNum1, tvNum2 and tvNum3 hold the hundreds, tens and ones digits of the count, as written
     * by updateUI.
     */
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * tvDay1 to tvDay7 show entries 0 to 6 of the status list in onSignGet.
     */
    @BindView(R.id.tv_day1)
    TextView tvDay1;
    @BindView(R.id.tv_day2)
    TextView tvDay2;
    @BindView(R.id.tv_day3)
    TextView tvDay3;
    @BindView(R.id.tv_day4)
    TextView tvDay4;
    @BindView(R.id.tv_day5)
    TextView tvDay5;
    @BindView(R.id.tv_day6)
    TextView tvDay6;
    @BindView(R.id.tv_day7)
    TextView tvDay7;
    @BindView(R.id.btn_ok)
    Button btnOk;

    private MineSignContract.Presenter mPresenter;

    /**
     * Holds the last status from onSignGet. It stays null until the first reply arrives, and while
     * it is null the sign button does nothing.
     */
    private SportsSignModel sportsSignModel;

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_sign;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).init();
        tvRight.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        mPresenter = new MIneSignPresenter(this);
        // Draws the count from the locally cached user at once, before any network reply.
        updateUI();
        // The reply arrives in onSignGet, or in showError if the request fails.
        mPresenter.getSignGet(BaseApplication.getSportsUser().getUserId());
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:// 跳转积分管理
                IntentUtils.gotoActivity(this, MineIntegerActivity.class);
                break;
            case R.id.btn_ok:// 签到
                if (sportsSignModel != null) {
                    // When signCheck is 1 nothing is sent, so tapping again after a save and
                    // refetch issues no duplicate request.
                    if (sportsSignModel.getSignCheck() != 1) {
                        // dialog comes from BaseActivity and is dismissed in onSignSave or in
                        // showError.
                        dialog.show();
                        mPresenter.getSignSave();
                    }
                }
                break;
        }
    }

    /**
     * 设置积分
     */
    private void updateUI() {
        // Picks the digit views by the size of the count. For example, 7 sets only tvNum3 to "7";
        // 57 sets tvNum2 to "5" and tvNum3 to "7"; 123 sets tvNum1 to "1", tvNum2 to "2" and
        // tvNum3 to "3". Views a branch does not write keep their earlier text.
        String num =String.valueOf(BaseApplication.getSportsUser().getUserSign());
        if(BaseApplication.getSportsUser().getUserSign()<10){
            tvNum3.setText(num);
        }else  if(BaseApplication.getSportsUser().getUserSign()>=10 && BaseApplication.getSportsUser().getUserSign()<100){
            tvNum2.setText(num.substring(0,1));
            tvNum3.setText(num.substring(1,2));
        }else {
            tvNum1.setText(num.substring(0,1));
            tvNum2.setText(num.substring(1,2));
            tvNum3.setText(num.substring(2,3));
        }
    }

    /**
     * 签到 接口结果
     *
     * @param model
     */
    @Override
    public void onSignSave(String model) {
        DialogUtil.dismiss(this, dialog);
        show(model);
        // Raises the local count without waiting for a figure from the server, so the digits
        // change as soon as the save result arrives.
        BaseApplication.getSportsUser().setUserSign(BaseApplication.getSportsUser().getUserSign() + 1);
        // Refetches the status so the button and the day tiles pick up the new signCheck values.
        mPresenter.getSignGet(BaseApplication.getSportsUser().getUserId());
        // runOnUiThread runs the redraw at once when already on the main thread and posts it
        // otherwise, so the redraw works whichever thread delivers this callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUI();
            }
        });
    }

    /**
     * 签到 接口结果
     *
     * @param model
     */
    @Override
    public void onSignGet(final SportsSignModel model) {
        // Stored before the redraw is posted so that widgetClick sees the new signCheck straight
        // away.
        sportsSignModel = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A signCheck of 1 switches the status text, button background and label to the
                // first set of resources. Any other value uses the second set, which matches the
                // state that widgetClick still allows to save.
                if (model.getSignCheck() == 1) {
                    tvState.setText(getString(R.string.sign_jtyqd));
                    btnOk.setBackground(getDrawable(R.drawable.bg_shape_999999_48));
                    btnOk.setText(R.string.sign_yqd);
                } else {
                    tvState.setText(getString(R.string.sign_jtwqd));
                    btnOk.setBackground(getDrawable(R.drawable.bg_shape_0086ff_48));
                    btnOk.setText(R.string.mine_qd);
                }
                // Entry i fills tvDay(i+1). For example, an entry with value 5 shows "+5" and is
                // selected only when its own signCheck is 1. Entries past index 6 are skipped, and
                // a shorter list leaves the remaining tiles as they were.
                if (model.getList() != null) {
                    for (int i = 0; i < model.getList().size(); i++) {
                        if (i == 0) {
                            tvDay1.setText("+" + model.getList().get(i).getSignSettingValue());
                            if (model.getList().get(i).getSignCheck() == 1) {
                                tvDay1.setSelected(true);
                            } else {
                                tvDay1.setSelected(false);
                            }
                        } else if (i == 1) {
                            tvDay2.setText("+" + model.getList().get(i).getSignSettingValue());
                            if (model.getList().get(i).getSignCheck() == 1) {
                                tvDay2.setSelected(true);
                            } else {
                                tvDay2.setSelected(false);
                            }
                        } else if (i == 2) {
                            tvDay3.setText("+" + model.getList().get(i).getSignSettingValue());
                            if (model.getList().get(i).getSignCheck() == 1) {
                                tvDay3.setSelected(true);
                            } else {
                                tvDay3.setSelected(false);
                            }
                        } else if (i == 3) {
                            tvDay4.setText("+" + model.getList().get(i).getSignSettingValue());
                            if (model.getList().get(i).getSignCheck() == 1) {
                                tvDay4.setSelected(true);
                            } else {
                                tvDay4.setSelected(false);
                            }
                        } else if (i == 4) {
                            tvDay5.setText("+" + model.getList().get(i).getSignSettingValue());
                            if (model.getList().get(i).getSignCheck() == 1) {
                                tvDay5.setSelected(true);
                            } else {
                                tvDay5.setSelected(false);
                            }
                        } else if (i == 5) {
                            tvDay6.setText("+" + model.getList().get(i).getSignSettingValue());
                            if (model.getList().get(i).getSignCheck() == 1) {
                                tvDay6.setSelected(true);
                            } else {
                                tvDay6.setSelected(false);
                            }
                        } else if (i == 6) {
                            tvDay7.setText("+" + model.getList().get(i).getSignSettingValue());
                            if (model.getList().get(i).getSignCheck() == 1) {
                                tvDay7.setSelected(true);
                            } else {
                                tvDay7.setSelected(false);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showError(String errorMsg) {
        // Dismisses the dialog that a save opened, then shows the message as a toast.
        DialogUtil.dismiss(this, dialog);
        show(errorMsg);
    }

    @Override
    public void setPresenter(MineSignContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Every message this screen shows to the user goes through this toast helper.
     */
    private void show(String data) {
        DialogUtil.toast(this, data);
    }
}
