/*
 * ButterKnife binding that assigns both RecyclerViews of DataLeagueTeamFragment from the inflated
 * view and sets them back to null on unbind.
 */
package com.pritetix.oneball.framment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class DataLeagueTeamFragment_ViewBinding implements Unbinder {
  private DataLeagueTeamFragment target;

  public DataLeagueTeamFragment_ViewBinding(DataLeagueTeamFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or has the wrong type, naming the field in the message.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerView2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DataLeagueTeamFragment target = this.target;
    // The target is cleared below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView1 = null;
    target.recyclerView2 = null;
  }
}
