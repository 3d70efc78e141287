/*
 * Football search screen. Text entered in edSearch is sent to a SearchFootballPresenter while the
 * inherited dialog shows progress. onSearch does not pass the SearchModel to the pages itself; it
 * converts it to a JSON string with fastjson and sends it as an EventBusModel carrying the search
 * action tag. The league, team and player fragments are laid out as three fixed ViewPager pages
 * under a tab strip, and the soft keyboard is requested on entry.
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
import com.pritetix.oneball.framment.SearchFootballLeagueFragment;
import com.pritetix.oneball.framment.SearchFootballPlayerFragment;
import com.pritetix.oneball.framment.SearchFootballTeamFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.SearchFootballContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SearchModel;
import com.pritetix.oneball.mvp.presenter.SearchFootballPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchFootballActivity extends BaseActivity implements SearchFootballContract.View {
    @BindView(R.id.recycler_tab_layout)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private FragmentPagerAdapter mAdapter;
    @BindView(R.id.ed_search)
    EditText edSearch;
    /**
     * Built alongside mFragments in initTab, so the title at index i labels the fragment at index
     * i.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private SearchFootballContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_search_football;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        mPresenter = new SearchFootballPresenter(this);
        showInput(edSearch);

        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Triggered by any editor action, such as the search or enter key; blank input
                // does nothing, so no dialog is left open.
                if (!TextUtils.isEmpty(v.getText().toString())) {
                    dialog.show();
                    mPresenter.getSearch(v.getText().toString());
                }
                // false means the action is not consumed, so the editor still applies its default
                // handling.
                return false;
            }
        });
        edSearch.setHint(getString(R.string.app_ssss));
        initTab();
    }

    private void initTab() {
        // The order is fixed (0 league, 1 team, 2 player), and the title and fragment for each
        // index must change together.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                titles.add(getString(R.string.match_data_league_lsm));
                mFragments.add(new SearchFootballLeagueFragment());
            } else if (i == 1) {
                titles.add(getString(R.string.match_data_league_integer_qd));
                mFragments.add(new SearchFootballTeamFragment());
            } else if (i == 2) {
                titles.add(getString(R.string.basketball_detail_qy));
                mFragments.add(new SearchFootballPlayerFragment());
            }
        }
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // With three pages and a limit of three, each fragment is retained after creation instead
        // of being destroyed when off screen.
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
        // Tab width is the screen width divided by 3 using integer division; for example, a 1440
        // px screen gives 480 px tabs.
        recyclerTabLayout.setUpWithViewPager1(viewPager, ScreenUtil.getScreenWidth(this) / 3);
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_0086FF));
    }

    @Override
    public void widgetClick(View v) {

    }

    public void showInput(final EditText et) {
        et.requestFocus();
        // The field must be focused first because the keyboard attaches to the focused view;
        // SHOW_IMPLICIT sends the request as an implicit one rather than a user-initiated one.
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onSearch(SearchModel model) {
        // Closes the dialog shown by the editor listener before publishing; showError closes it on
        // failure.
        DialogUtil.dismiss(this, dialog);
        EventBusModel eventBusModel = new EventBusModel();
        eventBusModel.setData(JSON.toJSONString(model));
        eventBusModel.setTag("com.android.sports.action.ACTION_DATA_SEARCH");
        EventBusUtils.sendEvent(eventBusModel);
    }

    @Override
    public void showError(String message) {
        // A failed search only dismisses the dialog and shows the user nothing.
        DialogUtil.dismiss(this, dialog);
    }

    @Override
    public void setPresenter(SearchFootballContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
