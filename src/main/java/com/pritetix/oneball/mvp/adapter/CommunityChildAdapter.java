/*
 * Binds each community post to a card showing author nickname and avatar, time since posting,
 * title, read count, comment and like counts, up to three thumbnails and a share action. Image
 * addresses come as one comma-separated string from `getCommunityUrls`. The share action takes the
 * first entry of that string as its preview image, and the thumbnail strip fills from its first
 * three entries. Tapping a thumbnail opens an enlarged viewer anchored on that thumbnail, and
 * tapping the author block opens the member detail screen. The share click casts the context to
 * `Activity`, so the adapter must be built with one.
 */
package com.pritetix.oneball.mvp.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MemberDetailActivity;
import com.pritetix.oneball.mvp.model.SportsCommunity;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.utils.ShareUtil;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

/**
 * 社区下的adapter
 */
public class CommunityChildAdapter extends BaseQuickAdapter<SportsCommunity, BaseViewHolder> {
    /**
     * Used for image loading, string resources, screen measurement and starting screens; the share
     * click casts it to `Activity`.
     */
    private Context context;

    public CommunityChildAdapter(List<SportsCommunity> data, Context context) {
        super(R.layout.item_community_child, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SportsCommunity item) {
        helper.setText(R.id.tv_name, item.getUserNick());//昵称
        ImageView ivPhoto = helper.getView(R.id.iv_photo);//头像
        GlideUtils.loadCustomerViewHolder(context, item.getUserPhoto(), ivPhoto);
        helper.setText(R.id.tv_time, TimeUtil.computePastTime(item.getCreateTime(), context));//发布时间
        helper.setText(R.id.tv_title, item.getCommunityName());//内容

        //分享
        TextView tvShare = helper.getView(R.id.tv_share);
        // Shows the read count followed by the localized suffix `home_kg`.
        tvShare.setText(item.getCommunityRead() + context.getString(R.string.home_kg));
        ImageView ivShare = helper.getView(R.id.iv_share);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no images, share gets the launcher icon resource and an empty image
                // address. Otherwise it gets resource 0 and the first address, e.g. "a.jpg,b.jpg"
                // shares a.jpg.
                if (TextUtils.isEmpty(item.getCommunityUrls())) {
                    ShareUtil.shareUrl((Activity) context, "http://m.app.example//#/post-message/" + item.getCommunityId() + "/community", item.getCommunityName(), R.mipmap.ic_launcher, "", context.getString(R.string.share_xq));
                } else {
                    String[] split = item.getCommunityUrls().split(",");
                    ShareUtil.shareUrl((Activity) context, "http://m.app.example//#/post-message/" + item.getCommunityId() + "/community", item.getCommunityName(), 0, split[0], context.getString(R.string.share_xq));
                }
            }
        });

        //评论点赞
        TextView tvPl = helper.getView(R.id.tv_pl);
        TextView tvDz = helper.getView(R.id.tv_dz);
        tvPl.setText(String.valueOf(item.getCommunityReviews()));
        tvDz.setText(String.valueOf(item.getCommunityLike()));

        //图片
        LinearLayout linearLayout = helper.getView(R.id.ll_img);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // The strip height is one third of the width left after 40dp. For example, a 1080px screen
        // at density 3 loses 120px, giving (1080 - 120) / 3 = 320px.
        params.height = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 40)) / 3;
        linearLayout.setLayoutParams(params);
        if (!TextUtils.isEmpty(item.getCommunityUrls())) {
            linearLayout.setVisibility(View.VISIBLE);
            final String[] list = item.getCommunityUrls().split(",");
            ImageView ivImage1 = helper.getView(R.id.iv_image1);
            ImageView ivImage2 = helper.getView(R.id.iv_image2);
            ImageView ivImage3 = helper.getView(R.id.iv_image3);
            // All three slots are reset first because row holders are reused; a row bound earlier
            // with three images would otherwise keep its old thumbnails. INVISIBLE keeps each
            // slot's space, so one or two images stay at one-third width.
            ivImage1.setVisibility(View.INVISIBLE);
            ivImage2.setVisibility(View.INVISIBLE);
            ivImage3.setVisibility(View.INVISIBLE);
            // One address fills slot one, two fill slots one and two, and three or more fill all
            // three; extra addresses are not shown.
            if (list.length == 1) {
                ivImage1.setVisibility(View.VISIBLE);
                GlideUtils.loadViewHolder(context, list[0], ivImage1);
            } else if (list.length == 2) {
                ivImage1.setVisibility(View.VISIBLE);
                ivImage2.setVisibility(View.VISIBLE);
                GlideUtils.loadViewHolder(context, list[0], ivImage1);
                GlideUtils.loadViewHolder(context, list[1], ivImage2);
            } else if (list.length > 2) {
                ivImage1.setVisibility(View.VISIBLE);
                ivImage2.setVisibility(View.VISIBLE);
                ivImage3.setVisibility(View.VISIBLE);
                GlideUtils.loadViewHolder(context, list[0], ivImage1);
                GlideUtils.loadViewHolder(context, list[1], ivImage2);
                GlideUtils.loadViewHolder(context, list[2], ivImage3);
            }

            // `list` is final, so each listener keeps the addresses from this bind. The viewer
            // opens from the tapped view and loads through `SmartGlideImageLoader`.
            ivImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //放大显示图片
                    new XPopup.Builder(context)
                            .asImageViewer(ivImage1, list[0], new SmartGlideImageLoader())
                            .show();
                }
            });
            ivImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //放大显示图片
                    new XPopup.Builder(context)
                            .asImageViewer(ivImage2, list[1], new SmartGlideImageLoader())
                            .show();
                }
            });
            ivImage3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //放大显示图片
                    new XPopup.Builder(context)
                            .asImageViewer(ivImage3, list[2], new SmartGlideImageLoader())
                            .show();
                }
            });
        } else {
            // GONE removes the strip entirely, so posts without images leave no blank band.
            linearLayout.setVisibility(View.GONE);
        }

        //用户信息
        LinearLayout llMember = helper.getView(R.id.ll_member);
        // Set again on every bind so the tap uses the current row's user id, passed under the key
        // "data".
        llMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("data", item.getUserId());
                IntentUtils.gotoActivity(context, MemberDetailActivity.class, bundle);
            }
        });
    }
}
