/*
 * Shows one community board. On start it asks the presenter for the board's first page using the
 * "type" extra sent by the caller, and onCommunityList fills the header texts, the pinned-post
 * list and a four-page tab pager from the returned model. The toolbar turns transparent or solid
 * as the app bar expands or collapses. A time-check label opens an attached popup and is
 * relabelled by an event-bus message. The post icon opens the compose screen with the board's type
 * id, read from the communityModel that the list callback stores.
 */
package com.pritetix.oneball.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.framment.CommunityNewFragment;
import com.pritetix.oneball.framment.CommunityNewMatchFragment;
import com.pritetix.oneball.mvp.adapter.CommunityTopAdapter;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.CommunityListContract;
import com.pritetix.oneball.mvp.model.CommunityModel;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsCommunity;
import com.pritetix.oneball.mvp.presenter.CommunityListPresenter;
import com.pritetix.oneball.utils.AppBarStateChangeListener;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.AttachCommunityPopupView;
import com.pritetix.oneball.view.RecyclerTabCommunityLayout;

import java.util.ArrayList;
import java.util.List;

public class CommunityNewActivity extends BaseActivity implements CommunityListContract.View {
    @BindView(R.id.recycler_tab_layout_community)
    RecyclerTabCommunityLayout recyclerTabLayout;
    @BindView(R.id.view_pager_community)
    ViewPager viewPager;
    @BindView(R.id.app_bar_community)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_community)
    androidx.appcompat.widget.Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_post)
    ImageView ivPost;
    private FragmentPagerAdapter mAdapter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Sent as the third argument of the list request; it stays 0 because nothing in this class
     * changes it.
     */
    private int communityFeatured = 0;
    /**
     * Last model passed to onCommunityList; it is null until the first response, which widgetClick
     * checks before reading the type.
     */
    private CommunityModel communityModel;
    private CommunityListContract.Presenter mPresenter;

    /**
     * These header views are looked up with findViewById in initAdapter rather than bound by
     * annotation, so they are only usable after initAdapter has run.
     */
    private TextView tvName;
    private TextView tvTitle;
    private TextView tvRemark;
    private TextView tvContent;
    private TextView tvTimeCheck;
    private CommunityTopAdapter mTopAdapter;
    RecyclerView recyclerView1;

    /**
     * Backing list of the pinned-post adapter. It is cleared and refilled in place so the adapter
     * keeps the same list reference.
     */
    private List<SportsCommunity> topList = new ArrayList<>();

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).init();
        mPresenter = new CommunityListPresenter(this);
        initAdapter();
        // The loading dialog stays up until onCommunityList or showError dismisses it.
        dialog.show();
        // Requests page 1 with the shared page size. The "type" extra defaults to 0 when the
        // caller sent none.
        mPresenter.getCommunityList(1,BaseApplication.size,communityFeatured,null, getIntent().getIntExtra("type",0),1,null);
        // Only the fully expanded and fully collapsed states change the color; any other state
        // keeps the color that was last set.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    toolbar.setBackgroundColor(getColor(R.color.transparent_background));
                } else if (state == State.COLLAPSED) {
                    toolbar.setBackgroundColor(getColor(R.color.color_0281E3));
                }
            }
        });
        ivPost.setOnClickListener(this);
    }

    /**
     * Must run before the list request answers, since onCommunityList writes to these header views
     * and to mTopAdapter.
     */
    private void initAdapter() {
        tvName = findViewById(R.id.tv_name);
        tvTitle = findViewById(R.id.tv_title);
        tvRemark = findViewById(R.id.tv_remark);
        tvContent = findViewById(R.id.tv_content);
        tvTimeCheck = findViewById(R.id.tv_timeCheck);
        tvTimeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(CommunityNewActivity.this).atView(v).asCustom(new AttachCommunityPopupView(CommunityNewActivity.this)).show();
            }
        });
        recyclerView1 = findViewById(R.id.recyclerview1);
        // A one-column grid lays rows out as a plain vertical list. The next step turns off change
        // animations so that notifyDataSetChanged redraws rows without a cross-fade.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator)recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        mTopAdapter=new CommunityTopAdapter(topList, this);
        recyclerView1.setAdapter(mTopAdapter);
        mTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail screen for the tapped pinned post, passing its id as "data" and
                // its type id as "type". The position indexes topList directly because the adapter
                // was built on that same list.
                bundle.putString("data",topList.get(position).getCommunityId());
                bundle.putInt("type",topList.get(position).getCommunityTypeId());
                IntentUtils.gotoActivity(CommunityNewActivity.this,
                        CommunityDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_post) {
            Bundle bundle = new Bundle();
            // Until onCommunityList has stored communityModel with a non-null community type, the
            // board's own "type" extra is passed on.
            bundle.putInt("type", communityModel != null && communityModel.getCommunityType() != null ? communityModel.getCommunityType().getCommunityTypeId() : getIntent().getIntExtra("type", 0));
            IntentUtils.gotoActivity(this, CommunityPostActivity.class, bundle);
        }
    }

    /**
     * Rebuilds the pager from scratch on every list response. Clearing both lists first keeps
     * titles and fragments index-aligned and stops the tabs from doubling on a second response.
     */
    private void initTab() {
        mFragments.clear();
        titles.clear();
        // Builds four pages in fixed order: pages 0, 2 and 3 are CommunityNewFragment with "msg"
        // 0, 1 and 0, and page 1 is CommunityNewMatchFragment with no "msg". Each page gets its
        // own Bundle carrying the board's "type".
        for (int i = 0; i < 4; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", getIntent().getIntExtra("type",0));
            if (i == 0) {
                titles.add(getString(R.string.match_data_fifa_qb));
                CommunityNewFragment fragment0 = new CommunityNewFragment();
                bundle.putInt("msg", 0);
                fragment0.setArguments(bundle);
                mFragments.add(fragment0);
            } else if (i == 1) {
                titles.add(getString(R.string.message_fa));
                CommunityNewMatchFragment fragment1 = new CommunityNewMatchFragment();
                fragment1.setArguments(bundle);
                mFragments.add(fragment1);
            } else if (i == 2) {
                titles.add(getString(R.string.community_jx));
                CommunityNewFragment fragment2 = new CommunityNewFragment();
                bundle.putInt("msg", 1);
                fragment2.setArguments(bundle);
                mFragments.add(fragment2);
            } else if (i == 3) {
                titles.add(getString(R.string.community_hd));
                CommunityNewFragment fragment3 = new CommunityNewFragment();
                bundle.putInt("msg", 0);
                fragment3.setArguments(bundle);
                mFragments.add(fragment3);
            }
        }
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // The limit equals the page count (4), so every page stays alive once created instead of
        // being destroyed when it moves away from the current page.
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
        recyclerTabLayout.setUpWithViewPager(viewPager);
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_0086FF));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_community_new;
    }

    @Override
    public void onCommunityList(CommunityModel model) {
        communityModel = model;
        DialogUtil.dismiss(this, dialog);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initTab();
                // Header texts are only set when the model carries a community type; otherwise
                // they keep their previous values.
                if (model.getCommunityType()!=null){
                    tvName.setText(model.getCommunityType().getCommunityTypeName());
                    tvTitle.setText(model.getCommunityType().getCommunityTypeName()+getString(R.string.community_js));
                    tvRemark.setText(model.getCommunityType().getCommunityTypeRemark());
                    tvContent.setText(model.getCommunityType().getCommunityTypeContent());

                }
                // A null top list leaves the previous pinned posts shown, while an empty list
                // clears them.
                if (model.getCommunityTopList()!=null){
                    topList.clear();
                    topList.addAll(model.getCommunityTopList());
                    mTopAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void showError(String message) {
        DialogUtil.dismiss(this, dialog);
    }

    @Override
    public void setPresenter(CommunityListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel){
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals("com.android.sports.action.TIME_CHECK",eventBusModel.getTag())){
            if (Integer.parseInt(eventBusModel.getData())==1){
                tvTimeCheck.setText(R.string.community_zxft);
            }else if (Integer.parseInt(eventBusModel.getData())==2){
                tvTimeCheck.setText(R.string.community_zxhf);
            }
        }
    }
}
