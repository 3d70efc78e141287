/*
 * Attaches fifty-one views from an inflated layout to the fields of a
 * MatchBasketballDetailLineupFragment, and detaches them later. The views are a RadioGroup with
 * two RadioButtons, twelve ProgressBars, twelve score TextViews, home and away name labels and
 * logos, two RecyclerViews, six name TextViews, six photo ImageViews and six ChartViews. Each
 * field is resolved through Butter Knife's Utils.findRequiredViewAsType, which throws an
 * IllegalStateException naming the field if the id is missing under source or the view is of
 * another class, so the layout must provide all fifty-one ids. unbind() nulls every one of these
 * fields and may be called once.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;
import com.pritetix.oneball.view.ChartView;

public class MatchBasketballDetailLineupFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and replaced by null in unbind(), which
   * uses that null to reject a repeated call.
   */
  private MatchBasketballDetailLineupFragment target;

  public MatchBasketballDetailLineupFragment_ViewBinding(MatchBasketballDetailLineupFragment target,
      View source) {
    this.target = target;

    // Each lookup is independent. A failure throws out of the constructor, leaving this field and
    // every later field unassigned.
    target.rgLive = Utils.findRequiredViewAsType(source, R.id.rg_live, "field 'rgLive'", RadioGroup.class);
    target.rbLiveOne = Utils.findRequiredViewAsType(source, R.id.rb_live_one, "field 'rbLiveOne'", RadioButton.class);
    target.rbLiveTwo = Utils.findRequiredViewAsType(source, R.id.rb_live_two, "field 'rbLiveTwo'", RadioButton.class);
    // Twelve numbered ProgressBars, progressBar1 to progressBar12, each required to be a
    // ProgressBar or a subclass of it.
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar4'", ProgressBar.class);
    target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progressBar5, "field 'progressBar5'", ProgressBar.class);
    target.progressBar6 = Utils.findRequiredViewAsType(source, R.id.progressBar6, "field 'progressBar6'", ProgressBar.class);
    target.progressBar7 = Utils.findRequiredViewAsType(source, R.id.progressBar7, "field 'progressBar7'", ProgressBar.class);
    target.progressBar8 = Utils.findRequiredViewAsType(source, R.id.progressBar8, "field 'progressBar8'", ProgressBar.class);
    target.progressBar9 = Utils.findRequiredViewAsType(source, R.id.progressBar9, "field 'progressBar9'", ProgressBar.class);
    target.progressBar10 = Utils.findRequiredViewAsType(source, R.id.progressBar10, "field 'progressBar10'", ProgressBar.class);
    target.progressBar11 = Utils.findRequiredViewAsType(source, R.id.progressBar11, "field 'progressBar11'", ProgressBar.class);
    target.progressBar12 = Utils.findRequiredViewAsType(source, R.id.progressBar12, "field 'progressBar12'", ProgressBar.class);
    // The score labels tv_score1 to tv_score12 bind to tvScore1 to tvScore12. The ids use an
    // underscore that the field names drop.
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score1, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tvScore2'", TextView.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score3, "field 'tvScore3'", TextView.class);
    target.tvScore4 = Utils.findRequiredViewAsType(source, R.id.tv_score4, "field 'tvScore4'", TextView.class);
    target.tvScore5 = Utils.findRequiredViewAsType(source, R.id.tv_score5, "field 'tvScore5'", TextView.class);
    target.tvScore6 = Utils.findRequiredViewAsType(source, R.id.tv_score6, "field 'tvScore6'", TextView.class);
    target.tvScore7 = Utils.findRequiredViewAsType(source, R.id.tv_score7, "field 'tvScore7'", TextView.class);
    target.tvScore8 = Utils.findRequiredViewAsType(source, R.id.tv_score8, "field 'tvScore8'", TextView.class);
    target.tvScore9 = Utils.findRequiredViewAsType(source, R.id.tv_score9, "field 'tvScore9'", TextView.class);
    target.tvScore10 = Utils.findRequiredViewAsType(source, R.id.tv_score10, "field 'tvScore10'", TextView.class);
    target.tvScore11 = Utils.findRequiredViewAsType(source, R.id.tv_score11, "field 'tvScore11'", TextView.class);
    target.tvScore12 = Utils.findRequiredViewAsType(source, R.id.tv_score12, "field 'tvScore12'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    // The logos are requested as ImageView, so any ImageView subclass placed at these ids in the
    // layout also passes the type check.
    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
    target.ivAwayLogo = Utils.findRequiredViewAsType(source, R.id.iv_away_logo, "field 'ivAwayLogo'", ImageView.class);
    // These ids are lowercase recyclerview1 and recyclerview2, unlike the field names. A layout
    // that defines recyclerView1, as the Injury2 binding expects, would not satisfy this lookup,
    // because resource id names are case-sensitive.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerView2'", RecyclerView.class);
    // tv_name1 to tv_name6 map to tvName1 to tvName6 by the same pattern of dropping the
    // underscore.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
    target.tvName6 = Utils.findRequiredViewAsType(source, R.id.tv_name6, "field 'tvName6'", TextView.class);
    // iv_photo1 to iv_photo6 map to ivPhoto1 to ivPhoto6 in the same way.
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", ImageView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", ImageView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'ivPhoto3'", ImageView.class);
    target.ivPhoto4 = Utils.findRequiredViewAsType(source, R.id.iv_photo4, "field 'ivPhoto4'", ImageView.class);
    target.ivPhoto5 = Utils.findRequiredViewAsType(source, R.id.iv_photo5, "field 'ivPhoto5'", ImageView.class);
    target.ivPhoto6 = Utils.findRequiredViewAsType(source, R.id.iv_photo6, "field 'ivPhoto6'", ImageView.class);
    // These ids must be ChartView elements from com.pritetix.oneball.view. A plain View at these ids
    // fails the type check.
    target.chartView1 = Utils.findRequiredViewAsType(source, R.id.chartView1, "field 'chartView1'", ChartView.class);
    target.chartView2 = Utils.findRequiredViewAsType(source, R.id.chartView2, "field 'chartView2'", ChartView.class);
    target.chartView3 = Utils.findRequiredViewAsType(source, R.id.chartView3, "field 'chartView3'", ChartView.class);
    target.chartView4 = Utils.findRequiredViewAsType(source, R.id.chartView4, "field 'chartView4'", ChartView.class);
    target.chartView5 = Utils.findRequiredViewAsType(source, R.id.chartView5, "field 'chartView5'", ChartView.class);
    target.chartView6 = Utils.findRequiredViewAsType(source, R.id.chartView6, "field 'chartView6'", ChartView.class);
  }

  @Override
  public void unbind() {
    MatchBasketballDetailLineupFragment target = this.target;
    // Fails fast on a second unbind(), so the fields are never cleared against a target that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields. Nothing after this point can throw, since the remaining steps are
    // plain assignments.
    this.target = null;

    // Mirrors the constructor field for field. A view added there needs a matching null assignment
    // here, or the fragment keeps that view after unbind().
    target.rgLive = null;
    target.rbLiveOne = null;
    target.rbLiveTwo = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.progressBar4 = null;
    target.progressBar5 = null;
    target.progressBar6 = null;
    target.progressBar7 = null;
    target.progressBar8 = null;
    target.progressBar9 = null;
    target.progressBar10 = null;
    target.progressBar11 = null;
    target.progressBar12 = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.tvScore3 = null;
    target.tvScore4 = null;
    target.tvScore5 = null;
    target.tvScore6 = null;
    target.tvScore7 = null;
    target.tvScore8 = null;
    target.tvScore9 = null;
    target.tvScore10 = null;
    target.tvScore11 = null;
    target.tvScore12 = null;
    target.tvHomeName = null;
    target.tvAwayName = null;
    target.ivHomeLogo = null;
    target.ivAwayLogo = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvName4 = null;
    target.tvName5 = null;
    target.tvName6 = null;
    target.ivPhoto1 = null;
    target.ivPhoto2 = null;
    target.ivPhoto3 = null;
    target.ivPhoto4 = null;
    target.ivPhoto5 = null;
    target.ivPhoto6 = null;
    // After the last of these lines, all fifty-one fields are null and this binder holds no
    // target, so it cannot be reused.
    target.chartView1 = null;
    target.chartView2 = null;
    target.chartView3 = null;
    target.chartView4 = null;
    target.chartView5 = null;
    target.chartView6 = null;
  }
}
