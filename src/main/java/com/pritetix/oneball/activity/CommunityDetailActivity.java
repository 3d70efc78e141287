/*
 * Shows one community post with its paged comment list. The list's header view holds the post
 * author, the post text rendered in a WebView and a three-column image grid, and the rows below it
 * are the comments. Every request goes through the presenter and is keyed by the post id passed as
 * the "data" intent extra. Each presenter callback either refreshes widgets in place or asks for
 * page 1 again. The fields current, loading and input guard scroll paging and comment submission
 * against repeated requests, and likeType tells onPullBlack whether to close the screen or reload
 * it.
 */
package com.pritetix.oneball.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.CommunityDetailAdapter;
import com.pritetix.oneball.mvp.adapter.CommunityDetailImageAdapter;
import com.pritetix.oneball.mvp.contract.CommunityDetailContract;
import com.pritetix.oneball.mvp.model.CommunityDetailModel;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsAttentionUser;
import com.pritetix.oneball.mvp.model.SportsCommunity;
import com.pritetix.oneball.mvp.model.SportsCommunityRecord;
import com.pritetix.oneball.mvp.model.SportsLikeRecord;
import com.pritetix.oneball.mvp.presenter.CommunityDetailPresenter;
import com.pritetix.oneball.utils.ActivityUtils;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.utils.ShareUtil;
import com.pritetix.oneball.utils.TimeUtil;
import com.pritetix.oneball.view.CenterLoginPopupView;
import com.pritetix.oneball.view.CenterReportPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Presenter results come back through the contract's View methods, and they hop to the UI thread
 * with runOnUiThread before touching widgets.
 */
public class CommunityDetailActivity extends BaseActivity implements CommunityDetailContract.View {

