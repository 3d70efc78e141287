/*
 * Shows a paged list of records for one news item and loads each page through a
 * NewsDetailPresenter. initView parses the "data" argument into a SportsNews, builds the adapter
 * over modelList and requests page 1. Each response comes back through onNewsRecordList, which
 * replaces or extends modelList on the UI thread and sets the adapter's load-more state. Scrolling
 * to the end calls loadMore for the next page, and like or refresh events from the event bus reset
 * current to 1 and reload from the first page.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.NewsDetailAdapter;
import com.pritetix.oneball.mvp.contract.NewsDetailContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsLikeRecord;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.mvp.model.SportsNewsRecord;
import com.pritetix.oneball.mvp.presenter.NewsDetailPresenter;
import com.pritetix.oneball.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailVideoTwoFragment extends BaseFragment implements NewsDetailContract.View{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private NewsDetailAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is only changed in place (clear, addAll) and then
     * the adapter is notified; assigning a new list would leave the adapter showing stale rows.
     */
    private List<SportsNewsRecord> modelList = new ArrayList<>();
    private NewsDetailContract.Presenter mPresenter;
    /**
     * Page number of the latest request; when it is 1 the next response replaces the list instead
     * of appending to it.
     */
    private int current = 1;
    private SportsNews sportsNews;
    /**
     * Last page response, read by loadMore to decide whether another page exists; it stays null
     * until the first response arrives.
     */
    private PageModel pageModel;

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView(View view) {
        // The argument's string form is parsed as JSON into the news item whose id keys every
        // record request.
        sportsNews = JSON.parseObject(getArguments().getSerializable("data").toString(), SportsNews.class);
        // The presenter is created before any request, because the scroll listener, the callbacks
        // and the event handler all call mPresenter.
        mPresenter = new NewsDetailPresenter(this);
        initAdapter(view);
        if (sportsNews != null) {
            mPresenter.getNewsRecordList(current, BaseApplication.size, sportsNews.getNewsId());
        }
    }

    private void initAdapter(View view) {
        // A one-span grid gives a single column, and since GridLayoutManager extends
        // LinearLayoutManager the cast in the scroll listener holds.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new NewsDetailAdapter(modelList, getActivity(),1);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Load the next page once scrolling stops on the last item
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // Fires only after scrolling stops with the last item fully on screen; with 20
                // items the last completely visible position must be 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == itemCount - 1) {
                    loadMore();
                }

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private void loadMore() {
        // Asks for the page after the one last received only while pages exceeds current: with
        // pages 3 and current 2 it requests page 3, and with pages 3 and current 3 it turns
        // load-more off.
        if (pageModel != null && pageModel.getPages() > pageModel.getCurrent()) {
            current = pageModel.getCurrent() + 1;
            mPresenter.getNewsRecordList(current, BaseApplication.size, sportsNews.getNewsId());
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onNewsRecordList(final PageModel model) {
        // Stored before posting to the UI thread so loadMore sees the newest page counts.
        this.pageModel = model;
        // The list and adapter are only touched inside this Runnable, so a response delivered on
        // another thread still updates them on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Page 1 means a first load or a reload after a like or refresh, so old rows are
                // dropped instead of being duplicated.
                if (current == 1) {
                    modelList.clear();
                }
                // The records are turned back into typed objects by re-parsing their string form
                // as a JSON array; a null result leaves the list unchanged.
                List<SportsNewsRecord> list = JSON.parseArray(model.getRecords().toString(), SportsNewsRecord.class);
                if (list != null) {
                    modelList.addAll(list);
                }
                // When the page just received is the last one, loading is marked finished;
                // otherwise the pending load completes and load-more stays enabled.
                if (model.getPages() <= model.getCurrent()) {
                    mAdapter.loadMoreEnd(true);//完成
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
                // A full refresh is used because the list may have been cleared, not just appended
                // to.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onNewsRecordSave(String model) {

    }

    @Override
    public void onNewsRecordReportSave(String model) {

    }

    @Override
    public void onLike(String model) {
        // After a like response the message is shown and page 1 is reloaded so the list reflects
        // the new like state.
        show(model);
        current = 1;
        mPresenter.getNewsRecordList(current, BaseApplication.size, sportsNews.getNewsId());
    }

    @Override
    public void onPullBlack(String model) {

    }

    @Override
    public void onNews(SportsNews model) {

    }

    @Override
    public void showError(String str) {
        show(str);
    }

    /**
     * Replaces the presenter created in initView with the one supplied.
     */
    @Override
    public void setPresenter(NewsDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // A data event becomes a like request with type 2, the event's data as record id, the
        // signed-in user's id and the event's object cast to Integer as like state. Any exception
        // while building or sending it is caught and the event is dropped.
        if (TextUtils.equals("com.android.sports.action.ACTION_DATA", eventBusModel.getTag())) {
            try {
                SportsLikeRecord record = new SportsLikeRecord();
                record.setLikeType(2);
                record.setRecordId(eventBusModel.getData());
                record.setUserIdLike(BaseApplication.getSportsUser().getUserId());
                record.setLikeState((Integer) eventBusModel.getObject());
                mPresenter.getLike(record);
            }catch (Exception e){

            }

        } else if (TextUtils.equals("com.android.sports.action.ACTION_REFRESH", eventBusModel.getTag())) {
            // A refresh event reloads from page 1, which clears the list when the response
            // arrives.
            current = 1;
            mPresenter.getNewsRecordList(current, BaseApplication.size, sportsNews.getNewsId());
        }
    }

    /**
     * Every message, whether result or error, is shown as a toast on the hosting activity.
     */
    private void show(String data) {
        DialogUtil.toast(getActivity(), data);
    }

}
