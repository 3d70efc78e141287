/*
 * Binds the injury fragment's views and releases them. The constructor looks up each view id in
 * the given root view, casts it to the field's type and assigns it to the fragment. unbind clears
 * the stored target and sets every one of those fields to null. It can run only once per binding,
 * since a second call finds no target and throws.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class MatchDetailInjuryNewFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MatchDetailInjuryNewFragment target;

  public MatchDetailInjuryNewFragment_ViewBinding(MatchDetailInjuryNewFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the layout
    // or the view has the wrong type.
    target.rgLive = Utils.findRequiredViewAsType(source, R.id.rg_live, "field 'rgLive'", RadioGroup.class);
    target.rbLiveOne = Utils.findRequiredViewAsType(source, R.id.rb_live_one, "field 'rbLiveOne'", RadioButton.class);
    target.rbLiveTwo = Utils.findRequiredViewAsType(source, R.id.rb_live_two, "field 'rbLiveTwo'", RadioButton.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'tvOneName'", TextView.class);
    target.tvOneContent = Utils.findRequiredViewAsType(source, R.id.tv_one_content, "field 'tvOneContent'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvTwoName = Utils.findRequiredViewAsType(source, R.id.tv_two_name, "field 'tvTwoName'", TextView.class);
    target.tvTwoContent = Utils.findRequiredViewAsType(source, R.id.tv_two_content, "field 'tvTwoContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchDetailInjuryNewFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views stops the fragment from keeping references to a destroyed view hierarchy.
    target.rgLive = null;
    target.rbLiveOne = null;
    target.rbLiveTwo = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.llOne = null;
    target.tvOneName = null;
    target.tvOneContent = null;
    target.llTwo = null;
    target.tvTwoName = null;
    target.tvTwoContent = null;
  }
}
