/*
 * Wires the six @BindView fields of CommunityNewActivity to views found by id under a root view,
 * and sets them back to null on unbind.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.pritetix.oneball.R;
import com.pritetix.oneball.view.RecyclerTabCommunityLayout;

public class CommunityNewActivity_ViewBinding implements Unbinder {
  private CommunityNewActivity target;

  @UiThread
  public CommunityNewActivity_ViewBinding(CommunityNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityNewActivity_ViewBinding(CommunityNewActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted description, when
    // the id is missing or the view has a different type.
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout_community, "field 'recyclerTabLayout'", RecyclerTabCommunityLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_community, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_community, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_community, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'ivPost'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields means a second unbind throws instead of succeeding
    // silently.
    CommunityNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTabLayout = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.ivBack = null;
    target.ivPost = null;
  }
}
