/*
 * Feeds SportsBanner items to a youth banner view. Each page is a full-size, center-cropped
 * ImageView built in code, and binding loads the banner's logo URL into it through GlideUtils with
 * the context given at construction.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritetix.oneball.mvp.model.SportsBanner;
import com.pritetix.oneball.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<SportsBanner, ImageAdapter.BannerViewHolder> {

    private Context context ;
    public ImageAdapter( List<SportsBanner> mDatas ,Context context) {
        super(mDatas);
        this.context = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout file is used; the ImageView itself is the holder's item view and fills the
        // banner in both directions.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, SportsBanner data, int position, int size) {
        // position and size are not needed, since each page depends only on its own banner.
        GlideUtils.loadViewHolder(context,data.getBannerLogo(), holder.imageView);
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
         /**
          * The same view as itemView, typed as ImageView so binding needs no cast.
          */
         ImageView imageView;
         public BannerViewHolder(ImageView view) {
             super(view);
             this.imageView = view;
         }
     }
}
