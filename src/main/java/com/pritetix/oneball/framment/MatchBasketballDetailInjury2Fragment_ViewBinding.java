/*
 * Attaches eleven views from an inflated layout to package-visible fields of a
 * MatchBasketballDetailInjury2Fragment, and detaches them later. The constructor looks up each
 * view by resource id with Butter Knife's Utils.findRequiredViewAsType. That call throws an
 * IllegalStateException when the id is not found under source or the view is not of the requested
 * class, so binding fails at once instead of leaving a null field. unbind() reverses every
 * assignment and is valid only once per instance.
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

public class MatchBasketballDetailInjury2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses the null value here to detect a second
   * call.
   */
  private MatchBasketballDetailInjury2Fragment target;

  public MatchBasketballDetailInjury2Fragment_ViewBinding(MatchBasketballDetailInjury2Fragment target,
      View source) {
    this.target = target;

    // The quoted string appears only in the exception message, where it names the field whose
    // lookup failed.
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
    MatchBasketballDetailInjury2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind() hits the check above instead of nulling
    // the fields again.
    this.target = null;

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
