/*
 * Builds the basketball data screen from one index request. It has a horizontal strip of hot
 * leagues and a ViewPager with one tab per country. initView prepares the strip adapter, shows the
 * dialog and asks the presenter for the index. onDataIndex stores the result in the static model,
 * then creates one DataBasketballChildFragment per country with its code in the arguments. It then
 * sets up the pager and tabs and fills the strip. The child fragments read the static model when
 * their views are built, so it is set before they are created.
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
import com.pritetix.oneball.activity.DataLeagueLqActivity;
import com.pritetix.oneball.activity.SearchBasketballActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataBasketballHotAdapter;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.DataBasketballContract;
import com.pritetix.oneball.mvp.model.SportsLeague;
import com.pritetix.oneball.mvp.model.basketball.BasketballCountryModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballDataIndex;
import com.pritetix.oneball.mvp.presenter.DataBaskerballPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

public class DataBasketballFragment extends BaseFragment implements DataBasketballContract.View {
    @BindView(R.id.recycler_tab_layout_data_basketball)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager_data_basketball)
    ViewPager viewPager;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView1;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    private FragmentPagerAdapter mAdapter;
    private DataBasketballContract.Presenter mPresenter;
    /**
     * Static, so it is shared with DataBasketballChildFragment through getModel and stays set
     * beyond this fragment's view.
     */
    public static BasketballDataIndex model;
    private DataBasketballHotAdapter dataBasketballHotAdapter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private List<SportsLeague> leagueList = new ArrayList<>();
    public static BasketballDataIndex getModel() {
        return model;
    }

    public static void setModel(BasketballDataIndex model) {
        DataBasketballFragment.model = model;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_data_basketball;
    }

    @Override
    public void initView(View view) {
        mPresenter = new DataBaskerballPresenter(this);
        // The strip adapter must exist before the request, because onDataIndex notifies it.
        initAdapter1(view);

        dialog.show();
        mPresenter.getDataIndexIndex();
        tvSearch.setOnClickListener(this);
    }

    private void initTab() {
        mAdapter = new ViewPagerTopAdapter(getChildFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // Keeping as many offscreen pages as there are countries holds every country page alive
        // when tabs are switched.
        viewPager.setOffscreenPageLimit(mFragments.size());
        recyclerTabLayout.setIndicatorColor(ColorUtils.getColor(R.color.color_0086FF));
        recyclerTabLayout.setUpWithViewPager(viewPager);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // Opens the basketball search screen when the search text is tapped.
                IntentUtils.gotoActivity(getActivity(), SearchBasketballActivity.class);
                break;
        }
    }

    @Override
    public void onDataIndex(final BasketballDataIndex lqIndexModel) {
        DialogUtil.dismiss(getActivity(), dialog);
        setModel(lqIndexModel);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Titles and pages are rebuilt from scratch, so a repeated response does not
                // append duplicate tabs.
                mFragments.clear();
                titles.clear();
                for (BasketballCountryModel model : DataBasketballFragment.model.getCountryList()) {
                    titles.add(model.getName());
                    DataBasketballChildFragment fragment = new DataBasketballChildFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("data", model.getCode());
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                }
                // Any exception from pager setup is swallowed, so the hot-league strip below is
                // still filled.
                try {
                    initTab();
                } catch (Exception e) {
                }

                leagueList.clear();
                // A missing league list leaves the strip empty rather than throwing.
                if (getModel().getLeagueList() != null) {
                    leagueList.addAll(getModel().getLeagueList());
                }
                dataBasketballHotAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showError(String errorMsg) {
        DialogUtil.dismiss(getActivity(), dialog);
    }

    @Override
    public void setPresenter(DataBasketballContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initAdapter1(View view) {
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBasketballHotAdapter = new DataBasketballHotAdapter(leagueList, getActivity());
        recyclerView1.setAdapter(dataBasketballHotAdapter);
        dataBasketballHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The league screen receives the league id under "data".
                bundle.putString("data", leagueList.get(position).getLeagueId());
                IntentUtils.gotoActivity(getActivity(), DataLeagueLqActivity.class, bundle);
            }
        });
    }

}
