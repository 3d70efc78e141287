/*
 * Shows one video news item: a playlist player on top and two pager tabs below, one for the
 * video's details and one for its comments, with like, share and comment controls. initView
 * creates the presenter and asks it for the news whose id arrives in the "data" intent extra.
 * onNews then builds the tabs and fills the player on the UI thread. Liking, sharing and
 * commenting first require a logged-in user from BaseApplication; otherwise a login popup is
 * shown. Comment saves go through the presenter, and the input flag blocks repeat sends until
 * onNewsRecordSave or showError answers. Playback follows the activity lifecycle through
 * GSYVideoManager.
 */
package com.pritetix.oneball.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.framment.NewsDetailVideoOneFragment;
import com.pritetix.oneball.framment.NewsDetailVideoTwoFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.NewsDetailContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsLikeRecord;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.mvp.model.SportsNewsRecord;
import com.pritetix.oneball.mvp.presenter.NewsDetailPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.utils.ShareUtil;
import com.pritetix.oneball.view.CenterLoginPopupView;
import com.pritetix.oneball.view.RecyclerChildTabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailVideoActivity extends BaseActivity implements NewsDetailContract.View {

    @BindView(R.id.detail_player)
    ListGSYVideoPlayer videoPlayer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_tab_layout_detail)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager_detail)
    ViewPager viewPager;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ed_input)
    EditText edInput;
    /**
     * Pager adapter holding the two tab fragments. initTab replaces it each time it runs.
     */
    private FragmentPagerAdapter mAdapter;
    /**
     * Tab titles, kept in the same order as mFragments. onPageSelected compares these titles to
     * decide whether the comment input is shown.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private NewsDetailContract.Presenter mPresenter;
    /**
     * Latest news loaded by onNews. Share does nothing while this is null, and updateUI reads the
     * counters and like state from it.
     */
    private SportsNews sportsNews;
    /**
     * Set while a comment save is in flight so repeated IME actions do not send the same comment
     * twice. onNewsRecordSave and showError clear it.
     */
    private boolean input;

    @Override
    public int bindLayout() {
        return R.layout.activity_news_detail_video;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0.0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // The presenter must exist before getNews is called. The loading dialog stays up until
        // onNews or showError dismisses it.
        mPresenter = new NewsDetailPresenter(this);
        dialog.show();
        mPresenter.getNews(getIntent().getStringExtra("data"));
        // widgetClick handles all four click listeners. Back is the only one that works without a
        // login.
        ivBack.setOnClickListener(this);
        ivLike.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivRecord.setOnClickListener(this);
        edInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Ask for login before the user starts writing a comment
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (BaseApplication.getSportsUser() == null) {
                        new XPopup.Builder(NewsDetailVideoActivity.this)
                                .asCustom(new CenterLoginPopupView(NewsDetailVideoActivity.this))
                                .show();
                    }
                }
                // Returning false lets the EditText still take focus and open the keyboard, even
                // when the login popup appears.
                return false;
            }
        });
        edInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The text must be non-empty, no save may be pending, and a user must be logged
                // in. Otherwise the IME action is ignored and the text stays in the box.
                if (!TextUtils.isEmpty(v.getText().toString()) && !input
                        && BaseApplication.getSportsUser() != null) {
                    // Send the comment; further sends are blocked until the save returns
                    input = true;
                    SportsNewsRecord sportsNewsRecord = new SportsNewsRecord();
                    sportsNewsRecord.setNewsId(getIntent().getStringExtra("data"));
                    sportsNewsRecord.setRecordContent(v.getText().toString());
                    sportsNewsRecord.setUserId(BaseApplication.getSportsUser().getUserId());
                    mPresenter.getNewsRecordSave(sportsNewsRecord);
                }
                // Returning false leaves the IME's default handling of the action in place.
                return false;
            }
        });
        // This runs after layout, when getHeight returns the measured height instead of 0.
        coordinatorLayout.post(new Runnable() {
            @Override
            public void run() {
                // Limit the layout to the screen height plus the status bar
                if (coordinatorLayout.getHeight() > ScreenUtil.getScreenHeight(NewsDetailVideoActivity.this)) {
                    // Example: with a screen height of 1920 and a status bar of 72, a taller
                    // layout gets a height of 1992.
                    coordinatorLayout.getLayoutParams().height = ScreenUtil.getScreenHeight(NewsDetailVideoActivity.this) + ScreenUtil.getStatusHeight(NewsDetailVideoActivity.this);
                }
            }
        });
    }

    /**
     * Called from onNews on the UI thread. Clearing both lists first keeps titles and fragments
     * aligned one-to-one when the news loads again.
     */
    private void initTab(SportsNews model) {
        titles.clear();
        mFragments.clear();
        titles.add(getString(R.string.news_sp));
        NewsDetailVideoOneFragment one = new NewsDetailVideoOneFragment();
        Bundle bundle = new Bundle();
        // The news is passed as a JSON string under "data", and both fragments share this one
        // Bundle.
        bundle.putSerializable("data", JSON.toJSONString(model));
        one.setArguments(bundle);
        mFragments.add(one);
        titles.add(getString(R.string.news_pl));
        NewsDetailVideoTwoFragment two = new NewsDetailVideoTwoFragment();
        two.setArguments(bundle);
        mFragments.add(two);
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // With two pages, both fragments are kept alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                // The comment input is visible only on the tab titled news_pl, which is the second
                // page. Every other page hides it.
                llInput.setVisibility(View.GONE);
                if (titles.get(position).equals(getString(R.string.news_pl))) {
                    llInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Each of the two tabs gets half the screen width, for example 540 px each on a 1080 px
        // screen.
        recyclerTabLayout.setUpWithViewPager1(viewPager, ScreenUtil.getScreenWidth(this) / 2);
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_0086FF));
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (BaseApplication.getSportsUser() == null) {
            new XPopup.Builder(this)
                    .asCustom(new CenterLoginPopupView(this))
                    .show();
        } else {
            switch (v.getId()) {
                case R.id.iv_like:
                    SportsLikeRecord sportsLikeRecord = new SportsLikeRecord();
                    sportsLikeRecord.setLikeType(1);
                    // Likes the news itself: the record id is the news id from the intent, with
                    // type 1 and state 1. onLike shows the reply as a toast.
                    sportsLikeRecord.setRecordId(getIntent().getStringExtra("data"));
                    sportsLikeRecord.setUserIdLike(BaseApplication.getSportsUser().getUserId());
                    sportsLikeRecord.setLikeState(1);
                    mPresenter.getLike(sportsLikeRecord);
                    break;
                case R.id.iv_share:
                    if (sportsNews != null) {
                        ShareUtil.shareUrl(NewsDetailVideoActivity.this, "http://m.sports-news.example//#/newmessage/" + sportsNews.getNewsId() + "/app", sportsNews.getNewsName(), 0, sportsNews.getNewsLogo(), getString(R.string.share_xq));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onNews(SportsNews model) {
        DialogUtil.dismiss(this, dialog);
        sportsNews = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initTab(model);
                updateUI(model);
            }
        });
    }

    @Override
    public void onNewsRecordList(PageModel model) {

    }

    @Override
    public void onNewsRecordSave(String model) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                edInput.setText("");
                input = false;
                EventBusModel eventBusModel = new EventBusModel();
                eventBusModel.setTag("com.android.sports.action.ACTION_REFRESH");
                EventBusUtils.sendEvent(eventBusModel);
            }
        });
    }

    @Override
    public void onNewsRecordReportSave(String model) {

    }

    @Override
    public void onLike(String model) {
        show(model);
    }

    @Override
    public void onPullBlack(String model) {

    }

    @Override
    public void showError(String message) {
        DialogUtil.dismiss(this, dialog);
        input = false;
        show(message);
    }

    private void show(String data) {
        DialogUtil.toast(this, data);
    }


    @Override
    public void setPresenter(NewsDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void updateUI(SportsNews model) {
        // The news URL field holds a comma-separated playlist
        String url[] = model.getNewsUrl().split(",");
        List<GSYVideoModel> modelList = new ArrayList<>();
        for (String s : url) {
            GSYVideoModel gsyVideoModel = new GSYVideoModel(s, model.getNewsName());
            modelList.add(gsyVideoModel);
        }
        videoPlayer.setUp(modelList, true, 0);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadViewHolder(this, model.getNewsLogo(), imageView);
        videoPlayer.setThumbImageView(imageView);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Replaces the player's default fullscreen action with startWindowFullscreen, passing
        // false for the action bar and true for the status bar.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(NewsDetailVideoActivity.this, false, true);
            }
        });
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        // The title view is shown but left blank and centered.
        videoPlayer.getTitleTextView().setText("");
        videoPlayer.getTitleTextView().setGravity(Gravity.CENTER);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);
        tvLike.setText(String.valueOf(sportsNews.getNewsLike()));
        tvRecord.setText(String.valueOf(sportsNews.getNewsReviews()));
        // The counters are written in every case but only made visible when greater than zero.
        // They are never hidden here.
        if (sportsNews.getNewsLike() > 0) {
            tvLike.setVisibility(View.VISIBLE);
        }
        if (sportsNews.getNewsReviews() > 0) {
            tvRecord.setVisibility(View.VISIBLE);
        }
        if (sportsNews.isLike()) {
            ivLike.setSelected(true);
        } else {
            ivLike.setSelected(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager, not only this activity's player.
        GSYVideoManager.releaseAllVideos();
    }
}
