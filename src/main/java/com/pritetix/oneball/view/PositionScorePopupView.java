/*
 * Shows a short goal-alert popup at a fixed position for a match score. On creation it plays a
 * sound and vibrates if the stored preferences ask for it, then fills the time, both scores and
 * both team names. It highlights the team chosen by the type. A one-shot timer posts a message to
 * the handler after three seconds, and the handler dismisses the popup and lowers the shared
 * position counter.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.PositionPopupView;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.utils.ScreenUtil;

import java.util.Timer;
import java.util.TimerTask;

public class PositionScorePopupView extends PositionPopupView {

    private Context context;
    private FootballMatchChildModel score;
    /**
     * 1 highlights the home team's name; any other value highlights the away team's.
     */
    private int type;
    private static final int COMPLETED = 0;

    public PositionScorePopupView(Context context, FootballMatchChildModel score, int type) {
        super(context);
        this.context=context;
        this.score=score;
        this.type=type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Sound and vibration each have their own try, so a failure in either one never stops the
        // view from being filled.
        try {
            //音效
            if(SPUtils.getInstance().getString("match_jq_sy").equals("1")){
                MediaPlayer player = MediaPlayer.create(this.context, R.raw.goals_sound);
                player.setOnCompletionListener(mp -> mp.release());
                player.start();
            }
        }catch (Exception e){
        }
        try {
            //震动
            if(SPUtils.getInstance().getString("match_jq_zd").equals("1")){
                Vibrator vib=(Vibrator)getContext().getSystemService(getContext().VIBRATOR_SERVICE);
                // Vibrates for 1000 milliseconds.
                vib.vibrate(1000);
            }
        }catch (Exception e){
        }
        TextView tv_time = (TextView)findViewById(R.id.tv_time);
        TextView tv_home = (TextView)findViewById(R.id.tv_home);
        TextView tv_away = (TextView)findViewById(R.id.tv_away);
        // The match time is divided by 60 and followed by an apostrophe.
        tv_time.setText(score.getTime()/60+"'");
        tv_home.setText(score.getTeam().get(0).getScore()[0]);
        tv_away.setText(score.getTeam().get(1).getScore()[0]);

        TextView tv_home_score = (TextView)findViewById(R.id.tv_home_score);
        TextView tv_away_score = (TextView)findViewById(R.id.tv_away_score);

        tv_home_score.setText(score.getTeam().get(0).getChildModel().getName_zh());
        tv_away_score.setText(score.getTeam().get(1).getChildModel().getName_zh());
        // Only one name gets the highlight colour; the other keeps the layout's colour.
        if(type==1){
            tv_home_score.setTextColor(getContext().getColor(R.color.color_FFBF00));
        }else {
            tv_away_score.setTextColor(getContext().getColor(R.color.color_FFBF00));
        }
        try {
            // The timer task runs on a background thread, so it only posts a message. The view
            // changes happen in the handler. Cancelling after the first run ends the timer's
            // thread.
            Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = COMPLETED;
                    handler.sendMessage(message);
                    t.cancel();
                }
            },3000);
        }catch (Exception e){
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_score;
    }

    @Override
    protected int getPopupWidth() {
        // Leaves a 30 dp margin in total. For example, if dp2px gives 90 on a 1080-pixel screen,
        // the width is 990.
        return ScreenUtil.getScreenWidth(getContext())- ScreenUtil.dp2px(getContext(), 30);
    }
    @Override
    protected int getMaxWidth() {
        return ScreenUtil.getScreenWidth(getContext())- ScreenUtil.dp2px(getContext(), 30);
    }

    // 重写弹窗颜色
    @Override
    public void setBackgroundColor(int color) {
        // The given colour is ignored, and the transparent colour resource is always applied
        // instead.
        super.setBackgroundColor(getContext().getColor(R.color.color_00000000));
    }

    /**
     * The handler is bound to the looper of the thread that constructs the view, normally the main
     * thread. This lets dismiss run where view changes are allowed.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COMPLETED:
                    // The counter is lowered before dismissing, so each popup that times out gives
                    // back one position.
                    BaseApplication.setPostion(BaseApplication.getPostion() - 1);
                    dismiss();
                    break;
            }
        }
    };

}
