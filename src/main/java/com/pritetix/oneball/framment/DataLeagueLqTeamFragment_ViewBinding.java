/*
 * Attaches the team fragment's two RecyclerViews from the inflated view to its fields and detaches
 * them on unbind.
 */
package com.pritetix.oneball.framment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class DataLeagueLqTeamFragment_ViewBinding implements Unbinder {
  private DataLeagueLqTeamFragment target;

  public DataLeagueLqTeamFragment_ViewBinding(DataLeagueLqTeamFragment target, View source) {
    this.target = target;

    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerView2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DataLeagueLqTeamFragment target = this.target;
    // Only the first unbind succeeds; target is nulled there, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView1 = null;
    target.recyclerView2 = null;
  }
}
