/*
 * Centered confirm dialog for logging out. Cancel only closes it. Confirm removes four saved login
 * entries from SPUtils, passes null to BaseApplication.setSportsUser, closes the dialog and then
 * finishes the Activity that opened it.
 */
package com.pritetix.oneball.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;

/**
 * 退出登录确认框：清除登录保存的信息并关闭设置页
 */
public class CenterLoginOutPopupView extends CenterPopupView {

    /**
     * Kept as an Activity rather than a plain Context because confirm calls finish on it.
     */
    Activity context;

    public CenterLoginOutPopupView(@NonNull Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvName = findViewById(R.id.tv_name);
        // The title is set in code because the same layout serves other dialogs.
        tvName.setText(R.string.login_pop_tc);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.getInstance().remove("sports_token");
                SPUtils.getInstance().remove("sports_userId");
                SPUtils.getInstance().remove("user_phone");
                SPUtils.getInstance().remove("user_password");
                BaseApplication.setSportsUser(null);
                dismiss();
                context.finish();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_login_out;
    }
}
