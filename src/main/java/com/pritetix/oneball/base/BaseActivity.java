/*
 * Base activity that builds each screen and shows goal popups. onCreate inflates the layout from
 * bindLayout, binds views with ButterKnife, registers on the event bus and creates a loading
 * popup, then calls initView with the inflated root. Clicks pass through a 500 ms throttle before
 * reaching widgetClick. Score events are gated by stored preference flags and by the activity
 * being in the foreground, then handed to upData on the UI thread. upData compares each update
 * with the score cache held in BaseApplication and shows a popup for each side whose score rose.
 * The event bus registration and the ButterKnife binding are released in onDestroy.
 */
package com.pritetix.oneball.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.utils.ActivityUtils;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.view.PositionScorePopupView;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    public static final  String DATA="data";
    public static final  String TYPE="type";

    /**
     * These ACTION_ strings are tags. Within this class, only ACTION_SCORE_DATA is compared,
     * against EventBusModel tags in onEventMainThread.
     */
    public static final String ACTION_DELETE = "com.android.sports.action.ACTION_DELETE";
    public static final String ACTION_PICKER_REFRESH = "com.android.sports.action.ACTION_PICKER_REFRESH";
    public static final String ACTION_SCORE_DATA = "com.android.sports.action.ACTION_SCORE_DATA";
    public static final String ACTION_BASKETBALL_SCORE_DATA = "com.android.sports.action.ACTION_BASKETBALL_SCORE_DATA";
    public static final String ACTION_DATA = "com.android.sports.action.ACTION_DATA";
    public static final String ACTION_DATA_SEARCH = "com.android.sports.action.ACTION_DATA_SEARCH";
    public static final String ACTION_PULL = "com.android.sports.action.ACTION_PULL";
    public static final String ACTION_REFRESH = "com.android.sports.action.ACTION_REFRESH";
    public static final String ACTION_MATCH_LIVE = "com.android.sports.action.ACTION_MATCH_LIVE";
    public static final String ACTION_BASKETBALL_MATCH_LIVE = "com.android.sports.action.ACTION_BASKETBALL_MATCH_LIVE";
    public static final String ACTION_DATE = "com.android.sports.action.ACTION_DATE";
    public static final String ACTION_TIME = "com.android.sports.action.ACTION_TIME";
    public static final String ACTION_REPORT = "com.android.sports.action.ACTION_REPORT";
    public static final String MSG = "msg";
    public static final String ACTION_IMAGE = "com.android.ding.action.ACTION_IMAGE";
    /**
     * Created in onCreate. It stays null if an earlier step in that try block throws.
     */
    public LoadingPopupView dialog;
    /**
     * Set by ButterKnife.bind and released in onDestroy. The null check there covers an onCreate
     * that failed before binding.
     */
    private Unbinder mUnbinder;
    private View mContextView = null;
    /**
     * Runs last in onCreate, after binding and registration, so bound fields can be used here.
     */
    public abstract void initView(final View contextView);

    public abstract int bindLayout();

    /**
     * Receives only non-null views whose click passed the 500 ms throttle.
     */
    public abstract void widgetClick(View v);

    /**
     * Saved-state key for fragment state. Removing it means saved fragments are not restored into
     * this activity.
     */
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when there is no saved bundle, or when a subclass overrides clearFragmentsTag to
        // return false.
        if (savedInstanceState != null && clearFragmentsTag()) {
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }
        // One try covers every setup step, so a failure stops all later steps. For example, if
        // inflation throws, there is no event bus registration and dialog stays null; the error is
        // only printed.
        try{
            mContextView = LayoutInflater.from(this).inflate(bindLayout(), null);
            setContentView(mContextView);
            mUnbinder= ButterKnife.bind(this);
            EventBusUtils.registerEventBus(this);
            dialog=new XPopup.Builder(this).isLightStatusBar(true).asLoading();
            initView(mContextView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Hook that defaults to true. A subclass returns false to keep saved fragment state in both
     * onCreate and onSaveInstanceState.
     */
    protected boolean clearFragmentsTag() {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null && clearFragmentsTag()) {
            outState.remove(BUNDLE_FRAGMENTS_KEY);
        }
    }

    @Override
    public void onClick(View v) {
        if (fastClick()) {
            if(v!=null){
                widgetClick(v);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onEventMainThread(String event) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the default handling, every result is also passed to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onEventMainThread(EventBusModel eventBusModel) {
        // Passes only when "match_jq" is exactly "1" and at least one of "match_jq_sy" or
        // "match_jq_zd" is exactly "1".
        if (TextUtils.equals(ACTION_SCORE_DATA, eventBusModel.getTag())) {
            if (SPUtils.getInstance().getString("match_jq").equals("1")) {
                if (SPUtils.getInstance().getString("match_jq_sy").equals("1") || SPUtils.getInstance().getString("match_jq_zd").equals("1")) {
                    // When several activities are registered, only one for which
                    // ActivityUtils.isForeground returns true goes on to handle the update.
                    if(ActivityUtils.isForeground(this)){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // upData builds popups, so it runs on the UI thread. Any
                                // exception, such as bad JSON or a non-numeric score, is
                                // swallowed, and that update shows nothing.
                                try {
                                    upData(eventBusModel.getData());
                                } catch (Exception e) {
                                }
                            }
                        });
                    }

                }
            }
        }
    }

    /**
     * Time of the last accepted click. Rejected clicks leave it unchanged.
     */
    long lastClick = 0;

    /**
     * Returns true when more than 500 ms have passed since the last accepted click. With an accept
     * at 1000, a click at 1400 is rejected (400 ≤ 500) and one at 1501 is accepted.
     */
    private boolean fastClick() {
        if (System.currentTimeMillis() - lastClick <= 500) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }

    /**
     * Takes a View so it can serve as a click handler; all it does is finish.
     */
    public void onClickBack(View view) {
        finish();
    }

    /**
     * Marked final, so subclasses cannot change how finishing works.
     */
    @Override
    public final void finish() {
        super.finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
        if (mUnbinder != null) mUnbinder.unbind();
    }

    /**
     * Consumes touches reported outside the window; every other event goes to the default
     * handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Reset at the start of each upData call. It ends true if any cached entry's id equals the
     * incoming match_id.
     */
    boolean tracked = false;
    /**
     * Expects JSON with at least two teams, each with a non-empty score array. Otherwise indexing
     * throws, which the caller swallows. A match seen for the first time is only cached, so its
     * first update never shows a popup.
     */
    public void upData(String data) {

        FootballMatchChildModel item = JSON.parseObject(data
                , FootballMatchChildModel.class);
        // whether this match is already tracked is decided per update
        tracked = false;
        int home = 0;
        int guest = 0;
        // Only element 0 of each score array is used. An empty string counts as 0, and a
        // non-numeric value throws NumberFormatException.
        if (!TextUtils.isEmpty(item.getTeam().get(0).getScore()[0])) {
            home = Integer.parseInt(item.getTeam().get(0).getScore()[0]);
        }
        if (!TextUtils.isEmpty(item.getTeam().get(1).getScore()[0])) {
            guest = Integer.parseInt(item.getTeam().get(1).getScore()[0]);
        }
        FootballMatchChildModel cached;
        // The list is not changed inside the loop; the append happens after it.
        for (int i = 0; i < BaseApplication.getScoreList().size(); i++) {
            cached = BaseApplication.getScoreList().get(i);
            int cachedHome = 0;
            int cachedGuest = 0;
            if (!TextUtils.isEmpty(cached.getTeam().get(0).getScore()[0])) {
                cachedHome = Integer.parseInt(cached.getTeam().get(0).getScore()[0]);
            }
            if (!TextUtils.isEmpty(cached.getTeam().get(1).getScore()[0])) {
                cachedGuest = Integer.parseInt(cached.getTeam().get(1).getScore()[0]);
            }
            if (cached.getId() == item.getMatch_id()) {
                tracked = true;
                // Both entries need exactly two teams. Otherwise the match counts as tracked, but
                // no popup appears and the cache is not updated.
                if (item.getTeam().size() == 2 && cached.getTeam().size() == 2) {
                    if (home > cachedHome) {
                        // Each popup raises the shared counter, and nothing in this class lowers
                        // it. offsetY = screen height − counter × 100 dp. With a 2000 px screen
                        // and 100 dp = 300 px, counter 1 gives 1700 and counter 2 gives 1400, so
                        // popups stack upward.
                        BaseApplication.setPostion(BaseApplication.getPostion() + 1);
                        // The cached child models are copied onto the incoming item so the popup
                        // shows them. The last argument is 1 for a home rise.
                        item.getTeam().get(0).setChildModel(cached.getTeam().get(0).getChildModel());
                        item.getTeam().get(1).setChildModel(cached.getTeam().get(1).getChildModel());
                        new XPopup.Builder(this).isCenterHorizontal(true).isRequestFocus(false).isLightStatusBar(true)
                                .offsetY(ScreenUtil.getScreenHeight(this) - (BaseApplication.getPostion() * ScreenUtil.dp2px(this, 100)))
                                .asCustom(new PositionScorePopupView(this, item, 1))
                                .show();
                        // The newest scores go into the cache so the next event compares against
                        // them. cachedHome and cachedGuest were read earlier, so a guest goal in
                        // the same event still fires.
                        cached.getTeam().get(0).setScore(item.getTeam().get(0).getScore());
                        cached.getTeam().get(1).setScore(item.getTeam().get(1).getScore());
                    }
                    // If both sides rose in one event, two popups appear, the counter goes up by
                    // 2, and the guest popup uses argument 2.
                    if (guest > cachedGuest) {
                        BaseApplication.setPostion(BaseApplication.getPostion() + 1);
                        item.getTeam().get(0).setChildModel(cached.getTeam().get(0).getChildModel());
                        item.getTeam().get(1).setChildModel(cached.getTeam().get(1).getChildModel());
                        new XPopup.Builder(this).isCenterHorizontal(true).isRequestFocus(false).isLightStatusBar(true)
                                .offsetY(ScreenUtil.getScreenHeight(this) - (BaseApplication.getPostion() * ScreenUtil.dp2px(this, 100)))
                                .asCustom(new PositionScorePopupView(this, item, 2))
                                .show();
                        cached.getTeam().get(0).setScore(item.getTeam().get(0).getScore());
                        cached.getTeam().get(1).setScore(item.getTeam().get(1).getScore());
                    }
                }
            }
        }
        // An untracked match is appended so later updates have a baseline to compare against.
        if (!tracked) {
            BaseApplication.getScoreList().add(item);
        }
    }
}
