/*
 * Binds the views of a MatchProgramDetailActivity layout into the activity's fields, and later
 * releases them. The constructor looks up each view by resource id in a root view, checks its
 * type, and assigns it to the matching field on the activity. unbind() must be called at most
 * once; it drops the held activity and sets every bound field back to null. Each field set in the
 * constructor has a matching line in unbind().
 */
package com.pritetix.oneball.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritetix.oneball.R;

public class MatchProgramDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbind(). A null value here marks the bindings as
     * already cleared.
     */
    private MatchProgramDetailActivity target;

    /**
     * Uses the window's decor view as the search root. Every required id must therefore exist
     * somewhere in the activity's window.
     */
    public MatchProgramDetailActivity_ViewBinding(MatchProgramDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * `source` is the tree searched for each id. findRequiredViewAsType fails with an exception
     * when an id is absent or the view is not of the given class. The quoted text names the field
     * in that message, so binding stops at the first missing or mistyped view.
     */
    public MatchProgramDetailActivity_ViewBinding(MatchProgramDetailActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tvProgram = Utils.findRequiredViewAsType(source, R.id.tv_program, "field 'tvProgram'", TextView.class);
        target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvLs = Utils.findRequiredViewAsType(source, R.id.tv_ls, "field 'tvLs'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
        target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
        target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
        target.ivAwayLogo = Utils.findRequiredViewAsType(source, R.id.iv_away_logo, "field 'ivAwayLogo'", ImageView.class);
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        target.tvInteger = Utils.findRequiredViewAsType(source, R.id.tv_integer, "field 'tvInteger'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llFx = Utils.findRequiredViewAsType(source, R.id.ll_fx, "field 'llFx'", LinearLayout.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        // The odds texts and their row containers (jc1–jc3, rq1–rq3) are bound as separate fields,
        // so text and row state can be changed independently.
        target.tvJcOdd1 = Utils.findRequiredViewAsType(source, R.id.tv_jc_odd1, "field 'tvJcOdd1'", TextView.class);
        target.tvJcOdd2 = Utils.findRequiredViewAsType(source, R.id.tv_jc_odd2, "field 'tvJcOdd2'", TextView.class);
        target.tvJcOdd3 = Utils.findRequiredViewAsType(source, R.id.tv_jc_odd3, "field 'tvJcOdd3'", TextView.class);
        target.tvRqOdd1 = Utils.findRequiredViewAsType(source, R.id.tv_rq_odd1, "field 'tvRqOdd1'", TextView.class);
        target.tvRqOdd2 = Utils.findRequiredViewAsType(source, R.id.tv_rq_odd2, "field 'tvRqOdd2'", TextView.class);
        target.tvRqOdd3 = Utils.findRequiredViewAsType(source, R.id.tv_rq_odd3, "field 'tvRqOdd3'", TextView.class);
        target.llJc1 = Utils.findRequiredViewAsType(source, R.id.ll_jc1, "field 'llJc1'", LinearLayout.class);
        target.llJc2 = Utils.findRequiredViewAsType(source, R.id.ll_jc2, "field 'llJc2'", LinearLayout.class);
        target.llJc3 = Utils.findRequiredViewAsType(source, R.id.ll_jc3, "field 'llJc3'", LinearLayout.class);
        target.llRq1 = Utils.findRequiredViewAsType(source, R.id.ll_rq1, "field 'llRq1'", LinearLayout.class);
        target.llRq2 = Utils.findRequiredViewAsType(source, R.id.ll_rq2, "field 'llRq2'", LinearLayout.class);
        target.llRq3 = Utils.findRequiredViewAsType(source, R.id.ll_rq3, "field 'llRq3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field. This lets the rest of the
        // method still reach the activity after `this.target` is set to null.
        MatchProgramDetailActivity target = this.target;
        // A second call finds the field already null and throws here, before touching any views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views so that any later unbind() call is rejected.
        this.target = null;

        // Nulls each field set by the constructor, so the activity no longer references views from
        // this binding. A field added to the constructor needs a matching line here.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvName = null;
        target.ivPhoto = null;
        target.tvNick = null;
        target.tvProgram = null;
        target.tvInformation = null;
        target.tvDetail = null;
        target.tvLs = null;
        target.tvState = null;
        target.tvHomeName = null;
        target.tvAwayName = null;
        target.ivHomeLogo = null;
        target.ivAwayLogo = null;
        target.llPay = null;
        target.tvInteger = null;
        target.tvPay = null;
        target.tvContent = null;
        target.tvDate = null;
        target.llFx = null;
        target.ivState = null;
        target.llOne = null;
        target.llTwo = null;
        target.tvJcOdd1 = null;
        target.tvJcOdd2 = null;
        target.tvJcOdd3 = null;
        target.tvRqOdd1 = null;
        target.tvRqOdd2 = null;
        target.tvRqOdd3 = null;
        target.llJc1 = null;
        target.llJc2 = null;
        target.llJc3 = null;
        target.llRq1 = null;
        target.llRq2 = null;
        target.llRq3 = null;
    }
}
