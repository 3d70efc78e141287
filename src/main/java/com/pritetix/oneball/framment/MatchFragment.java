/*
 * Hosts the football and basketball match pages in a ViewPager and keeps a two-button RadioGroup
 * in step with the page in both directions. A page change checks the matching button, and a button
 * check moves the pager. currentPosition tracks the visible page, which decides what the filter
 * icon opens and whether the tab icon is shown.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchSidebarActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.HomeContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.view_pager_match)
    ViewPager viewPager;
    @BindView(R.id.radio)
    RadioGroup radioGroup;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.iv_sx)
    ImageView ivSx;
    @BindView(R.id.iv_tab)
    ImageView ivTab;
    private HomeContract.Presenter mPresenter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    /**
     * Starts at 0 to match setCurrentItem(0) in initTab.
     */
    private int currentPosition = 0;

    @Override
    public int bindLayout() {
        return R.layout.fragment_match;
    }

    @Override
    public void initView(View view) {
        initTab();
        ivSx.setOnClickListener(this);
        ivTab.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private void initTab() {
        mFragments.clear();
        titles.clear();
        // Index 0 is football and index 1 is basketball; onPageSelected, widgetClick and
        // onCheckedChanged all depend on this order.
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                titles.add(getString(R.string.app_zq));
                mFragments.add(new MatchFootballFragment());
            } else {
                titles.add(getString(R.string.app_lq));
                mFragments.add(new MatchBasketballFragment());
            }
        }
        mAdapter = new ViewPagerTopAdapter(getChildFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the page count keeps both child fragments alive while the user switches
        // between them.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // The tab icon is shown only on the football page. Checking the button triggers
                // onCheckedChanged, which asks for the page that is already selected.
                if (currentPosition == 1) {
                    ivTab.setVisibility(View.GONE);
                    radioButton2.setChecked(true);
                } else {
                    ivTab.setVisibility(View.VISIBLE);
                    radioButton1.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sx:
                Bundle bundle = new Bundle();
                // Opens the sidebar with mode 1 for football or mode 3 for basketball, and only
                // when that sport's shared list is non-null; otherwise the click does nothing.
                if (BaseApplication.getDataList() != null && currentPosition == 0) {
                    bundle.putInt("data", 1);
                    IntentUtils.gotoActivity(getActivity(), MatchSidebarActivity.class, bundle);
                } else if (BaseApplication.getDataBasketList() != null && currentPosition == 1) {
                    bundle.putInt("data", 3);
                    IntentUtils.gotoActivity(getActivity(), MatchSidebarActivity.class, bundle);
                }
                break;
            case R.id.iv_tab:
                EventBusModel eventBusModel = new EventBusModel();
                // Sent as a bare tag with no payload; any subscriber matching this tag reacts to
                // it.
                eventBusModel.setTag("com.android.sports.action.ACTION_TAB");
                EventBusUtils.sendEvent(eventBusModel);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            // Moves the pager to the page that matches the checked button; onPageSelected then
            // updates currentPosition and the tab icon.
            case R.id.radioButton1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.radioButton2:
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
