/*
 * Binds SportsNews items into item_home_img rows: the title, a rounded cover image, the classify
 * name, and the like and review counts.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class HomeImgAdapter extends BaseQuickAdapter<SportsNews, BaseViewHolder> {

    private Context context;
    private int type;

    public HomeImgAdapter(List<SportsNews> data, Context context, int type) {
        super(R.layout.item_home_img, data);
        this.context = context;
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, SportsNews item) {
        helper.setText(R.id.tv_name, item.getNewsName());
        ImageView iv_image = helper.getView(R.id.iv_image);
        // Passes radius 4 and true, the same arguments the news and community banner adapters use
        // for rounded images.
        GlideUtils.setRoundedCornersImage(context, item.getNewsLogo(), iv_image, 4, true);
        // Despite the view id, tv_time shows the classify name, not a time.
        helper.setText(R.id.tv_time, item.getClassifyName());
        TextView tv_like = helper.getView(R.id.tv_like);
        // String.valueOf builds the count text, because an int passed straight to setText would be
        // read as a string resource id.
        tv_like.setText(String.valueOf(item.getNewsLike()));
        TextView tv_record = helper.getView(R.id.tv_record);
        tv_record.setText(String.valueOf(item.getNewsReviews()));
    }
}
