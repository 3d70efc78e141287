/*
 * Shows one football team's data: name, logo, current season and a pager of up to four tab pages
 * for the chosen season. initView clears the chosen season, asks the presenter for the team with
 * the "data" and "msg" intent extras and keeps a non-empty "msg" as the static league id. onInfo
 * stores the team and season in static fields, requests the tab list and fills the header; onTab
 * maps shown tabs to team, match, place and player pages and initTab binds them to the pager.
 * Picking a season sets a new static season id and requests tabs again. The team, season and
 * league are static and shared by every instance, so onPause, onResume and onDestroy save, restore
 * and clear all three.
 */
package com.pritetix.oneball.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.framment.DataTeamFragment;
import com.pritetix.oneball.framment.DataTeamMatchFragment;
import com.pritetix.oneball.framment.DataTeamPlaceFragment;
import com.pritetix.oneball.framment.DataTeamPlayerFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.DataTeamContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.football.FootballSeasonChildModel;
import com.pritetix.oneball.mvp.model.football.FootballTeamModel;
import com.pritetix.oneball.mvp.presenter.DataTeamPresenter;
import com.pritetix.oneball.picker.Data;
import com.pritetix.oneball.picker.SingleWheelPicker;
import com.pritetix.oneball.picker.WheelPicker;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 球队数据界面
 */
