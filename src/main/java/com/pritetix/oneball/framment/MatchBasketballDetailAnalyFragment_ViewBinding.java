/*
 * Butter Knife binding that fills the fragment's six layout views from the inflated view when it
 * is constructed and sets them back to null on unbind.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class MatchBasketballDetailAnalyFragment_ViewBinding implements Unbinder {
  private MatchBasketballDetailAnalyFragment target;

  public MatchBasketballDetailAnalyFragment_ViewBinding(MatchBasketballDetailAnalyFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the expected class; the quoted
    // field name goes into that error message.
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerView3'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MatchBasketballDetailAnalyFragment target = this.target;
    // A second unbind is refused with an exception; target is cleared first so only the first call
    // gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the fragment from holding the destroyed view hierarchy.
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
  }
}
