/*
 * Shows one basketball player's profile with the same flow as the football player screen, using
 * the activity_data_player layout. initView asks the presenter for the player with the "msg" and
 * "data" extras; onInfo stores the player and season in static fields, requests the season's tab
 * list and fills the header; onTab maps shown tabs to a profile page and a technology page and
 * initTab binds them to the pager. The season picker sets a new static season id and requests tabs
 * again. The player and season are static and shared by every instance, so the lifecycle methods
 * save, restore and clear them around other screens of this kind.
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
import com.pritetix.oneball.framment.DataPlayerLqFragment;
import com.pritetix.oneball.framment.DataPlayerLqTechnologyFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.DataPlayerLqContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballPlayerModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballSeasonChildModel;
import com.pritetix.oneball.mvp.presenter.DataPlayerLqPresenter;
import com.pritetix.oneball.picker.Data;
import com.pritetix.oneball.picker.SingleWheelPicker;
import com.pritetix.oneball.picker.WheelPicker;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 球员资料界面
 */
public class DataPlayerLqActivity extends BaseActivity implements DataPlayerLqContract.View {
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
    private DataPlayerLqContract.Presenter mPresenter;
    /**
     * Both lists are cleared and refilled in onTab and passed to the adapter, so a change to one
     * must be matched in the other.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * One entry per season of the loaded player, added by updateUI; picker does nothing while this
     * is empty.
     */
    private List<Data> dataList = new ArrayList<>();

    /**
     * Public static and shared by every instance of this screen, so opening a second basketball
     * player screen replaces it until onResume here puts this screen's player back.
     */
    public static BasketballPlayerModel player;

    /**
     * 当前选中季id
     */
    private static long current_season_id;
    /**
     * Set in onPause; stays null if the screen pauses before onInfo has stored a player, and
     * onResume then restores nothing.
     */
    private BasketballPlayerModel pausedModel;
    private long pausedSeasonId;
    public static BasketballPlayerModel getPlayer() {
        return player;
    }

    public static void setPlayer(BasketballPlayerModel player) {
        DataPlayerLqActivity.player = player;
    }
    public static long getCurrent_season_id() {
        return current_season_id;
    }

    public static void setCurrent_season_id(long current_season_id) {
        DataPlayerLqActivity.current_season_id = current_season_id;
    }
    @Override
    public int bindLayout() {
        // The basketball screen reuses the football player layout, so the bound view ids are the
        // same.
        return R.layout.activity_data_player;
    }

    @Override
    public void initView(View v) {
        ImmersionBar.with(this).init();
        // Created here rather than received; setPresenter can still replace it.
        mPresenter = new DataPlayerLqPresenter(this);
        //新界面从未选中赛季开始
        setCurrent_season_id(0);
        dialog.show();
        // Extras go "msg" first, then "data"; the dialog shown above is dismissed in onTab or
        // showError.
        mPresenter.getInfo(getIntent().getStringExtra("msg"), getIntent().getStringExtra("data"));
        ivBack.setOnClickListener(this);
        tvSeason.setOnClickListener(this);
    }

    private void initTab() {
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter((ViewPagerTopAdapter) mAdapter);
        //默认显示的子页面下标
        viewPager.setCurrentItem(0);
        // Every created page stays in memory, e.g. two tabs give a limit of 2; ViewPager raises
        // values below 1 to 1.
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
        // Only ivBack and tvSeason have this activity as click listener, set in initView.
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
        // Dismissed on the tab answer rather than the player answer, so the dialog stays up until
        // both requests have returned.
        DialogUtil.dismiss(this, dialog);
        try {
            // The try block covers only posting the runnable; an exception inside run happens on
            // the UI thread and is not caught here.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mFragments.clear();
                    titles.clear();
                    // Only tabs flagged as shown are used. Ids 0 and 1 map to pages. Any other
                    // shown id adds a title without a page, so the two lists then differ in
                    // length.
                    for (MatchTabModel matchTabModel : model) {
                        if (matchTabModel.isShow()) {
                            titles.add(matchTabModel.getName());
                            if (matchTabModel.getId() == 0) {
                                mFragments.add(new DataPlayerLqFragment());
                            } else if (matchTabModel.getId() == 1) {
                                mFragments.add(new DataPlayerLqTechnologyFragment());
                            }
                        }
                    }
                    // Called only after both lists are final, and again on each later tab answer,
                    // such as after a season pick.
                    initTab();
                }
            });
        } catch (Exception e) {
        }
    }


    @Override
    public void onInfo(BasketballPlayerModel model) {
        // Stored before the season check because the steps below read the player through
        // getPlayer.
        setPlayer(model);
        //未选中赛季时取当前赛季
        if (getCurrent_season_id() == 0) {
            // e.g. with the season reset to 0 and a current season of 12 on the player, tabs are
            // requested for season 12; a season picked earlier stays.
            setCurrent_season_id(model.getCurrent_season_id());
        }
        setPlayer(model);
        if (getPlayer() != null) {
            // The season id comes first and the "data" extra second.
            mPresenter.getTab(String.valueOf(getCurrent_season_id()), getIntent().getStringExtra("data"));
            updateUI();
        }
    }

    @Override
    public void showError(String msg) {
        // A failed request only dismisses the dialog; the header and tabs keep their earlier
        // content.
        DialogUtil.dismiss(this, dialog);
    }

    @Override
    public void setPresenter(DataPlayerLqContract.Presenter presenter) {
        mPresenter = presenter;
    }


    /**
     * 更新界面ui
     */
    private void updateUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the static player as it stands when the block runs on the UI thread.
                tvName.setText(getPlayer().getName_zh());
                GlideUtils.loadCustomerViewHolder(DataPlayerLqActivity.this, getPlayer().getPic(), ivPhoto);
                tvSeason.setText(getPlayer().getCurrent_season_name());
                for (BasketballSeasonChildModel m :
                        getPlayer().getSeasonList()) {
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
        // The picker opens only after updateUI has added at least one season.
        if (dataList.size()>0) {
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
                    mPresenter.getTab(String.valueOf(getCurrent_season_id()), getIntent().getStringExtra("data"));
                }
            }).build().show(getSupportFragmentManager(), "double");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves this screen's values because any other basketball player screen opened meanwhile
        // writes its own into the same static fields.
        pausedModel = getPlayer();
        pausedSeasonId = getCurrent_season_id();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A player that had not loaded when paused keeps what its answer has set since.
        if (pausedModel != null) {
            // Puts back the player and season this screen showed before another screen replaced
            // them.
            setPlayer(pausedModel);
            setCurrent_season_id(pausedSeasonId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Static fields outlive the activity, so both are reset, if this screen still holds them,
        // before the next basketball player screen opens.
        if (getPlayer() == pausedModel) {
            // e.g. if a newer basketball player screen has stored its player since this one
            // paused, getPlayer differs from pausedModel and nothing is cleared.
            setCurrent_season_id(0);
            setPlayer(null);
        }
    }
}
