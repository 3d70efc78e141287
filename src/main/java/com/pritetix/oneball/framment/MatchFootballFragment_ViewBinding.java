/*
 * Fills the football fragment's two bound view fields from its inflated view and nulls them on
 * unbind. The lookup fails with a message naming the field if an id is missing or its view has the
 * wrong type.
 */
package com.pritetix.oneball.framment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;
import com.pritetix.oneball.view.RecyclerTabMatchLayout;

public class MatchFootballFragment_ViewBinding implements Unbinder {
  private MatchFootballFragment target;

  public MatchFootballFragment_ViewBinding(MatchFootballFragment target, View source) {
    this.target = target;

    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout_football, "field 'recyclerTabLayout'", RecyclerTabMatchLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_football, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MatchFootballFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTabLayout = null;
    target.viewPager = null;
  }
}
