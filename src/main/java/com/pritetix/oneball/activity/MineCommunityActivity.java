/*
 * Hosts two pages of the same community fragment under a tab strip, told apart only by the "type"
 * argument. The first tab passes 1 and the second passes 0. initView sets up the status bar and
 * the header, then calls initTab, which fills titles and mFragments in matching order before they
 * go to the pager adapter.
 */
package com.pritetix.oneball.activity;

import android.os.Bundle;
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
import com.pritetix.oneball.framment.MineCommunityFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 我的社群
 */
public class MineCommunityActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_tab_layout_detail)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager_detail)
    ViewPager viewPager;
    private List<String> titles = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        tvTitle.setText(R.string.community_wdtz);
        ivBack.setVisibility(View.VISIBLE);
        initTab();
    }

    private void initTab() {
        // Titles and fragments are paired by index in the adapter, so both lists are cleared
        // together and filled in the same order.
        titles.clear();
        mFragments.clear();

        titles.add(getString(R.string.community_wdtz));
        Bundle bundle = new Bundle();
        MineCommunityFragment myPostsFragment = new MineCommunityFragment();
        // The fragment reads "type" to pick its list: 1 for the first tab and 0 for the second.
        bundle.putInt("type", 1);
        myPostsFragment.setArguments(bundle);
        mFragments.add(myPostsFragment);

        titles.add(getString(R.string.community_wtg));
        MineCommunityFragment notApprovedFragment = new MineCommunityFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 0);
        notApprovedFragment.setArguments(bundle1);
        mFragments.add(notApprovedFragment);

        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // With two pages this keeps both fragments in memory while the user switches tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Half the screen width per tab, e.g. 1080 / 2 = 540 px, so the two tabs span the row.
        recyclerTabLayout.setUpWithViewPager1(viewPager, ScreenUtil.getScreenWidth(this) / 2);
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_0086FF));
        // The indicator height is given as 2.5 dp and converted to pixels for the current screen
        // density.
        recyclerTabLayout.setIndicatorHeight(ScreenUtil.dp2px(this, 2.5f));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_user_community;
    }
}
