/*
 * Binds the odds-child screen's seven views by id from a root view into the activity's
 * package-private fields, and clears those fields again on unbind.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class MatchOddsChildActivity_ViewBinding implements Unbinder {
  private MatchOddsChildActivity target;

  public MatchOddsChildActivity_ViewBinding(MatchOddsChildActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MatchOddsChildActivity_ViewBinding(MatchOddsChildActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerView2'", RecyclerView.class);
    target.tvZd = Utils.findRequiredViewAsType(source, R.id.tv_zd, "field 'tvZd'", TextView.class);
    target.tvPk = Utils.findRequiredViewAsType(source, R.id.tv_pk, "field 'tvPk'", TextView.class);
    target.tvKd = Utils.findRequiredViewAsType(source, R.id.tv_kd, "field 'tvKd'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchOddsChildActivity target = this.target;
    // Unbinding works once: target is nulled afterwards, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.tvZd = null;
    target.tvPk = null;
    target.tvKd = null;
  }
}
