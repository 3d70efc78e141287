/*
 * Shows one football league's header and a tab pager of league data for a chosen season. initView
 * asks the presenter for league info using the "data" intent extra. onInfo stores the league and
 * season in static fields, fills the header and season list, and asks for that season's tabs,
 * which onTab turns into fragments for the pager. Choosing another season in the picker stores its
 * id and requests the tabs again, rebuilding the pages. The static model and season id can be read
 * from other classes without a reference to this page, and the pause, resume and destroy hooks
 * save, restore and clear them when another opening of this page has replaced them.
 */
package com.pritetix.oneball.activity;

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
import com.pritetix.oneball.framment.DataLeagueFragment;
import com.pritetix.oneball.framment.DataLeagueIntegerFragment;
import com.pritetix.oneball.framment.DataLeagueMatchFragment;
import com.pritetix.oneball.framment.DataLeaguePlayerFragment;
import com.pritetix.oneball.framment.DataLeagueTeamFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.DataLeagueContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.football.FootballLeagueModel;
import com.pritetix.oneball.mvp.model.football.FootballSeasonChildModel;
import com.pritetix.oneball.mvp.presenter.DataLeaguePresenter;
import com.pritetix.oneball.picker.Data;
import com.pritetix.oneball.picker.SingleWheelPicker;
import com.pritetix.oneball.picker.WheelPicker;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 足球-联赛 - 页面
 */
public class DataLeagueActivity extends BaseActivity implements DataLeagueContract.View {

    private DataLeagueContract.Presenter mPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_tab_layout)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<String> titles = new ArrayList<>();
    /**
     * Rebuilt by onTab on each answer and handed, with titles, to the pager adapter made in
     * initTab.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    /**
     * Season choices for the picker, filled by updateUI from the league's season list; while it is
     * empty, tapping the season text opens nothing.
     */
    private List<Data> dataList = new ArrayList<>();
    /**
     * Shared by every instance of this page; initView clears it and onInfo sets it.
     */
    public static FootballLeagueModel model;//联赛数据
    private static long current_season_id; //赛季id
    /**
     * Snapshot taken in onPause so onResume can put this page's league back, and onDestroy can
     * tell whether the static state is still this page's.
     */
    private FootballLeagueModel pausedModel;
    private long pausedSeasonId;

    public static FootballLeagueModel getModel() {
        return model;
    }

    public static void setModel(FootballLeagueModel model) {
        DataLeagueActivity.model = model;
    }

    public static long getCurrent_season_id() {
        return current_season_id;
    }

    public static void setCurrent_season_id(long current_season_id) {
        DataLeagueActivity.current_season_id = current_season_id;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_data_league;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).init();
        mPresenter = new DataLeaguePresenter(this);
        // Drops a model and season left over from an earlier opening before the new one loads.
        setModel(null);
        setCurrent_season_id(0);
        dialog.show();
        // The league is named by the "data" extra, which is also sent with every tab request
        // below.
        mPresenter.getInfo(getIntent().getStringExtra("data").toString());
        ivBack.setOnClickListener(this);
        tvSeason.setOnClickListener(this);

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_season:
                picker();
                break;
        }
    }

    private void initTab() {
        // A new adapter is built on each call, since onTab rebuilds the fragment and title lists
        // for each season.
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // An offscreen limit equal to the fragment count keeps every created tab page alive while
        // switching tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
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

        // The tab strip takes its tabs from the pager, so it is bound after the adapter is set.
        recyclerTabLayout.setUpWithViewPager(viewPager);
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_F53D4E));
    }

    @Override
    public void onTab(List<MatchTabModel> model) {
        // Closes the dialog shown in initView; season changes from the picker do not show it
        // again.
        DialogUtil.dismiss(this, dialog);
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mFragments.clear();
                    titles.clear();
                    for (MatchTabModel matchTabModel : model) {
                        // Hidden tabs get neither a title nor a page; ids 0 to 4 choose the
                        // fragment type.
                        if (matchTabModel.isShow()) {
                            titles.add(matchTabModel.getName());
                            if (matchTabModel.getId() == 0) {//总数据
                                mFragments.add(new DataLeagueFragment());
                            } else if (matchTabModel.getId() == 1) {//积分
                                mFragments.add(new DataLeagueIntegerFragment());
                            } else if (matchTabModel.getId() == 2) {//赛程
                                mFragments.add(new DataLeagueMatchFragment());
                            } else if (matchTabModel.getId() == 3) {//球员
                                mFragments.add(new DataLeaguePlayerFragment());
                            } else if (matchTabModel.getId() == 4) {//球队
                                mFragments.add(new DataLeagueTeamFragment());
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
    public void onInfo(FootballLeagueModel model) {
        // A season already set, by the picker or by onResume, is kept; only a zero id takes the
        // league's current season.
        if (getCurrent_season_id() == 0) {
            setCurrent_season_id(model.getCurrent_season_id());
        }

        setModel(model);
        // Tabs are requested for the season held after the check above, which may differ from the
        // league's current one.
        mPresenter.getTab(getIntent().getStringExtra("data"), String.valueOf(getCurrent_season_id()));
        if (getModel() != null) {
            updateUI();
        }
    }

    private void updateUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvName.setText(getModel().getName_zh_tra_abbr());
                tvSeason.setText(getModel().getCurrent_season_name());
                GlideUtils.loadCustomerViewHolder(DataLeagueActivity.this, getModel().getPic(), ivPhoto);
                // Each call appends to dataList; the long season ids are narrowed to int for the
                // picker items.
                for (FootballSeasonChildModel model : getModel().getSeasonList()) {
                    Data data = new Data();
                    data.setId((int) model.getId());
                    data.setData(model.getYear());
                    dataList.add(data);
                }
            }
        });

    }

    @Override
    public void showError(String str) {
        DialogUtil.dismiss(this, dialog);
    }

    @Override
    public void setPresenter(DataLeagueContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    private void picker() {
        if (dataList.size() > 0) {
            SingleWheelPicker.instance()
                    .setGravity(Gravity.BOTTOM)
                    .showAllItem(true)
                    .setResource(dataList)
                    .setPickerListener(new WheelPicker.OnPickerListener() {
                        @Override
                        public void onPickResult(String tag, int id, String... result) {
                            EventBusModel busModel = new EventBusModel();
                            tvSeason.setText(result[0]);
                            // The picked int id widens back to long for the static season id, and
                            // the tab request that follows rebuilds the pages for that season.
                            setCurrent_season_id(id);
                            mPresenter.getTab(getIntent().getStringExtra("data"), String.valueOf(getCurrent_season_id()));
                        }
                    }).build().show(getSupportFragmentManager(), "double");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Kept because another opening of this page resets and replaces the static fields in its
        // initView and onInfo; onResume undoes that when this page returns.
        pausedModel = getModel();
        pausedSeasonId = getCurrent_season_id();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A league that had not loaded when paused keeps what its answer has set since.
        if (pausedModel != null) {
            setModel(pausedModel);
            setCurrent_season_id(pausedSeasonId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared state, if this page still holds it, so the next opening starts from
        // the league's current season.
        if (getModel() == pausedModel) {
            setCurrent_season_id(0);
            setModel(null);
        }
    }
}