    //圈子帖子详情
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Not bound by ButterKnife: it lives inside the inflated header, so initAdapter looks it up
     * after inflating that header.
     */
    RecyclerView recyclerView1;
    /**
     * Latest page response. It stays null until the first load returns, which is why loadMore
     * checks it before reading the page counters.
     */
    CommunityDetailModel communityDetailModel;
    /**
     * Backing list shared with mAdapter. It is cleared only when a page-1 response arrives and is
     * appended to otherwise.
     */
    private List<SportsCommunityRecord> modelList = new ArrayList<>();
    private CommunityDetailAdapter mAdapter;
    private CommunityDetailContract.Presenter mPresenter;
    private View headerView;
    private TextView tvName, tvNum, tvUser, tvTime, tvAttention;
    private LinearLayout llMember;
    private WebView mWebView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ed_input)
    EditText edInput;
    private ImageView ivLogo;
    /**
     * True while a comment save is pending. onCommunityDetailSave and showError clear it.
     */
    private boolean input;
    /**
     * Set when loadMore sends a request, and cleared by the list callback or by showError, so
     * scroll events don't stack page requests.
     */
    private boolean loading;
    /**
     * One-based page number. Refresh paths reset it to 1, so the next response replaces the list
     * instead of appending to it.
     */
    private int current = 1;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    /**
     * Image URLs backing the grid adapter. updateUI refills it from the comma-separated URL
     * string.
     */
    private List<String> urlList = new ArrayList<>();
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_record)
    ImageView ivRecord;

    private CommunityDetailImageAdapter communityDetailImageAdapter;
    /**
     * Set to 1 by the post's own like and block actions and to 2 by event-bus actions. Only
     * onPullBlack reads it.
     */
    private int likeType;

    @Override
    public int bindLayout() {
        return R.layout.activity_community_detail;
    }

    @Override
    public void initView(View view) {
        // Created before initAdapter and the first request, because both need it. setPresenter can
        // replace it later.
        mPresenter = new CommunityDetailPresenter(this);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0).statusBarDarkFont(true).fitsSystemWindows(true).init();
        // Pan mode shifts the window so the focused comment input stays visible above the
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tvTitle.setText(R.string.mine_tz);
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.ic_right_menu), null, null, null);
        tvRight.setCompoundDrawablePadding(ScreenUtil.dp2px(this, 4));
        // Must run before the first request, since the list callback writes into header views
        // found here.
        initAdapter(view);
        // The dialog from the base class stays up until onCommunityDetailList or showError
        // dismisses it.
        dialog.show();
        mPresenter.getCommunityDetailList(current, BaseApplication.size, getIntent().getStringExtra("data"));
        edInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On touch-down without a signed-in user, the login popup opens. Returning false
                // still lets the EditText take focus and open the keyboard.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (BaseApplication.getSportsUser() == null) {
                        new XPopup.Builder(CommunityDetailActivity.this)
                                .asCustom(new CenterLoginPopupView(CommunityDetailActivity.this))
                                .show();
                    }
                }
                return false;
            }
        });
        edInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Needs a signed-in user and non-empty text. The input flag drops further IME
                // actions until the save succeeds or fails. Returning false leaves the default
                // editor action handling in place.
                if (BaseApplication.getSportsUser() != null && !TextUtils.isEmpty(v.getText().toString())) {
                    if (!input) {
                        input = true;
                        SportsCommunityRecord record = new SportsCommunityRecord();
                        record.setCommunityId(getIntent().getStringExtra("data"));
                        record.setRecordContent(v.getText().toString());
                        record.setUserId(BaseApplication.getSportsUser().getUserId());
                        mPresenter.getCommunityDetailSave(record);
                    }
                }
                return false;
            }
        });
        ivLike.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivRecord.setOnClickListener(this);
    }


    private void initAdapter(View view) {
        // A GridLayoutManager with one span is a LinearLayoutManager subclass, so the cast in the
        // scroll listener holds.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) (recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        mAdapter = new CommunityDetailAdapter(modelList, this, 1);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The header is inflated with the RecyclerView's parent for layout params but not
        // attached. addHeaderView places it at adapter position 0, so the first comment sits at
        // position 1.
        headerView = getLayoutInflater().inflate(R.layout.item_community_detail_header, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.addHeaderView(headerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Paging is checked only when a scroll settles. The item count includes the
                // header, so with a header and 10 comments the trigger is last completely visible
                // position 10, which equals 11 - 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // 判断是否滑动到了最后一个Item
                    if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                        loadMore();
                    }
                }
            }
        });
        // 九宫格图片
        recyclerView1 = headerView.findViewById(R.id.recyclerview1);
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 3));
        ((SimpleItemAnimator) (recyclerView1.getItemAnimator())).setSupportsChangeAnimations(false);
        communityDetailImageAdapter = new CommunityDetailImageAdapter(urlList, this);
        recyclerView1.setAdapter(communityDetailImageAdapter);
        communityDetailImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer gets the full URL list split again from the model, starting at the
                // tapped index. The callback hands it the grid cell's ImageView for the page
                // currently shown, so the close animation targets that thumbnail.
                if (!TextUtils.isEmpty(communityDetailModel.getCommunity().getCommunityUrls())) {
                    List<String> urls = Arrays.asList(communityDetailModel.getCommunity().getCommunityUrls().split(","));
                    ImageView imageView = view.findViewById(R.id.iv_photo);
                    new XPopup.Builder(CommunityDetailActivity.this)
                            .asImageViewer(imageView, position, urls, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    View child = recyclerView1.getChildAt(position);
                                    if (child != null) {
                                        popupView.updateSrcView((ImageView) child.findViewById(R.id.iv_photo));
                                    }
                                }
                            }, new SmartGlideImageLoader()).show();
                }
            }
        });
        tvName = headerView.findViewById(R.id.tv_name);
        tvNum = headerView.findViewById(R.id.tv_num);
        mWebView = headerView.findViewById(R.id.webView);
        // JavaScript is enabled for the HTML post body that updateUI loads into this view.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setBackgroundColor(getColor(R.color.white));
        tvUser = headerView.findViewById(R.id.tv_user);
        tvTime = headerView.findViewById(R.id.tv_time);
        ivLogo = headerView.findViewById(R.id.iv_photo);
        tvAttention = headerView.findViewById(R.id.tv_attention);
        llMember = headerView.findViewById(R.id.ll_member);
        tvAttention.setOnClickListener(this);
        llMember.setOnClickListener(this);
    }

    private void loadMore() {
        // Paging stops when no page has loaded yet or the last page is reached. Otherwise it
        // advances the page, so with pages 3 and current 2 it requests page 3, and the loading
        // flag blocks repeats until the reply arrives.
        if (communityDetailModel != null) {
            if (communityDetailModel.communityRecordList.getPages() <= communityDetailModel.communityRecordList.getCurrent()) {
                mAdapter.setEnableLoadMore(false);
            } else if (!loading) {
                loading = true;
                current = current + 1;
                mPresenter.getCommunityDetailList(current, BaseApplication.size, getIntent().getStringExtra("data"));
            }
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Only the author-profile branch puts anything into this bundle.
        Bundle bundle = new Bundle();
        // Every click handled here needs a signed-in user. Without one, the login popup opens and
        // nothing else happens.
        if (BaseApplication.getSportsUser() == null) {
            new XPopup.Builder(CommunityDetailActivity.this)
                    .asCustom(new CenterLoginPopupView(CommunityDetailActivity.this))
                    .show();
        } else {
            switch (v.getId()) {
                case R.id.iv_record:
                    if (modelList.size() > 0) {
                        // Position 1 is the first comment, because the header occupies position 0.
                        recyclerView.smoothScrollToPosition(1);
                    }
                    break;
                case R.id.iv_share:
                    // With no images, the share uses the launcher icon as its thumbnail. Otherwise
                    // it uses the first comma-separated image URL.
                    if (TextUtils.isEmpty(communityDetailModel.getCommunity().getCommunityUrls())) {
                        ShareUtil.shareUrl(this, "http://m.sportsapp.example//#/post-message/" + communityDetailModel.getCommunity().getCommunityId() + "/community", communityDetailModel.getCommunity().getCommunityName(), R.mipmap.ic_launcher, "", getString(R.string.share_xq));
                    } else {
                        ShareUtil.shareUrl(this, "http://m.sportsapp.example//#/post-message/" + communityDetailModel.getCommunity().getCommunityId() + "/community", communityDetailModel.getCommunity().getCommunityName(), 0, communityDetailModel.getCommunity().getCommunityUrls().split(",")[0], getString(R.string.share_xq));
                    }
                    break;
                case R.id.ll_member:
                    // Opens the post author's profile, passing the author's user id as "data".
                    bundle.putString("data", communityDetailModel.getCommunity().getUserId());
                    IntentUtils.gotoActivity(this, MemberDetailActivity.class, bundle);
                    break;
                case R.id.tv_attention:
                    if (BaseApplication.getSportsUser() == null) {
                        new XPopup.Builder(CommunityDetailActivity.this)
                                .asCustom(new CenterLoginPopupView(CommunityDetailActivity.this))
                                .show();
                    } else {
                        // Sends attention type 2 when already following and 1 otherwise. The reply
                        // flips the local flag in onAttentionSave instead of reloading.
                        dialog.show();
                        SportsAttentionUser user = new SportsAttentionUser();
                        if (communityDetailModel.getCommunity().isAttention()) {
                            user.setAttentionType(2);
                        } else {
                            user.setAttentionType(1);
                        }
                        user.setUserId(communityDetailModel.getCommunity().getUserId());
                        user.setUserIdAttention(BaseApplication.getSportsUser().getUserId());
                        mPresenter.getAttentionSave(user);
                    }
                    break;
                case R.id.iv_like:
                    likeType = 1;
                    SportsLikeRecord record = new SportsLikeRecord();
                    // Like type 3 with the post id targets the post itself. The state is 2 when
                    // already liked and 1 otherwise, and onLike then reloads page 1 to pick up the
                    // new count and icon state.
                    record.setLikeType(3);
                    record.setRecordId(getIntent().getStringExtra("data"));
                    record.setUserIdLike(BaseApplication.getSportsUser().getUserId());
                    if (communityDetailModel.getCommunity().isLike()) {
                        record.setLikeState(2);
                    } else {
                        record.setLikeState(1);
                    }
                    mPresenter.getLike(record);
                    break;
                case R.id.tv_right:
                    new XPopup.Builder(this)
                            .atView(v)
                            .asAttachList(new String[]{"举报", "拉黑"},
                                    new int[]{},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            // Menu index 0 opens the report popup for this post
                                            // with mode 2. Index 1 blocks the author with likeType
                                            // 1, so onPullBlack broadcasts a refresh and closes
                                            // the screen.
                                            if (position == 0) {
                                                new XPopup.Builder(CommunityDetailActivity.this)
                                                        .asCustom(new CenterReportPopupView(CommunityDetailActivity.this, 2, getIntent().getStringExtra("data")))
                                                        .show();
                                            } else if (position == 1) {
                                                dialog.show();
                                                likeType = 1;
                                                mPresenter.getPullBlack(communityDetailModel.getCommunity().getUserId());
                                            }
                                        }
                                    }).show();
                    break;
            }
        }
    }

    @Override
    public void onCommunityDetailList(CommunityDetailModel model) {
        // The model is stored before the UI update, so the next loadMore sees this response's page
        // counters.
        DialogUtil.dismiss(this, dialog);
        communityDetailModel = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A failure while filling the header is caught here, so the comment list below
                    // still updates.
                    updateUI(model.getCommunity());
                } catch (Exception e) {
                }
                // A page-1 response replaces the rows, and later pages append.
                if (current == 1) {
                    modelList.clear();
                }
                modelList.addAll(model.getCommunityRecordList().getRecords());
                loading = false;
                // When pages is at most current, load-more is ended. For example, 25 comments at a
                // page size of 10 gives 3 pages, and the page-3 reply stops paging. Otherwise the
                // adapter's load-more is completed and re-enabled.
                if (model.getCommunityRecordList().getPages() <= model.getCommunityRecordList().getCurrent()) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.notifyDataSetChanged();
                // The label shows the total comment count from the response, not the number of
                // rows loaded so far.
                tvNum.setText(getString(R.string.news_qbpl) + "  " + model.getCommunityRecordList().getTotal());
            }
        });
    }

    @Override
    public void onCommunityDetailSave(String model) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the box, allows the next submission and reloads from page 1 so the new
                // comment appears.
                edInput.setText("");
                input = false;
                current = 1;
                mPresenter.getCommunityDetailList(current, BaseApplication.size, getIntent().getStringExtra("data"));
            }
        });
    }

    @Override
    public void onCommunityDetailReportSave(String model) {
        show(model);
    }

    @Override
    public void onLike(String model) {
        // Post likes and event-driven likes both land here and reload page 1 to refresh counts and
        // selected states.
        current = 1;
        mPresenter.getCommunityDetailList(current, BaseApplication.size, getIntent().getStringExtra("data"));
        show(model);
    }

    @Override
    public void onAttentionSave(String model) {
        DialogUtil.dismiss(CommunityDetailActivity.this, dialog);
        // The flag is flipped locally to match the request just sent, so no reload is needed. The
        // label then updates on the UI thread.
        communityDetailModel.getCommunity().setAttention(!communityDetailModel.getCommunity().isAttention());
        show(model);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateAttention();
            }
        });
    }

    @Override
    public void onCommunityRecordReportSave(String model) {
        // A page-1 reload refreshes the comment list once the report is saved.
        current = 1;
        mPresenter.getCommunityDetailList(current, BaseApplication.size, getIntent().getStringExtra("data"));
        show(model);
    }

    @Override
    public void onPullBlack(String model) {
        DialogUtil.dismiss(this, dialog);
        // When likeType is 1, the author was blocked from the menu: a refresh event is broadcast
        // and the screen closes. Otherwise the block came from an event, and the list reloads from
        // page 1 behind the dialog.
        if (likeType == 1) {
            EventBusModel eventBusModel = new EventBusModel();
            eventBusModel.setTag("com.android.sports.action.ACTION_REFRESH");
            EventBusUtils.sendEvent(eventBusModel);
            finish();
        } else {
            dialog.show();
            current = 1;
            mPresenter.getCommunityDetailList(current, BaseApplication.size, getIntent().getStringExtra("data"));
        }
    }

    @Override
    public void showError(String str) {
        // Resets both request guards so the user can submit or page again after a failure.
        input = false;
        loading = false;
        show(str);
        DialogUtil.dismiss(this, dialog);
    }

    @Override
    public void setPresenter(CommunityDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void show(String data) {
        DialogUtil.toast(this, data);
    }

    private void updateAttention() {
        // The selected state is inverted: when following, the label is unselected, grey and shows
        // the followed text; when not following, it is selected and white.
        if (communityDetailModel.getCommunity().isAttention()) {
            tvAttention.setSelected(false);
            tvAttention.setText(R.string.member_ygz);
            tvAttention.setTextColor(getColor(R.color.color_666666));
        } else {
            tvAttention.setSelected(true);
            tvAttention.setText(R.string.match_gz);
            tvAttention.setTextColor(getColor(R.color.white));
        }
    }

    private void updateUI(SportsCommunity sportsCommunity) {
        if (!TextUtils.isEmpty(sportsCommunity.getCommunityName())) {
            tvName.setText(sportsCommunity.getCommunityName());
        }
        tvUser.setText(sportsCommunity.getUserNick());
        // Shows the creation time as a time relative to now.
        tvTime.setText(TimeUtil.computePastTime(sportsCommunity.getCreateTime(), this));
        GlideUtils.loadCustomerViewHolder(this, sportsCommunity.getUserPhoto(), ivLogo);
        updateAttention();
        // The post body goes through ActivityUtils.getContent and is loaded as UTF-8 HTML data,
        // not as a URL.
        mWebView.loadData(ActivityUtils.getContent(sportsCommunity.getCommunityContent()), "text/html;charset=UTF-8", "UTF-8");
        tvLike.setText(String.valueOf(sportsCommunity.getCommunityLike()));
        tvRecord.setText(String.valueOf(sportsCommunity.getCommunityReviews()));
        // The like count is shown only when positive and hidden at zero.
        if (sportsCommunity.getCommunityLike() > 0) {
            tvLike.setVisibility(View.VISIBLE);
        } else {
            tvLike.setVisibility(View.GONE);
        }
        if (sportsCommunity.getCommunityReviews() > 0) {
            tvRecord.setVisibility(View.VISIBLE);
        }
        // The image grid is refilled only when the post has URLs, from a comma-separated string.
        if (!TextUtils.isEmpty(sportsCommunity.getCommunityUrls())) {
            urlList.clear();
            urlList.addAll(Arrays.asList(sportsCommunity.getCommunityUrls().split(",")));
            communityDetailImageAdapter.notifyDataSetChanged();
        }
        if (sportsCommunity.isLike())
            ivLike.setSelected(true);
        else
            ivLike.setSelected(false);
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // An ACTION_DATA event likes the record id it carries, with like type 4 and a state cast
        // from the event's object. Any failure, such as no signed-in user, is swallowed.
        if (TextUtils.equals("com.android.sports.action.ACTION_DATA", eventBusModel.getTag())) {
            try {
                likeType = 2;
                SportsLikeRecord record = new SportsLikeRecord();
                record.setLikeType(4);
                record.setRecordId(eventBusModel.getData());
                record.setUserIdLike(BaseApplication.getSportsUser().getUserId());
                record.setLikeState((int) eventBusModel.getObject());
                mPresenter.getLike(record);
            } catch (Exception e) {
            }
        } else if (TextUtils.equals("com.android.sports.action.ACTION_REPORT", eventBusModel.getTag())) {
            // The report popup opens in mode 3 for the record id carried by the event.
            new XPopup.Builder(this)
                    .asCustom(new CenterReportPopupView(this, 3, eventBusModel.getData()))
                    .show();
        } else if (TextUtils.equals("com.android.sports.action.ACTION_REFRESH", eventBusModel.getTag())) {
            show(getString(R.string.community_jbcg));
        } else if (TextUtils.equals("com.android.sports.action.ACTION_PULL", eventBusModel.getTag())) {
            dialog.show();
            // likeType 2 makes onPullBlack reload this screen instead of closing it.
            likeType = 2;
            mPresenter.getPullBlack(eventBusModel.getData());
        }
    }
}
