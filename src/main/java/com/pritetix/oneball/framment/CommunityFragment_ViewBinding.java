/*
 * ButterKnife view binding for CommunityFragment: the constructor finds the tab layout, the pager
 * and the avatar by id in source and stores them in the fragment's fields, and unbind clears them
 * again.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;
import com.pritetix.oneball.view.RecyclerTabLayout;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout_community, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_community, "field 'viewPager'", ViewPager.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo_community, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTabLayout = null;
    target.viewPager = null;
    target.ivPhoto = null;
  }
}
