/*
 * Centered dialog that shows a title. Cancel only closes it; confirm closes it and then either
 * toasts a no-video message when the url is empty, or sends the url as a sticky event tagged
 * MatchDetailActivity.ACTION_VIDEO.
 */
package com.pritetix.oneball.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchDetailActivity;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;

/**
 * 比赛视频直播：观看时发出 ACTION_VIDEO，详情页在网页中播放 url
 */
public class CenterVideoPopupView extends CenterPopupView {

    /**
     * Held as an Activity because DialogUtil.toast needs one for runOnUiThread and for the string
     * lookup.
     */
    private Activity context;
    private String title;
    private String url;

    public CenterVideoPopupView(@NonNull Activity context, String title, String url) {
        super(context);
        this.context = context;
        this.title = title;
        this.url = url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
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
                // TextUtils.isEmpty treats null and "" alike, so both show the toast.
                if (TextUtils.isEmpty(url)) {
                    DialogUtil.toast(context, context.getString(R.string.video_pop_wsp));
                } else {
                    EventBusModel model = new EventBusModel();
                    model.setTag(MatchDetailActivity.ACTION_VIDEO);
                    model.setData(url);
                    // sendEvent posts the event as sticky, so it stays cached until removeEvent
                    // clears it, and subscribers that register later also receive it.
                    EventBusUtils.sendEvent(model);
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_video;
    }
}
