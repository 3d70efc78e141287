/*
 * Shows the about screen with a white status bar and dark icons, a fixed title, and a version line
 * made by formatting the about_bb string with the app's version name.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;

/**
 * 关于我们：应用名称与版本号
 */
public class MineAboutActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_about;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0.0f).statusBarDarkFont(true).fitsSystemWindows(true).init();
        tvTitle.setText(R.string.about_gywm);
        // The version name goes into the placeholder of about_bb, so a version of 1.2.0 appears
        // inside that sentence as written.
        tvVersion.setText(getString(R.string.about_bb, AppUtils.getAppVersionName()));
    }

    @Override
    public void widgetClick(View v) {

    }
}
