/*
 * Builds the home screen's tabbed pager. On view creation it asks a HomePresenter for the news
 * categories, and when onList delivers them it creates one child page per category and binds the
 * pager and tab strip. Category id 3 gets a HomeNewsFragment and every other id gets a
 * HomeImgFragment, each receiving its category id under the "data" argument key. The titles and
 * fragment lists are shared by onList and initTab, so initTab runs only after both are filled.
 * Video playback through the shared video manager is paused when this page is paused or hidden and
 * released when it is destroyed.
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

import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MemberDetailActivity;
import com.pritetix.oneball.activity.NewSearchActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.HomeContract;
import com.pritetix.oneball.mvp.model.SportsNewsClassify;
import com.pritetix.oneball.mvp.presenter.HomePresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.RecyclerTabHomeLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 **/
public class HomeFragment extends BaseFragment implements HomeContract.View {
    private HomeContract.Presenter mPresenter;

    @BindView(R.id.recycler_tab_layout_home)
    RecyclerTabHomeLayout recyclerTabLayout;//标签栏
    /**
     * Not injected by annotation; initView looks it up by id before anything else uses it.
     */
    ViewPager viewPager;//滑动切换页面
    @BindView(R.id.iv_search)
    ImageView ivSearch;//搜索

    private FragmentPagerAdapter mAdapter;//Fragment适配器
    private List<String> titles = new ArrayList<>();//标题集合
    /**
     * Kept in step with titles: entry i of both lists describes the same tab, as onList fills them
     * together.
     */
    private List<Fragment> mFragments = new ArrayList<>();//fragment集合

    /**
     * 初始化界面
     **/
    @Override
    public void initView(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.view_pager_home);
        // Created here on every view creation; setPresenter can replace it later.
        mPresenter = new HomePresenter(this);
        // The loading dialog stays up until onList or showError dismisses it, whichever the
        // presenter calls.
        dialog.show();
        mPresenter.getList();


        ivSearch.setOnClickListener(this);

    }

    /**
     * 初始化适配器
     **/
    private void initTab() {
        mAdapter = new ViewPagerTopAdapter(getChildFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter); //设置ViewPager的适配器
        viewPager.setCurrentItem(0);
        // Keeping as many off-screen pages as there are tabs means no category page is torn down
        // when the user swipes away from it.
        viewPager.setOffscreenPageLimit(mFragments.size());//多少个item不被销毁
        recyclerTabLayout.setUpWithViewPager(viewPager);//绑定
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                IntentUtils.gotoActivity(getActivity(), NewSearchActivity.class);
                break;
            // Opens the member page only when a user is stored, passing that user's id under
            // "data"; otherwise the tap does nothing.
            case R.id.iv_photo:
                if (BaseApplication.getSportsUser() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", BaseApplication.getSportsUser().getUserId());
                    IntentUtils.gotoActivity(getActivity(), MemberDetailActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onList(List<SportsNewsClassify> model) {
        DialogUtil.dismiss(getActivity(), dialog);
        // Lists and pager are changed inside runOnUiThread so they are touched on the main thread
        // whatever thread delivers the result.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both lists are cleared first so a repeated onList rebuilds the tabs instead of
                // appending duplicates.
                mFragments.clear();
                titles.clear();
                for (SportsNewsClassify classify : model) {
                    titles.add(classify.getClassifyName());
                    // For example, category 3 becomes a news page, while categories 1 or 5 become
                    // image-and-text pages.
                    if (classify.getClassifyId() != 3) {
                        HomeImgFragment fragment = new HomeImgFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("data", classify.getClassifyId());
                        fragment.setArguments(bundle);
                        mFragments.add(fragment);
                    } else {
                        HomeNewsFragment fragment = new HomeNewsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("data", classify.getClassifyId());
                        fragment.setArguments(bundle);
                        mFragments.add(fragment);
                    }
                }
                initTab();
            }
        });

    }

    @Override
    public void showError(String msg) {
        DialogUtil.dismiss(getActivity(), dialog);
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video the shared manager holds so no player outlives the home screen.
        GSYVideoManager.releaseAllVideos();
    }


}
