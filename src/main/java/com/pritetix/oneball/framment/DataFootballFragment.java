/*
 * Builds the football database page: a horizontal strip of hot leagues above a tabbed pager with
 * one child page per area. initView creates the presenter and prepares the strip, then shows the
 * loading dialog and requests the index. The presenter answers with onDataIndex or showError.
 * onDataIndex stores the result in the static model, which each DataFootballChildFragment reads,
 * and then rebuilds the tabs and the strip on the main thread.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataLeagueActivity;
import com.pritetix.oneball.activity.SearchFootballActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballHotAdapter;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.DataFootballContract;
import com.pritetix.oneball.mvp.model.DataArea;
import com.pritetix.oneball.mvp.model.DataIndex;
import com.pritetix.oneball.mvp.model.SportsLeague;
import com.pritetix.oneball.mvp.presenter.DataFootballPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球数据库
 */
public class DataFootballFragment extends BaseFragment implements DataFootballContract.View {

    @BindView(R.id.recycler_tab_layout_data_football)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager_data_football)
    ViewPager viewPager;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Created in initView; setPresenter can replace it.
     */
    private DataFootballContract.Presenter mPresenter;
    private FragmentPagerAdapter mAdapter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private List<SportsLeague> leagueList = new ArrayList<>();
    private DataFootballHotAdapter dataFootballHotAdapter;

    /**
     * Static so child area pages can read it; it holds the last loaded index and is null until the
     * first onDataIndex.
     */
    public static DataIndex model;


    public static DataIndex getModel() {
        return model;
    }

    public static void setModel(DataIndex model) {
        DataFootballFragment.model = model;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_data_football;
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void initView(View view) {
        mPresenter = new DataFootballPresenter(this);
        // The strip's adapter exists before the request is sent, so onDataIndex can always notify
        // it.
        initAdapter1(view);
        // This dialog is closed by either onDataIndex or showError, whichever the presenter calls.
        dialog.show();
        mPresenter.getDataIndexIndex();
        // Taps go to widgetClick, which matches the tv_search id.
        tvSearch.setOnClickListener(this);
    }

    /**
     * 初始化Tab
     */
    private void initTab() {
        mAdapter = new ViewPagerTopAdapter(getChildFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // The limit equals the page count, so every area page stays alive; with 5 areas, all 5 are
        // kept.
        viewPager.setOffscreenPageLimit(mFragments.size());
        recyclerTabLayout.setIndicatorColor(ColorUtils.getColor(R.color.color_0086FF));
        recyclerTabLayout.setUpWithViewPager(viewPager);
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.tv_search) {
            IntentUtils.gotoActivity(getActivity(), SearchFootballActivity.class);
        }
    }

    @Override
    public void showError(String msg) {
        // An error only closes the dialog; the tabs and the strip keep whatever they showed
        // before.
        DialogUtil.dismiss(getActivity(), dialog);
    }

    @Override
    public void setPresenter(DataFootballContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initAdapter1(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        dataFootballHotAdapter = new DataFootballHotAdapter(leagueList, getActivity());
        recyclerView.setAdapter(dataFootballHotAdapter);
        dataFootballHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The tapped league's id is passed to DataLeagueActivity under the "data" key.
                bundle.putString("data",leagueList.get(position).getLeagueId());
                IntentUtils.gotoActivity(getActivity(),DataLeagueActivity.class,bundle);
            }
        });
    }

    @Override
    public void onDataIndex(DataIndex dataIndex) {
        DialogUtil.dismiss(getActivity(), dialog);
        // Stored before the child pages are created, because each child reads this model in its
        // initView.
        setModel(dataIndex);
        // Tab and list changes are posted to the main thread, so they apply no matter which thread
        // delivered the result.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared so that a later result rebuilds the tabs rather than adding duplicates.
                mFragments.clear();
                titles.clear();
                // Each area gives one tab titled with its name and one child page whose "data"
                // argument is its id.
                for (DataArea model : getModel().getAreaList()) {
                    titles.add(model.getAreaName());
                    Fragment fragment = new DataFootballChildFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("data", model.getAreaId());
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                }
                // Any exception from initTab is ignored, so the hot-league strip below still
                // refreshes.
                try {
                    initTab();
                } catch (Exception e) {
                }
                leagueList.clear();
                // A null league list leaves the strip empty instead of failing.
                if (getModel().getLeagueList() != null) {
                    leagueList.addAll(getModel().getLeagueList());
                }
                dataFootballHotAdapter.notifyDataSetChanged();
            }
        });
    }
}
