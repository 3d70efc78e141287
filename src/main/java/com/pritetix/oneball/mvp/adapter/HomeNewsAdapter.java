/*
 * Binds SportsNews items into item_home_news rows. Each row shows a title, a second title rendered
 * from HTML, an optional match line, and a strip of up to three rounded images. The images come
 * from a comma-separated newsLogo string, and the strip's height is worked out from the screen
 * width.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.ScreenUtil;

import java.util.List;

public class HomeNewsAdapter extends BaseQuickAdapter<SportsNews, BaseViewHolder> {

    private Context context;
    private int type;

    public HomeNewsAdapter(List<SportsNews> data, Context context, int type) {
        super(R.layout.item_home_news, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsNews item) {
        helper.setText(R.id.tv_name, item.getNewsName());
        // Html.fromHtml renders any markup in newsName2 as styled text instead of showing the
        // tags.
        helper.setText(R.id.tv_content, Html.fromHtml(item.getNewsName2()));
        // Format: match time, four spaces, league in brackets, then home "VS" away. When the item
        // has no match, tv_time is cleared.
        if (item.getSportsMatch() != null) {
            helper.setText(R.id.tv_time, item.getSportsMatch().getMatchTime() + "    [" + item.getSportsMatch().getLeagueName() + "]" + item.getSportsMatch().getHomeName() + "VS" + item.getSportsMatch().getAwayName());
        } else {
            helper.setText(R.id.tv_time, "");
        }
        LinearLayout ll_img = helper.getView(R.id.ll_img);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_img.getLayoutParams();
        // Height is one third of the width left after 40 dp, e.g. a 1080 px screen at 3x density
        // gives (1080 - 120) / 3 = 320 px.
        params.height = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 40)) / 3;
        ll_img.setLayoutParams(params);
        if (!TextUtils.isEmpty(item.getNewsLogo())) {
            ll_img.setVisibility(View.VISIBLE);
            // "a,b,c,d" yields four URLs, of which only the first three are shown; a single URL
            // with no comma yields one.
            String[] imgs = item.getNewsLogo().split(",");
            ImageView iv_image1 = helper.getView(R.id.iv_image1);
            ImageView iv_image2 = helper.getView(R.id.iv_image2);
            ImageView iv_image3 = helper.getView(R.id.iv_image3);
            // All three slots are reset first because recycled rows may still hold an earlier
            // item's images; INVISIBLE, unlike GONE, keeps the space of the unused slots.
            iv_image1.setVisibility(View.INVISIBLE);
            iv_image2.setVisibility(View.INVISIBLE);
            iv_image3.setVisibility(View.INVISIBLE);
            if (imgs.length == 1) {
                iv_image1.setVisibility(View.VISIBLE);
                GlideUtils.setRoundedCornersImage(context, imgs[0], iv_image1, 4, true);
            } else if (imgs.length == 2) {
                iv_image1.setVisibility(View.VISIBLE);
                iv_image2.setVisibility(View.VISIBLE);
                GlideUtils.setRoundedCornersImage(context, imgs[0], iv_image1, 4, true);
                GlideUtils.setRoundedCornersImage(context, imgs[1], iv_image2, 4, true);
            } else if (imgs.length > 2) {
                iv_image1.setVisibility(View.VISIBLE);
                iv_image2.setVisibility(View.VISIBLE);
                iv_image3.setVisibility(View.VISIBLE);
                GlideUtils.setRoundedCornersImage(context, imgs[0], iv_image1, 4, true);
                GlideUtils.setRoundedCornersImage(context, imgs[1], iv_image2, 4, true);
                GlideUtils.setRoundedCornersImage(context, imgs[2], iv_image3, 4, true);
            }
        } else {
            // With no logo string, the whole strip is removed along with its set height.
            ll_img.setVisibility(View.GONE);
        }
    }
}
