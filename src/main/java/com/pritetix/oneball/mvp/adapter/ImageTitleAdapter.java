/*
 * Feeds SportsBanner items to a banner. Each slide inflates item_banner_title and shows the banner
 * logo through GlideUtils, with the banner name as its caption.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsBanner;
import com.pritetix.oneball.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播图：图片加标题
 */
public class ImageTitleAdapter extends BannerAdapter<SportsBanner, ImageTitleAdapter.BannerViewHolder> {

    /**
     * The context handed to GlideUtils for every image load, kept for as long as the adapter
     * lives.
     */
    private Context context;

    public ImageTitleAdapter(List<SportsBanner> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_title, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, SportsBanner data, int position, int size) {
        // data is the banner at this slide, and position and size are not used.
        GlideUtils.loadViewHolder(context, data.getBannerLogo(), holder.imageView);
        holder.title.setText(data.getBannerName());
    }

    /**
     * Finds the image and title views once for each inflated slide, so binding does no lookups.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_image);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
