/*
 * Lets the user toggle three match settings. Each setting is saved through SPUtils as the string
 * "1" or "0" under its own key. The listeners are attached before the saved values are read back
 * into the switches, so if setChecked at the end calls a listener, it only writes back the value
 * that was just read. Any stored value other than "1" shows the switch as off.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.suke.widget.SwitchButton;

public class MatchSettingActivity extends BaseActivity {


    @BindView(R.id.switch_button0)
    SwitchButton switchButton0;
    @BindView(R.id.switch_button1)
    SwitchButton switchButton1;
    @BindView(R.id.switch_button2)
    SwitchButton switchButton2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    public int bindLayout() {
        return R.layout.activity_match_setting;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        tvTitle.setText(R.string.setting_bssz);
        ivBack.setVisibility(View.VISIBLE);
        switchButton0.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, final boolean isChecked) {
                // 当开关发生变化的时候 会执行这个方法
                if (isChecked) {
                    // The value is stored as a string, and the checks at the end of initView
                    // compare it with "1".
                    SPUtils.getInstance().put("match_jq","1");
                } else {
                    SPUtils.getInstance().put("match_jq","0");
                }
            }
        });
        switchButton1.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, final boolean isChecked) {
                // 当开关发生变化的时候 会执行这个方法
                if (isChecked) {
                    SPUtils.getInstance().put("match_jq_sy","1");
                } else {
                    SPUtils.getInstance().put("match_jq_sy","0");
                }
            }
        });
        switchButton2.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, final boolean isChecked) {
                // 当开关发生变化的时候 会执行这个方法
                if (isChecked) {
                    SPUtils.getInstance().put("match_jq_zd","1");
                } else {
                    SPUtils.getInstance().put("match_jq_zd","0");
                }
            }
        });

        // SPUtils returns an empty string for a missing key, so equals is called on a non-null
        // value. On first use every switch therefore shows off.
        if (SPUtils.getInstance().getString("match_jq").equals("1")) {
            switchButton0.setChecked(true);
        } else {
            switchButton0.setChecked(false);
        }
        if (SPUtils.getInstance().getString("match_jq_sy").equals("1")) {
            switchButton1.setChecked(true);
        } else {
            switchButton1.setChecked(false);
        }
        if (SPUtils.getInstance().getString("match_jq_zd").equals("1")) {
            switchButton2.setChecked(true);
        } else {
            switchButton2.setChecked(false);
        }

    }

    @Override
    public void widgetClick(View v) {

    }
}
