/*
 * Binds a two-button confirm dialog: onCreate sets the title text, cancel just dismisses, and
 * confirm dismisses before opening LoginActivity through IntentUtils.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.LoginActivity;
import com.pritetix.oneball.utils.IntentUtils;

/**
 * 需要登录时的提示框，确定后打开登录页
 */
public class CenterLoginPopupView extends CenterPopupView {

    public CenterLoginPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvName = findViewById(R.id.tv_name);
        tvName.setText(R.string.login_pop_ts);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // getContext may not be an Activity; in that case gotoActivity adds
                // FLAG_ACTIVITY_NEW_TASK, as Android requires outside an Activity.
                IntentUtils.gotoActivity(getContext(), LoginActivity.class);
            }
        });
    }

    // 与退出登录、注销账号共用确认框布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_login_out;
    }
}
