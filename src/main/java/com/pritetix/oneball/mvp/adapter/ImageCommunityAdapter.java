/*
 * Builds pages the same way as the home banner adapter, but for SportsCommunityBanner items, and
 * loads each logo with rounded corners instead of plainly. Each holder's page is a full-size,
 * center-cropped ImageView made in code.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritetix.oneball.mvp.model.SportsCommunityBanner;
import com.pritetix.oneball.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageCommunityAdapter extends BannerAdapter<SportsCommunityBanner, ImageCommunityAdapter.BannerViewHolder> {

    private Context context;

    public ImageCommunityAdapter(List<SportsCommunityBanner> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is made from the parent's context, while images load with the adapter's stored
        // context.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, SportsCommunityBanner data, int position, int size) {
        // Radius 4 and the true flag match the arguments the news adapters use for rounded images.
        GlideUtils.setRoundedCornersImage(context, data.getCommunityBannerLogo(), holder.imageView, 4, true);
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The page view itself, kept as an ImageView so onBindView can pass it to GlideUtils
         * directly.
         */
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
