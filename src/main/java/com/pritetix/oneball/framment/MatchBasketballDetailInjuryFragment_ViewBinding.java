/*
 * Attaches twenty-three views from an inflated layout to the fields of a
 * MatchBasketballDetailInjuryFragment, and detaches them later: ten LinearLayouts, ten WebViews,
 * and a RadioGroup with its two RadioButtons. Each lookup goes through Butter Knife's
 * Utils.findRequiredViewAsType, which throws an IllegalStateException naming the field when the id
 * is absent under source or holds a view of another class. The constructor must run before the
 * fragment uses any of these fields, and unbind() may be called once per instance.
 */
package com.pritetix.oneball.framment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class MatchBasketballDetailInjuryFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(). Its null value is how a second unbind() is detected.
   */
  private MatchBasketballDetailInjuryFragment target;

  public MatchBasketballDetailInjuryFragment_ViewBinding(MatchBasketballDetailInjuryFragment target,
      View source) {
    this.target = target;

    // The lookup order here differs from the fragment's field order; only the pairing of each id
    // with its field matters. A failed lookup stops the constructor and leaves the later fields
    // unassigned.
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    target.llSix = Utils.findRequiredViewAsType(source, R.id.ll_six, "field 'llSix'", LinearLayout.class);
    target.llSeven = Utils.findRequiredViewAsType(source, R.id.ll_seven, "field 'llSeven'", LinearLayout.class);
    target.llEight = Utils.findRequiredViewAsType(source, R.id.ll_eight, "field 'llEight'", LinearLayout.class);
    target.llNine = Utils.findRequiredViewAsType(source, R.id.ll_nine, "field 'llNine'", LinearLayout.class);
    target.llTen = Utils.findRequiredViewAsType(source, R.id.ll_ten, "field 'llTen'", LinearLayout.class);
    // Each WebView id must resolve to a WebView or a subclass of it, since the type check casts to
    // the requested class.
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", WebView.class);
    target.webView2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'webView2'", WebView.class);
    target.webView3 = Utils.findRequiredViewAsType(source, R.id.webView3, "field 'webView3'", WebView.class);
    target.webView4 = Utils.findRequiredViewAsType(source, R.id.webView4, "field 'webView4'", WebView.class);
    target.webView5 = Utils.findRequiredViewAsType(source, R.id.webView5, "field 'webView5'", WebView.class);
    target.webView6 = Utils.findRequiredViewAsType(source, R.id.webView6, "field 'webView6'", WebView.class);
    target.webView7 = Utils.findRequiredViewAsType(source, R.id.webView7, "field 'webView7'", WebView.class);
    target.webView8 = Utils.findRequiredViewAsType(source, R.id.webView8, "field 'webView8'", WebView.class);
    target.webView9 = Utils.findRequiredViewAsType(source, R.id.webView9, "field 'webView9'", WebView.class);
    target.webView10 = Utils.findRequiredViewAsType(source, R.id.webView10, "field 'webView10'", WebView.class);
    // The fragment's initView sets text on these radio buttons and doBusiness attaches a listener
    // to the group, so these bindings are used even before any lineup arrives.
    target.rgLive = Utils.findRequiredViewAsType(source, R.id.rg_live, "field 'rgLive'", RadioGroup.class);
    target.rbLiveOne = Utils.findRequiredViewAsType(source, R.id.rb_live_one, "field 'rbLiveOne'", RadioButton.class);
    target.rbLiveTwo = Utils.findRequiredViewAsType(source, R.id.rb_live_two, "field 'rbLiveTwo'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MatchBasketballDetailInjuryFragment target = this.target;
    // A second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the fragment keeps no references to
    // these views after unbind().
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.llFour = null;
    target.llFive = null;
    target.llSix = null;
    target.llSeven = null;
    target.llEight = null;
    target.llNine = null;
    target.llTen = null;
    target.webView1 = null;
    target.webView2 = null;
    target.webView3 = null;
    target.webView4 = null;
    target.webView5 = null;
    target.webView6 = null;
    target.webView7 = null;
    target.webView8 = null;
    target.webView9 = null;
    target.webView10 = null;
    target.rgLive = null;
    target.rbLiveOne = null;
    target.rbLiveTwo = null;
  }
}
