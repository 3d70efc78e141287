/*
 * Loads one setting by the id passed in the intent, then shows its name as the title and its
 * content as HTML in a WebView. initView creates the presenter, shows the loading dialog and asks
 * for the setting. The presenter answers through onSportsSetting or showError, and both close the
 * dialog before they touch the screen.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.mvp.contract.SettingContentContract;
import com.pritetix.oneball.mvp.model.SportsSetting;
import com.pritetix.oneball.mvp.presenter.SettingContentPresenter;
import com.pritetix.oneball.utils.ActivityUtils;
import com.pritetix.oneball.utils.DialogUtil;

/**
 * 协议页：data 为设置 id，"3" 用户协议，"4" 隐私政策
 */
public class SettingContentActivity extends BaseActivity implements SettingContentContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * Created in initView, and setPresenter can replace it.
     */
    private SettingContentContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0.0f).statusBarDarkFont(true).fitsSystemWindows(true).init();
        mPresenter = new SettingContentPresenter(this);
        dialog.show();
        // The id is read from the DATA extra, and the dialog shown above stays open until one of
        // the two callbacks below runs.
        mPresenter.getSportsSetting(getIntent().getStringExtra(DATA));
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onSportsSetting(SportsSetting sportsSetting) {
        DialogUtil.dismiss(this, dialog);
        // The views are updated inside runOnUiThread, so this callback works whichever thread it
        // is called on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null setting leaves the title and the page blank, with the dialog already
                // closed.
                if (sportsSetting != null) {
                    tvTitle.setText(sportsSetting.getSettingName());
                    // The content goes through ActivityUtils.getContent and is loaded as UTF-8
                    // HTML with no base URL.
                    mWebView.loadDataWithBaseURL(null, ActivityUtils.getContent(sportsSetting.getSettingContent()), "text/html", "UTF-8", null);
                }
            }
        });
    }

    @Override
    public void showError(String msg) {
        DialogUtil.dismiss(this, dialog);
        DialogUtil.toast(this, msg);
    }

    @Override
    public void setPresenter(SettingContentContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
