/*
 * Butter Knife view binder for DataLeagueFragment. The constructor finds each annotated view by id
 * under the source view and assigns it to the matching fragment field. unbind sets those fields
 * back to null and may run only once.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class DataLeagueFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null means the bindings were already cleared.
   */
  private DataLeagueFragment target;

  /**
   * source is the fragment's inflated root view; every lookup searches under it.
   */
  public DataLeagueFragment_ViewBinding(DataLeagueFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the view is missing or
    // has the wrong type.
    target.tvLs = Utils.findRequiredViewAsType(source, R.id.tv_ls, "field 'tvLs'", TextView.class);
    target.tvZlsm = Utils.findRequiredViewAsType(source, R.id.tv_zlsm, "field 'tvZlsm'", TextView.class);
    target.tvZlc = Utils.findRequiredViewAsType(source, R.id.tv_zlc, "field 'tvZlc'", TextView.class);
    target.tvDql = Utils.findRequiredViewAsType(source, R.id.tv_dql, "field 'tvDql'", TextView.class);
    target.tvDqsj = Utils.findRequiredViewAsType(source, R.id.tv_dqsj, "field 'tvDqsj'", TextView.class);
    target.tvSsgj = Utils.findRequiredViewAsType(source, R.id.tv_ssgj, "field 'tvSsgj'", TextView.class);
    // Field tvQy is bound to id tv_ssqy, matching the @BindView annotation on that field.
    target.tvQy = Utils.findRequiredViewAsType(source, R.id.tv_ssqy, "field 'tvQy'", TextView.class);
    target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
    target.ivAwayLogo = Utils.findRequiredViewAsType(source, R.id.iv_away_logo, "field 'ivAwayLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    DataLeagueFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder no longer refers to the fragment.
    this.target = null;

    // Nulling every field releases the fragment's references to the views once they are no longer
    // needed.
    target.tvLs = null;
    target.tvZlsm = null;
    target.tvZlc = null;
    target.tvDql = null;
    target.tvDqsj = null;
    target.tvSsgj = null;
    target.tvQy = null;
    target.llMatch = null;
    target.tvTime = null;
    target.tvState = null;
    target.tvHomeName = null;
    target.tvAwayName = null;
    target.ivHomeLogo = null;
    target.ivAwayLogo = null;
  }
}
