/*
 * Builds the top-level mine screen: a ViewPager with a tab strip, filled in initTab with a single
 * MineChildFragment titled with R.string.home_wd, plus a settings icon that opens
 * MineSettingActivity.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MineSettingActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.view_pager_mine)
    ViewPager viewPager;
    @BindView(R.id.recycler_tab_layout_mine)
    RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    private FragmentPagerAdapter mAdapter;
    private List<String> titles = new ArrayList<>();
    /**
     * Fragments and titles are kept in matching order, and each index is one tab.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void initView(View view) {
        initTab();
        // The fragment itself is the listener; widgetClick below matches the iv_setting id.
        ivSetting.setOnClickListener(this);
    }

    private void initTab() {
        // Both lists are cleared first so that calling initTab again does not duplicate tabs.
        mFragments.clear();
        titles.clear();
        for (int i = 0; i < 1; i++) {
            titles.add(getString(R.string.home_wd));
            mFragments.add(new MineChildFragment());
        }
        // The child fragment manager is used because the pages live inside this fragment.
        mAdapter = new ViewPagerTopAdapter(getChildFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // The offscreen limit equals the page count, so no page is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // Indicator height 0 hides the tab underline.
        recyclerTabLayout.setIndicatorHeight(0);
        recyclerTabLayout.setUpWithViewPager(viewPager);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting:   //设置
                IntentUtils.gotoActivity(getActivity(), MineSettingActivity.class);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
