/*
 * Shows a news item per row, with the title in a TextView and the article HTML in a WebView.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.utils.ActivityUtils;

import java.util.List;

public class MatchBasketballNew1Adapter extends BaseQuickAdapter<SportsNews, BaseViewHolder> {
    private Context context;
    private int type;

    public MatchBasketballNew1Adapter(List<SportsNews> data, Context context, int type) {
        super(R.layout.item_match_basketball_new1, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsNews item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getNewsName());

        // The settings are applied again on every bind because a recycled row reuses the same
        // WebView.
        final WebView web = helper.getView(R.id.webView);
        WebSettings settings = web.getSettings();
        settings.setTextSize(WebSettings.TextSize.SMALLER);
        settings.setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        web.setBackgroundColor(context.getColor(R.color.white));
        // The content passes through ActivityUtils.getContent, and the result is loaded as HTML
        // markup with UTF-8 encoding, not as a URL.
        web.loadData(ActivityUtils.getContent(item.getNewsContent()), "text/html;charset=UTF-8", "UTF-8");
    }
}
