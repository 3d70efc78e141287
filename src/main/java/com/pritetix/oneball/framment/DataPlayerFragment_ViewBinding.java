/*
 * Connects DataPlayerFragment's view fields to the views inside its inflated layout and releases
 * them again. The constructor looks up each id in the given source view and assigns the result to
 * the matching field of the target; unbind reverses this by nulling every one of those fields.
 * Each binding can be unbound once: the first call clears the target reference, and a second call
 * throws.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class DataPlayerFragment_ViewBinding implements Unbinder {
  private DataPlayerFragment target;

  /**
   * Utils.findRequiredViewAsType throws an IllegalStateException naming the field when an id is
   * missing from the layout or holds a view of another type. A layout lacking any of these views
   * therefore fails here rather than later in onResume.
   */
  public DataPlayerFragment_ViewBinding(DataPlayerFragment target, View source) {
    this.target = target;

    target.tvZlc = Utils.findRequiredViewAsType(source, R.id.tv_zlc, "field 'tvZlc'", TextView.class);
    target.tvDql = Utils.findRequiredViewAsType(source, R.id.tv_dql, "field 'tvDql'", TextView.class);
    target.tvDqsj = Utils.findRequiredViewAsType(source, R.id.tv_dqsj, "field 'tvDqsj'", TextView.class);
    target.tvSsgj = Utils.findRequiredViewAsType(source, R.id.tv_ssgj, "field 'tvSsgj'", TextView.class);
    target.tvQy = Utils.findRequiredViewAsType(source, R.id.tv_ssqy, "field 'tvQy'", TextView.class);
    target.tvQg = Utils.findRequiredViewAsType(source, R.id.tv_ssqq, "field 'tvQg'", TextView.class);
    target.tvSg = Utils.findRequiredViewAsType(source, R.id.tv_sg, "field 'tvSg'", TextView.class);
    target.tvJk = Utils.findRequiredViewAsType(source, R.id.tv_jk, "field 'tvJk'", TextView.class);
    target.tvGyj = Utils.findRequiredViewAsType(source, R.id.tv_gyj, "field 'tvGyj'", TextView.class);
    target.tvHt = Utils.findRequiredViewAsType(source, R.id.tv_ht, "field 'tvHt'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_team_logo, "field 'ivTeamLogo'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.llZh = Utils.findRequiredViewAsType(source, R.id.ll_zh, "field 'llZh'", LinearLayout.class);
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DataPlayerFragment target = this.target;
    // Clearing this.target before nulling the fields marks the binding as spent, so a repeated
    // unbind is reported instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage collected once the fragment's view is
    // gone, even if the fragment object itself is kept.
    target.tvZlc = null;
    target.tvDql = null;
    target.tvDqsj = null;
    target.tvSsgj = null;
    target.tvQy = null;
    target.tvQg = null;
    target.tvSg = null;
    target.tvJk = null;
    target.tvGyj = null;
    target.tvHt = null;
    target.tvAge = null;
    target.ivTeamLogo = null;
    target.tvCountry = null;
    target.llZh = null;
    target.llTeam = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
  }
}
