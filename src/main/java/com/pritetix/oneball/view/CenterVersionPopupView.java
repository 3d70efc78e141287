/*
 * Shows a centered update dialog for a SportsAppVersion, using the version name as release notes
 * with "|" marking line breaks. When getVersionAttitude() is 1 the cancel button is hidden,
 * leaving the update button as the way out. That button starts an AppUpdater download from
 * getVersionUrl() and closes the popup.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.king.app.updater.AppUpdater;
import com.lxj.xpopup.core.CenterPopupView;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsAppVersion;

public class CenterVersionPopupView extends CenterPopupView {
    private SportsAppVersion model;

    public CenterVersionPopupView(Context context, SportsAppVersion model) {
        super(context);
        this.model = model;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvName = (TextView) findViewById(R.id.tv_name);
        // Each "|" becomes a line break, e.g. "1.2|Fix login" shows as two lines.
        tvName.setText(model.getVersionName().replace("|", "\n"));
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        // Attitude 1 marks a mandatory update; the cancel listener below is still attached but
        // cannot be tapped while the view is GONE.
        if (model.getVersionAttitude() == 1) {
            tvCancel.setVisibility(View.GONE);
            setFocusableInTouchMode(false);
        }
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {
                AppUpdater updater = new AppUpdater.Builder().setUrl(model.getVersionUrl()).build(getContext());
                updater.start();
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_version;
    }
}
