/*
 * Binds one image address per row into a cell whose height is set on every bind to one third of
 * the width left after removing 40dp, the same sizing the community list uses for its thumbnails.
 * Images load through `GlideUtils.loadViewHolder`.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.ScreenUtil;

import java.util.List;

/**
 * 帖子下的图片列表
 */
public class CommunityDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public CommunityDetailImageAdapter(List<String> data, Context context) {
        super(R.layout.item_community_detail_image, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_img);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        // For a 1080px screen at density 3, this gives (1080 - 120) / 3 = 320px.
        params.height = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 40)) / 3;
        linearLayout.setLayoutParams(params);

        ImageView ivPhoto = helper.getView(R.id.iv_photo);//图片
        GlideUtils.loadViewHolder(context, item, ivPhoto);
    }
}
