/*
 * Looks up each view the quiz screen uses inside a root view and stores it in the matching field
 * of the activity. unbind sets all of those fields back to null. The one-argument constructor
 * searches the activity window's decor view, so it can only succeed once the layout is in the
 * window. The binding holds the target only until unbind, and a second unbind call throws, so each
 * binding can be cleared only once.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class MatchQuziActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private MatchQuziActivity target;

  public MatchQuziActivity_ViewBinding(MatchQuziActivity target) {
    // The decor view covers the whole window. The content view must already be set here, or the
    // required lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public MatchQuziActivity_ViewBinding(MatchQuziActivity target, View source) {
    // Each lookup is required. If an id is missing under source, or the view there is not of the
    // requested class, the library throws, and its message names the quoted field. The lookups do
    // not depend on each other, so their order does not matter.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvLs = Utils.findRequiredViewAsType(source, R.id.tv_ls, "field 'tvLs'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
    target.ivAwayLogo = Utils.findRequiredViewAsType(source, R.id.iv_away_logo, "field 'ivAwayLogo'", ImageView.class);
    // The jc and rq fields come in sets of three with matching suffixes 1 to 3, for example tvJc1,
    // tvJcOdd1 and llJc1. Each field maps to exactly one id with the same suffix.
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
    // This is looked up as a RadioGroup, so any other kind of view at this id fails the lookup.
    target.rgLive = Utils.findRequiredViewAsType(source, R.id.rg_live, "field 'rgLive'", RadioGroup.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be nulled right away while the views
    // are still cleared through the local copy.
    MatchQuziActivity target = this.target;
    // The field is null only after an earlier unbind, so calling unbind twice fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views. Any code that reads these
    // fields after unbind will see null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvLs = null;
    target.tvHomeName = null;
    target.tvAwayName = null;
    target.ivHomeLogo = null;
    target.ivAwayLogo = null;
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
