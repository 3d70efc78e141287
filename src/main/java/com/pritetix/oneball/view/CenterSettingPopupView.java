/*
 * Shows a centered first-run agreement dialog whose text carries two tappable, green-coloured
 * ranges, each opening SettingContentActivity with a different "data" value. Declining stores
 * isFirstRun as true in the private "share" preferences, then dismisses the popup and finishes the
 * hosting activity. Accepting runs InitUtil.loadApp first, stores false and only dismisses. Both
 * buttons write through one Editor created in onCreate.
 */
package com.pritetix.oneball.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.SettingContentActivity;
import com.pritetix.oneball.utils.InitUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.ScreenUtil;

public class CenterSettingPopupView extends CenterPopupView {

    /**
     * Kept as an Activity rather than a plain Context because the decline button must call
     * finish() on it.
     */
    private Activity activity;

    public CenterSettingPopupView(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("share", Context.MODE_PRIVATE);
        // One editor is shared by both button listeners; commit() writes synchronously, so the
        // flag is stored before the popup closes or the activity finishes.
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putBoolean("isFirstRun", true);
                editor.commit();
                dismiss();
                activity.finish();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                InitUtil.loadApp(activity);
                editor.putBoolean("isFirstRun", false);
                editor.commit();
                dismiss();
            }
        });

        TextView tvName = (TextView) findViewById(R.id.tv_name);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(getContext().getString(R.string.app_yhxynr));
        ClickableSpan clickableU = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                // The values "3" and "4" are the only difference between the two links and are
                // what SettingContentActivity receives to tell them apart.
                bundle.putString("data", "3");
                IntentUtils.gotoActivity(getContext(), SettingContentActivity.class, bundle);
            }
        };
        ClickableSpan clickableY = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "4");
                IntentUtils.gotoActivity(getContext(), SettingContentActivity.class, bundle);
            }
        };
        // Offsets are fixed character indices into the string resource, so the spans cover [62,68)
        // and [70,75); text shorter than 75 characters makes setSpan throw
        // IndexOutOfBoundsException, and any change to the wording must move these numbers to
        // match.
        spanBuilder.setSpan(clickableU, 62, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(clickableY, 70, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#00AF66")), 62, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#00AF66")), 70, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the two
        // links would not respond.
        tvName.setMovementMethod(LinkMovementMethod.getInstance());
        tvName.setText(spanBuilder);
    }

    @Override
    protected int getMaxHeight() {
        // Integer division happens first, e.g. a 1000 px screen gives 1000 / 3 = 333, then 333 * 2
        // = 666, slightly below two thirds.
        return ScreenUtil.getScreenHeight(getContext()) / 3 * 2;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_setting;
    }
}
