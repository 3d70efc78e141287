/*
 * Shows the signed-in user's integral records as a paged list, filtered by a start date and an end
 * date, and opens a popup with the integral rules. Each page request goes through the presenter
 * with the page number, page size, user id and both date strings. The reply comes back in
 * onIntegral or showError, and both update the paging state that current, loadingMore and model
 * share. Refreshing starts again at page one, and scrolling to the bottom asks for the next page
 * only when the last reply reports more pages. The date filters are filled from date events, and
 * timeType records which picker was opened last.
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
import com.pritetix.oneball.mvp.adapter.MineExpertIntegralAdapter;
import com.pritetix.oneball.mvp.contract.MineExpertIntegralContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsMatchProgramOrder;
import com.pritetix.oneball.mvp.model.SportsSetting;
import com.pritetix.oneball.mvp.presenter.MineExpertIntegralPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.TimeUtil;
import com.pritetix.oneball.view.CenterDatePopupView;
import com.pritetix.oneball.view.CenterIntegralPopupView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MineExpertIntegerActivity extends BaseActivity implements MineExpertIntegralContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    private View headerView;

    private MineExpertIntegralContract.Presenter mPresenter;
    private MineExpertIntegralAdapter mAdapter;

    private TextView tvStartTime,tvEndTime,tvOk;


    /**
     * This list backs the adapter directly, so it is cleared and appended in place and the adapter
     * is then told the data changed, rather than the list being replaced.
     */
    private List<SportsMatchProgramOrder> modelList = new ArrayList<>();


    /**
     * The last page reply; while it is null, loadMore never sends a request, so no next page is
     * asked for before the first reply arrives.
     */
    private PageModel model;
    private int current = 1;
    /**
     * True only while a next-page request is pending, so showError knows whether to roll current
     * back.
     */
    private boolean loadingMore;
    private int timeType;/*1 开始 2 结束*/

    /**
     * These are the filter values sent with every request; they stay empty strings until a date is
     * picked, even though the header labels show today's date.
     */
    private String startTime="",endTime="";

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_expert_integer;
    }


    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0).statusBarDarkFont(true).fitsSystemWindows(true).init();
        mPresenter = new MineExpertIntegralPresenter(this);
        tvTitle.setText(R.string.mine_jfmx);
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getText(R.string.integral_jfgz));
        tvRight.setOnClickListener(this);
        initAdapter(view);
    }

    private void initAdapter(View view){
        // 设置刷新进度条显示的颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        // item动画
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mAdapter = new MineExpertIntegralAdapter(modelList,this);
        recyclerView.setAdapter(mAdapter);

        //滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This fires only when scrolling comes to rest with the final item fully visible,
                // so a fling past the bottom asks for at most one page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount()-1){//加载更多
                    loadMore();
                }
            }
        });

        // The header is inflated against the RecyclerView's parent with attach set to false, so
        // its layout params resolve without it being added there; the adapter then holds it as the
        // header.
        headerView = getLayoutInflater().inflate(R.layout.item_mine_expert_integer_header, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.addHeaderView(headerView);

        tvStartTime = headerView.findViewById(R.id.tv_start_time);
        tvEndTime = headerView.findViewById(R.id.tv_end_time);
        tvOk = headerView.findViewById(R.id.btn_ok);

        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        tvOk.setOnClickListener(this);


        initRefreshLayout();

        // The spinner is shown and page one is requested at once, so the list loads without a
        // pull.
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        refresh();

        // These labels only display today's date; startTime and endTime change only in
        // onEventMainThread.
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

    //刷新
    private void refresh() {
        // Resetting current to 1 makes onIntegral clear modelList before it appends, so a refresh
        // replaces the list.
        current=1;
        loadingMore = false;
        mAdapter.setEnableLoadMore(false);
        mPresenter.getIntegral(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId(),startTime,endTime);
    }

    //加载跟多
    private void loadMore() {
        // The next page is loaded only when no pull-to-refresh is running and the last reply has
        // more pages; for example pages 3 and current 2 requests page 3, while pages 3 and current
        // 3 disables load-more.
        if (!mSwipeRefreshLayout.isRefreshing() && model != null && model.getPages() > model.getCurrent() ) {
            current ++;
            loadingMore = true;
            mPresenter.getIntegral(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId(),startTime,endTime);
        }else{
            mAdapter.setEnableLoadMore(false);
        }
    }


    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // This fetches the rules text; the reply opens the popup in onSportsSetting.
                mPresenter.getSportsSetting("2");
                break;
            case R.id.btn_ok:
                dialog.show();
                // Applying the date filter restarts at page 1, so the reply replaces the current
                // list instead of appending to it.
                current=1;
                mPresenter.getIntegral(1, BaseApplication.size, BaseApplication.getSportsUser().getUserId(),startTime,endTime);
                break;
            case R.id.tv_start_time:
                // timeType tells onEventMainThread which field the next picked date goes to.
                timeType = 1;
                new XPopup.Builder(MineExpertIntegerActivity.this)
                        .asCustom(new CenterDatePopupView(this, 3))
                        .show();
                break;
            case R.id.tv_end_time:
                timeType = 2;
                new XPopup.Builder(MineExpertIntegerActivity.this)
                        .asCustom(new CenterDatePopupView(this, 3))
                        .show();
                break;
        }
    }


    @Override
    public void onIntegral(PageModel model) {
        DialogUtil.dismiss(this, dialog);
        loadingMore = false;
        this.model = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Page 1 replaces the list; any later page appends to what is already shown.
                if(current==1){
                    modelList.clear();
                }
                // The records are re-parsed from their string form into SportsMatchProgramOrder
                // objects; a null result adds nothing.
                List<SportsMatchProgramOrder> integralList = JSON.parseArray(MineExpertIntegerActivity.this.model.getRecords().toString(),SportsMatchProgramOrder.class);
                if(integralList != null){
                    modelList.addAll(integralList);
                }
                // The last page ends load-more; for example pages 3 and current 3 calls
                // loadMoreEnd, while current 2 leaves load-more enabled.
                if (MineExpertIntegerActivity.this.model.getPages() <= MineExpertIntegerActivity.this.model.getCurrent()) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.notifyDataSetChanged();
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onSportsSetting(SportsSetting model) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new XPopup.Builder(MineExpertIntegerActivity.this)
                        .asCustom(new CenterIntegralPopupView(MineExpertIntegerActivity.this,model.getSettingContent()))
                        .show();
            }
        });
    }



    @Override
    public void showError(String errorMsg) {
        DialogUtil.dismiss(this, dialog);
        // A failed next-page request rolls the page back, for example from 3 to 2, so the next
        // scroll asks for page 3 again; a failed refresh leaves current at 1.
        if (loadingMore) {
            loadingMore = false;
            current--;
        }
        // Load-more is turned back on after any error so the user can try again.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setPresenter(MineExpertIntegralContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel event) {
        super.onEventMainThread(event);
        // Only date events are handled here; events with other tags reach only the superclass.
        if(TextUtils.equals("com.android.sports.action.ACTION_DATE",event.getTag())){
            String day = event.getData();
            // Any timeType other than 1, including the initial 0, writes the end date.
            if(timeType==1){
                tvStartTime.setText(day);
                startTime = day;
            }else{
                tvEndTime.setText(day);
                endTime = day;
            }
        }
    }
}
