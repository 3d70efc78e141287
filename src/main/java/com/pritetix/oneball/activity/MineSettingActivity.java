/*
 * Shows the account settings screen and handles each of its rows: two rows open other screens, one
 * asks the presenter for the latest version, one clears the internal cache and shows the new size,
 * and two open the log-out and delete-account popups. Clicks arrive through widgetClick, which all
 * six views are registered for in initView. A version check shows the inherited loading dialog
 * first, then ends in onVersion or showError, which both dismiss it. The presenter is created in
 * initView and can be replaced later through setPresenter.
 */
package com.pritetix.oneball.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.contract.MineSettingContract;
import com.pritetix.oneball.mvp.model.SportsAppVersion;
import com.pritetix.oneball.mvp.presenter.MineSettingPresenter;
import com.pritetix.oneball.utils.CacheClear;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.CenterDelPopupView;
import com.pritetix.oneball.view.CenterLoginOutPopupView;
import com.pritetix.oneball.view.CenterVersionPopupView;

import java.io.File;

public class MineSettingActivity extends BaseActivity implements MineSettingContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;

    /**
     * Created in initView with this view; setPresenter overwrites it.
     */
    private MineSettingContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(View view) {
        // The white status bar uses dark icons so they stay visible.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0.0f)
                .statusBarDarkFont(true).fitsSystemWindows(true).init();
        mPresenter = new MineSettingPresenter(this);
        tvTitle.setText(R.string.mine_szzx);
        ivBack.setVisibility(View.VISIBLE);
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        llThree.setOnClickListener(this);
        llFour.setOnClickListener(this);
        tvFive.setOnClickListener(this);
        tvSix.setOnClickListener(this);
        // The cache size and the app's own version name are read once here and refreshed only by
        // the clear-cache row.
        tvFour.setText(getDataSize());
        tvThree.setText(AppUtils.getAppVersionName());
        // Without a signed-in user, the log-out and delete-account rows are hidden.
        if (BaseApplication.getSportsUser() == null) {
            tvFive.setVisibility(View.GONE);
            tvSix.setVisibility(View.GONE);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Built on every click but filled only by the tv_two case.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_one://赛事设置
                IntentUtils.gotoActivity(this, MatchSettingActivity.class);
                break;
            case R.id.tv_two:
                // Passes the string "4" under the key "data" to SettingContentActivity.
                bundle.putString("data", "4");
                IntentUtils.gotoActivity(MineSettingActivity.this, SettingContentActivity.class, bundle);
                break;
            case R.id.ll_three://版本检测
                // The version request is sent only when the loading dialog exists, so the
                // callbacks always have a dialog to dismiss.
                if (dialog != null) {
                    dialog.show();
                    mPresenter.getVersion(1);
                }
                break;
            case R.id.ll_four://清除缓存
                // Only the internal cache is cleared. The refreshed figure still counts the files
                // directory as well, so it may not drop to zero.
                CleanUtils.cleanInternalCache();//清除缓存
                tvFour.setText(getDataSize());
                show(getString(R.string.setting_qlcg));
                break;
            case R.id.tv_five://退出登录
                // Re-checks the user even though the row is hidden without one, because the user
                // may be gone by the time of the click. Here the screen simply closes.
                if (BaseApplication.getSportsUser() == null) {
                    finish();
                    return;
                }
                new XPopup.Builder(this).asCustom(new CenterLoginOutPopupView(this)).show();
                break;
            case R.id.tv_six://注销账号
                if (BaseApplication.getSportsUser() == null) {
                    return;
                }
                new XPopup.Builder(this).asCustom(new CenterDelPopupView(this)).show();
                break;
        }
    }

    /**
     * Adds the byte sizes of the files directory and the cache directory and formats the total as
     * one display string.
     */
    private String getDataSize() {
        long size = 0;
        //1.应用缓存
        File file = getFilesDir();//data/data/PackageName/files ----------内部存储
        size += CacheClear.getDirSize(file);

        //2.获取缓存
        File cacheDir = getCacheDir();//data/data/PackageName/cache  ----------内部存储
        size += CacheClear.getDirSize(cacheDir);

        return CacheClear.getFormatSize(size);
    }

    private void show(String data) {
        DialogUtil.toast(MineSettingActivity.this, data);
    }

    /**
     * Set by onVersion so that the posted Runnable reads the latest result.
     */
    private SportsAppVersion sportsAppVersion;

    @Override
    public void onVersion(SportsAppVersion model) {
        sportsAppVersion = model;
        DialogUtil.dismiss(this, dialog);
        // Posts the toast or popup to the UI thread, whichever thread the presenter calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result only dismisses the dialog and shows nothing.
                if (sportsAppVersion != null) {
                    // Compares the server's version code as a string with the local version name.
                    // Only an exact match counts as up to date; for example, "1.2" against "1.2.0"
                    // opens the update popup.
                    if (sportsAppVersion.getVersionCode().equals(AppUtils.getAppVersionName())) {
                        show(getString(R.string.setting_zx));
                    } else {
                        // The popup cannot be dismissed by tapping outside it.
                        new XPopup.Builder(MineSettingActivity.this).dismissOnTouchOutside(false)
                                .asCustom(new CenterVersionPopupView(MineSettingActivity.this,
                                        sportsAppVersion)).show();
                    }
                }
            }
        });

    }

    @Override
    public void showError(String message) {
        DialogUtil.dismiss(MineSettingActivity.this, dialog);
        // A failed check shows the error message.
        show(message);
    }

    @Override
    public void setPresenter(MineSettingContract.Presenter presenter) {
        // Replaces the presenter built in initView.
        mPresenter = presenter;
    }
}
