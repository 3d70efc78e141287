/*
 * Builds a five-page ViewPager of basketball match lists with a tab strip on top. The pages are
 * all, processing, two MatchChildFragment pages given types 3 and 4, and attention. Pages 2 and 3
 * are only entered through their tabs: selecting either one snaps the pager back to the last other
 * page and opens the schedule or result activity instead. oldPosition holds that last other page.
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
import com.pritetix.oneball.activity.MatchBasketResultActivity;
import com.pritetix.oneball.activity.MatchBasketScheduleActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.RecyclerTabMatchLayout;

import java.util.ArrayList;
import java.util.List;

public class MatchBasketballFragment extends BaseFragment {


    @BindView(R.id.recycler_tab_layout_basketball)
    RecyclerTabMatchLayout recyclerTabLayout;
    @BindView(R.id.view_pager_basketball)
    ViewPager viewPager;

    private FragmentPagerAdapter mAdapter;
    private List<String> titles=new ArrayList<>();
    private List<Fragment> mFragments=new ArrayList<>();
    /**
     * Index of the last selected page other than 2 or 3; starts at the first page.
     */
    private int oldPosition=0;


    @Override
    public int bindLayout() {
        return R.layout.fragment_match_basketball;
    }

    @Override
    public void initView(View view) {
        initTab();
    }

    private void initTab(){
        // Both lists are cleared first so that running initTab again does not add a second set of
        // pages.
        mFragments.clear();
        titles.clear();
        // Titles and fragments are added in the same order, so index i in both lists refers to the
        // same page.
        for(int i=0;i<5;i++){
            if(i==0){
                titles.add(getString(R.string.match_all));
                mFragments.add(new MatchBasketballAllFragment());
            }else if(i==1){
                titles.add(getString(R.string.match_jxz));
                mFragments.add(new MatchBasketballProcessingFragment());
            }else if(i==2){
                titles.add(getString(R.string.match_sc));
                MatchChildFragment matchChildFragment=new MatchChildFragment();
                Bundle bundle=new Bundle();
                // The two MatchChildFragment pages differ only in this "type" argument, 3 here and
                // 4 for the next page.
                bundle.putInt("type",3);
                matchChildFragment.setArguments(bundle);
                mFragments.add(matchChildFragment);
            }else if(i==3){
                titles.add(getString(R.string.match_sg));
                MatchChildFragment matchChildFragment=new MatchChildFragment();
                Bundle bundle=new Bundle();
                bundle.putInt("type",4);
                matchChildFragment.setArguments(bundle);
                mFragments.add(matchChildFragment);
            }else if(i==4){
                titles.add(getString(R.string.match_gz));
                mFragments.add(new MatchBasketballAttentionFragment());
            }
        }

        // The adapter takes the two parallel lists, so their sizes must match.
        mAdapter=new ViewPagerTopAdapter(getChildFragmentManager(),mFragments,titles);
        viewPager.setAdapter(mAdapter);
        // With a limit equal to the page count (5), every page stays alive offscreen once created.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // Binds the tab strip after the adapter is set, so it can read the five titles.
        recyclerTabLayout.setUpWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Example: on page 1 the user taps tab 2; the pager returns to page 1, the
                // schedule activity opens and oldPosition stays 1. The return itself fires
                // onPageSelected(1), which falls into the else branch and stores 1 again.
                if(i==2){
                    viewPager.setCurrentItem(oldPosition);
                    IntentUtils.gotoActivity(getActivity(),MatchBasketScheduleActivity.class);
                }else if(i==3){
                    viewPager.setCurrentItem(oldPosition);
                    IntentUtils.gotoActivity(getActivity(),MatchBasketResultActivity.class);
                }else {
                    oldPosition=i;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
