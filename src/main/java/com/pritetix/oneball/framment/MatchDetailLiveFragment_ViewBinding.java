/*
 * Butter Knife binder for MatchDetailLiveFragment: the constructor looks up each annotated view in
 * the inflated layout and stores it in the matching fragment field, and unbind clears those fields
 * again. Binding must happen before the fragment touches any of these views. After unbind every
 * field is null, so code that updates views later, such as the handler for a late live message,
 * must not run past that point.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;
import com.pritetix.oneball.view.HorizontalProgressSeekBar;
import com.pritetix.oneball.view.RoundProgressBar1;
import com.pritetix.oneball.view.RoundProgressBar2;
import com.pritetix.oneball.view.RoundProgressBar3;

public class MatchDetailLiveFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private MatchDetailLiveFragment target;

  /**
   * source is the root view inflated for the fragment, and every id looked up below must exist in
   * it.
   */
  public MatchDetailLiveFragment_ViewBinding(MatchDetailLiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view has another type; note that the tv_home view lands in the field tvName.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvName'", TextView.class);
    target.tvAway = Utils.findRequiredViewAsType(source, R.id.tv_away, "field 'tvAway'", TextView.class);
    target.tvJg1 = Utils.findRequiredViewAsType(source, R.id.tv_jg1, "field 'tvJg1'", TextView.class);
    target.tvJg2 = Utils.findRequiredViewAsType(source, R.id.tv_jg2, "field 'tvJg2'", TextView.class);
    target.tvWxjg1 = Utils.findRequiredViewAsType(source, R.id.tv_wxjg1, "field 'tvWxjg1'", TextView.class);
    target.tvWxjg2 = Utils.findRequiredViewAsType(source, R.id.tv_wxjg2, "field 'tvWxjg2'", TextView.class);
    target.tvKqy1 = Utils.findRequiredViewAsType(source, R.id.tv_kqy1, "field 'tvKqy1'", TextView.class);
    target.tvKqy2 = Utils.findRequiredViewAsType(source, R.id.tv_kqy2, "field 'tvKqy2'", TextView.class);
    // The custom progress views are cast to their own classes, so the layout must declare exactly
    // these types.
    target.progressRound1 = Utils.findRequiredViewAsType(source, R.id.progress_round1, "field 'progressRound1'", RoundProgressBar1.class);
    target.progressRound2 = Utils.findRequiredViewAsType(source, R.id.progress_round2, "field 'progressRound2'", RoundProgressBar2.class);
    target.progressRound3 = Utils.findRequiredViewAsType(source, R.id.progress_round3, "field 'progressRound3'", RoundProgressBar3.class);
    target.llTech = Utils.findRequiredViewAsType(source, R.id.ll_tech, "field 'llTech'", LinearLayout.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.tvJq1 = Utils.findRequiredViewAsType(source, R.id.tv_jq1, "field 'tvJq1'", TextView.class);
    target.tvJq2 = Utils.findRequiredViewAsType(source, R.id.tv_jq2, "field 'tvJq2'", TextView.class);
    target.tvRed1 = Utils.findRequiredViewAsType(source, R.id.tv_red1, "field 'tvRed1'", TextView.class);
    target.tvRed2 = Utils.findRequiredViewAsType(source, R.id.tv_red2, "field 'tvRed2'", TextView.class);
    target.tvYe1 = Utils.findRequiredViewAsType(source, R.id.tv_ye1, "field 'tvYe1'", TextView.class);
    target.tvYe2 = Utils.findRequiredViewAsType(source, R.id.tv_ye2, "field 'tvYe2'", TextView.class);
    target.tvSz1 = Utils.findRequiredViewAsType(source, R.id.tv_sz1, "field 'tvSz1'", TextView.class);
    target.tvSz2 = Utils.findRequiredViewAsType(source, R.id.tv_sz2, "field 'tvSz2'", TextView.class);
    target.tvSp1 = Utils.findRequiredViewAsType(source, R.id.tv_sp1, "field 'tvSp1'", TextView.class);
    target.tvSp2 = Utils.findRequiredViewAsType(source, R.id.tv_sp2, "field 'tvSp2'", TextView.class);
    target.rgLive = Utils.findRequiredViewAsType(source, R.id.rg_live, "field 'rgLive'", RadioGroup.class);
    // Both lists are bound here, and the fragment's adapter setup in initView relies on these
    // fields being non-null.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerView2'", RecyclerView.class);
    target.llEvent = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'llEvent'", LinearLayout.class);
    target.horizontalProgressSeekBar = Utils.findRequiredViewAsType(source, R.id.horizontalProgressSeekBar, "field 'horizontalProgressSeekBar'", HorizontalProgressSeekBar.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first, which makes a second call fail the
    // check below.
    MatchDetailLiveFragment target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the view tree; any fragment method
    // that touches a view afterwards gets a NullPointerException.
    target.tvName = null;
    target.tvAway = null;
    target.tvJg1 = null;
    target.tvJg2 = null;
    target.tvWxjg1 = null;
    target.tvWxjg2 = null;
    target.tvKqy1 = null;
    target.tvKqy2 = null;
    target.progressRound1 = null;
    target.progressRound2 = null;
    target.progressRound3 = null;
    target.llTech = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.tvJq1 = null;
    target.tvJq2 = null;
    target.tvRed1 = null;
    target.tvRed2 = null;
    target.tvYe1 = null;
    target.tvYe2 = null;
    target.tvSz1 = null;
    target.tvSz2 = null;
    target.tvSp1 = null;
    target.tvSp2 = null;
    target.rgLive = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.llEvent = null;
    target.horizontalProgressSeekBar = null;
  }
}
