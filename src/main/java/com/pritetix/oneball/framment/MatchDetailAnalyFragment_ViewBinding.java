/*
 * Connects MatchDetailAnalyFragment's annotated fields to views in an inflated layout and later
 * releases them. The constructor looks up each of the thirty views by id in source and stores it
 * on the fragment; unbind sets those same fields to null and forgets the fragment. The constructor
 * has to run before the fragment touches any bound field, and unbind can succeed only once per
 * instance.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class MatchDetailAnalyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are bound; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private MatchDetailAnalyFragment target;

  /**
   * source is the root view searched by id. The fragment's fields are assigned directly from here,
   * so they must be visible within this package.
   */
  public MatchDetailAnalyFragment_ViewBinding(MatchDetailAnalyFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the id is absent from source
    // or the view is not of the requested class, and the quoted field text goes into that message.
    // A layout missing any of these ids therefore fails here, at binding, rather than at first
    // use.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerView3'", RecyclerView.class);
    target.tvJqHome = Utils.findRequiredViewAsType(source, R.id.tv_jq_home, "field 'tvJqHome'", TextView.class);
    target.tvJqAway = Utils.findRequiredViewAsType(source, R.id.tv_jq_away, "field 'tvJqAway'", TextView.class);
    target.tvJqScoreOne = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_one, "field 'tvJqScoreOne'", TextView.class);
    target.tvJqScoreOne1 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_one1, "field 'tvJqScoreOne1'", TextView.class);
    target.tvJqScoreOne2 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_one2, "field 'tvJqScoreOne2'", TextView.class);
    target.tvJqScoreOne3 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_one3, "field 'tvJqScoreOne3'", TextView.class);
    target.tvJqScoreOne4 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_one4, "field 'tvJqScoreOne4'", TextView.class);
    target.tvJqScoreOne5 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_one5, "field 'tvJqScoreOne5'", TextView.class);
    target.tvJqScoreOne6 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_one6, "field 'tvJqScoreOne6'", TextView.class);
    target.tvJqScoreOne7 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_one7, "field 'tvJqScoreOne7'", TextView.class);
    target.tvJqScoreOne8 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_one8, "field 'tvJqScoreOne8'", TextView.class);
    target.tvJqScoreOne9 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_one9, "field 'tvJqScoreOne9'", TextView.class);
    target.tvJqScoreOne10 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_one10, "field 'tvJqScoreOne10'", TextView.class);
    target.tvJqScoreTwo = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_two, "field 'tvJqScoreTwo'", TextView.class);
    target.tvJqScoreTwo1 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_two1, "field 'tvJqScoreTwo1'", TextView.class);
    target.tvJqScoreTwo2 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_two2, "field 'tvJqScoreTwo2'", TextView.class);
    target.tvJqScoreTwo3 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_two3, "field 'tvJqScoreTwo3'", TextView.class);
    target.tvJqScoreTwo4 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_two4, "field 'tvJqScoreTwo4'", TextView.class);
    target.tvJqScoreTwo5 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_two5, "field 'tvJqScoreTwo5'", TextView.class);
    target.tvJqScoreTwo6 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_two6, "field 'tvJqScoreTwo6'", TextView.class);
    target.tvJqScoreTwo7 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_two7, "field 'tvJqScoreTwo7'", TextView.class);
    target.tvJqScoreTwo8 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_two8, "field 'tvJqScoreTwo8'", TextView.class);
    target.tvJqScoreTwo9 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_two9, "field 'tvJqScoreTwo9'", TextView.class);
    target.tvJqScoreTwo10 = Utils.findRequiredViewAsType(source, R.id.tv_jq_score_two10, "field 'tvJqScoreTwo10'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
  }

  /**
   * After this returns every bound field is null, so fragment code that reads them, including the
   * block onAnaly posts to the UI thread, has to run before it.
   */
  @Override
  public void unbind() {
    // The fragment is copied to a local and this.target cleared before any field is touched, so a
    // second call finds null and throws instead of clearing twice.
    MatchDetailAnalyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage collected while the fragment object
    // itself lives on.
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.tvJqHome = null;
    target.tvJqAway = null;
    target.tvJqScoreOne = null;
    target.tvJqScoreOne1 = null;
    target.tvJqScoreOne2 = null;
    target.tvJqScoreOne3 = null;
    target.tvJqScoreOne4 = null;
    target.tvJqScoreOne5 = null;
    target.tvJqScoreOne6 = null;
    target.tvJqScoreOne7 = null;
    target.tvJqScoreOne8 = null;
    target.tvJqScoreOne9 = null;
    target.tvJqScoreOne10 = null;
    target.tvJqScoreTwo = null;
    target.tvJqScoreTwo1 = null;
    target.tvJqScoreTwo2 = null;
    target.tvJqScoreTwo3 = null;
    target.tvJqScoreTwo4 = null;
    target.tvJqScoreTwo5 = null;
    target.tvJqScoreTwo6 = null;
    target.tvJqScoreTwo7 = null;
    target.tvJqScoreTwo8 = null;
    target.tvJqScoreTwo9 = null;
    target.tvJqScoreTwo10 = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
  }
}
