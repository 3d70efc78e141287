/*
 * Shows one basketball league's header and a tab pager of league data for a chosen season. League
 * info is requested with the "data" intent extra and answered in onInfo, which stores the league
 * and season in static fields, fills the header and the season picker, and requests that season's
 * tabs. onTab turns those tabs into fragments and hands them to the pager. Picking a season stores
 * its id and requests the tabs again. The pause, resume and destroy hooks save, restore and clear
 * the static model and season id, since every opening of this page shares them.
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
import com.pritetix.oneball.framment.DataLeagueLqMatchFragment;
import com.pritetix.oneball.framment.DataLeagueLqOneFragment;
import com.pritetix.oneball.framment.DataLeagueLqPlayerFragment;
import com.pritetix.oneball.framment.DataLeagueLqTeamFragment;
import com.pritetix.oneball.framment.DataLeagueLqTwoFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.DataLeagueLqContract;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballLeagueModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballSeasonChildModel;
import com.pritetix.oneball.mvp.presenter.DataLeagueLqPresenter;
import com.pritetix.oneball.picker.Data;
import com.pritetix.oneball.picker.SingleWheelPicker;
import com.pritetix.oneball.picker.WheelPicker;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 篮球-联赛 - 页面
 */
public class DataLeagueLqActivity extends BaseActivity implements DataLeagueLqContract.View {
    private DataLeagueLqContract.Presenter mPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_tab_layout)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<String> titles = new ArrayList<>();
    /**
     * Rebuilt by onTab on each answer and paired with titles in the pager adapter made by initTab.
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
     * Picker choices filled by updateUI; while empty, tapping the season text opens nothing.
     */
    private List<Data> dataList = new ArrayList<>();
    /**
     * Shared by every instance of this page; onInfo replaces it and onDestroy may clear it.
     */
    public static BasketballLeagueModel model;//联赛数据
    private static long current_season_id; //赛季id
    /**
     * Snapshot taken in onPause, used by onResume to restore this page's league and by onDestroy
     * to check ownership.
     */
    private BasketballLeagueModel pausedModel;
    private long pausedSeasonId;

    public static BasketballLeagueModel getModel() {
        return model;
    }

    public static void setModel(BasketballLeagueModel model) {
        DataLeagueLqActivity.model = model;
    }

    public static long getCurrent_season_id() {
        return current_season_id;
    }

    public static void setCurrent_season_id(long current_season_id) {
        DataLeagueLqActivity.current_season_id = current_season_id;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_data_league_lq;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).init();
        mPresenter = new DataLeagueLqPresenter(this);
        // Only the season id is reset here; the model from an earlier opening stays until onInfo
        // replaces it.
        setCurrent_season_id(0);
        dialog.show();
        // The "data" extra names the league and is sent again with each tab request.
        mPresenter.getInfo(getIntent().getStringExtra("data"));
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

    @Override
    public void onInfo(BasketballLeagueModel model) {
        // A zero season id takes the league's current season; an id already set by the picker or
        // by onResume is kept.
        if (getCurrent_season_id() == 0) {
            setCurrent_season_id(model.getCurrent_season_id());
        }
        setModel(model);
        // Tabs are requested for whichever season is held after the check above.
        mPresenter.getTab(getIntent().getStringExtra("data"), String.valueOf(getCurrent_season_id()));
        if (getModel() != null) {
            updateUI();
        }
    }

    private void initTab() {
        // A fresh adapter per call, since each tab answer replaces the fragment and title lists.
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // Matching the offscreen limit to the fragment count keeps all tab pages alive once
        // created.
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
        // Bound after the adapter is set, since the tab strip takes its tabs from the pager.
        recyclerTabLayout.setUpWithViewPager(viewPager);
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_F53D4E));
    }

    @Override
    public void onTab(List<MatchTabModel> model) {
        // Closes the dialog from initView; the picker's tab requests do not show it.
        DialogUtil.dismiss(this, dialog);
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mFragments.clear();
                    titles.clear();
                    for (MatchTabModel matchTabModel : model) {
                        // Hidden tabs are skipped entirely; ids 0 to 4 pick which fragment backs a
                        // visible tab.
                        if (matchTabModel.isShow()) {
                            titles.add(matchTabModel.getName());
                            if (matchTabModel.getId() == 0) {//总数据
                                mFragments.add(new DataLeagueLqOneFragment());
                            } else if (matchTabModel.getId() == 1) {//积分
                                mFragments.add(new DataLeagueLqTwoFragment());
                            } else if (matchTabModel.getId() == 2) {//赛程
                                mFragments.add(new DataLeagueLqMatchFragment());
                            } else if (matchTabModel.getId() == 3) {//球员
                                mFragments.add(new DataLeagueLqPlayerFragment());
                            } else if (matchTabModel.getId() == 4) {//球队
                                mFragments.add(new DataLeagueLqTeamFragment());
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
    public void showError(String str) {
        DialogUtil.dismiss(this, dialog);
    }

    @Override
    public void setPresenter(DataLeagueLqContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    private void updateUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Header text and image come from the static model that onInfo has just set.
                tvName.setText(getModel().getName_zh_tra_abbr());
                GlideUtils.loadCustomerViewHolder(DataLeagueLqActivity.this, getModel().getPic(), ivPhoto);
                tvSeason.setText(getModel().getCurrent_season_name());
                // Appends one picker item per season, with the long id narrowed to int.
                for (BasketballSeasonChildModel model : getModel().getSeasonList()) {
                    Data data = new Data();
                    data.setId((int) model.getId());
                    data.setData(model.getYear());
                    dataList.add(data);
                }
            }
        });
    }

    private void picker() {
        // The picker opens only after league info has filled the season list.
        if (dataList.size() > 0) {
            SingleWheelPicker.instance()
                    .setGravity(Gravity.BOTTOM)
                    .showAllItem(true)
                    .setResource(dataList)
                    .setPickerListener(new WheelPicker.OnPickerListener() {
                        @Override
                        public void onPickResult(String tag, int id, String... result) {
                            tvSeason.setText(result[0]);
                            // The chosen int id becomes the static season id, and the next tab
                            // answer rebuilds the pages for it.
                            setCurrent_season_id(id);
                            mPresenter.getTab(getIntent().getStringExtra("data"), String.valueOf(getCurrent_season_id()));
                        }
                    }).build().show(getSupportFragmentManager(), "double");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved because another opening of this page overwrites the static fields; onResume puts
        // these values back when this page returns.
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
        // Resets the static state, if this page still holds it, so a later opening begins from
        // the league's current season.
        if (getModel() == pausedModel) {
            setCurrent_season_id(0);
            setModel(null);
        }
    }
}
