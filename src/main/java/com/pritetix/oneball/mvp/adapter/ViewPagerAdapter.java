/*
 * Serves a list of fragments to a ViewPager by index, one page for each entry in the list.
 */
package com.pritetix.oneball.mvp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 页面适配器（setUserVisibleHint 通知可见，供 BaseFragment 懒加载）
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is stored as passed, so the pager's count follows its current size.
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * 按 Fragment 实例区分，重建列表时显示新的 Fragment
     */
    @Override
    public long getItemId(int position) {
        // Uses the instance's identity hash. FragmentPagerAdapter would otherwise use the position
        // as the id and reuse the old fragment stored at that position.
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
