package com.pritetix.oneball.activity;

import android.graphics.Color;
import android.view.View;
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
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.MineMessageAdapter;
import com.pritetix.oneball.mvp.contract.MineMessageContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsMessageRecord;
import com.pritetix.oneball.mvp.model.SportsUserMessageRead;
import com.pritetix.oneball.mvp.presenter.MineMessagePresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre screen. It shows unread counts per category above a paged list of message
 * records. Pulling down reloads page 1, and stopping a scroll on the last row asks for the next
 * page.
 */
public class MineMessageActivity extends BaseActivity implements MineMessageContract.View {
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
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.tv_num4)
    TextView tvNum4;
    @BindView(R.id.tv_sd)
    TextView tvSd;
    @BindView(R.id.tv_pl)
    TextView tvPl;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.tv_dy)
    TextView tvDy;

    private MineMessageContract.Presenter mPresenter;
    private MineMessageAdapter mAdapter;
    private PageModel model;
    private List<SportsMessageRecord> modelList = new ArrayList<>();
    /**
     * 1-based page number sent with getMessageSearch. refresh() resets it to 1 and loadMore()
     * raises it only while model reports more pages. onMessageSearch clears the list only when it
     * is 1.
     */
    private int current = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_message;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0.0f)
                .statusBarDarkFont(true).fitsSystemWindows(true).init();
        mPresenter = new MineMessagePresenter(this);
        tvTitle.setText(R.string.home_xxzx);
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setBackground(getDrawable(R.mipmap.ic_mine_message_yd));
        tvRight.setOnClickListener(this);

        tvSd.setOnClickListener(this);
        tvPl.setOnClickListener(this);
        tvGz.setOnClickListener(this);
        tvDy.setOnClickListener(this);

        initAdapter(view);
        mPresenter.getMessageGet(BaseApplication.getSportsUser().getUserId());
    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MineMessageAdapter(modelList, this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because GridLayoutManager extends LinearLayoutManager. Switching
                // the manager set above to an unrelated type would throw here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Only fires once scrolling has stopped and the last item is fully on screen, so a
                // scroll still in motion never requests a page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&//停止滑动
                        layoutManager.findLastCompletelyVisibleItemPosition()
                                == layoutManager.getItemCount() - 1) {//滑动到最后一行了
                    loadMore();
                }
            }
        });
        initRefreshLayout();
        // The spinner is shown before the first load. onMessageSearch or showError turns it off.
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
        // Page 1 makes onMessageSearch replace the list instead of appending to it.
        current = 1;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mPresenter.getMessageSearch(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
    }

    private void loadMore() {
        // model is null until a page has arrived, so nothing is loaded before that. Example: pages
        // 3 and current 2 request page 3; at current 3 load more is switched off.
        if (model != null && model.getPages() > model.getCurrent()) {
            current = model.getCurrent() + 1;
            mPresenter.getMessageSearch(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // The dialog stays up until onMessageRemove or showError dismisses it.
                dialog.show();
                mPresenter.getMessageRemove();
                break;
            case R.id.tv_sd:
                IntentUtils.gotoActivity(MineMessageActivity.this, MineLikeActivity.class);
                break;
            case R.id.tv_pl:
                IntentUtils.gotoActivity(MineMessageActivity.this, MineCommunityRecordActivity.class);
                break;
            case R.id.tv_gz:
                IntentUtils.gotoActivity(MineMessageActivity.this, MineCommunityAttentionActivity.class);
                break;
            case R.id.tv_dy:
                IntentUtils.gotoActivity(MineMessageActivity.this, MineExpertRecordActivity.class);
                break;
        }
    }

    @Override
    public void onMessageGet(SportsUserMessageRead model) {
        // View updates are posted to the UI thread, the only thread allowed to touch views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each badge is shown only for a count above zero; zero or less hides it.
                if (model.getLikeNum() > 0) {
                    tvNum1.setText(String.valueOf(model.getLikeNum()));
                    tvNum1.setVisibility(View.VISIBLE);
                } else {
                    tvNum1.setVisibility(View.GONE);
                }

                if (model.getCommentNum() > 0) {
                    tvNum2.setText(String.valueOf(model.getCommentNum()));
                    tvNum2.setVisibility(View.VISIBLE);
                } else {
                    tvNum2.setVisibility(View.GONE);
                }

                if (model.getUserNum() > 0) {
                    tvNum3.setText(String.valueOf(model.getUserNum()));
                    tvNum3.setVisibility(View.VISIBLE);
                } else {
                    tvNum3.setVisibility(View.GONE);
                }

                if (model.getExpertNum() > 0) {
                    tvNum4.setText(String.valueOf(model.getExpertNum()));
                    tvNum4.setVisibility(View.VISIBLE);
                } else {
                    tvNum4.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onMessageRemove(String model) {
        DialogUtil.dismiss(MineMessageActivity.this, dialog);
       // Counts are fetched again after the remove call so the badges match the new state.
       mPresenter.getMessageGet(BaseApplication.getSportsUser().getUserId());
        show(model);
    }

    @Override
    public void onMessageSearch(PageModel model) {
        DialogUtil.dismiss(MineMessageActivity.this, dialog);
        // Stored before posting so that loadMore compares against the latest pages and current.
        this.model=model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Page 1 replaces the list; any later page is appended.
                if (current == 1) {
                    modelList.clear();
                }

                // Records are parsed from their JSON text into typed objects. A null result adds
                // nothing.
                List<SportsMessageRecord> records =
                       JSON.parseArray(MineMessageActivity.this.model.getRecords().toString(), SportsMessageRecord.class);
               if (records != null) {
                    modelList.addAll(records);
                }
                // The last page is reached when pages <= current. For example, pages 2 with
                // current 2 ends paging, and so do pages 0 with current 1.
                if (MineMessageActivity.this.model.getPages() <= MineMessageActivity.this.model.getCurrent()) {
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
    public void showError(String message) {
        DialogUtil.dismiss(MineMessageActivity.this, dialog);
        // Load more is switched back on after a failure so the next scroll to the end can try
        // again.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setPresenter(MineMessageContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void show(String data) {
        DialogUtil.toast(MineMessageActivity.this, data);
    }
}