public class DataTeamActivity extends BaseActivity implements DataTeamContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    RecyclerChildTabLayout recyclerTabLayout;
    private FragmentPagerAdapter mAdapter;
    private DataTeamContract.Presenter mPresenter;
    /**
     * titles and mFragments are refilled together in onTab and both go to the adapter; entries
     * line up only while every shown tab id is one of 0 to 3.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * One picker entry per season of the loaded team, filled by updateUI; while empty the season
     * picker does not open.
     */
    private List<Data> dataList = new ArrayList<>();


    /**
     * Returns the static team shared by every instance of this screen; onResume puts this screen's
     * team back after another team screen has replaced it.
     */
    public static FootballTeamModel getModel() {
        return model;
    }

    public static void setModel(FootballTeamModel model) {
        DataTeamActivity.model = model;
    }

    /**
     * 当前选中季id
     */
    private static long current_season_id;
    /**
     * The three paused fields are set together in onPause; pausedModel stays null if the screen
     * pauses before onInfo has stored a team.
     */
    private FootballTeamModel pausedModel;
    private long pausedSeasonId;
    private String pausedLeagueId;

    public static long getCurrent_season_id() {
        return current_season_id;
    }

    public static void setCurrent_season_id(long current_season_id) {
        DataTeamActivity.current_season_id = current_season_id;
    }

    /**
     * Public static and written by setModel in onInfo, onResume and onDestroy.
     */
    public static FootballTeamModel model;
    /**
     * 联赛id
     */
    private static String league_id;

    public static String getLeague_id() {
        return league_id;
    }

    public static void setLeague_id(String league_id) {
        DataTeamActivity.league_id = league_id;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_data_team;
    }

    @Override
    public void initView(View v) {
        ImmersionBar.with(this).init();
        mPresenter = new DataTeamPresenter(this);
        // Zero means no season chosen, so onInfo takes the team's current season instead of one
        // left by an earlier team screen.
        setCurrent_season_id(0);
        dialog.show();
        // Unlike the player screens, the extras go "data" first and "msg" second; the dialog is
        // dismissed in onTab or showError.
        mPresenter.getInfo(getIntent().getStringExtra("data"), getIntent().getStringExtra("msg"));
        ivBack.setOnClickListener(this);
        tvSeason.setOnClickListener(this);
        // An empty or absent "msg" leaves the league id from before, e.g. the empty string set by
        // an earlier screen's onDestroy.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("msg"))) {
            setLeague_id(getIntent().getStringExtra("msg"));
        }
    }

    private void initTab() {
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter((ViewPagerTopAdapter) mAdapter);
        //默认显示的子页面下标
        viewPager.setCurrentItem(0);
        // All created pages stay alive, e.g. four tabs give a limit of 4; ViewPager raises values
        // below 1 to 1.
        viewPager.setOffscreenPageLimit(mFragments.size());
        //添加ViewPager的切换监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //关联ViewPager
        recyclerTabLayout.setUpWithViewPager(viewPager);
        //设置TabLayout的指示器颜色
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_F53D4E));
    }


    @Override
    public void widgetClick(View v) {
        // initView registers this activity as click listener only on ivBack and tvSeason.
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_season://选择赛季
                picker();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTab(List<MatchTabModel> model) {
        // The dialog waits for the tab answer, so it stays up until both the team and tab requests
        // have returned.
        DialogUtil.dismiss(this, dialog);
        try {
            // The try block covers only posting the runnable; exceptions thrown inside run arise
            // later on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mFragments.clear();
                    titles.clear();
                    // e.g. shown tabs with ids 0, 2 and 3 give the team, place and player pages in
                    // that order; a hidden tab adds nothing, and a shown tab with another id adds
                    // a title without a page.
                    for (MatchTabModel matchTabModel : model) {
                        if (matchTabModel.isShow()) {
                            titles.add(matchTabModel.getName());
                            if (matchTabModel.getId() == 0) {
                                mFragments.add(new DataTeamFragment());
                            } else if (matchTabModel.getId() == 1) {
                                mFragments.add(new DataTeamMatchFragment());
                            } else if (matchTabModel.getId() == 2) {
                                mFragments.add(new DataTeamPlaceFragment());
                            } else if (matchTabModel.getId() == 3) {
                                mFragments.add(new DataTeamPlayerFragment());
                            }
                        }
                    }
                    initTab();
                }
            });
        } catch (Exception e) {
        }
    }


    @Override
    public void onInfo(FootballTeamModel model) {
        //未选中赛季时取当前赛季
        if (getCurrent_season_id() == 0) {
            setCurrent_season_id(model.getCurrent_season_id());
        }
        // Unlike the player screens, the team is stored after the season check, which reads the
        // passed model directly.
        setModel(model);
        if (getModel() != null) {
            // The "data" extra comes first and the season id second, the reverse of the player
            // screens; the answer returns through onTab.
            mPresenter.getTab(getIntent().getStringExtra("data"), String.valueOf(getCurrent_season_id()));
            updateUI();
        }
    }

    @Override
    public void showError(String msg) {
        // On failure only the dialog is dismissed; the header and existing tabs stay.
        DialogUtil.dismiss(this, dialog);
    }

    @Override
    public void setPresenter(DataTeamContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 更新界面ui
     */
    private void updateUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the static team when the block runs on the UI thread.
                tvName.setText(getModel().getName_zh());
                GlideUtils.loadCustomerViewHolder(DataTeamActivity.this, getModel().getPic(), ivPhoto);
                tvSeason.setText(getModel().getCurrent_season_name());
                for (FootballSeasonChildModel m :
                        getModel().getSeasonList()) {
                    Data data = new Data();
                    // The long season id is narrowed to int for setId, and the picker returns that
                    // int as seasonId.
                    data.setId((int) m.getId());
                    data.setData(m.getYear());
                    dataList.add(data);
                }
            }
        });
    }

    /**
     * 选择赛季
     */
    private void picker() {
        // Nothing opens until updateUI has added at least one season.
        if (dataList.size() > 0) {
            SingleWheelPicker.instance().setGravity(Gravity.BOTTOM)
                    //显示所有条目
                    .showAllItem(true).setResource(dataList).setPickerListener(new WheelPicker.OnPickerListener() {
                @Override
                public void onPickResult(String tag, int seasonId, String... pickedData) {
                    EventBusModel eventBusModel = new EventBusModel();
                    // The first picked string is the year shown. The int passed as seasonId
                    // becomes the selected season id and triggers a new tab request.
                    tvSeason.setText(pickedData[0]);
                    //刷新子类的数据，更换tab
                    setCurrent_season_id(seasonId);
                    // Same argument order as in onInfo: "data" extra, then the new season id.
                    mPresenter.getTab(getIntent().getStringExtra("data"), String.valueOf(getCurrent_season_id()));
                }
            }).build().show(getSupportFragmentManager(), "double");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Another team screen opened meanwhile writes its own team, season and league into the
        // same static fields, so this screen's values are saved here.
        pausedModel = getModel();
        pausedSeasonId = getCurrent_season_id();
        pausedLeagueId = getLeague_id();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A team that had not loaded when paused keeps what its answer has set since.
        if (pausedModel != null) {
            // Restores all three fields together so the team, season and league shown again belong
            // to this screen.
            setModel(pausedModel);
            setCurrent_season_id(pausedSeasonId);
            setLeague_id(pausedLeagueId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Static fields outlive the activity, so the season, team and league are all reset, if this
        // screen still holds them, before the next team screen opens.
        if (getModel() == pausedModel) {
            // e.g. if a newer team screen has stored its team since this one paused, getModel
            // differs from pausedModel and none of its values are cleared.
            setCurrent_season_id(0);
            setModel(null);
            setLeague_id("");
        }
    }
}
