/*
 * Assigns each of DataPlayerLqFragment's eleven bound view fields from the source view by id, and
 * clears them again on unbind. A missing or wrongly typed view makes the constructor throw with
 * the field name in the message. Calling unbind twice throws an IllegalStateException, because the
 * first call drops the target.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class DataPlayerLqFragment_ViewBinding implements Unbinder {
  private DataPlayerLqFragment target;

  /**
   * The lookups run eagerly, so all eleven views must exist in the layout passed as source.
   */
  public DataPlayerLqFragment_ViewBinding(DataPlayerLqFragment target, View source) {
    this.target = target;

    target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
    target.tvSr = Utils.findRequiredViewAsType(source, R.id.tv_sr, "field 'tvSr'", TextView.class);
    target.tvSg = Utils.findRequiredViewAsType(source, R.id.tv_sg, "field 'tvSg'", TextView.class);
    target.tvTz = Utils.findRequiredViewAsType(source, R.id.tv_tz, "field 'tvTz'", TextView.class);
    target.tvNz = Utils.findRequiredViewAsType(source, R.id.tv_nz, "field 'tvNz'", TextView.class);
    target.tvNx = Utils.findRequiredViewAsType(source, R.id.tv_nx, "field 'tvNx'", TextView.class);
    target.llZh = Utils.findRequiredViewAsType(source, R.id.ll_zh, "field 'llZh'", LinearLayout.class);
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DataPlayerLqFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first so the check above catches repeated calls. The field clearing
    // below then releases the views after the layout is torn down.
    this.target = null;

    target.tvMc = null;
    target.tvWz = null;
    target.tvSr = null;
    target.tvSg = null;
    target.tvTz = null;
    target.tvNz = null;
    target.tvNx = null;
    target.llZh = null;
    target.llTeam = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
  }
}
