/*
 * Basketball search screen. A query typed in edSearch goes to a SearchBasketballPresenter while
 * the inherited progress dialog is shown. The result is not handed to the pages directly: onSearch
 * serializes it to JSON with fastjson and publishes it as an EventBusModel tagged with the search
 * action string. Three fixed pages (league, team and player fragments) sit in a ViewPager driven
 * by a tab strip. The keyboard is raised on entry so typing can start at once.
 */
package com.pritetix.oneball.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.framment.SearchBasketballLeagueFragment;
import com.pritetix.oneball.framment.SearchBasketballPlayerFragment;
import com.pritetix.oneball.framment.SearchBasketballTeamFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.SearchBasketballContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SearchModelLq;
import com.pritetix.oneball.mvp.presenter.SearchBasketballPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchBasketballActivity extends BaseActivity implements SearchBasketballContract.View {
    @BindView(R.id.recycler_tab_layout)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private FragmentPagerAdapter mAdapter;
    @BindView(R.id.ed_search)
    EditText edSearch;
    /**
     * Filled in step with mFragments by initTab, so index i of each list describes the same page.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private SearchBasketballContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_search_basketball;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        mPresenter = new SearchBasketballPresenter(this);
        showInput(edSearch);
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for any editor action, such as the keyboard's search or enter key; empty
                // text starts nothing and shows no dialog.
                if (!TextUtils.isEmpty(v.getText().toString())) {
                    dialog.show();
                    mPresenter.getSearch(v.getText().toString());
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        edSearch.setHint(getString(R.string.app_ssss));
        initTab();
    }

    private void initTab() {
        // The page order is fixed: page 0 is league, 1 is team and 2 is player. Changing one
        // branch alone would pair a title with the wrong fragment.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                titles.add(getString(R.string.match_data_league_lsm));
                mFragments.add(new SearchBasketballLeagueFragment());
            } else if (i == 1) {
                titles.add(getString(R.string.match_data_league_integer_qd));
                mFragments.add(new SearchBasketballTeamFragment());
            } else if (i == 2) {
                titles.add(getString(R.string.basketball_detail_qy));
                mFragments.add(new SearchBasketballPlayerFragment());
            }
        }
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the page count (three) keeps every fragment alive once created, so none
        // is destroyed when the user swipes away.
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
        // Each tab gets a third of the screen width by integer division; for example, 1080 px
        // gives 360 px per tab.
        recyclerTabLayout.setUpWithViewPager1(viewPager, ScreenUtil.getScreenWidth(this) / 3);
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_0086FF));
    }

    @Override
    public void widgetClick(View v) {

    }

    public void showInput(final EditText et) {
        et.requestFocus();
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // requestFocus comes first because the input method serves the focused view; SHOW_IMPLICIT
        // marks this as a request the user did not make explicitly.
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onSearch(SearchModelLq model) {
        // The dialog opened in the editor listener is closed on success here and on failure in
        // showError.
        DialogUtil.dismiss(this, dialog);
        EventBusModel eventBusModel = new EventBusModel();
        eventBusModel.setData(JSON.toJSONString(model));
        eventBusModel.setTag("com.android.sports.action.ACTION_DATA_SEARCH");
        EventBusUtils.sendEvent(eventBusModel);
    }

    @Override
    public void showError(String message) {
        // Errors only close the dialog; no message is shown to the user.
        DialogUtil.dismiss(this, dialog);
    }

    @Override
    public void setPresenter(SearchBasketballContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
