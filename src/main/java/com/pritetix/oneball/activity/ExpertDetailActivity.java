/*
 * Shows an expert's profile with a follow button and two pages, one per sport, with the sport
 * chosen by matchType (1 for the first page, 2 for the second). initView requests the expert named
 * by the "data" extra. Each answer in onInfoById stores the expert, rebuilds both pages with the
 * expert as JSON arguments, broadcasts that JSON on the event bus and refreshes the header.
 * Swiping to the other page, a follow or unfollow, and an ACTION_PICKER_REFRESH event each request
 * the expert again, so every change goes through the same reload path.
 */
package com.pritetix.oneball.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.framment.ExpertDetailBasketballFragment;
import com.pritetix.oneball.framment.ExpertDetailFootballFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.ExpertDetailContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsAttentionExpert;
import com.pritetix.oneball.mvp.model.SportsExpert;
import com.pritetix.oneball.mvp.presenter.ExpertDetailPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.view.CenterLoginPopupView;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpertDetailActivity extends BaseActivity implements ExpertDetailContract.View {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.recycler_tab_layout)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.tv_fs)
    TextView tvFs;
    private ExpertDetailContract.Presenter mPresenter;
    private FragmentPagerAdapter mAdapter;
    /**
     * Either 1 or 2, equal to the selected page index plus one; it is sent with every request and
     * copied into the loaded expert.
     */
    private Integer matchType = 1;
    private List<String> titles = new ArrayList<>(); // 页卡标题集合
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Last expert from onInfoById; until the first answer it is null, and the follow button then
     * does nothing for a logged-in user.
     */
    private SportsExpert sportsExpert;
    /**
     * Kept so that the listener from the previous rebuild can be removed before a new one is
     * added.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Static page number for the expert request. After a follow, an unfollow or a page switch it is
     * set back to 1.
     */
    public static int current = 1;

    public static int getCurrent() {
        return current;
    }

    public static void setCurrent(int current) {
        ExpertDetailActivity.current = current;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_expert_detail;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).init();
        mPresenter = new ExpertDetailPresenter(this);
        // current is static, so the first request uses whatever value another screen left, not
        // necessarily 1.
        mPresenter.getInfoById(matchType, getIntent().getStringExtra("data"), current,
                BaseApplication.size);
        tvAttention.setOnClickListener(this);
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        // Rebuilt from scratch on every expert answer, and each fragment gets its own Bundle
        // holding the same expert JSON.
        mFragments.clear();
        titles.clear();
        for (int i = 0; i < 2; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("data", JSON.toJSONString(sportsExpert));
            if (i == 0) {
                titles.add(getString(R.string.expert_zqtj));
                ExpertDetailFootballFragment expertDetailFootballFragment = new ExpertDetailFootballFragment();
                expertDetailFootballFragment.setArguments(bundle);
                mFragments.add(expertDetailFootballFragment);
            } else if (i == 1) {
                titles.add(getString(R.string.expert_lqtj));
                ExpertDetailBasketballFragment expertDetailBasketballFragment = new ExpertDetailBasketballFragment();
                expertDetailBasketballFragment.setArguments(bundle);
                mFragments.add(expertDetailBasketballFragment);
            }
        }
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        // 选中当前比赛类型对应的页
        viewPager.setCurrentItem(matchType - 1);
        viewPager.setOffscreenPageLimit(mFragments.size());
        // Without this removal, each reload would stack another listener on the pager.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps matchType in step with the visible page and loads that page's sport.
                if (matchType != i + 1) {
                    matchType = i + 1;
                    setCurrent(1);
                    mPresenter.getInfoById(matchType, getIntent().getStringExtra("data"), getCurrent(), BaseApplication.size);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // recyclerTabLayout与ViewPager建立联系
        recyclerTabLayout.setUpWithViewPager1(viewPager, ScreenUtil.getScreenWidth(this) / 2);
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_0086FF));
        // Sends the expert JSON under the ACTION_DATA tag to event bus subscribers once the pages
        // have been created.
        EventBusModel eventBusModel = new EventBusModel();
        eventBusModel.setData(JSON.toJSONString(sportsExpert));
        eventBusModel.setTag("com.android.sports.action.ACTION_DATA");
        EventBusUtils.sendEvent(eventBusModel);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.tv_attention:
                // Without a logged-in user, a login popup is shown and nothing is sent.
                if (BaseApplication.getSportsUser() == null) {
                    new XPopup.Builder(this)
                            .asCustom(new CenterLoginPopupView(this))
                            .show();
                } else if (sportsExpert != null) {
                    dialog.show();
                    SportsAttentionExpert sportsAttentionExpert = new SportsAttentionExpert();
                    // Type 2 is sent when the user already follows the expert and type 1
                    // otherwise, so the button toggles the follow state.
                    if (sportsExpert.isAttention()) {
                        sportsAttentionExpert.setAttentionType(2);
                    } else {
                        sportsAttentionExpert.setAttentionType(1);
                    }
                    sportsAttentionExpert.setExpertId(sportsExpert.getExpertId());
                    // expertIdAttention carries the logged-in user's id as the follower.
                    sportsAttentionExpert.setExpertIdAttention(BaseApplication.getSportsUser().getUserId());
                    mPresenter.getAttentionSave(sportsAttentionExpert);
                }
                break;
        }
    }

    @Override
    public void onInfoById(SportsExpert model) {
        DialogUtil.dismiss(this, dialog);
        this.sportsExpert = model;
        // Tags the expert with the sport it was loaded for before it is serialized into the pages
        // and the event.
        sportsExpert.setMatchType(matchType);
        // Both steps change views, so they run through runOnUiThread.
        runOnUiThread(new Runnable() {
            public void run() {
                initTab();
                updateUI();
            }
        });
    }

    @Override
    public void onAttentionSave(String model) {
        DialogUtil.dismiss(this, dialog);
        // Shows the server's message, then reloads from page 1 so the button and counts show the
        // new follow state.
        show(model);
        setCurrent(1);
        mPresenter.getInfoById(matchType, getIntent().getStringExtra("data"), getCurrent(),
                BaseApplication.size);
    }

    @Override
    public void showError(String error) {
        DialogUtil.dismiss(this, dialog);
        show(error);
    }

    @Override
    public void setPresenter(ExpertDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    private void show(String data) {
        DialogUtil.toast(this, data);
    }

    private void updateUI() {
        GlideUtils.loadCustomerViewHolder(ExpertDetailActivity.this, sportsExpert.getUserPhoto(), ivPhoto);
        tvNick.setText(sportsExpert.getUserNick());
        // When already following, the button is unselected and offers cancel; otherwise it is
        // selected and shows the subscribe label.
        if (sportsExpert.isAttention()) {
            tvAttention.setSelected(false);
            tvAttention.setText(R.string.app_cancel);
        } else {
            tvAttention.setSelected(true);
            tvAttention.setText(R.string.message_dy1);
        }
        tvInformation.setText(getString(R.string.member_jj) + sportsExpert.getExpertIntroduction());
        // Each count is followed by a space and its label.
        tvGz.setText(sportsExpert.getExpertAttention() + " " + getString(R.string.message_dy1));
        tvFs.setText(sportsExpert.getExpertProgram() + " " + getString(R.string.message_fa));
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // Reloads with the current sport and the shared static page number whenever this tag is
        // posted on the event bus.
        if (TextUtils.equals("com.android.sports.action.ACTION_PICKER_REFRESH", eventBusModel.getTag())) {
            mPresenter.getInfoById(matchType, getIntent().getStringExtra("data"), getCurrent(),
                    BaseApplication.size);
        }
    }
}
