/*
 * Sets the activity's seven view fields by looking each id up under a root view, and sets them to
 * null again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root.
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class MatchBasketballOddsChildActivity_ViewBinding implements Unbinder {
  private MatchBasketballOddsChildActivity target;

  public MatchBasketballOddsChildActivity_ViewBinding(MatchBasketballOddsChildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatchBasketballOddsChildActivity_ViewBinding(MatchBasketballOddsChildActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not found or the view has another type. The quoted
    // field name is used in that error.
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
    MatchBasketballOddsChildActivity target = this.target;
    // unbind works only once. It nulls target, so a second call finds null and throws.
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
