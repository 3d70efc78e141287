/*
 * Binds MatchBasketballFragment's tab strip and pager from the inflated view by id, and clears
 * both fields on unbind.
 */
package com.pritetix.oneball.framment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;
import com.pritetix.oneball.view.RecyclerTabMatchLayout;

public class MatchBasketballFragment_ViewBinding implements Unbinder {
  private MatchBasketballFragment target;

  public MatchBasketballFragment_ViewBinding(MatchBasketballFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with this id is missing or has another type,
    // naming the field in the message.
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout_basketball, "field 'recyclerTabLayout'", RecyclerTabMatchLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_basketball, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MatchBasketballFragment target = this.target;
    // A second unbind throws; the target is released first so the fragment is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTabLayout = null;
    target.viewPager = null;
  }
}
