/*
 * Binds four views of DataBasketballFragment by id to its annotated fields, and clears them again
 * on unbind. Utils.findRequiredViewAsType fails when a view is missing or of the wrong type.
 * unbind works once per binding and throws on a second call.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

public class DataBasketballFragment_ViewBinding implements Unbinder {
  private DataBasketballFragment target;

  public DataBasketballFragment_ViewBinding(DataBasketballFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the view is missing or has another
    // type.
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout_data_basketball, "field 'recyclerTabLayout'", RecyclerChildTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_data_basketball, "field 'viewPager'", ViewPager.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerView1'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    DataBasketballFragment target = this.target;
    // A second unbind is refused because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are nulled, so the binding no longer holds the
    // fragment.
    this.target = null;

    target.recyclerTabLayout = null;
    target.viewPager = null;
    target.recyclerView1 = null;
    target.tvSearch = null;
  }
}
