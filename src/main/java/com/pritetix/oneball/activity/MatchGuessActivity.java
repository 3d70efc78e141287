/*
 * Shows a two-page swipeable screen, football guesses on the first page and basketball guesses on
 * the second, with a tab strip kept in step with the pager. It also shows a right-hand text in the
 * title bar that opens MatchListOldActivity. initView runs in order: it styles the status bar,
 * builds the pages, and then sets up the title-bar text. Both fragments get the same "type" int,
 * copied from the launching intent or 0 when the intent has none.
 */
package com.pritetix.oneball.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.framment.MatchGuessBasketballFragment;
import com.pritetix.oneball.framment.MatchGuessFootballFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.RecyclerTabMatchLayout;

import java.util.ArrayList;
import java.util.List;

public class MatchGuessActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recycler_tab_layout_football)
    RecyclerTabMatchLayout recyclerTabLayout;
    @BindView(R.id.view_pager_football)
    ViewPager viewPager;

    public static final String ACTION_MATCH_COLLECT = "com.android.sports.action.ACTION_MATCH_COLLECT5";
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_match_guess;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0).statusBarDarkFont(true).fitsSystemWindows(true).init();
        initTab();
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.match_fbls);
        tvRight.setTextColor(getColor(R.color.black));
        // The activity itself is the listener, and widgetClick picks out this view by its id.
        tvRight.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.tv_right) {
            IntentUtils.gotoActivity(this, MatchListOldActivity.class);
        }
    }

    private void initTab() {
        // Clearing both lists first means that running initTab again rebuilds the two pages and
        // does not append a second set.
        mFragments.clear();
        titles.clear();
        // Titles and fragments are added at the same index, 0 for football and 1 for basketball,
        // so the adapter pairs each title with its page.
        for (int i = 0; i < 2; i++) {
            // A new Bundle is made on each pass, so each fragment owns its own arguments.
            Bundle bundle = new Bundle();
            bundle.putInt("type", getIntent().getIntExtra("type", 0));
            if (i == 0) {
                titles.add(getString(R.string.app_zq));
                MatchGuessFootballFragment fragment = new MatchGuessFootballFragment();
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            } else if (i == 1) {
                titles.add(getString(R.string.app_lq));
                MatchGuessBasketballFragment fragment = new MatchGuessBasketballFragment();
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
        }

        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter((ViewPagerTopAdapter) mAdapter);
        viewPager.setCurrentItem(0);
        // The limit equals the page count (2), so both fragments stay alive while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // The tab strip is linked only after the pager has its adapter and start page.
        recyclerTabLayout.setUpWithViewPager(viewPager);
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
    }


}
