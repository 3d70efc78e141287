/*
 * Connects DataTeamFragment's view fields to the views of its inflated layout, and clears them
 * again later. The constructor looks up each listed id in the source view and stores the result,
 * cast to the field's declared type, in the matching field of the target. unbind sets all of those
 * fields to null and drops the target, so each binding can be unbound only once.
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

public class DataTeamFragment_ViewBinding implements Unbinder {
  /**
   * This stays set from construction until unbind, and null marks the binding as already cleared.
   */
  private DataTeamFragment target;

  /**
   * Every lookup uses Butterknife's findRequiredViewAsType. It throws when an id is missing from
   * source or the view is not of the given class, and its message quotes the field text. The
   * layout must therefore contain all 22 ids with matching view classes.
   */
  public DataTeamFragment_ViewBinding(DataTeamFragment target, View source) {
    this.target = target;

    target.tvLs = Utils.findRequiredViewAsType(source, R.id.tv_ls, "field 'tvLs'", TextView.class);
    target.tvZlsm = Utils.findRequiredViewAsType(source, R.id.tv_zlsm, "field 'tvZlsm'", TextView.class);
    target.tvZlc = Utils.findRequiredViewAsType(source, R.id.tv_zlc, "field 'tvZlc'", TextView.class);
    target.tvDql = Utils.findRequiredViewAsType(source, R.id.tv_dql, "field 'tvDql'", TextView.class);
    target.tvDqsj = Utils.findRequiredViewAsType(source, R.id.tv_dqsj, "field 'tvDqsj'", TextView.class);
    target.tvSsgj = Utils.findRequiredViewAsType(source, R.id.tv_ssgj, "field 'tvSsgj'", TextView.class);
    // The field tvQy is bound to id tv_ssqy, unlike its neighbours whose field and id names line
    // up. Renaming either one means changing this line.
    target.tvQy = Utils.findRequiredViewAsType(source, R.id.tv_ssqy, "field 'tvQy'", TextView.class);
    target.tvSsls = Utils.findRequiredViewAsType(source, R.id.tv_ssls, "field 'tvSsls'", TextView.class);
    // llMatch must be a LinearLayout in the layout, and flMatch on the line further down must be a
    // FrameLayout. Otherwise the lookup throws.
    target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
    target.ivAwayLogo = Utils.findRequiredViewAsType(source, R.id.iv_away_logo, "field 'ivAwayLogo'", ImageView.class);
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
    DataTeamFragment target = this.target;
    // A second unbind finds target already null and throws, so the lookups are never cleared twice
    // without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above trips on any later call even if
    // nulling the fields were interrupted.
    this.target = null;

    // Every field set by the constructor is reset, leaving the fragment with no references into
    // the old view tree. Fragment code that reads these fields afterwards gets null.
    target.tvLs = null;
    target.tvZlsm = null;
    target.tvZlc = null;
    target.tvDql = null;
    target.tvDqsj = null;
    target.tvSsgj = null;
    target.tvQy = null;
    target.tvSsls = null;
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
