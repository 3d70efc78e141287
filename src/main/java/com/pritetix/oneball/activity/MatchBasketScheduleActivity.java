/*
 * Shows the basketball schedule as day tabs for offsets 0 through 7, each a
 * MatchBasketballResultFragment given its date string, type 1 and its tab index. initView styles
 * the bar and calls initTab, and widgetClick opens the date popup in mode 1 or the filter screen.
 * An ACTION_DATE event goes to onEventMainThread, which jumps to the matching standard tab or
 * rebuilds the lists and adapter with the chosen date added as a ninth tab. titles and mFragments
 * stay index-aligned, and because the custom tab is added at the end, the standard days remain at
 * indices 0..7.
 */
package com.pritetix.oneball.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.framment.MatchBasketballResultFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.TimeUtil;
import com.pritetix.oneball.view.CenterDatePopupView;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛程
 */
public class MatchBasketScheduleActivity extends BaseActivity {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_tab_layout_result)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager_result)
    ViewPager viewPager;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    /**
     * Tab labels, index-aligned with mFragments; both are always cleared and refilled together.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_match_football_schedule;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true).init();
        tvTitle.setText(R.string.match_sc);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setBackground(getDrawable(R.mipmap.ic_match_sx));
        tvRight.setTextColor(getColor(R.color.color_CC0000));
        ivBack.setVisibility(View.VISIBLE);

        initTab();

        ivDate.setOnClickListener(this);
        tvRight.setOnClickListener(this);


    }

    /**
     * Builds eight tabs for offsets 0 through 7 (i itself), nearest first; clearing both lists
     * first makes a repeat call replace the tabs rather than add to them.
     */
    private void initTab() {
        mFragments.clear();
        titles.clear();
        for (int i = 0; i < 8; i++) {
            String time = TimeUtil.dateTime(i);
            String week = TimeUtil.getWeek(time);
            // The first tab (offset 0) shows match_jt under its date in place of a weekday name.
            if (i == 0) {
                // The label is the second and third dash-separated fields of the date, then a
                // newline and the day text; fewer than two dashes makes the [2] lookup throw.
                titles.add(time.split("-")[1] + "-" + time.split("-")[2] + "\n" + getString(R.string.match_jt));
            } else {
                titles.add(time.split("-")[1] + "-" + time.split("-")[2] + "\n" + week);
            }
            MatchBasketballResultFragment fragment = new MatchBasketballResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", time);
            // type 1 is the value this schedule screen passes (the results screen passes 2); msg
            // carries the tab position.
            bundle.putInt("type", 1);

            bundle.putInt("msg", i);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter((ViewPagerTopAdapter) mAdapter);
        // The offset-0 day is selected first, and a limit of 8 keeps every page once it has been
        // created.
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(mFragments.size());

        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_CC0000));
        recyclerTabLayout.setUpWithViewPager(viewPager);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_date:
                //日期
                new XPopup.Builder(this)
                        .asCustom(new CenterDatePopupView(this, 1))
                        .show();
                break;
            case R.id.tv_right:
                //筛选
                if (BaseApplication.getDataBasket2List() != null) {
                    // The filter opens only when getDataBasket2List returns non-null; data 4 is
                    // handed to MatchSidebarActivity unchanged.
                    Bundle bundle = new Bundle();
                    bundle.putInt("data", 4);
                    IntentUtils.gotoActivity(MatchBasketScheduleActivity.this, MatchSidebarActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onEventMainThread(EventBusModel event) {
        super.onEventMainThread(event);
        if (TextUtils.equals("com.android.sports.action.ACTION_DATE", event.getTag())) {
            //选择日期
            String date = event.getData();
            // True when the picked date string equals one of the eight standard day strings.
            boolean dateShown = false;
            for (int i = 0; i < 8; i++) {
                String dateTime = TimeUtil.dateTime(i);
                if (date.equals(dateTime)) {
                    dateShown = true;
                    // No shift is needed: a custom tab is always added after the standard days, so
                    // offset i stays at page i whether there are 8 or 9 tabs.
                    viewPager.setCurrentItem(i);
                }
            }
            // When the date lies outside the eight days, everything is rebuilt from scratch, so
            // there is only one custom tab at a time.
            if (!dateShown) {
                titles.clear();
                mFragments.clear();
                for (int i = 0; i < 8; i++) {
                    String time = TimeUtil.dateTime(i);
                    String week = TimeUtil.getWeek(time);
                    if (i == 0) {
                        // Here the offset-0 tab shows only match_jt, without its date.
                        titles.add(getString(R.string.match_jt));
                    } else {
                        titles.add(time.split("-")[1] + "-" + time.split("-")[2] + "\n" + week);
                    }
                    MatchBasketballResultFragment fragment = new MatchBasketballResultFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("data", time);
                    bundle.putInt("type", 1);
                    bundle.putInt("msg", i);
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                }
                String week = TimeUtil.getWeek(date);
                titles.add(date.split("-")[1] + "-" + date.split("-")[2] + "\n" + week);
                MatchBasketballResultFragment fragment = new MatchBasketballResultFragment();
                Bundle bundle = new Bundle();
                bundle.putString("data", date);
                bundle.putInt("type", 1);
                // msg 8 equals this tab's position as the ninth page, after indices 0..7.
                bundle.putInt("msg", 8);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
                // A new adapter is needed because the page list was rebuilt; the offscreen limit
                // of 8 set in initTab stays in effect, since ViewPager keeps it across setAdapter.
                mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
                viewPager.setAdapter((ViewPagerTopAdapter) mAdapter);
                // size - 1 is 8, which selects the added custom date.
                viewPager.setCurrentItem(mFragments.size() - 1);

                recyclerTabLayout.setIndicatorColor(getColor(R.color.color_CC0000));
                recyclerTabLayout.setUpWithViewPager(viewPager);
            }
        }
    }
}
