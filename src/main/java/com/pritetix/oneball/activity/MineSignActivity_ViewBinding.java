/*
 * Generated ButterKnife binder that assigns each @BindView field of MineSignActivity and later
 * clears them. The one-argument constructor binds against the activity's decor view. The
 * two-argument constructor looks up every id in the given source view and fails on any missing
 * view or wrong type. unbind drops the target reference first and then sets every bound field to
 * null, so a second call throws.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class MineSignActivity_ViewBinding implements Unbinder {
  private MineSignActivity target;

  public MineSignActivity_ViewBinding(MineSignActivity target) {
    // Uses the whole window's view tree as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  public MineSignActivity_ViewBinding(MineSignActivity target, View source) {
    this.target = target;

    // Each lookup passes its field name, which appears in the error raised if the id is missing or
    // the view is not the expected TextView or Button.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tv_day1, "field 'tvDay1'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tv_day2, "field 'tvDay2'", TextView.class);
    target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tv_day3, "field 'tvDay3'", TextView.class);
    target.tvDay4 = Utils.findRequiredViewAsType(source, R.id.tv_day4, "field 'tvDay4'", TextView.class);
    target.tvDay5 = Utils.findRequiredViewAsType(source, R.id.tv_day5, "field 'tvDay5'", TextView.class);
    target.tvDay6 = Utils.findRequiredViewAsType(source, R.id.tv_day6, "field 'tvDay6'", TextView.class);
    target.tvDay7 = Utils.findRequiredViewAsType(source, R.id.tv_day7, "field 'tvDay7'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    MineSignActivity target = this.target;
    // Rejects a repeated unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvNum3 = null;
    target.tvState = null;
    target.tvDay1 = null;
    target.tvDay2 = null;
    target.tvDay3 = null;
    target.tvDay4 = null;
    target.tvDay5 = null;
    target.tvDay6 = null;
    target.tvDay7 = null;
    target.btnOk = null;
  }
}
