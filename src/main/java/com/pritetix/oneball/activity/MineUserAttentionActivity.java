/*
 * Lists the users the current user follows, one page at a time, in a single-column RecyclerView
 * under a pull-to-refresh layout. Start-up and pull-down both call refresh, which requests page 1.
 * Scrolling to rest with the last row fully visible calls loadMore, which requests the next page
 * while the stored PageModel reports more pages. onAttention merges each reply into modelList,
 * clearing it for page 1, and updates the adapter's load-more state; showError rolls back a failed
 * page. A tagged event-bus message triggers a save through the presenter, after which page 1 is
 * reloaded.
 */
package com.pritetix.oneball.activity;

import android.graphics.Color;
import android.text.TextUtils;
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
import com.pritetix.oneball.mvp.adapter.MineUserAttentionAdapter;
import com.pritetix.oneball.mvp.contract.MineUserAttentionContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsAttentionUser;
import com.pritetix.oneball.mvp.presenter.MineUserAttentionPresenter;
import com.pritetix.oneball.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的关注
 */
public class MineUserAttentionActivity extends BaseActivity implements MineUserAttentionContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private MineUserAttentionContract.Presenter mPresenter;

    private MineUserAttentionAdapter mAdapter;

    /**
     * PageModel from the latest reply; its pages and current values decide whether another page
     * may be requested.
     */
    private PageModel model;

    /**
     * Backing list shared with the adapter. It is changed in place, so the adapter has to be told
     * through notifyDataSetChanged.
     */
    private List<SportsAttentionUser> modelList = new ArrayList<>();

    /**
     * Page number of the request in flight or of the last page loaded, starting at 1.
     */
    private int current = 1;//页码

    /**
     * True while a next-page request is outstanding, so repeated scroll events cannot request the
     * same page twice.
     */
    private boolean loadingMore;

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_user_attention;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0f).statusBarDarkFont(true).fitsSystemWindows(true).init();
        mPresenter = new MineUserAttentionPresenter(this);
        tvTitle.setText(R.string.community_wdgz);
        ivBack.setVisibility(View.VISIBLE);
        initAdapter(view);
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * 初始化列表适配器
     *
     * @param view
     */
    private void initAdapter(View view) {
        //设置刷新颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A one-span grid lays rows out like a vertical list. GridLayoutManager extends
        // LinearLayoutManager, so the cast in the scroll listener holds.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MineUserAttentionAdapter(modelList, this);
        recyclerView.setAdapter(mAdapter);
        //为列表绑定自动加载监听器
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newstate) {
                super.onScrollStateChanged(recyclerView, newstate);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only when scrolling has stopped and the last adapter position is
                // completely visible.
                if (newstate == RecyclerView.SCROLL_STATE_IDLE &&
                        manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
                    //加载更多
                    loadMore();
                }
            }
        });
        initRefreshLayout();
        // Turns on the spinner for the first load by hand, because setRefreshing does not call the
        // refresh listener itself.
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        refresh();
    }

    /**
     * 下拉刷新控件
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Resetting to 1 makes onAttention clear the list before it adds the reply.
        current = 1;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mPresenter.getAttention(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        if (loadingMore) {
            return;
        }
        // For example, with pages 3 and current 2 it requests page 3. With pages 3 and current 3,
        // or before any reply has arrived, it switches load-more off instead.
        if (model != null && model.getPages() > model.getCurrent()) {
            loadingMore = true;
            current++;
            mPresenter.getAttention(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onAttention(PageModel pageModel) {
        DialogUtil.dismiss(this, dialog);
        // Cleared before the UI work is posted, so the next scroll can request again.
        loadingMore = false;
        model = pageModel;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Page 1 replaces the list, and later pages are appended to it.
                if (current == 1) {
                    modelList.clear();
                }
                // Records are turned back into JSON text and parsed into typed SportsAttentionUser
                // objects; a null parse result adds nothing.
                List<SportsAttentionUser> list = JSON.parseArray(model.getRecords().toString(), SportsAttentionUser.class);
                if (list != null) {
                    modelList.addAll(list);
                }
                //设置是否还有更多数据
                if (model.getPages() <= model.getCurrent()) {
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
    public void onAttentionSave(String model) {
        //刷新数据
        current = 1;
        // Reloads page 1 after a save so the list reflects the change. Because current is 1,
        // onAttention clears the old rows first.
        mPresenter.getAttention(current, BaseApplication.size, BaseApplication.getSportsUser().getUserId());
    }

    @Override
    public void showError(String errorMsg) {
        DialogUtil.dismiss(this, dialog);
        if (loadingMore) {
            loadingMore = false;
            // Steps the page back so the next loadMore asks for the same page again. For example,
            // a failed request for page 3 leaves current at 2.
            current--;
        }
        mAdapter.loadMoreComplete();
        // Load-more is re-enabled after any error, including a failed first load.
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setPresenter(MineUserAttentionContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // Only events with this tag that carry a SportsAttentionUser are handled, and the
        // presenter's reply returns through onAttentionSave.
        if (TextUtils.equals("com.android.sports.action.ACTION_DATA", eventBusModel.getTag())) {//取消关注
            SportsAttentionUser attention = (SportsAttentionUser) eventBusModel.getObject();
            if (attention != null) {
                mPresenter.getAttentionSave(attention.getAttentionId(), 2, attention.getUserId(), attention.getUserIdAttention());
            }
        }
    }
}
