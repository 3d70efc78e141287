/*
 * Copies each view of the lineup fragment's inflated layout into the fragment's fields and later
 * clears them, following Butter Knife's Unbinder contract. The constructor fills every field at
 * once. unbind nulls the same fields so the fragment stops holding the views.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class MatchDetaillineupFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as spent.
   */
  private MatchDetaillineupFragment target;

  /**
   * Looks up each id inside source and casts it to the field's type; Butter Knife's
   * findRequiredViewAsType fails with an exception naming the field if an id is absent from the
   * layout.
   */
  public MatchDetaillineupFragment_ViewBinding(MatchDetaillineupFragment target, View source) {
    this.target = target;

    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
    target.ivAwayLogo = Utils.findRequiredViewAsType(source, R.id.iv_away_logo, "field 'ivAwayLogo'", ImageView.class);
    target.ivHomeTb = Utils.findRequiredViewAsType(source, R.id.iv_home_tb, "field 'ivHomeTb'", ImageView.class);
    target.ivAwayTb = Utils.findRequiredViewAsType(source, R.id.iv_away_tb, "field 'ivAwayTb'", ImageView.class);
    target.ivLineup = Utils.findRequiredViewAsType(source, R.id.iv_lineup, "field 'ivLineup'", ImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeZx = Utils.findRequiredViewAsType(source, R.id.tv_home_zx, "field 'tvHomeZx'", TextView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.tvAwayZx = Utils.findRequiredViewAsType(source, R.id.tv_away_zx, "field 'tvAwayZx'", TextView.class);
    target.tvHomeTb = Utils.findRequiredViewAsType(source, R.id.tv_home_tb, "field 'tvHomeTb'", TextView.class);
    target.tvAwayTb = Utils.findRequiredViewAsType(source, R.id.tv_ayay_tb, "field 'tvAwayTb'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerView2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second unbind call hits
    // the null check and throws instead of clearing twice.
    MatchDetaillineupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeLogo = null;
    target.ivAwayLogo = null;
    target.ivHomeTb = null;
    target.ivAwayTb = null;
    target.ivLineup = null;
    target.tvHomeName = null;
    target.tvHomeZx = null;
    target.tvAwayName = null;
    target.tvAwayZx = null;
    target.tvHomeTb = null;
    target.tvAwayTb = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
  }
}
