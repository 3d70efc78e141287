/*
 * Opens a page whose title comes from the MSG extra and whose body is either an HTML string or a
 * URL, chosen by the TYPE extra. JavaScript and DOM storage are turned on in both cases.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.utils.ActivityUtils;

/**
 * 网页：msg 为标题；type 2（图文轮播图）时 data 为富文本，1（链接轮播图）、3（客服）时 data 为网址
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    public int bindLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0.0f).statusBarDarkFont(true).fitsSystemWindows(true).init();
        tvTitle.setText(getIntent().getStringExtra(MSG));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // 页面内的链接仍在本页打开
        mWebView.setWebViewClient(new WebViewClient());
        String data = getIntent().getStringExtra(DATA);
        // TYPE defaults to 1 when it is absent. Only 2 loads data as HTML through
        // ActivityUtils.getContent, while 1, 3 or any other value treats data as an address for
        // loadUrl.
        if (getIntent().getIntExtra(TYPE, 1) == 2) {
            mWebView.loadDataWithBaseURL(null, ActivityUtils.getContent(data), "text/html", "UTF-8", null);
        } else {
            mWebView.loadUrl(data);
        }
    }

    @Override
    public void widgetClick(View v) {

    }
}
