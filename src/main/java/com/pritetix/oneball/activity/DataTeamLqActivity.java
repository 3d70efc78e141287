/*
 * Shows one basketball team: a header with name, photo and season, and a pager whose tabs come
 * from the server. initView resets the season to 0 and asks the presenter for the team named by
 * the "data" extra, with "msg" as the second argument. onInfo publishes the team in static fields,
 * fills the header and requests the tab list for the season, and onTab then builds the pages.
 * Picking a season in the wheel requests the tabs again for that season. The team, season id and
 * league id are static and reachable through public getters and setters, so onPause saves them,
 * onResume restores them and onDestroy clears them.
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
import com.pritetix.oneball.framment.DataTeamLqFragment;
import com.pritetix.oneball.framment.DataTeamLqMatchFragment;
import com.pritetix.oneball.framment.DataTeamLqPlaceFragment;
import com.pritetix.oneball.framment.DataTeamLqPlayerFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.DataTeamLqContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballSeasonChildModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballTeamModel;
import com.pritetix.oneball.mvp.presenter.DataTeamLqPresenter;
import com.pritetix.oneball.picker.Data;
import com.pritetix.oneball.picker.SingleWheelPicker;
import com.pritetix.oneball.picker.WheelPicker;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

public class DataTeamLqActivity extends BaseActivity implements DataTeamLqContract.View {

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
    private DataTeamLqContract.Presenter mPresenter;
    /**
     * Latest team from onInfo, held statically so getModel() returns it without a reference to
     * this activity; updateUI reads it from here rather than from its argument.
     */
    static public BasketballTeamModel model;
    /**
     * 0 means no season chosen yet, and onInfo then adopts the team's current season; any other
     * value is kept and sent with getTab.
     */
    private static long current_season_id;
    /**
     * Snapshot of the static state at the last onPause; onResume puts it back and onDestroy
     * compares the live model against it by identity.
     */
    private BasketballTeamModel pausedModel;
    private long pausedSeasonId;
    private String pausedLeagueId;
    /**
     * Set from the "msg" extra only when that extra is non-empty; otherwise the value left by an
     * earlier screen stays.
     */
    private static String league_id;
    private List<String> titles = new ArrayList<>(); // 页卡标题集合
    /**
     * Pages shown by the pager, cleared and refilled together with titles on each onTab.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    // 适配器
    private FragmentPagerAdapter mAdapter;
    /**
     * Season choices for the wheel picker, appended in updateUI from the team's season list; while
     * it is empty, tapping the season label does nothing.
     */
    private List<Data> dataList = new ArrayList<>();


    public static BasketballTeamModel getModel() {
        return model;
    }

    public static void setModel(BasketballTeamModel model) {
        DataTeamLqActivity.model = model;
    }

    public static long getCurrent_season_id() {
        return current_season_id;
    }

    public static void setCurrent_season_id(long current_season_id) {
        DataTeamLqActivity.current_season_id = current_season_id;
    }

    public static String getLeague_id() {
        return league_id;
    }

    public static void setLeague_id(String league_id) {
        DataTeamLqActivity.league_id = league_id;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_data_team;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).init();
        mPresenter = new DataTeamLqPresenter(this);
        // Clears any season left by a previous screen so that onInfo takes the team's current
        // season.
        setCurrent_season_id(0L);
        // The loading dialog is closed again by onTab or showError.
        dialog.show();
        mPresenter.getInfo(getIntent().getStringExtra("data"), getIntent().getStringExtra("msg"));
        // 详情块
        ivBack.setOnClickListener(this);
        tvSeason.setOnClickListener(this);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("msg"))) {
            setLeague_id(getIntent().getStringExtra("msg"));
        }
        // 头部块
        ivBack.setOnClickListener(this);
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        // A new adapter is made on every tab load, so setAdapter switches the pager to the rebuilt
        // lists.
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        // 默认选中第一页
        viewPager.setCurrentItem(0);
        // Keeps every page alive rather than only the neighbours of the visible one, so switching
        // tabs does not recreate them.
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
        // recyclerTabLayout与ViewPager建立联系
        recyclerTabLayout.setUpWithViewPager(viewPager);
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_F53D4E));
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
            default:
                break;
        }
    }

    @Override
    public void onTab(List<MatchTabModel> model) {
        // runOnUiThread runs the rebuild at once when already on the UI thread and posts it there
        // otherwise.
        DialogUtil.dismiss(this, dialog);
        try {
            runOnUiThread(new Runnable() {
                public void run() {
                    mFragments.clear();
                    titles.clear();
                    // Only tabs flagged as shown get a title, and ids 0 to 3 each select one
                    // fragment class.
                    for (MatchTabModel m : model) {
                        if (m.isShow()) {
                            titles.add(m.getName());
                            if (m.getId() == 0) {
                                mFragments.add(new DataTeamLqFragment());
                            } else if (m.getId() == 1) {
                                mFragments.add(new DataTeamLqMatchFragment());
                            } else if (m.getId() == 2) {
                                mFragments.add(new DataTeamLqPlaceFragment());
                            } else if (m.getId() == 3) {
                                mFragments.add(new DataTeamLqPlayerFragment());
                            }
                        }
                    }
                    // Called only after both lists are complete, so the new adapter sees the final
                    // set of pages.
                    initTab();
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onInfo(BasketballTeamModel model) {
        // With no season chosen, the team's current season id is adopted; for example, 57 becomes
        // the id sent with getTab. An id that is already non-zero, such as one picked in the
        // wheel, is kept.
        if (getCurrent_season_id() == 0L) {
            setCurrent_season_id(model.getCurrent_season_id());
        }
        DataTeamLqActivity.setModel(model);
        if (DataTeamLqActivity.getModel() != null) {
            // Tabs are requested for the season id as a string, and the answer arrives in onTab.
            mPresenter.getTab(getIntent().getStringExtra("data"), String.valueOf(getCurrent_season_id()));
            updateUI();
        }
    }

    @Override
    public void showError(String error) {
        // Only closes the dialog; no message is shown to the user.
        DialogUtil.dismiss(this, dialog);
    }

    @Override
    public void setPresenter(DataTeamLqContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    private void updateUI() {
        runOnUiThread(new Runnable() {
            public void run() {
                tvName.setText(DataTeamLqActivity.getModel().getName_zh_abbr());
                GlideUtils.loadCustomerViewHolder(DataTeamLqActivity.this, DataTeamLqActivity.getModel().getPic(), ivPhoto);
                tvSeason.setText(DataTeamLqActivity.getModel().getCurrent_season_name());
                // Each season becomes a picker entry, with its id cast to int and its year as the
                // label. Entries are appended to dataList.
                for (BasketballSeasonChildModel model : DataTeamLqActivity.getModel().getSeasonList()) {
                    Data data = new Data();
                    data.setId((int) model.getId());
                    data.setData(model.getYear());
                    dataList.add(data);
                }
            }
        });

    }

    private void picker() {
        // Does nothing until updateUI has added at least one season.
        if (dataList.size() > 0) {
            SingleWheelPicker.instance().setGravity(Gravity.BOTTOM).showAllItem(true)
                    .setResource(dataList).setPickerListener(new WheelPicker.OnPickerListener() {
                @Override
                public void onPickResult(String tag, int id, String... result) {
                    EventBusModel eventBusModel = new EventBusModel();
                    tvSeason.setText(result[0]);
                    setCurrent_season_id(id);
                    mPresenter.getTab(getIntent().getStringExtra("data"), String.valueOf(getCurrent_season_id()));
                }
            }).build().show(this.getSupportFragmentManager(), "double");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the shared static values so that changes made to them while this screen is in the
        // background can be undone in onResume.
        pausedModel = getModel();
        pausedSeasonId = getCurrent_season_id();
        pausedLeagueId = getLeague_id();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A team that had not loaded when paused keeps what its answer has set since.
        if (pausedModel != null) {
            setModel(pausedModel);
            setCurrent_season_id(pausedSeasonId);
            setLeague_id(pausedLeagueId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets to the "no season chosen" value, if this screen still holds the shared state, so
        // the next screen takes the server's current season.
        if (model == pausedModel) {
            setCurrent_season_id(0L);
            model = null;
            league_id = "";
        }
    }
}
