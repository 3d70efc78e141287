/*
 * Shows football results for the last eight days as swipeable tabs, one
 * MatchFootballResultFragment per date with type 2, with today as the last tab. A date picked in
 * CenterDatePopupView arrives as an event. If it is one of those eight days, the pager jumps to
 * its tab. Otherwise the tabs are rebuilt with that date put in front. The filter button opens
 * MatchSidebarActivity only while BaseApplication.getData2List() is non-null.
 */
package com.pritetix.oneball.activity;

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
import com.pritetix.oneball.framment.MatchFootballResultFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.TimeUtil;
import com.pritetix.oneball.view.CenterDatePopupView;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MatchFootballResultActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.recycler_tab_layout_result)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager_result)
    ViewPager viewPager;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;

    @Override
    public void initView(View mRoot) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0.0F).statusBarDarkFont(true).fitsSystemWindows(true).init();
        tvTitle.setText(R.string.match_sg);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setBackground(getDrawable(R.mipmap.ic_match_sx));
        tvRight.setTextColor(getColor(R.color.color_CC0000));
        ivBack.setVisibility(View.VISIBLE);
        initTab();
        ivDate.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    private void initTab() {
        mFragments.clear();
        titles.clear();
        // k from 0 to 7 gives day offsets -7 to 0, so k = 7 is today and gets the "today" string
        // in place of a weekday. Each title is the second and third dash-separated parts of the
        // date, then a line break and the label.
        for (int k = 0; k < 8; k++) {
            String date = TimeUtil.dateTime(k - 7);
            String week = TimeUtil.getWeek(date);
            if (k == 7) {
                titles.add(date.split("-")[1] + "-" + date.split("-")[2] + "\n" + getString(R.string.match_jt));
            } else {
                titles.add(date.split("-")[1] + "-" + date.split("-")[2] + "\n" + week);
            }
            MatchFootballResultFragment fragment = new MatchFootballResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", date);
            bundle.putInt("type", 2);
            // msg carries the tab's index in the pager.
            bundle.putInt("msg", k);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter((ViewPagerTopAdapter) mAdapter);
        // There are only 8 pages, with indices 0 to 7. ViewPager clamps 8 to the last index, so
        // today's tab is selected.
        viewPager.setCurrentItem(8);
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_CC0000));
        recyclerTabLayout.setUpWithViewPager(viewPager);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_date:
                new XPopup.Builder(this).asCustom(new CenterDatePopupView(this, 2)).show();
                break;
            case R.id.tv_right:
                if (BaseApplication.getData2List() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("data", 2);
                    IntentUtils.gotoActivity(this, MatchSidebarActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // Only events with this tag are handled here; every event still goes to the base class
        // first.
        if (TextUtils.equals("com.android.sports.action.ACTION_DATE", eventBusModel.getTag())) {
            String data = eventBusModel.getData();
            boolean dateShown = false;
            for (int k = 0; k < 8; k++) {
                // The target index adds mFragments.size() - 8 to skip a prepended tab. With 8
                // pages, offset -3 (k = 4) selects tab 4. After a rebuild there are 9 pages, so it
                // selects tab 5.
                if (data.equals(TimeUtil.dateTime(k - 7))) {
                    viewPager.setCurrentItem(k + mFragments.size() - 8);
                    dateShown = true;
                }
            }
            // A date outside the window becomes tab 0 with msg 0, and the eight days follow with
            // msg k + 1. Because both lists are cleared first, repeated rebuilds always give 9
            // tabs, not more.
            if (!dateShown) {
                titles.clear();
                mFragments.clear();
                String week = TimeUtil.getWeek(data);
                titles.add(data.split("-")[1] + "-" + data.split("-")[2] + "\n" + week);
                MatchFootballResultFragment fragment = new MatchFootballResultFragment();
                Bundle bundle = new Bundle();
                bundle.putString("data", data);
                bundle.putInt("type", 2);
                bundle.putInt("msg", 0);
                fragment.setArguments(bundle);
                mFragments.add(fragment);

                for (int k = 0; k < 8; k++) {
                    String date = TimeUtil.dateTime(k - 7);
                    week = TimeUtil.getWeek(date);
                    if (k == 7) {
                        // In this rebuilt layout, today's title is just the "today" string,
                        // without the month and day part.
                        titles.add(getString(R.string.match_jt));
                    } else {
                        titles.add(date.split("-")[1] + "-" + date.split("-")[2] + "\n" + week);
                    }
                    fragment = new MatchFootballResultFragment();
                    bundle = new Bundle();
                    bundle.putString("data", date);
                    bundle.putInt("type", 2);
                    bundle.putInt("msg", k + 1);
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                }

                mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
                viewPager.setAdapter((ViewPagerTopAdapter) mAdapter);
                // The picked date at index 0 is selected. The offscreen limit equals the page
                // count, so all 9 pages are kept alive.
                viewPager.setCurrentItem(0);
                viewPager.setOffscreenPageLimit(mFragments.size());
                recyclerTabLayout.setIndicatorColor(getColor(R.color.color_CC0000));
                recyclerTabLayout.setUpWithViewPager(viewPager);
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_match_football_result;
    }
}
