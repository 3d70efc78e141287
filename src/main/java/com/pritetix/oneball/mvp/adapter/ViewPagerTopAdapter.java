/*
 * Adds tab titles to ViewPagerAdapter, matched to the fragments by index.
 */
package com.pritetix.oneball.mvp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 带标题的 Fragment 页面适配器
 */
public class ViewPagerTopAdapter extends ViewPagerAdapter {
    private final List<String> mTitles;

    public ViewPagerTopAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry for every fragment index, or this throws for the pages beyond its
        // end.
        return mTitles.get(position);
    }
}
