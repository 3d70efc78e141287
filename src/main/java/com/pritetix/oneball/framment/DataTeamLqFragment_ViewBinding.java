/*
 * Connects DataTeamLqFragment's view fields to the views of its inflated layout, then clears them
 * on unbind. The constructor resolves each listed id in the source view, casts it to the field's
 * type and stores it on the target. unbind sets those same fields to null and forgets the target,
 * so a second call throws.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class DataTeamLqFragment_ViewBinding implements Unbinder {
  /**
   * This is set until unbind, and a null value marks the bindings as already cleared.
   */
  private DataTeamLqFragment target;

  /**
   * Each of the 19 lookups uses Butterknife's findRequiredViewAsType. It throws when the id is
   * absent from source or the view has a different class, so the layout must supply every id with
   * a matching type.
   */
  public DataTeamLqFragment_ViewBinding(DataTeamLqFragment target, View source) {
    this.target = target;

    target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
    target.tvSzcs = Utils.findRequiredViewAsType(source, R.id.tv_szcs, "field 'tvSzcs'", TextView.class);
    target.tvQc = Utils.findRequiredViewAsType(source, R.id.tv_qc, "field 'tvQc'", TextView.class);
    target.tvKry = Utils.findRequiredViewAsType(source, R.id.tv_kry, "field 'tvKry'", TextView.class);
    target.tvJlm = Utils.findRequiredViewAsType(source, R.id.tv_jlm, "field 'tvJlm'", TextView.class);
    target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
    target.ivAwayLogo = Utils.findRequiredViewAsType(source, R.id.iv_away_logo, "field 'ivAwayLogo'", ImageView.class);
    // flMatch must be a FrameLayout in the layout, and llMatch above must be a LinearLayout.
    // Otherwise binding fails here.
    target.flMatch = Utils.findRequiredViewAsType(source, R.id.fl_match, "field 'flMatch'", FrameLayout.class);
    target.tvTimeOld = Utils.findRequiredViewAsType(source, R.id.tv_time_old, "field 'tvTimeOld'", TextView.class);
    target.tvScoreOld = Utils.findRequiredViewAsType(source, R.id.tv_score_old, "field 'tvScoreOld'", TextView.class);
    target.tvHomeNameOld = Utils.findRequiredViewAsType(source, R.id.tv_home_name_old, "field 'tvHomeNameOld'", TextView.class);
    target.tvAwayNameOld = Utils.findRequiredViewAsType(source, R.id.tv_away_name_old, "field 'tvAwayNameOld'", TextView.class);
    target.ivHomeLogoOld = Utils.findRequiredViewAsType(source, R.id.iv_home_logo_old, "field 'ivHomeLogoOld'", ImageView.class);
    target.ivAwayLogoOld = Utils.findRequiredViewAsType(source, R.id.iv_away_logo_old, "field 'ivAwayLogoOld'", ImageView.class);
  }

  @Override
  public void unbind() {
    DataTeamLqFragment target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the guard above catches any later
    // call.
    this.target = null;

    // All fields the constructor set are reset, so the fragment keeps no references into the
    // discarded view tree and later reads see null.
    target.tvMc = null;
    target.tvSzcs = null;
    target.tvQc = null;
    target.tvKry = null;
    target.tvJlm = null;
    target.llMatch = null;
    target.tvTime = null;
    target.tvState = null;
    target.tvHomeName = null;
    target.tvAwayName = null;
    target.ivHomeLogo = null;
    target.ivAwayLogo = null;
    target.flMatch = null;
    target.tvTimeOld = null;
    target.tvScoreOld = null;
    target.tvHomeNameOld = null;
    target.tvAwayNameOld = null;
    target.ivHomeLogoOld = null;
    target.ivAwayLogoOld = null;
  }
}
