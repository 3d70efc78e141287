/*
 * Binds the views of MatchBasketballDetailLiveFragment with ButterKnife. The constructor finds
 * each view by id in the inflated layout and stores it in the matching fragment field, and unbind
 * sets those fields back to null. Every lookup is required, so a layout that lacks one of the ids,
 * or holds a view of another type, makes binding throw instead of leaving a null field. The stored
 * target also acts as the flag that the binding is still live, so unbind works only once.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

/**
 * Implements Unbinder so the bound views can be released through that interface.
 */
public class MatchBasketballDetailLiveFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound: set by the constructor and set to null by unbind, which marks the
   * binding as cleared.
   */
  private MatchBasketballDetailLiveFragment target;

  /**
   * source is the root view searched for each id. Fields are assigned in the listed order, so a
   * failed lookup aborts with the earlier fields already set.
   */
  public MatchBasketballDetailLiveFragment_ViewBinding(MatchBasketballDetailLiveFragment target,
      View source) {
    this.target = target;

    // The string names the field in the error ButterKnife raises when the id is absent or the view
    // has the wrong type.
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.tvHomeScore1 = Utils.findRequiredViewAsType(source, R.id.tv_home_score1, "field 'tvHomeScore1'", TextView.class);
    target.tvHomeScore2 = Utils.findRequiredViewAsType(source, R.id.tv_home_score2, "field 'tvHomeScore2'", TextView.class);
    target.tvHomeScore3 = Utils.findRequiredViewAsType(source, R.id.tv_home_score3, "field 'tvHomeScore3'", TextView.class);
    target.tvHomeScore4 = Utils.findRequiredViewAsType(source, R.id.tv_home_score4, "field 'tvHomeScore4'", TextView.class);
    target.tvHomeScore5 = Utils.findRequiredViewAsType(source, R.id.tv_home_score5, "field 'tvHomeScore5'", TextView.class);
    target.tvHomeScore6 = Utils.findRequiredViewAsType(source, R.id.tv_home_score6, "field 'tvHomeScore6'", TextView.class);
    target.tvAwayScore1 = Utils.findRequiredViewAsType(source, R.id.tv_away_score1, "field 'tvAwayScore1'", TextView.class);
    target.tvAwayScore2 = Utils.findRequiredViewAsType(source, R.id.tv_away_score2, "field 'tvAwayScore2'", TextView.class);
    target.tvAwayScore3 = Utils.findRequiredViewAsType(source, R.id.tv_away_score3, "field 'tvAwayScore3'", TextView.class);
    target.tvAwayScore4 = Utils.findRequiredViewAsType(source, R.id.tv_away_score4, "field 'tvAwayScore4'", TextView.class);
    target.tvAwayScore5 = Utils.findRequiredViewAsType(source, R.id.tv_away_score5, "field 'tvAwayScore5'", TextView.class);
    target.tvAwayScore6 = Utils.findRequiredViewAsType(source, R.id.tv_away_score6, "field 'tvAwayScore6'", TextView.class);
    target.tvHomeFg = Utils.findRequiredViewAsType(source, R.id.tv_home_fg, "field 'tvHomeFg'", TextView.class);
    target.tvAwayFg = Utils.findRequiredViewAsType(source, R.id.tv_away_fg, "field 'tvAwayFg'", TextView.class);
    target.tvHomeZt = Utils.findRequiredViewAsType(source, R.id.tv_home_zt, "field 'tvHomeZt'", TextView.class);
    target.tvAwayZt = Utils.findRequiredViewAsType(source, R.id.tv_away_zt, "field 'tvAwayZt'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar4'", ProgressBar.class);
    target.tvHomeF1 = Utils.findRequiredViewAsType(source, R.id.tv_home_f1, "field 'tvHomeF1'", TextView.class);
    target.tvAwayF1 = Utils.findRequiredViewAsType(source, R.id.tv_away_f1, "field 'tvAwayF1'", TextView.class);
    target.tvHomeF2 = Utils.findRequiredViewAsType(source, R.id.tv_home_f2, "field 'tvHomeF2'", TextView.class);
    target.tvAwayF2 = Utils.findRequiredViewAsType(source, R.id.tv_away_f2, "field 'tvAwayF2'", TextView.class);
    target.tvHomeF3 = Utils.findRequiredViewAsType(source, R.id.tv_home_f3, "field 'tvHomeF3'", TextView.class);
    target.tvAwayF3 = Utils.findRequiredViewAsType(source, R.id.tv_away_f3, "field 'tvAwayF3'", TextView.class);
    target.tvHomeF4 = Utils.findRequiredViewAsType(source, R.id.tv_home_f4, "field 'tvHomeF4'", TextView.class);
    target.tvAwayF4 = Utils.findRequiredViewAsType(source, R.id.tv_away_f4, "field 'tvAwayF4'", TextView.class);
    // The RecyclerView is bound last even though the fragment declares it first; order does not
    // matter as long as every id exists.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Nulls every view field so the fragment no longer holds its old view hierarchy.
   */
  @Override
  public void unbind() {
    MatchBasketballDetailLiveFragment target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    // These assignments must mirror the constructor's list; a field bound above but left out here
    // would keep its view referenced.
    target.tvHomeName = null;
    target.tvAwayName = null;
    target.tvHomeScore1 = null;
    target.tvHomeScore2 = null;
    target.tvHomeScore3 = null;
    target.tvHomeScore4 = null;
    target.tvHomeScore5 = null;
    target.tvHomeScore6 = null;
    target.tvAwayScore1 = null;
    target.tvAwayScore2 = null;
    target.tvAwayScore3 = null;
    target.tvAwayScore4 = null;
    target.tvAwayScore5 = null;
    target.tvAwayScore6 = null;
    target.tvHomeFg = null;
    target.tvAwayFg = null;
    target.tvHomeZt = null;
    target.tvAwayZt = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.progressBar4 = null;
    target.tvHomeF1 = null;
    target.tvAwayF1 = null;
    target.tvHomeF2 = null;
    target.tvAwayF2 = null;
    target.tvHomeF3 = null;
    target.tvAwayF3 = null;
    target.tvHomeF4 = null;
    target.tvAwayF4 = null;
    target.recyclerView = null;
  }
}
