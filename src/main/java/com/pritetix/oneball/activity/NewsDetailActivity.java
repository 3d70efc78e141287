/*
 * Shows one news item, identified by the intent extra "data", together with a paged list of its
 * comments. The article header (title, time, HTML body in a WebView, comment total) sits above the
 * comment rows, with a comment box, like, share and jump-to-comments controls. initView makes two
 * presenter requests, getNews and getNewsRecordList. The presenter answers through the view
 * callbacks, and those move the UI work onto the main thread with runOnUiThread. The page counter
 * current, the pending-comment flag input and likeType are shared between the request methods and
 * their callbacks, so each reload path resets or rolls them back.
 */
package com.pritetix.oneball.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.NewsDetailAdapter;
import com.pritetix.oneball.mvp.contract.NewsDetailContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsLikeRecord;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.mvp.model.SportsNewsRecord;
import com.pritetix.oneball.mvp.presenter.NewsDetailPresenter;
import com.pritetix.oneball.utils.ActivityUtils;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.ShareUtil;
import com.pritetix.oneball.utils.TimeUtil;
import com.pritetix.oneball.view.CenterLoginPopupView;
import com.pritetix.oneball.view.CenterReportPopupView;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailActivity extends BaseActivity implements NewsDetailContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ed_input)
    EditText edInput;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    /**
     * Backing list owned by the adapter: cleared when page 1 arrives and appended to for later
     * pages.
     */
    private List<SportsNewsRecord> modelList = new ArrayList<>();
    private NewsDetailAdapter mAdapter;
    private NewsDetailContract.Presenter mPresenter;
    /**
     * Page number last requested. It can run one ahead of pageModel while a request is pending;
     * showError rolls it back.
     */
    private int current = 1;//分页
    /**
     * True while a comment save is pending, so repeated editor actions send nothing.
     * onNewsRecordSave and showError clear it.
     */
    private boolean input;
    private TextView tvName;
    private WebView mWebView;
    private TextView tvTime;
    private TextView tvNum;
    private View headerView;
    /**
     * Latest page response. It stays null until the first list arrives, and loadMore then only
     * disables load-more.
     */
    private PageModel pageModel;
    /**
     * Kind of the last like request: 1 for the news itself, 2 for a comment. onLike uses it to
     * decide what to reload.
     */
    private int likeType;
    /**
     * Null until onNews runs, so like and share clicks before that do nothing.
     */
    SportsNews sportsNews;

    @Override
    public int bindLayout() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarAlpha(0.0f).statusBarDarkFont(true).fitsSystemWindows(true).init();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tvTitle.setText(R.string.app_name);
        ivBack.setVisibility(View.VISIBLE);
        mPresenter = new NewsDetailPresenter(this);
        initAdapter(view);
        // The loading dialog is dismissed by onNewsRecordList or showError, not by onNews.
        dialog.show();
        mPresenter.getNews(getIntent().getStringExtra("data"));
        mPresenter.getNewsRecordList(current, BaseApplication.size, getIntent().getStringExtra("data"));
        // Returning false lets the EditText still take focus and open the keyboard. A logged-out
        // user only gets the login popup on top.
        edInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (BaseApplication.getSportsUser() == null) {
                        new XPopup.Builder(NewsDetailActivity.this).asCustom(new CenterLoginPopupView(NewsDetailActivity.this)).show();
                    }
                }
                return false;
            }
        });
        edInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty text sends nothing, and false is returned in every case, so the editor
                // action is never consumed.
                if (TextUtils.isEmpty(v.getText().toString())) {
                } else {
                    // A comment is sent only when a user is logged in and no earlier save is still
                    // waiting.
                    if (!input && BaseApplication.getSportsUser() != null) {
                        input = true;
                        SportsNewsRecord record = new SportsNewsRecord();
                        record.setNewsId(getIntent().getStringExtra("data"));
                        record.setRecordContent(v.getText().toString());
                        record.setUserId(BaseApplication.getSportsUser().getUserId());
                        mPresenter.getNewsRecordSave(record);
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
        // A one-span GridLayoutManager lays items out as a vertical list. It is also a
        // LinearLayoutManager, which the scroll listener below relies on when it casts.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new NewsDetailAdapter(modelList, NewsDetailActivity.this, 1);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The article header is adapter position 0, so the first comment is at position 1, the
        // position the comment button scrolls to.
        headerView = getLayoutInflater().inflate(R.layout.item_news_detail_header, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.addHeaderView(headerView);
        mAdapter.addFooterView(getLayoutInflater().inflate(R.layout.item_footer, (ViewGroup) recyclerView.getParent(), false));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only once scrolling stops with the final adapter row fully visible. That
                // row counts the header and footer too, so the footer must come into view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    loadMore();
                }
            }
        });
        tvName = headerView.findViewById(R.id.tv_name);
        tvTime = headerView.findViewById(R.id.tv_time);
        tvNum = headerView.findViewById(R.id.tv_num);
        mWebView = headerView.findViewById(R.id.webView);
        // JavaScript is enabled so scripts in the article HTML can run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        //设置WebView属性，能够执行Javascript脚本
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setBackgroundColor(getColor(R.color.white));
    }

    private void loadMore() {
        // Requests the next page only while the server reports more pages than the current one.
        // For example, with 3 pages and current 2, page 3 is requested. While a page is on its way
        // current is ahead of pageModel and nothing more is asked.
        if (pageModel != null && pageModel.getPages() > pageModel.getCurrent() && current == pageModel.getCurrent()) {
            current++;
            mPresenter.getNewsRecordList(current, BaseApplication.size, getIntent().getStringExtra("data"));
        } else {
            // Also reached while a page request is still pending, when current is ahead of
            // pageModel.
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Every control wired to this handler requires a login, including the jump to comments.
        if (BaseApplication.getSportsUser() == null) {
            new XPopup.Builder(this).asCustom(new CenterLoginPopupView(this)).show();
        } else {
            switch (v.getId()) {
                case R.id.iv_like:
                    if (sportsNews == null) break;
                    likeType = 1;
                    SportsLikeRecord record = new SportsLikeRecord();
                    record.setLikeType(1);
                    record.setRecordId(getIntent().getStringExtra("data"));
                    record.setUserIdLike(BaseApplication.getSportsUser().getUserId());
                    // Toggles the like: state 2 is sent when the news is already liked, 1 when it
                    // is not.
                    if (sportsNews.isLike()) {
                        record.setLikeState(2);
                    } else {
                        record.setLikeState(1);
                    }
                    mPresenter.getLike(record);
                    break;
                case R.id.iv_share:
                    if (sportsNews == null) break;
                    ShareUtil.shareUrl(this, "http://m.sportsnews.example//#/newmessage/" + sportsNews.getNewsId() + "/app", sportsNews.getNewsName(), 0, sportsNews.getNewsLogo(), getString(R.string.share_xq));
                    break;
                case R.id.iv_record:
                    // Position 1 is the first comment below the header, so the scroll happens only
                    // when comments exist.
                    if (modelList.size() > 0) {
                        recyclerView.smoothScrollToPosition(1);
                    }
                    break;
            }
        }
    }

    @Override
    public void onNews(SportsNews model) {
        // Assigned before the UI post so click handlers see the news even before the header
        // updates.
        sportsNews = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any exception thrown while filling the header is swallowed, leaving the header
                // as it was.
                try {
                    updateUI();
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onNewsRecordList(PageModel model) {
        // The dialog is dismissed before the list update is posted.
        DialogUtil.dismiss(this, dialog);
        pageModel = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Page 1 replaces the list and later pages append. After a new comment is saved,
                // for example, current is 1 and stale rows are dropped.
                if (current == 1) {
                    modelList.clear();
                }
                // Records are turned back into JSON text and parsed as SportsNewsRecord items. A
                // null result adds nothing.
                List<SportsNewsRecord> list = JSON.parseArray(model.getRecords().toString(), SportsNewsRecord.class);
                if (list != null) {
                    modelList.addAll(list);
                }
                // With 3 pages and current 1, load-more stays enabled; on page 3 of 3
                // loadMoreEnd(true) marks the end.
                if (model.getPages() > model.getCurrent()) {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreEnd(true);
                }
                mAdapter.notifyDataSetChanged();
                // The header shows the total comment count from the response, not the number
                // loaded so far.
                tvNum.setText(getString(R.string.news_qbpl) + "  " + model.getTotal());
            }
        });
    }

    @Override
    public void onNewsRecordSave(String model) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the box and unlocks input, then reloads from page 1 so the new comment
                // appears.
                edInput.setText("");
                input = false;
                current = 1;
                mPresenter.getNewsRecordList(current, BaseApplication.size, getIntent().getStringExtra("data"));
            }
        });
    }

    @Override
    public void onNewsRecordReportSave(String model) {

    }

    @Override
    public void onLike(String model) {
        // A news like reloads the news to refresh its count and selected state. A comment like
        // reloads comments from page 1.
        if (likeType == 1) {
            mPresenter.getNews(getIntent().getStringExtra("data"));
        } else if (likeType == 2) {
            current = 1;
            mPresenter.getNewsRecordList(current, BaseApplication.size, getIntent().getStringExtra("data"));
        }
        show(model);
    }

    @Override
    public void onPullBlack(String model) {
        DialogUtil.dismiss(this, dialog);
        // Dismissing and then showing the dialog keeps it up while the list reloads from page 1.
        dialog.show();
        current = 1;
        mPresenter.getNewsRecordList(current, BaseApplication.size, getIntent().getStringExtra("data"));
    }

    @Override
    public void showError(String data) {
        // Unlocks comment sending so the user can retry. current returns to the last loaded page,
        // so loadMore's current == pageModel.getCurrent() check holds again. For example, page 2
        // loaded, a request for 3 fails, and current goes back to 2.
        input = false;
        if (pageModel != null) {
            current = pageModel.getCurrent();
        }
        show(data);
        DialogUtil.dismiss(this, dialog);
    }

    @Override
    public void setPresenter(NewsDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void show(String data) {
        DialogUtil.toast(this, data);
    }

    private void updateUI() {
        tvName.setText(sportsNews.getNewsName());
        tvTime.setText(TimeUtil.getDate(sportsNews.getCreateTime()));
        // The news content is passed through ActivityUtils.getContent and loaded as UTF-8 HTML.
        mWebView.loadData(ActivityUtils.getContent(sportsNews.getNewsContent()), "text/html;charset=UTF-8",
                "UTF-8");
        tvLike.setText(String.valueOf(sportsNews.getNewsLike()));
        tvRecord.setText(String.valueOf(sportsNews.getNewsReviews()));
        // Counts are shown only when above zero. The like count is hidden again at zero; the
        // comment count is only ever made visible.
        if (sportsNews.getNewsLike() > 0) {
            tvLike.setVisibility(View.VISIBLE);
        } else {
            tvLike.setVisibility(View.GONE);
        }
        if (sportsNews.getNewsReviews() > 0) {
            tvRecord.setVisibility(View.VISIBLE);
        }
        // The like icon's selected state mirrors isLike, so the next click sends the opposite
        // state.
        if (sportsNews.isLike()) {
            ivLike.setSelected(true);
        } else {
            ivLike.setSelected(false);
        }
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // The event carries the comment id in data and the like state in object, cast to int.
        // Failures such as a missing user or a non-Integer object are swallowed and nothing is
        // sent.
        if (TextUtils.equals("com.android.sports.action.ACTION_DATA", eventBusModel.getTag())) {
            try {
                likeType = 2;
                SportsLikeRecord record = new SportsLikeRecord();
                record.setLikeType(2);
                record.setRecordId(eventBusModel.getData());
                record.setUserIdLike(BaseApplication.getSportsUser().getUserId());
                record.setLikeState((int) eventBusModel.getObject());
                mPresenter.getLike(record);
            } catch (Exception e) {

            }
        } else if (TextUtils.equals("com.android.sports.action.ACTION_REPORT", eventBusModel.getTag())) {
            // Opens the report popup for the id in data; 1 is passed to its constructor.
            new XPopup.Builder(this).asCustom(new CenterReportPopupView(this, 1, eventBusModel.getData())).show();
        } else if (TextUtils.equals("com.android.sports.action.ACTION_REFRESH", eventBusModel.getTag())) {
            show(getString(R.string.community_jbcg));
        } else if (TextUtils.equals("com.android.sports.action.ACTION_PULL", eventBusModel.getTag())) {
            // The dialog stays up until onPullBlack, which reloads page 1, or showError dismisses
            // it.
            dialog.show();
            mPresenter.getPullBlack(eventBusModel.getData());
        }
    }
}
