/*
 * Hosts the community section: a user avatar and a tab strip over a ViewPager holding a single
 * CommunityChildFragment page. Tapping the avatar opens the signed-in user's member page, or a
 * login popup when BaseApplication has no user.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.CenterLoginPopupView;
import com.pritetix.oneball.view.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends BaseFragment {

    @BindView(R.id.iv_photo_community)
    ImageView ivPhoto;

    @BindView(R.id.view_pager_community)
    ViewPager viewPager;

    @BindView(R.id.recycler_tab_layout_community)
    RecyclerTabLayout recyclerTabLayout;

    private FragmentPagerAdapter mAdapter;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.fragment_community;
    }

    @Override
    public void initView(View view) {
        // The fragment itself is the click listener; widgetClick chooses the action by view id.
        ivPhoto.setOnClickListener(this);

        initTab();

        // With no signed-in user, the avatar keeps the image from its layout.
        if (BaseApplication.getSportsUser() != null) {
            GlideUtils.loadCustomerViewHolder(getActivity(),BaseApplication.getSportsUser().getUserPhoto(), ivPhoto);
        }
    }

    private void initTab() {
        mFragments.clear();
        titles.clear();
        // The loop runs once, giving one page titled with the home_sq string.
        for (int i = 0; i < 1; i++) {
            titles.add(getString(R.string.home_sq));
            mFragments.add(new CommunityChildFragment());
        }
        // The child fragment manager keeps the page fragments nested under this fragment.
        mAdapter = new ViewPagerTopAdapter(getChildFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // With one page, this limit is 1, so no page is dropped when it leaves the screen.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // A zero-height indicator hides the selection underline under the tabs.
        recyclerTabLayout.setIndicatorHeight(0);
        recyclerTabLayout.setUpWithViewPager(viewPager);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_photo_community:
                // The member page gets the signed-in user's id under "data"; a guest gets the
                // centered login popup instead.
                if (BaseApplication.getSportsUser() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", BaseApplication.getSportsUser().getUserId());
                    IntentUtils.gotoActivity(getActivity(), MemberDetailActivity.class, bundle);
                }else{
                    new XPopup.Builder(getActivity())
                            .asCustom(new CenterLoginPopupView(getActivity()))
                            .show();
                }
                break;

            default:
                break;
        }
    }
}
