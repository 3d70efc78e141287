/*
 * Hosts a pager with two tabs: an expert-match list with type 0 and an expert-attention list with
 * type 1. initTab builds the tab titles and the fragments in the same order and gives each
 * fragment its int "type" argument. It then hands both lists to ViewPagerTopAdapter and binds the
 * tab strip to the pager, using half the screen width for each tab.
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
import com.pritetix.oneball.framment.MineExpertAttentionFragment;
import com.pritetix.oneball.framment.MineExpertMatchFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MineExpertRecordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_tab_layout_detail)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager_detail)
    ViewPager viewPager;

    private FragmentPagerAdapter mAdapter;
    /**
     * titles and mFragments are index-aligned: titles.get(i) labels mFragments.get(i), so both
     * must be added to in the same order.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_expert_record;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0).statusBarDarkFont(true).fitsSystemWindows(true).init();

        tvTitle.setText(R.string.message_dy);
        ivBack.setVisibility(View.VISIBLE);
        initTab();
    }

    private void initTab(){
        // Clearing first means another run of initTab rebuilds from empty, leaving two tabs
        // instead of four.
        titles.clear();
        mFragments.clear();

        titles.add(getString(R.string.message_zjdt));
        MineExpertMatchFragment mineExpertMatchFragment = new MineExpertMatchFragment();
        Bundle bundleFlow = new Bundle();
        // The "type" argument is read by the fragment; this page gets 0 and the second page gets
        // 1.
        bundleFlow.putInt("type",0);
        mineExpertMatchFragment.setArguments(bundleFlow);
        mFragments.add(mineExpertMatchFragment);

        titles.add(getString(R.string.message_dyzjh));
        MineExpertAttentionFragment mineExpertAttentionFragment = new MineExpertAttentionFragment();
        Bundle bundleFlow2 = new Bundle();
        bundleFlow2.putInt("type",1);
        mineExpertAttentionFragment.setArguments(bundleFlow2);
        mFragments.add(mineExpertAttentionFragment);

        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // The limit equals the page count, 2, so both fragments stay alive when the user switches
        // tabs instead of being rebuilt.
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
        // Each of the two tabs gets half the screen width; for example a 1080 px screen gives 540
        // px per tab.
        int width = ScreenUtil.getScreenWidth(this)/2;
        recyclerTabLayout.setUpWithViewPager1(viewPager, width);
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_0086FF));
    }

    @Override
    public void widgetClick(View v) {

    }


}
