/*
 * Binds SportsNews items into item_home_video rows built around a list video player. The
 * comma-separated newsUrl becomes a playlist that starts at the first clip, each clip titled with
 * the news name. A cover image is loaded into a newly made ImageView used as the thumbnail.
 * Playback starts from the row's play icon, and the player's fullscreen button opens a full-screen
 * window. Each player is tagged with TAG and the row's adapter position, and the footer shows the
 * review, like and read counts.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.utils.GlideUtils;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoAdapter extends BaseQuickAdapter<SportsNews, BaseViewHolder> {

    /**
     * Play tag given to every player in this adapter, paired with the row position set in convert.
     */
    public static final String TAG = "TT22";
    private Context context;
    private boolean isFullVideo;

    public HomeVideoAdapter(List<SportsNews> data, Context context) {
        super(R.layout.item_home_video, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsNews item) {
        // getNewsUrl must not be null; "u1,u2" makes a two-clip playlist.
        String[] videos = item.getNewsUrl().split(",");
        ListGSYVideoPlayer videoPlayer = helper.getView(R.id.detail_player);
        List<GSYVideoModel> videoModels = new ArrayList<>();
        for (String s : videos) {
            videoModels.add(new GSYVideoModel(s, item.getNewsName()));
        }
        videoPlayer.setUp(videoModels, true, 0);//添加列表
        // A new ImageView is made on every bind, so the thumbnail shows only this item's cover.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadViewHolder(context, item.getNewsLogo(), imageView);
        videoPlayer.setThumbImageView(imageView);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(context, false, true);
            }
        });
        ImageView iv_play = helper.getView(R.id.iv_play);
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startPlayLogic();
            }
        });
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getTitleTextView().setText(item.getNewsName());
        videoPlayer.getTitleTextView().setGravity(Gravity.CENTER);
        videoPlayer.setPlayTag(TAG);
        // The adapter position is read at bind time; together with TAG it identifies this row's
        // player.
        videoPlayer.setPlayPosition(helper.getAdapterPosition());
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);
        TextView tv_record = helper.getView(R.id.tv_record);
        tv_record.setText(String.valueOf(item.getNewsReviews()));
        TextView tv_like = helper.getView(R.id.tv_like);
        tv_like.setText(String.valueOf(item.getNewsLike()));
        TextView tv_share = helper.getView(R.id.tv_share);
        // newsRead is joined to the text of the home_kg string resource.
        tv_share.setText(item.getNewsRead() + context.getString(R.string.home_kg));
    }
}
