/*
 * Builds five bottom tabs over a ViewPager of fragments and keeps two socket.io connections open
 * for live scores. When a user id is stored, the tabs are built only after the presenter answers,
 * through onInfor or showError; without one, they are built at once. Each socket's "score"
 * messages are re-sent on the event bus with a football or basketball tag, and both sockets are
 * torn down in onDestroy. Startup also asks for the latest version, shows a popup on first run and
 * registers a receiver for the minute tick.
 */
package com.pritetix.oneball.activity;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.framment.CommunityFragment;
import com.pritetix.oneball.framment.DataFragment;
import com.pritetix.oneball.framment.HomeFragment;
import com.pritetix.oneball.framment.MatchFragment;
import com.pritetix.oneball.framment.MineFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerAdapter;
import com.pritetix.oneball.mvp.contract.MainContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.Score;
import com.pritetix.oneball.mvp.model.SportsAppVersion;
import com.pritetix.oneball.mvp.model.SportsSetting;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.mvp.presenter.MainPresenter;
import com.pritetix.oneball.receiver.TimeChangedReceiver;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.OkHttpUtils;
import com.pritetix.oneball.view.CenterSettingPopupView;
import com.pritetix.oneball.view.CenterVersionPopupView;
import com.pritetix.oneball.view.SpecialTab;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class MainActivity extends BaseActivity implements MainContract.View {
    @BindView(R.id.tab)
    PageNavigationView tab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;
    private MainContract.Presenter mPresenter;
    private List<Score> modelList = new ArrayList<>();
    /** The two score sockets, disconnected when this screen is destroyed. */
    private List<Socket> sockets = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarAlpha(0.0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true).init();
        mPresenter = new MainPresenter(this);
        // A stored user id, written on login, means the user's info is fetched before the tabs are
        // built.
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId"))){
            mPresenter.getInfor(SPUtils.getInstance().getString("sports_userId"));
        }else{
            initTab();
        }
        // Both sockets are opened in one try block, so a bad URI in the football one also skips
        // the basketball one.
        try {
            footballSocket();
            basketballSocket();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        mPresenter.getVersion(1);
        //读取SharedPreferences里boolean类型的isFirstRun字段
        SharedPreferences sharedPreferences = getSharedPreferences("share", MODE_PRIVATE);
        // The value defaults to true when the key was never stored, so the popup shows on a fresh
        // install.
        boolean isFirstRun = sharedPreferences.getBoolean("isFirstRun", true);
        if (isFirstRun) {
            new XPopup.Builder(this).dismissOnTouchOutside(false)
                    .asCustom(new CenterSettingPopupView(this))
                    .show();
        }
            try {
            //动态注册广播
            TimeChangedReceiver mTimeChangedReceiver = new TimeChangedReceiver();
            IntentFilter filter = new IntentFilter();
            // The system delivers TIME_TICK only to receivers registered at runtime, which is why
            // it is registered here and not in the manifest.
            filter.addAction("android.intent.action.TIME_TICK");
            registerReceiver(mTimeChangedReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTab() {
        // The five tabs and the five fragments are added in the same order, so tab i shows
        // fragment i; changing one list means changing the other.
        NavigationController navigationController = tab.custom()
                .addItem(newItem(R.mipmap.ic_menu_sy_default, R.mipmap.ic_menu_sy, getString(R.string.home_sy)))
                .addItem(newItem(R.mipmap.ic_menu_bs_default, R.mipmap.ic_menu_bs, getString(R.string.home_bs)))
                .addItem(newItem(R.mipmap.ic_menu_sq_default, R.mipmap.ic_menu_sq, getString(R.string.home_sq)))
                .addItem(newItem(R.mipmap.ic_menu_sj_default, R.mipmap.ic_menu_sj, getString(R.string.home_sj)))
                .addItem(newItem(R.mipmap.ic_menu_wd_default, R.mipmap.ic_menu_wd, getString(R.string.home_wd))).build();
        mViewPager = findViewById(R.id.viewPager);
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new MatchFragment());
        mFragments.add(new CommunityFragment());
        mFragments.add(new DataFragment());
        mFragments.add(new MineFragment());

        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);//创建适配器
        mViewPager.setAdapter(mAdapter);//设置适配器
        mViewPager.setCurrentItem(1); // 默认显示比赛页
        navigationController.setupWithViewPager(mViewPager);//绑定ViewPager
    }

    /**
     * 创建底部导航项
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        // drawable and checkedDrawable are passed to SpecialTab together with the label, and the
        // two colors set its default and checked text.
        SpecialTab mainPressedTab = new SpecialTab(this);
        mainPressedTab.initialize(drawable, checkedDrawable, text);
        mainPressedTab.setTextDefaultColor(getColor(R.color.color_646874));
        mainPressedTab.setTextCheckedColor(getColor(R.color.color_2B2E38));
        return mainPressedTab;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The network check runs on a background thread each time the screen resumes, and it
        // toasts when no network is available.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetworkUtils.isAvailable()) {
                    show(MainActivity.this.getString(R.string.app_wlbky));
                }
            }
        }).start();
    }

    //////////////////////实时足球版///////////////////
    public void footballSocket() throws URISyntaxException {
        IO.Options options = new IO.Options();
        // Restricting transports to websocket makes the client skip the HTTP long-polling
        // transport.
        options.transports = new String[]{"websocket"};
        Socket socket = null;
        // When a user id is stored, it is appended as a userId query parameter; the host is the
        // same either way.
        socket = IO.socket(OkHttpUtils.url(TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId")) ? "http://203.0.113.10:9092" : "http://203.0.113.10:9092" + "?userId=" + SPUtils.getInstance().getString("sports_userId")), options);
        socket.on("connect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
            }
        }).on("score", new Emitter.Listener() {
            @Override
            public void call(Object... obj) {
                // An empty argument array makes obj[0] throw, and that or any other failure is
                // caught and the message dropped.
                if (obj != null) {
                    try {
                        EventBusModel event_data = new EventBusModel();
                        // The first argument's string form, as received, becomes the event data
                        // for subscribers of this tag.
                        event_data.setData(obj[0].toString());
                        event_data.setTag("com.android.sports.action.ACTION_SCORE_DATA");
                        EventBusUtils.sendEvent(event_data);
                    } catch (Exception e) {

                    }
                }
            }
        }).on("disconnect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
            }
        });
        socket.connect();
        // The socket is kept so onDestroy can remove its listeners and disconnect it.
        sockets.add(socket);
    }

    public void basketballSocket() throws URISyntaxException {
        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        Socket socket = null;
        // Uses the same setup as footballSocket on a different port, with the user id appended the
        // same way.
        socket = IO.socket(OkHttpUtils.url(TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId")) ? "http://203.0.113.10:9080" : "http://203.0.113.10:9080" + "?userId=" + SPUtils.getInstance().getString("sports_userId")), options);
        socket.on("connect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
            }
        }).on("score", new Emitter.Listener() {
            @Override
            public void call(Object... obj) {
                if (obj != null) {
                    try {
                        EventBusModel event_data = new EventBusModel();
                        event_data.setData(obj[0].toString());
                        // A separate tag keeps basketball scores apart from football scores for
                        // event bus subscribers.
                        event_data.setTag("com.android.sports.action.ACTION_BASKETBALL_SCORE_DATA");
                        EventBusUtils.sendEvent(event_data);
                    } catch (Exception e) {

                    }
                }
            }
        }).on("disconnect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
            }
        });
        socket.connect();
        sockets.add(socket);
    }

    @Override
    public void onSportsSetting(SportsSetting model) {

    }

    @Override
    public void onLogin(SportsUser model) {
        // Stores the same token and user id keys that LoginActivity writes, then builds the tabs
        // on the UI thread because initTab touches views.
        if(model != null){
            SPUtils.getInstance().put("sports_token",model.getToken());
            SPUtils.getInstance().put("sports_userId",model.getUserId());
            BaseApplication.setSportsUser(model);
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initTab();
                }
            });
            //登录后的签到
            mPresenter.getSignSave();
        }
    }

    @Override
    public void onSignSave(String msg) {
    }

    @Override
    public void onVersion(SportsAppVersion model) {
        // Runs on the UI thread because a popup is shown; a null model shows nothing.
        MainActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 版本号与当前不一致时提示更新
                if(model != null && !model.getVersionCode().equals(AppUtils.getAppVersionName())){
                    new XPopup.Builder(MainActivity.this).dismissOnTouchOutside(false)
                            .asCustom(new CenterVersionPopupView(MainActivity.this,model))
                            .show();
                }
            }
        });
    }

    @Override
    public void onInfor(SportsUser model) {
        // Stores the same data as onLogin but skips the sign save; a null model means this
        // callback never builds the tabs.
        if(model != null){
            SPUtils.getInstance().put("sports_token",model.getToken());
            SPUtils.getInstance().put("sports_userId",model.getUserId());
            BaseApplication.setSportsUser(model);
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initTab();
                }
            });
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Only the saved phone and password are cleared, while the token and user id stay; the
        // tabs are still built so the screen appears after a failed request.
        SPUtils.getInstance().remove("user_phone");
        SPUtils.getInstance().remove("user_password");
        MainActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initTab();
            }
        });
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void show(String text) {
        DialogUtil.toast(this, text);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses GSYVideoPlayer playback while this screen is paused.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager.
        GSYVideoManager.releaseAllVideos();
        for (Socket socket : sockets) {
            // off() with no arguments removes every listener first, so no score events are posted
            // during or after disconnecting.
            socket.off();
            socket.disconnect();
        }
    }
}
