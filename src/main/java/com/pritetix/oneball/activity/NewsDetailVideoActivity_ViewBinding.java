/*
 * Binds NewsDetailVideoActivity's twelve @BindView fields to their views through Butter Knife's
 * Unbinder contract. The constructor looks up each view by id in a source view; the one-argument
 * form uses the activity window's decor view. unbind clears the same fields and can run only once.
 * The field names and ids here must match the annotations in the activity.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;
import com.pritetix.oneball.view.RecyclerChildTabLayout;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;

public class NewsDetailVideoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, and this is how a second unbind is detected.
   */
  private NewsDetailVideoActivity target;

  public NewsDetailVideoActivity_ViewBinding(NewsDetailVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailVideoActivity_ViewBinding(NewsDetailVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the source view or
    // has the wrong type. The quoted field name is used in that error message.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'videoPlayer'", ListGSYVideoPlayer.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout_detail, "field 'recyclerTabLayout'", RecyclerChildTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_detail, "field 'viewPager'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.edInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'edInput'", EditText.class);
  }

  @Override
  public void unbind() {
    NewsDetailVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.ivBack = null;
    target.recyclerTabLayout = null;
    target.viewPager = null;
    target.coordinatorLayout = null;
    target.llInput = null;
    target.ivRecord = null;
    target.ivLike = null;
    target.ivShare = null;
    target.tvRecord = null;
    target.tvLike = null;
    target.edInput = null;
  }
}
