/*
 * Confirmation dialog for deleting the account. OK posts the deletion request through OkHttpUtils.
 * When the parsed JsonData reports success, the stored phone and password are removed from
 * SPUtils, the in-memory user is cleared, and the host activity finishes. A rejected result or a
 * parse exception only closes the dialog, and a request failure also shows a toast. Each UI step
 * runs through runOnUiThread on the host Activity.
 */
package com.pritetix.oneball.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.OkHttpUtils;

public class CenterDelPopupView extends CenterPopupView {

    /**
     * Typed as Activity rather than Context because the callbacks call runOnUiThread and finish,
     * which belong to Activity.
     */
    Activity context;

    public CenterDelPopupView(@NonNull Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvName = findViewById(R.id.tv_name);
        tvName.setText(R.string.app_del);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OkHttpUtils.getInstance().post("https://api.sports.example/user/del", new OkHttpUtils.RequestCallBack<String>() {
                    @Override
                    public void requestSuccess(String result) {
                        try {
                            JsonData object = JSON.parseObject(result, JsonData.class);
                            // A null parse result counts as failure just as isOk() being false
                            // does, so only an explicit success clears the account.
                            if (object != null && object.isOk()) {
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The stored credentials and the cached user are cleared
                                        // before dismiss and finish, so the account data is gone
                                        // by the time the host activity closes.
                                        SPUtils.getInstance().remove("user_phone");
                                        SPUtils.getInstance().remove("user_password");
                                        BaseApplication.setSportsUser(null);
                                        dismiss();
                                        context.finish();
                                    }
                                });
                            } else {
                                // A deletion the server rejects closes the dialog silently,
                                // without the toast that requestFail shows.
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismiss();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // A malformed body or any exception thrown while parsing ends up here
                            // and is handled like a rejected result: the dialog closes with no
                            // message.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void requestFail(String error) {
                        // The account data is kept; the user is told the deletion did not happen.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtil.toast(context, context.getString(R.string.app_scsb));
                                dismiss();
                            }
                        });
                    }
                });
            }
        });
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_login_out;
    }
}
