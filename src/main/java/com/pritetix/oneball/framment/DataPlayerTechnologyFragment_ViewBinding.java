/*
 * Wires the 23 @BindView TextView fields of DataPlayerTechnologyFragment to views found by id
 * under a given root view, and clears them on unbind. All lookups happen in the constructor, so
 * the fields are ready only after it returns. The fragment later fills them in updateUI. Adding,
 * renaming or removing a @BindView field in the fragment requires the matching line here, in both
 * the constructor and unbind.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class DataPlayerTechnologyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null value to detect a second call.
   */
  private DataPlayerTechnologyFragment target;

  /**
   * A lookup fails through findRequiredViewAsType when its id is absent under source or its view
   * is not a TextView, and the error message names the field. Fields assigned before the failing
   * one stay set.
   */
  public DataPlayerTechnologyFragment_ViewBinding(DataPlayerTechnologyFragment target,
      View source) {
    this.target = target;

    target.tv_bs_cc = Utils.findRequiredViewAsType(source, R.id.tv_bs_cc, "field 'tv_bs_cc'", TextView.class);
    target.tv_bs_sf = Utils.findRequiredViewAsType(source, R.id.tv_bs_sf, "field 'tv_bs_sf'", TextView.class);
    target.tv_bs_cjsj = Utils.findRequiredViewAsType(source, R.id.tv_bs_cjsj, "field 'tv_bs_cjsj'", TextView.class);
    target.tv_jq_jqdq = Utils.findRequiredViewAsType(source, R.id.tv_jq_jqdq, "field 'tv_jq_jqdq'", TextView.class);
    target.tv_jq_cjjq = Utils.findRequiredViewAsType(source, R.id.tv_jq_cjjq, "field 'tv_jq_cjjq'", TextView.class);
    target.tv_jq_hsq = Utils.findRequiredViewAsType(source, R.id.tv_jq_hsq, "field 'tv_jq_hsq'", TextView.class);
    target.tv_jq_cjsm = Utils.findRequiredViewAsType(source, R.id.tv_jq_cjsm, "field 'tv_jq_cjsm'", TextView.class);
    target.tv_jq_cjsz = Utils.findRequiredViewAsType(source, R.id.tv_jq_cjsz, "field 'tv_jq_cjsz'", TextView.class);
    target.tv_cq_zg = Utils.findRequiredViewAsType(source, R.id.tv_cq_zg, "field 'tv_cq_zg'", TextView.class);
    target.tv_cq_cjzg = Utils.findRequiredViewAsType(source, R.id.tv_cq_cjzg, "field 'tv_cq_cjzg'", TextView.class);
    target.tv_cq_cjgjcs = Utils.findRequiredViewAsType(source, R.id.tv_cq_cjgjcs, "field 'tv_cq_cjgjcs'", TextView.class);
    target.tv_cq_cjcgcq = Utils.findRequiredViewAsType(source, R.id.tv_cq_cjcgcq, "field 'tv_cq_cjcgcq'", TextView.class);
    target.tv_cq_cjcgcc = Utils.findRequiredViewAsType(source, R.id.tv_cq_cjcgcc, "field 'tv_cq_cjcgcc'", TextView.class);
    target.tv_cq_cjcgcz = Utils.findRequiredViewAsType(source, R.id.tv_cq_cjcgcz, "field 'tv_cq_cjcgcz'", TextView.class);
    target.tv_fs_cjqd = Utils.findRequiredViewAsType(source, R.id.tv_fs_cjqd, "field 'tv_fs_cjqd'", TextView.class);
    target.tv_fs_cjlj = Utils.findRequiredViewAsType(source, R.id.tv_fs_cjlj, "field 'tv_fs_cjlj'", TextView.class);
    target.tv_fs_cjfd = Utils.findRequiredViewAsType(source, R.id.tv_fs_cjfd, "field 'tv_fs_cjfd'", TextView.class);
    target.tv_fs_cjjw = Utils.findRequiredViewAsType(source, R.id.tv_fs_cjjw, "field 'tv_fs_cjjw'", TextView.class);
    target.tv_qt_cjsw = Utils.findRequiredViewAsType(source, R.id.tv_qt_cjsw, "field 'tv_qt_cjsw'", TextView.class);
    target.tv_qt_cjfg = Utils.findRequiredViewAsType(source, R.id.tv_qt_cjfg, "field 'tv_qt_cjfg'", TextView.class);
    target.tv_qt_cjbqfg = Utils.findRequiredViewAsType(source, R.id.tv_qt_cjbqfg, "field 'tv_qt_cjbqfg'", TextView.class);
    target.tv_qt_hp = Utils.findRequiredViewAsType(source, R.id.tv_qt_hp, "field 'tv_qt_hp'", TextView.class);
    target.tv_qt_red = Utils.findRequiredViewAsType(source, R.id.tv_qt_red, "field 'tv_qt_red'", TextView.class);
  }

  /**
   * Nulls the stored target before clearing, so calling unbind again throws IllegalStateException
   * rather than clearing a second time.
   */
  @Override
  public void unbind() {
    DataPlayerTechnologyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view reference lets the fragment outlive its view hierarchy without holding
    // onto it.
    target.tv_bs_cc = null;
    target.tv_bs_sf = null;
    target.tv_bs_cjsj = null;
    target.tv_jq_jqdq = null;
    target.tv_jq_cjjq = null;
    target.tv_jq_hsq = null;
    target.tv_jq_cjsm = null;
    target.tv_jq_cjsz = null;
    target.tv_cq_zg = null;
    target.tv_cq_cjzg = null;
    target.tv_cq_cjgjcs = null;
    target.tv_cq_cjcgcq = null;
    target.tv_cq_cjcgcc = null;
    target.tv_cq_cjcgcz = null;
    target.tv_fs_cjqd = null;
    target.tv_fs_cjlj = null;
    target.tv_fs_cjfd = null;
    target.tv_fs_cjjw = null;
    target.tv_qt_cjsw = null;
    target.tv_qt_cjfg = null;
    target.tv_qt_cjbqfg = null;
    target.tv_qt_hp = null;
    target.tv_qt_red = null;
  }
}
