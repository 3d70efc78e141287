/*
 * Shows a single-column list of SportsMatch items loaded through MatchListPresenter, with
 * pull-to-refresh. Each load calls getList(1), and the presenter's onList replaces the whole list.
 * The launching intent's "type" extra decides where a tapped row leads. An EventBus
 * ACTION_MATCH_COLLECT event either asks the user to log in or sends a check request. After a
 * check, onCheck shows the server message and reloads the list.
 */
package com.pritetix.oneball.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.mvp.adapter.MatchListAdapter;
import com.pritetix.oneball.mvp.contract.MatchListContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.mvp.presenter.MatchListPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.CenterLoginPopupView;

import java.util.ArrayList;
import java.util.List;

public class MatchListActivity extends BaseActivity implements MatchListContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    public static final String ACTION_MATCH_COLLECT = "com.android.sports.action.ACTION_MATCH_COLLECT5";
    private MatchListAdapter mAdapter;
    private List<SportsMatch> modelList = new ArrayList<>();
    private MatchListContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_match_list;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0).statusBarDarkFont(true).fitsSystemWindows(true).init();
        mPresenter = new MatchListPresenter(this);
        tvTitle.setText(R.string.match_bs);
        ivBack.setVisibility(View.VISIBLE);
        initAdapter(view);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
        }
    }

    private void initAdapter(View view) {
        // Sets the colour of the pull-to-refresh spinner.
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MatchListAdapter(modelList, this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The type is read from the intent on every tap. Type 1 sends the match id
                // together with type 1, and types 2 and 3 send the record id. Any other value,
                // including the default 0, makes the tap do nothing.
                if (getIntent().getIntExtra("type", 0) == 1) {
                    bundle.putString("data", String.valueOf(modelList.get(position).getMatchId()));
                    bundle.putInt("type", 1);
                    IntentUtils.gotoActivity(MatchListActivity.this, MatchDetailActivity.class, bundle);
                } else if (getIntent().getIntExtra("type", 0) == 2) {
                    bundle.putString("data", String.valueOf(modelList.get(position).getRecordId()));
                    IntentUtils.gotoActivity(MatchListActivity.this, MatchPostActivity.class, bundle);
                } else if (getIntent().getIntExtra("type", 0) == 3) {
                    bundle.putString("data", String.valueOf(modelList.get(position).getRecordId()));
                    IntentUtils.gotoActivity(MatchListActivity.this, MatchQuziActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        initRefreshLayout();
        // The spinner is shown and load-more is held off until the first onList or showError call
        // resets both.
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        refresh();
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        mPresenter.getList(1);
    }

    @Override
    public void onList(List<SportsMatch> model) {
        // dialog is a field inherited from BaseActivity, and it is dismissed before the list is
        // updated.
        DialogUtil.dismiss(this, dialog);
        // The list and adapter are changed on the UI thread whatever thread the presenter calls
        // back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each response replaces the list instead of adding to it. For example, 5 old rows
                // and 3 new rows leave exactly 3 rows.
                if (modelList.size() != 0) {
                    modelList.clear();
                }
                modelList.addAll(model);
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(true);
                mAdapter.notifyDataSetChanged();
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onCheck(String model) {
        // The message from the server is shown first, and then the whole list is fetched again so
        // that the rows reflect the change.
        show(model);
        mPresenter.getList(1);
    }

    private void show(String data) {
        DialogUtil.toast(this, data);
    }

    @Override
    public void showError(String str) {
        // On failure the current rows are kept, and the spinner and load-more state are reset so
        // the user can pull to retry.
        DialogUtil.dismiss(this, dialog);
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setPresenter(MatchListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals(ACTION_MATCH_COLLECT, eventBusModel.getTag())) {
            // A missing or empty stored sports_userId opens the login popup, and no request is
            // sent.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId"))) {
                new XPopup.Builder(this).asCustom(new CenterLoginPopupView(this)).show();
            } else {
                // The event object is turned into an int with Integer.parseInt. A value that is
                // not numeric throws NumberFormatException here.
                mPresenter.getCheck(eventBusModel.getData(), 1, Integer.parseInt(eventBusModel.getObject().toString()));
            }
        }
    }
}
