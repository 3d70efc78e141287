/*
 * Splash screen that opens MainActivity and finishes itself 2.5 seconds after initView. The delay
 * is a message with what 3000, posted on a HandlerUtils.HandlerHolder that is given this activity
 * as its listener; handlerMessage acts only on that code. onDestroy removes the pending message,
 * so leaving the splash early does not launch MainActivity.
 */
package com.pritetix.oneball.activity;

import android.os.Message;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.utils.HandlerUtils;
import com.pritetix.oneball.utils.IntentUtils;

public class SplashActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener {
    private HandlerUtils.HandlerHolder handlerHolder = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .init();
        handlerHolder = new HandlerUtils.HandlerHolder(this);
        // The first argument is the message's what (3000) and the second is the delay in
        // milliseconds (2500).
        handlerHolder.sendEmptyMessageDelayed(3000, 2500);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void onDestroy() {
        if (handlerHolder != null) {
            handlerHolder.removeMessages(3000);
        }
        super.onDestroy();
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == 3000) {
            IntentUtils.gotoActivityAndFinish(this, MainActivity.class);
        }
    }
}
