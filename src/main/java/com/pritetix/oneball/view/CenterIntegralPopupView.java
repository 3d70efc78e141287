/*
 * Centred dialog that renders the HTML string passed at construction in a WebView, with JavaScript
 * enabled, no scrollbars and a white background.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.core.CenterPopupView;
import com.pritetix.oneball.R;

public class CenterIntegralPopupView extends CenterPopupView {

    private String content;
    private Context context;

    public CenterIntegralPopupView(@NonNull Context context, String content) {
        super(context);
        this.content = content;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        WebView mWebView = (WebView) findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setBackgroundColor(context.getColor(R.color.white));
        // loadData treats content as the page markup itself, not as a URL; the MIME type carries
        // the UTF-8 charset so non-ASCII text decodes correctly.
        mWebView.loadData(content, "text/html;charset=UTF-8", "UTF-8");
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_integral;
    }

    /**
     * Returning false from shouldOverrideUrlLoading lets the WebView load the requested URL
     * itself; onPageStarted does nothing.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            request.getUrl();
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    };
}
