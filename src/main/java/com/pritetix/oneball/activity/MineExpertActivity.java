/*
 * Expert menu with three entries. The second entry is shown only when the user's expertShow flag
 * is nonzero. The second and third entries open their screens only when userExpert equals 2; for
 * any other value they show a toast instead.
 */
package com.pritetix.oneball.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

public class MineExpertActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_expert;
    }

    @Override
    public void initView(View parentView) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        tvTitle.setText(R.string.mine_zjgl);
        ivBack.setVisibility(View.VISIBLE);
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        tvThree.setOnClickListener(this);
        // The user is checked for null before the flag is read. This line only ever makes the
        // entry visible and never hides it.
        if (BaseApplication.getSportsUser() != null && BaseApplication.getSportsUser().getExpertShow() != 0) {
            tvTwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Only the tv_two branch puts anything in this bundle.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_one:
                IntentUtils.gotoActivity(this, MineExpertCertificationActivity.class);
                break;
            case R.id.tv_two:
                // Any userExpert value other than 2 gets the expert_nhbs toast instead of opening
                // the screen.
                if (BaseApplication.getSportsUser().getUserExpert() == 2) {
                    // Opens MatchGuessActivity with type set to 2.
                    bundle.putInt("type", 2);
                    IntentUtils.gotoActivity(this, MatchGuessActivity.class, bundle);
                } else {
                    show(getString(R.string.expert_nhbs));
                }
                break;
            case R.id.tv_three:
                if (BaseApplication.getSportsUser().getUserExpert() == 2) {
                    IntentUtils.gotoActivity(this, MineExpertIntegerActivity.class);
                } else {
                    show(getString(R.string.expert_nhbs));
                }
                break;
        }
    }

    private void show(String data) {
        DialogUtil.toast(this, data);
    }
}
