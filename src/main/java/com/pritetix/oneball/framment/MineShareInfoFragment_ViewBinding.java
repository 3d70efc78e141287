/*
 * Connects MineShareInfoFragment's ten TextView fields to the views of an inflated layout, and
 * later releases them. The constructor looks up each view by id inside source and assigns it
 * directly to the fragment's package-private field; unbind undoes this once.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class MineShareInfoFragment_ViewBinding implements Unbinder {
  private MineShareInfoFragment target;

  public MineShareInfoFragment_ViewBinding(MineShareInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is not a TextView, so the layout must contain all ten ids.
    target.tvTjjf = Utils.findRequiredViewAsType(source, R.id.tv_tjjf, "field 'tvTjjf'", TextView.class);
    target.tvTjhy = Utils.findRequiredViewAsType(source, R.id.tv_tjhy, "field 'tvTjhy'", TextView.class);
    target.tvShareOne = Utils.findRequiredViewAsType(source, R.id.tv_share_one, "field 'tvShareOne'", TextView.class);
    target.tvShareTwo = Utils.findRequiredViewAsType(source, R.id.tv_share_two, "field 'tvShareTwo'", TextView.class);
    target.tvShareThree = Utils.findRequiredViewAsType(source, R.id.tv_share_three, "field 'tvShareThree'", TextView.class);
    target.tvYjjf = Utils.findRequiredViewAsType(source, R.id.tv_yjjf, "field 'tvYjjf'", TextView.class);
    target.tvEjjf = Utils.findRequiredViewAsType(source, R.id.tv_ejjf, "field 'tvEjjf'", TextView.class);
    target.tvYjhy = Utils.findRequiredViewAsType(source, R.id.tv_yjhy, "field 'tvYjhy'", TextView.class);
    target.tvEjhy = Utils.findRequiredViewAsType(source, R.id.tv_ejhy, "field 'tvEjhy'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MineShareInfoFragment target = this.target;
    // A second call finds target already cleared and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.tvTjjf = null;
    target.tvTjhy = null;
    target.tvShareOne = null;
    target.tvShareTwo = null;
    target.tvShareThree = null;
    target.tvYjjf = null;
    target.tvEjjf = null;
    target.tvYjhy = null;
    target.tvEjhy = null;
    target.tvNum = null;
  }
}
