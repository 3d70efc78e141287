/*
 * Shows the signed-in user's points history as a paged list, with a header that holds today's
 * points, total points and a start/end date filter. The presenter fetches pages, onIntegral
 * replaces or appends rows and sets the load-more state, and showError rolls paging back after a
 * failure. The shared fields current and model hold the page last requested and the page last
 * received. startTime and endTime carry the chosen filter dates into every request. A picked date
 * arrives later as an event, and timeType, set when the date popup opens, decides which end of the
 * range it fills.
 */
package com.pritetix.oneball.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.UserIntegralAdapter;
import com.pritetix.oneball.mvp.contract.UserIntegralContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsSetting;
import com.pritetix.oneball.mvp.model.SportsUserIntegral;
import com.pritetix.oneball.mvp.presenter.UserIntegralPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.TimeUtil;
import com.pritetix.oneball.view.CenterDatePopupView;
import com.pritetix.oneball.view.CenterIntegralPopupView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MineIntegerActivity extends BaseActivity implements UserIntegralContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private UserIntegralAdapter mAdapter;

    /**
     * Changed in place and never reassigned; every change in onIntegral is followed by
     * notifyDataSetChanged.
     */
    private List<SportsUserIntegral> modelList = new ArrayList<>();

    private UserIntegralContract.Presenter mPresenter;

    /**
     * Last page response; its getCurrent and getPages decide whether loadMore may ask for another
     * page. It stays null until the first response, which keeps loadMore from requesting.
     */
    private PageModel model;
    private View headerView;
    /**
     * Page number of the latest request, starting at 1; a value of 1 makes onIntegral replace the
     * rows instead of appending.
     */
    private int current = 1;

    private TextView tvStartTime, tvEndTime, tvOk;
    /**
     * Filter dates sent with every request; they stay empty until a date is picked through the
     * popup.
     */
    private String startTime = "", endTime = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_integer;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .statusBarColor(com.pritetix.oneball.R.color.white)
                .statusBarAlpha(0)//状态栏透明度
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        mPresenter = new UserIntegralPresenter(this);
        tvTitle.setText(R.string.mine_jfgl);
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getText(R.string.integral_jfgz));
        tvRight.setOnClickListener(this);
        initAdapter(view);
    }

    private void initAdapter(View view) {
        //设置刷新时动画的颜色，可以设置4个
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A one-column grid; GridLayoutManager extends LinearLayoutManager, which is why the
        // scroll listener's cast works.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new UserIntegralAdapter(modelList, this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否滚动到底部
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        //加载更多功能的代码
                        loadMore();
                    }
                }
            }
        });
        // Inflated with the list's parent for layout params but not attached; addHeaderView places
        // it above the records.
        headerView = getLayoutInflater().inflate(R.layout.item_user_integer_header, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.addHeaderView(headerView);
        TextView tvJR = headerView.findViewById(R.id.tv_jr);
        TextView tvZ = headerView.findViewById(R.id.tv_z);
        // Both values are read from the cached user once, when the header is built, and are not
        // updated by later responses.
        tvJR.setText(String.valueOf(BaseApplication.getSportsUser().getUserIntegralToday()));
        tvZ.setText(String.valueOf(BaseApplication.getSportsUser().getUserIntegral()));
        tvStartTime = headerView.findViewById(R.id.tv_start_time);
        tvEndTime = headerView.findViewById(R.id.tv_end_time);
        tvOk = headerView.findViewById(R.id.btn_ok);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        initRefreshLayout();
        // Starts the spinner for the first load; onIntegral or showError stops it.
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        refresh();
        // The labels show today's date, but startTime and endTime stay empty until the user picks
        // a date.
        tvStartTime.setText(TimeUtil.getDateShort(new Date()));
        tvEndTime.setText(TimeUtil.getDateShort(new Date()));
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
        // Resetting to page 1 makes onIntegral clear the old rows; load-more stays off until
        // onIntegral decides from the new response.
        current = 1;
        mAdapter.setEnableLoadMore(false);
        mPresenter.getIntegral(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId(),startTime,endTime);
    }

    private void loadMore() {
        // Requests the next page only when the last response reports more pages: pages 5 and
        // current 2 asks for page 3, while pages 2 and current 2 only disables load-more. The
        // pre-increment stores the new page in current before the call, so onIntegral sees it.
        if (model != null && model.getPages() > model.getCurrent()) {
            mPresenter.getIntegral(++current, BaseApplication.size, BaseApplication.getSportsUser().getUserId(),startTime,endTime);
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // The rules text comes back through onSportsSetting, which shows it in a popup.
                mPresenter.getSportsSetting("2");
                break;
            case R.id.tv_start_time:
                // Set before the popup opens because the picked date arrives later in
                // onEventMainThread, which reads this value to choose the field.
                timeType = 1;
                new XPopup.Builder(this)
                        .asCustom(new CenterDatePopupView(this, 3))
                        .show();
                break;
            case R.id.tv_end_time:
                timeType = 2;
                new XPopup.Builder(this)
                        .asCustom(new CenterDatePopupView(this, 3))
                        .show();
                break;
            case R.id.btn_ok:
                // Applies the chosen dates from page 1, replacing the list; onIntegral or
                // showError dismisses the dialog.
                dialog.show();
                current = 1;
                mPresenter.getIntegral(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId(),startTime,endTime);
                break;
        }
    }

    // 1: 选择开始时间, 2: 选择结束时间
    private int timeType = 0;


    @Override
    public void onIntegral(PageModel model) {
        DialogUtil.dismiss(this, dialog);
        // Stored before posting to the UI thread so loadMore and showError can read the latest
        // page state.
        this.model = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Page 1 replaces the rows; later pages append to them.
                if (current == 1) modelList.clear();
                // The records are parsed again from their string form into typed objects; a null
                // result adds nothing.
                List<SportsUserIntegral> records = JSON.parseArray(MineIntegerActivity.this.model.getRecords().toString(), SportsUserIntegral.class);
                if (records != null) {
                    modelList.addAll(records);
                }
                // On or past the last page, the adapter gets its no-more-data state; otherwise
                // load-more stays open. For example, pages 3 with current 3 ends, while pages 3
                // with current 1 continues.
                if (MineIntegerActivity.this.model.getPages() <= MineIntegerActivity.this.model.getCurrent()) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.notifyDataSetChanged();
                if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onSportsSetting(final SportsSetting model) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new XPopup.Builder(MineIntegerActivity.this)
                        .asCustom(new CenterIntegralPopupView(MineIntegerActivity.this, model.getSettingContent()))
                        .show();
            }
        });
    }

    @Override
    public void showError(String msg) {
        DialogUtil.dismiss(this, dialog);
        // Rolls back a failed load-more: if loadMore raised current to 3 while the last response
        // was page 2, current returns to 2, so the next attempt asks for page 3 again. A failed
        // first request leaves current at 1.
        if (model != null && current > model.getCurrent()) current--;
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setPresenter(UserIntegralContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // Only date-picker events change this screen; other tags get just the base handling above.
        if (TextUtils.equals("com.android.sports.action.ACTION_DATE", eventBusModel.getTag())) {
            String date = eventBusModel.getData();
            // Any timeType other than 1 writes the end date.
            if (timeType == 1) {
                tvStartTime.setText(date);
                startTime = date;
            } else {
                tvEndTime.setText(date);
                endTime = date;
            }
        }
    }
}
