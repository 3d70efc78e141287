/*
 * Shows one member's profile: the header with photo, nickname, follow button, intro and follower
 * counts, plus three tabs built from the member's post and comment totals. initView asks the
 * presenter for the member whose id arrives in the intent extra "data". ontMember stores the
 * result in sportsUser and then builds the tabs and header on the UI thread. The follow button
 * sends a follow or unfollow request through the same presenter. onAttentionSave reloads the
 * member, so the header and tab counts are rebuilt each time a follow change succeeds.
 */
package com.pritetix.oneball.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.framment.MemberDetailOneFragment;
import com.pritetix.oneball.framment.MemberDetailThreeFragment;
import com.pritetix.oneball.framment.MemberDetailTwoFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.MemberDetailContract;
import com.pritetix.oneball.mvp.model.SportsAttentionUser;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.mvp.presenter.MemberDetailPresenter;
import com.pritetix.oneball.utils.AppBarStateChangeListener;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.view.CenterLoginPopupView;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 成员详情
 */
public class MemberDetailActivity extends BaseActivity implements MemberDetailContract.View {
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.tv_fs)
    TextView tvFs;
    @BindView(R.id.recycler_tab_layout)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.toolbar_member)
    Toolbar toolbar;
    @BindView(R.id.app_bar_member)
    AppBarLayout appBarLayout;
    /**
     * Created in initView and may be replaced through setPresenter; it serves both the member
     * lookup and the follow request.
     */
    private MemberDetailContract.Presenter mPresenter;
    private List<String> titles = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Null until the first ontMember call; widgetClick, initTab and updateUI all read it.
     */
    private SportsUser sportsUser;

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).init();
        mPresenter = new MemberDetailPresenter(this);
        // The same "data" extra is passed again to every tab fragment in initTab and reused when
        // reloading after a follow change.
        mPresenter.getMember(getIntent().getStringExtra("data"));
        tvAttention.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully expanded and fully collapsed states change the toolbar colour;
                // other states keep whichever colour was set last.
                if (state == State.EXPANDED) {
                    //展开状态
                    toolbar.setBackgroundColor(getColor(R.color.transparent_background));
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    toolbar.setBackgroundColor(getColor(R.color.color_0281E3));
                }
            }
        });
    }

    /**
     * Must run after sportsUser is set, because each tab title reads a count from it. It is called
     * on every ontMember, so the lists are cleared first and three new fragments, a new adapter
     * and a new page listener are created each time.
     */
    private void initTab() {
        mFragments.clear();
        titles.clear();
        for (int i = 0; i < 3; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("data", getIntent().getStringExtra("data"));
            if (i == 0) {
                // Each title is the label, a newline, then the count, so the tab shows the number
                // under its label, e.g. the label over "12" for 12 posts.
                titles.add(getString(R.string.member_fb) + "\n" + sportsUser.getUserNumPost());
                MemberDetailOneFragment memberDetailOneFragment = new MemberDetailOneFragment();
                memberDetailOneFragment.setArguments(bundle);
                mFragments.add(memberDetailOneFragment);
            } else if (i == 1) {
                titles.add(getString(R.string.member_ht) + "\n" + sportsUser.getUserNumPostComment());
                MemberDetailTwoFragment memberDetailTwoFragment = new MemberDetailTwoFragment();
                memberDetailTwoFragment.setArguments(bundle);
                mFragments.add(memberDetailTwoFragment);
            } else if (i == 2) {
                titles.add(getString(R.string.member_zxpl) + "\n" + sportsUser.getUserNumNewsComment());
                MemberDetailThreeFragment memberDetailThreeFragment = new MemberDetailThreeFragment();
                memberDetailThreeFragment.setArguments(bundle);
                mFragments.add(memberDetailThreeFragment);
            }
        }
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the page count (3) keeps all three fragments alive instead of
        // recreating them when the user swipes away.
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
        // Each tab gets a third of the screen width, e.g. 1080 / 3 = 360 px, so the three tabs
        // fill the row.
        recyclerTabLayout.setUpWithViewPager1(viewPager, ScreenUtil.getScreenWidth(this) / 3);
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_0086FF));
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_attention: {
                // A visitor who is not logged in gets the login popup instead of a request; the
                // logged-in user's id is needed below as the follower.
                if (BaseApplication.getSportsUser() == null) {
                    new XPopup.Builder(this)
                            .asCustom(new CenterLoginPopupView(this))
                            .show();
                } else if (sportsUser != null) {
                    dialog.show();
                    SportsAttentionUser sportsAttentionUser = new SportsAttentionUser();
                    // The type is chosen from the current follow state: 2 when already following
                    // (unfollow), 1 otherwise (follow).
                    if (sportsUser.isAttention()) {
                        //取消关注
                        sportsAttentionUser.setAttentionType(2);
                    } else {
                        //关注
                        sportsAttentionUser.setAttentionType(1);
                    }
                    // userId is the member being viewed and userIdAttention is the logged-in user
                    // who follows or unfollows.
                    sportsAttentionUser.setUserId(sportsUser.getUserId());
                    sportsAttentionUser.setUserIdAttention(BaseApplication.getSportsUser().getUserId());
                    mPresenter.getAttentionSave(sportsAttentionUser);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void ontMember(SportsUser sportsUser) {
        DialogUtil.dismiss(this, dialog);
        this.sportsUser = sportsUser;
        // Tabs and header touch views, so they are built inside runOnUiThread in case the
        // presenter calls back on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initTab();
                updateUI();
            }
        });
    }

    @Override
    public void onAttentionSave(String response) {
        DialogUtil.dismiss(this, dialog);
        show(response);
        // Reloading the member updates the follow flag, the button and the counts. The next click
        // then sends the opposite request type.
        mPresenter.getMember(getIntent().getStringExtra("data"));
    }

    @Override
    public void showError(String errorMsg) {
        DialogUtil.dismiss(this, dialog);
        show(errorMsg);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_member_detail;
    }

    @Override
    public void setPresenter(MemberDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void show(String msg) {
        DialogUtil.toast(this, msg);
    }

    private void updateUI() {
        GlideUtils.loadCustomerViewHolder(this, sportsUser.getUserPhoto(), ivPhoto);
        tvNick.setText(sportsUser.getUserNick());
        // The selected state is the reverse of the follow state: a member already followed gets an
        // unselected button with the followed text.
        if (sportsUser.isAttention()) {
            tvAttention.setSelected(false);
            tvAttention.setText(R.string.member_ygz);
        } else {
            tvAttention.setSelected(true);
            tvAttention.setText(R.string.match_gz);
        }
        tvInformation.setText(getString(R.string.member_jj) + sportsUser.getUserIntroduction());
        // Counts come first, then a space and the label, e.g. "25 " followed by the follow label.
        tvGz.setText(sportsUser.getUserAttention() + " " + getString(R.string.match_gz));
        tvFs.setText(sportsUser.getUserFans() + " " + getString(R.string.message_fs));
    }
}
