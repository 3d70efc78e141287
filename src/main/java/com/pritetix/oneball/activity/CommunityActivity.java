/*
 * Shows a paged list of community posts for the community type passed in the launching intent's
 * "type" extra, with a header holding the type's info, filter tabs, a sort selector and a
 * pinned-post list. Every load goes through the presenter's getCommunityList, built from the
 * shared fields current, communityFeatured and timeCheck plus the intent type. Results come back
 * through onCommunityList or showError, which either replace or extend modelList and topList.
 * Pull-to-refresh, tab clicks and event-bus messages restart at page 1, while scrolling to the
 * last item asks for the next page. initView must run first, because it creates the presenter, the
 * adapters and the header views that later callbacks use.
 */
package com.pritetix.oneball.activity;

import android.graphics.Color;
import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.CommunityChildAdapter;
import com.pritetix.oneball.mvp.adapter.CommunityTopAdapter;
import com.pritetix.oneball.mvp.contract.CommunityListContract;
import com.pritetix.oneball.mvp.model.CommunityModel;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsCommunity;
import com.pritetix.oneball.mvp.presenter.CommunityListPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.AttachCommunityPopupView;

import java.util.ArrayList;
import java.util.List;

public class CommunityActivity extends BaseActivity implements CommunityListContract.View {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_post)
    ImageView ivPost;

    /**
     * Pinned-post list inside the header view, so it is looked up from headerView rather than
     * bound with the other views.
     */
    RecyclerView recyclerView1;

    private CommunityChildAdapter mAdapter;
    private CommunityTopAdapter mTopAdapter;
    /**
     * Backing list of mAdapter, so clearing or appending here changes what the main list shows
     * after notifyDataSetChanged.
     */
    private List<SportsCommunity> modelList=new ArrayList<>();

    private CommunityListContract.Presenter mPresenter;
    /**
     * Latest server response; loadMore compares its page counters with current, and the post
     * button reads its community type.
     */
    private CommunityModel model;

    /**
     * Page number of the most recent request, starting at 1; loadMore raises it and showError
     * lowers it again on failure.
     */
    private int current=1;
    /**
     * Featured filter sent with every request: the first and third tabs set it to 0, the second
     * tab to 1.
     */
    private int communityFeatured=0;
    private List<SportsCommunity> topList= new ArrayList<>();
    /**
     * Sort choice sent with every request; the event handler gives 1 and 2 each their own label
     * text.
     */
    private Integer timeCheck =1;

    private View headerView;
    private TextView tvName,tvTitle,tvRemark,tvContent,tvTab1,tvTab2,tvTab3,tvTimeCheck;
    private View viewLine1,viewLine2,viewLine3;

    private String userId;

    @Override
    public int bindLayout() {
        return R.layout.activity_community;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).init();

        mPresenter=new CommunityListPresenter(this);
        initAdapter(view);

        // Requests page 1 with the current filter, the sort choice and the intent's type, which
        // defaults to 0 when the extra is absent.
        mPresenter.getCommunityList(current, BaseApplication.size,communityFeatured,null,getIntent().getIntExtra("type",0),timeCheck,null);

        ivBack.setOnClickListener(this);
        ivPost.setOnClickListener(this);
    }

    private void initAdapter(View view) {
        //设置下拉刷新按钮的颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(0x2f,0xdf,0xbd));
        // 创建一个网格布局：1列，方向为垂直方向
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // 关闭条目刷新时的变化动画
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        //将adapter和recyclerView绑定
        mAdapter = new CommunityChildAdapter(modelList,this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The clicked position is used directly as an index into modelList, so the item's
                // id and type are read from the same list the adapter draws.
                bundle.putString("data",modelList.get(position).getCommunityId());
                bundle.putInt("type",modelList.get(position).getCommunityTypeId());
                IntentUtils.gotoActivity(CommunityActivity.this, CommunityDetailActivity.class,bundle);
            }
        });

        headerView=getLayoutInflater().inflate(R.layout.item_community_list_header,(ViewGroup) recyclerView.getParent(),false);
        tvName=headerView.findViewById(R.id.tv_name);
        tvTitle=headerView.findViewById(R.id.tv_title);
        tvRemark=headerView.findViewById(R.id.tv_remark);
        tvContent=headerView.findViewById(R.id.tv_content);
        tvTab1=headerView.findViewById(R.id.tv_tab1);
        tvTab2=headerView.findViewById(R.id.tv_tab2);
        tvTab3=headerView.findViewById(R.id.tv_tab3);
        tvTimeCheck=headerView.findViewById(R.id.tv_timeCheck);
        viewLine1=headerView.findViewById(R.id.view_line1);
        viewLine2=headerView.findViewById(R.id.view_line2);
        viewLine3=headerView.findViewById(R.id.view_line3);
        // Each tab sets the featured filter, shows only its own underline and highlight colour,
        // and reloads from page 1.
        tvTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab handlers show the loading dialog before each request; onCommunityList
                // and showError both dismiss it.
                dialog.show();
                current=1;
                communityFeatured=0;
                viewLine1.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.INVISIBLE);
                viewLine3.setVisibility(View.INVISIBLE);
                tvTab1.setTextColor(getColor(R.color.color_0086FF));
                tvTab2.setTextColor(getColor(R.color.color_999999));
                tvTab3.setTextColor(getColor(R.color.color_999999));
                mPresenter.getCommunityList(current, BaseApplication.size,communityFeatured,null,getIntent().getIntExtra("type",0),timeCheck,null);
            }
        });
        tvTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                current=1;
                communityFeatured=1;
                viewLine1.setVisibility(View.INVISIBLE);
                viewLine2.setVisibility(View.VISIBLE);
                viewLine3.setVisibility(View.INVISIBLE);
                tvTab1.setTextColor(getColor(R.color.color_999999));
                tvTab2.setTextColor(getColor(R.color.color_0086FF));
                tvTab3.setTextColor(getColor(R.color.color_999999));
                mPresenter.getCommunityList(current, BaseApplication.size,communityFeatured,null,getIntent().getIntExtra("type",0),timeCheck,null);
            }
        });
        tvTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                current=1;
                communityFeatured=0;
                viewLine1.setVisibility(View.INVISIBLE);
                viewLine2.setVisibility(View.INVISIBLE);
                viewLine3.setVisibility(View.VISIBLE);
                tvTab1.setTextColor(getColor(R.color.color_999999));
                tvTab2.setTextColor(getColor(R.color.color_999999));
                tvTab3.setTextColor(getColor(R.color.color_0086FF));
                mPresenter.getCommunityList(current, BaseApplication.size,communityFeatured,null,getIntent().getIntExtra("type",0),timeCheck,null);
            }
        });
        tvTimeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup only offers the choice; the chosen sort value comes back later through
                // onEventMainThread under the TIME_CHECK tag.
                new XPopup.Builder(CommunityActivity.this)
                        .atView(v)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .asCustom(new AttachCommunityPopupView(CommunityActivity.this))
                        .show();
            }
        });
        recyclerView1=headerView.findViewById(R.id.recyclerview1);
        // 创建一个网格布局：1列，方向为垂直方向
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 1));
        // 关闭条目刷新时的变化动画
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        //将adapter和recyclerView绑定
        mTopAdapter = new CommunityTopAdapter(topList,this);
        recyclerView1.setAdapter(mTopAdapter);
        mTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("data",topList.get(position).getCommunityId());
                bundle.putInt("type",topList.get(position).getCommunityTypeId());
                IntentUtils.gotoActivity(CommunityActivity.this, CommunityDetailActivity.class,bundle);
            }
        });
        // Added after the pinned list is wired up, so the header scrolls as the first row of the
        // main list.
        mAdapter.addHeaderView(headerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The grid manager can be cast here because GridLayoutManager extends
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Paging fires only once scrolling stops with the very last adapter row fully in
                // view; the count includes the header row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() -1) {
                    loadMore();
                }
            }
        });

        //初始化下拉刷新
        initRefreshLayout();
        //调用下拉刷新
        mSwipeRefreshLayout.setRefreshing(true);
        //先关闭上拉加载
        mAdapter.setEnableLoadMore(false);
        // The first page-1 request is issued from here while the refresh spinner is showing.
        refresh();
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            /**
             * 当手动下拉时该方法会调用
             */
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Resetting to page 1 makes onCommunityList clear modelList before adding, so a refresh
     * replaces the list instead of appending to it.
     */
    private void refresh() {
        current=1;
        // Load-more stays off until the response shows that more pages remain.
        mAdapter.setEnableLoadMore(false);
        mPresenter.getCommunityList(current, BaseApplication.size,communityFeatured,null,getIntent().getIntExtra("type",0),timeCheck,null);
    }

    private void loadMore() {
        // The next page is requested only if the server reports more pages and current still
        // equals the server's page, so a request already in flight is not repeated. Example:
        // pages=3, server page=1, current=1 gives a request for page 2; a second idle scroll
        // before the reply sees current 2 against server page 1 and falls to the else branch.
        if(model!=null&&model.getCommunityList().getPages()>model.getCommunityList().getCurrent()&&current==model.getCommunityList().getCurrent()){
            current+=1;
            mPresenter.getCommunityList(current, BaseApplication.size,communityFeatured,null,getIntent().getIntExtra("type",0),timeCheck,null);
        }else{
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void widgetClick(View v) {
        switch(v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_post:
                Bundle bundle=new Bundle();
                // Uses the type from the last response when there is one, and otherwise falls back
                // to the intent extra, so the post screen gets a type even before any data has
                // loaded.
                bundle.putInt("type",model!=null&&model.getCommunityType()!=null?model.getCommunityType().getCommunityTypeId():getIntent().getIntExtra("type",0));
                IntentUtils.gotoActivity(CommunityActivity.this, CommunityPostActivity.class,bundle);
                break;
        }
    }

    @Override
    public void onCommunityList(CommunityModel model) {
        // The dialog is dismissed before the UI update is queued, on whichever thread the
        // presenter calls back on.
        DialogUtil.dismiss(this,dialog);
        this.model=model;
        // The list and text updates run inside runOnUiThread, so this callback can arrive from a
        // background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(model.getCommunityType()!=null){
                    tvName.setText(model.getCommunityType().getCommunityTypeName());
                    tvTitle.setText(model.getCommunityType().getCommunityTypeName()+getString(R.string.community_js));
                    tvRemark.setText(model.getCommunityType().getCommunityTypeRemark());
                    tvContent.setText(model.getCommunityType().getCommunityTypeContent());
                }
                // If the response has no list part, the list and the refresh spinner are both left
                // as they were.
                if(model.getCommunityList()!=null) {
                    if(current==1){
                        // Page 1 replaces the list; later pages append to it.
                        modelList.clear();
                    }
                    if(model.getCommunityList().getRecords()!=null){
                        modelList.addAll(model.getCommunityList().getRecords());
                    }
                    // 如果已经是最后一页，就显示footer：loadMoreEnd（没有更多数据了）
                    if (model.getCommunityList().getPages() <= model.getCommunityList().getCurrent()) {
                        mAdapter.loadMoreEnd(true);
                    } else {// 否则的话，为了触发上拉加载的监听，需要调用loadMoreComplete
                        mAdapter.loadMoreComplete();
                        mAdapter.setEnableLoadMore(true);
                    }
                    // The whole list is redrawn because it may have been cleared as well as
                    // appended to.
                    mAdapter.notifyDataSetChanged();
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
                if(model.getCommunityTopList()!=null){
                    // The pinned list is not paged: each response that carries it fully replaces
                    // it.
                    topList.clear();
                    topList.addAll(model.getCommunityTopList());
                    mTopAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void showError(String msg) {
        DialogUtil.dismiss(this,dialog);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The page number is rolled back so the next loadMore matches the server's page
                // again and retries it. Example: a failed page 2 sets current back to 1.
                if(current>1){
                    current-=1;
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void setPresenter(CommunityListContract.Presenter presenter) {
        // Replaces the presenter used by every later load call.
        mPresenter=presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals(TIME_CHECK,eventBusModel.getTag())){
            // The event data must be numeric, or parseInt throws; values other than 1 and 2 keep
            // the old label but are still sent as the sort choice.
            timeCheck =Integer.parseInt(eventBusModel.getData());
            if(timeCheck ==1){
                tvTimeCheck.setText(R.string.community_zxft);
            }else if(timeCheck ==2){
                tvTimeCheck.setText(R.string.community_zxhf);
            }
            current=1;
            dialog.show();
            mPresenter.getCommunityList(current,BaseApplication.size,communityFeatured,null,getIntent().getIntExtra("type",0), timeCheck,null);
        }else if(TextUtils.equals("com.android.sports.action.ACTION_REFRESH",eventBusModel.getTag())){
            current=1;
            dialog.show();
            mPresenter.getCommunityList(current,BaseApplication.size,communityFeatured,null,getIntent().getIntExtra("type",0), timeCheck,null);
        }
    }

    /**
     * Event tag matched in onEventMainThread to apply a new sort choice.
     */
    public static final String TIME_CHECK="com.android.sports.action.TIME_CHECK";

}
