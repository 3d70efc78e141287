/*
 * Top-level data page with a football page and a basketball page, switched by swiping or by a
 * two-button radio group. Each control updates the other. The page listener checks the matching
 * button, and the radio listener moves the pager. A header avatar shows the logged-in user's
 * photo. Tapping it opens that user's member detail, or a login popup when no user is logged in.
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

import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MemberDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.HomeContract;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.CenterLoginPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库
 */
public class DataFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.radio)
    RadioGroup radioGroup;
    @BindView(R.id.view_pager_data)
    ViewPager viewPager;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.iv_photo_data)
    ImageView ivPhoto;

    private FragmentPagerAdapter mAdapter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private HomeContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.fragment_data;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View view) {
        // Tabs are built before the radio listener is attached, so the pager already has its pages
        // when a button change moves it.
        initTab();
        ivPhoto.setOnClickListener(this);
        // The photo is loaded only when a user is logged in; otherwise the image keeps its layout
        // default.
        if (BaseApplication.getSportsUser() != null) {
            GlideUtils.loadCustomerViewHolder(getActivity(), BaseApplication.getSportsUser().getUserPhoto(), ivPhoto);
        }
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * 初始化Tab
     */
    private void initTab() {
        mFragments.clear();
        titles.clear();
        // Index 0 is football and 1 is basketball. onPageSelected and onCheckedChanged rely on
        // this same index order.
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                titles.add(getString(R.string.app_zq));
                mFragments.add(new DataFootballFragment());
            } else {
                titles.add(getString(R.string.app_lq));
                mFragments.add(new DataBasketballFragment());
            }
        }
        mAdapter = new ViewPagerTopAdapter(getChildFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // A limit of 2 keeps both pages in memory while switching.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button fires onCheckedChanged, which sets the pager to the page it is
                // already on.
                if (position == 1) {
                    radioButton2.setChecked(true);
                } else {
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
        if (v.getId() == R.id.iv_photo_data) {//头像
            if (BaseApplication.getSportsUser() != null) {
                Bundle bundle = new Bundle();
                // The logged-in user's id goes to MemberDetailActivity under the "data" key.
                bundle.putString("data", BaseApplication.getSportsUser().getUserId());
                IntentUtils.gotoActivity(getActivity(), MemberDetailActivity.class, bundle);
            } else {
                new XPopup.Builder(getActivity())
                        .asCustom(new CenterLoginPopupView(getActivity())).show();
            }
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int resourceID) {
        // Maps each button id to its page index; any other id leaves the pager unchanged.
        switch (resourceID) {
            case R.id.radioButton1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.radioButton2:
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
}
