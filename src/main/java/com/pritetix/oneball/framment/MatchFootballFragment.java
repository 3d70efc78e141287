/*
 * Builds the football page as five tabs in a ViewPager linked to a RecyclerTabMatchLayout: all
 * matches, in progress, two MatchChildFragment tabs, and the attention list. Tabs 2 and 3 never
 * stay selected. Picking one snaps the pager back to the last other tab and opens the schedule or
 * result activity. oldPosition holds that last other tab, starting at 0. All five pages are kept
 * alive, so swiping does not recreate them.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchFootballResultActivity;
import com.pritetix.oneball.activity.MatchFootballScheduleActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.RecyclerTabMatchLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球
 */
public class MatchFootballFragment extends BaseFragment {

    @BindView(R.id.recycler_tab_layout_football)
    RecyclerTabMatchLayout recyclerTabLayout;
    @BindView(R.id.view_pager_football)
    ViewPager viewPager;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    /**
     * This only ever holds 0, 1 or 4, the tabs that can stay selected.
     */
    private int oldPosition = 0;

    @Override
    public int bindLayout() {
        return R.layout.fragment_match_football;
    }

    @Override
    public void initView(View view) {
        initTab();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }

    private void initTab() {
        mFragments.clear();
        titles.clear();
        // The loop index fixes each tab's position, and onPageSelected depends on 2 and 3 being
        // the two MatchChildFragment tabs.
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                titles.add(getString(R.string.match_all));
                mFragments.add(new MatchFootballAllFragment());
            } else if (i == 1) {
                titles.add(getString(R.string.match_jxz));
                mFragments.add(new MatchFootballProcessingFragment());
            } else if (i == 2) {
                titles.add(getString(R.string.match_sc));
                MatchChildFragment football = new MatchChildFragment();
                Bundle bundle = new Bundle();
                // The two child tabs differ only in this "type" argument, which is 1 here and 2
                // for the next tab.
                bundle.putInt("type", 1);
                football.setArguments(bundle);
                mFragments.add(football);
            } else if (i == 3) {
                titles.add(getString(R.string.match_sg));
                MatchChildFragment football = new MatchChildFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                football.setArguments(bundle);
                mFragments.add(football);
            } else if (i == 4) {
                titles.add(getString(R.string.match_gz));
                mFragments.add(new MatchFootballAttentionFragment());
            }
        }

        mAdapter = new ViewPagerTopAdapter(getChildFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // The limit equals the page count of 5, so every fragment stays created instead of being
        // rebuilt on swipe.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // The tab strip is attached after the adapter is set.
        recyclerTabLayout.setUpWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, on tab 1 the user taps tab 2, the pager jumps back to 1 and the
                // schedule screen opens, while oldPosition stays 1. The nested setCurrentItem
                // fires onPageSelected again for position 1, and that call falls into the else
                // branch and stores the same value.
                if (position == 2) {
                    viewPager.setCurrentItem(oldPosition);
                    IntentUtils.gotoActivity(getActivity(), MatchFootballScheduleActivity.class);
                } else if (position == 3) {
                    viewPager.setCurrentItem(oldPosition);
                    IntentUtils.gotoActivity(getActivity(), MatchFootballResultActivity.class);
                } else {
                    // Only tabs that are allowed to stay selected are remembered as the snap-back
                    // target.
                    oldPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
