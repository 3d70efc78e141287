/*
 * Fills the view fields of a MatchPostActivity from its layout, and later clears them, under
 * Butter Knife's Unbinder contract. A constructor looks up each view by resource id under a root
 * view and assigns it to the matching field of the activity. unbind() sets those same fields back
 * to null and drops its own reference to the activity. Calls must come in order: bind once, then
 * unbind at most once, because a second unbind throws.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class MatchPostActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; null after unbind, which is how a repeated unbind
   * is detected.
   */
  private MatchPostActivity target;

  public MatchPostActivity_ViewBinding(MatchPostActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets any root view be searched, not just the window, as long as it contains every id listed
   * below.
   */
  public MatchPostActivity_ViewBinding(MatchPostActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; if the id is
    // absent or the view has another type, Butter Knife throws, and the quoted field text names
    // the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvLs = Utils.findRequiredViewAsType(source, R.id.tv_ls, "field 'tvLs'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
    target.ivAwayLogo = Utils.findRequiredViewAsType(source, R.id.iv_away_logo, "field 'ivAwayLogo'", ImageView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.tvJc1 = Utils.findRequiredViewAsType(source, R.id.tv_jc1, "field 'tvJc1'", TextView.class);
    target.tvJc2 = Utils.findRequiredViewAsType(source, R.id.tv_jc2, "field 'tvJc2'", TextView.class);
    target.tvJc3 = Utils.findRequiredViewAsType(source, R.id.tv_jc3, "field 'tvJc3'", TextView.class);
    target.tvRq1 = Utils.findRequiredViewAsType(source, R.id.tv_rq1, "field 'tvRq1'", TextView.class);
    target.tvRq2 = Utils.findRequiredViewAsType(source, R.id.tv_rq2, "field 'tvRq2'", TextView.class);
    target.tvRq3 = Utils.findRequiredViewAsType(source, R.id.tv_rq3, "field 'tvRq3'", TextView.class);
    target.tvRqR1 = Utils.findRequiredViewAsType(source, R.id.tv_rq_r1, "field 'tvRqR1'", TextView.class);
    target.tvRqR2 = Utils.findRequiredViewAsType(source, R.id.tv_rq_r2, "field 'tvRqR2'", TextView.class);
    target.tvRqR3 = Utils.findRequiredViewAsType(source, R.id.tv_rq_r3, "field 'tvRqR3'", TextView.class);
    target.tvJcOdd1 = Utils.findRequiredViewAsType(source, R.id.tv_jc_odd1, "field 'tvJcOdd1'", TextView.class);
    target.tvJcOdd2 = Utils.findRequiredViewAsType(source, R.id.tv_jc_odd2, "field 'tvJcOdd2'", TextView.class);
    target.tvJcOdd3 = Utils.findRequiredViewAsType(source, R.id.tv_jc_odd3, "field 'tvJcOdd3'", TextView.class);
    target.tvRqOdd1 = Utils.findRequiredViewAsType(source, R.id.tv_rq_odd1, "field 'tvRqOdd1'", TextView.class);
    target.tvRqOdd2 = Utils.findRequiredViewAsType(source, R.id.tv_rq_odd2, "field 'tvRqOdd2'", TextView.class);
    target.tvRqOdd3 = Utils.findRequiredViewAsType(source, R.id.tv_rq_odd3, "field 'tvRqOdd3'", TextView.class);
    target.llJc1 = Utils.findRequiredViewAsType(source, R.id.ll_jc1, "field 'llJc1'", LinearLayout.class);
    target.llJc2 = Utils.findRequiredViewAsType(source, R.id.ll_jc2, "field 'llJc2'", LinearLayout.class);
    target.llJc3 = Utils.findRequiredViewAsType(source, R.id.ll_jc3, "field 'llJc3'", LinearLayout.class);
    target.llRq1 = Utils.findRequiredViewAsType(source, R.id.ll_rq1, "field 'llRq1'", LinearLayout.class);
    target.llRq2 = Utils.findRequiredViewAsType(source, R.id.ll_rq2, "field 'llRq2'", LinearLayout.class);
    target.llRq3 = Utils.findRequiredViewAsType(source, R.id.ll_rq3, "field 'llRq3'", LinearLayout.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.rgLive = Utils.findRequiredViewAsType(source, R.id.rg_live, "field 'rgLive'", RadioGroup.class);
    // The class argument must match the widget in the layout: if btn_ok were a plain TextView
    // there, the cast to Button would fail even though Button extends TextView.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy so the fields can still be cleared after this.target is set to null
    // below.
    MatchPostActivity target = this.target;
    // A second unbind finds target already null and stops here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent before any field is changed.
    this.target = null;

    // Nulling every field releases the views so they can be collected while the activity object
    // lives on; this list must name the same fields as the constructor, or an omitted view stays
    // referenced.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvLs = null;
    target.tvHomeName = null;
    target.tvAwayName = null;
    target.ivHomeLogo = null;
    target.ivAwayLogo = null;
    target.edName = null;
    target.edContent = null;
    target.tvJc1 = null;
    target.tvJc2 = null;
    target.tvJc3 = null;
    target.tvRq1 = null;
    target.tvRq2 = null;
    target.tvRq3 = null;
    target.tvRqR1 = null;
    target.tvRqR2 = null;
    target.tvRqR3 = null;
    target.tvJcOdd1 = null;
    target.tvJcOdd2 = null;
    target.tvJcOdd3 = null;
    target.tvRqOdd1 = null;
    target.tvRqOdd2 = null;
    target.tvRqOdd3 = null;
    target.llJc1 = null;
    target.llJc2 = null;
    target.llJc3 = null;
    target.llRq1 = null;
    target.llRq2 = null;
    target.llRq3 = null;
    target.llOne = null;
    target.llTwo = null;
    target.rgLive = null;
    target.btnOk = null;
  }
}
