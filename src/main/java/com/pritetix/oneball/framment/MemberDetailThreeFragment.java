/*
 * Shows a paged news-record list for the value passed in the fragment arguments under "data".
 * initView creates the presenter, builds the adapter over modelList and requests page 1. When a
 * scroll comes to rest on the last item, loadMore asks for the next page, using the server's page
 * metadata in pageModel to decide whether one exists. onNewsRecordList replaces or appends records
 * on the main thread and updates the adapter's load-more state. The loading flag allows only one
 * page request at a time; it is set before a request and cleared by a result or an error.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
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
import com.pritetix.oneball.mvp.adapter.MemberDetailThreeAdapter;
import com.pritetix.oneball.mvp.contract.MemberDetailThreeContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.mvp.model.SportsNewsRecord;
import com.pritetix.oneball.mvp.presenter.MemberDetailThreePresenter;
import com.pritetix.oneball.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberDetailThreeFragment extends BaseFragment implements MemberDetailThreeContract.View {
    private MemberDetailThreeContract.Presenter mPresenter;
    private MemberDetailThreeAdapter mAdapter;
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is then
     * notified, so it must not be reassigned.
     */
    private List<SportsNewsRecord> modelList = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * 1-based page number of the latest request; while it is 1, the next result replaces the list
     * instead of appending to it.
     */
    private int current = 1;
    /**
     * Stays null until the first response arrives, and while it is null loadMore requests nothing.
     */
    private PageModel pageModel;
    /**
     * True from a next-page request until its result or error arrives, so scroll events in between
     * are ignored.
     */
    private boolean loading;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView(View view) {
        mPresenter = new MemberDetailThreePresenter(this);
        initAdapter(view);
        // The first request always asks for page 1 with the shared page size.
        mPresenter.getNewsRecordList(current, BaseApplication.size, getArguments().getString("data"));
    }

    private void initAdapter(View view) {
        // A one-column grid behaves as a vertical list, and because GridLayoutManager extends
        // LinearLayoutManager, the cast in the scroll listener below holds.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter holds the same modelList instance that onNewsRecordList fills.
        mAdapter = new MemberDetailThreeAdapter(modelList, getActivity(), 1);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Loads only once scrolling has stopped and the last item is fully visible; with
                // 20 items, that means position 19 is completely on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (totalItemCount - 1)) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        // Drops the call while a page request is still pending, which stops the same page from
        // being requested twice.
        if (loading) {
            return;
        }
        // The next page comes from the server's current page, not the local counter; with pages 3
        // and current 1, it requests page 2.
        if (pageModel != null && pageModel.getPages() > pageModel.getCurrent()) {
            current = pageModel.getCurrent() + 1;
            loading = true;
            mPresenter.getNewsRecordList(current, BaseApplication.size, getArguments().getString("data"));
        } else {
            // Reached when no metadata has arrived yet or the last page is already shown.
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onNews(SportsNews model) {

    }

    @Override
    public void onNewsRecordList(final PageModel model) {
        // Stored before the UI work is posted, so loadMore sees the new page numbers.
        pageModel = model;
        // List and adapter changes are posted with runOnUiThread because views must only be
        // touched on the main thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (current == 1) {
                    // A page-1 result replaces the old rows instead of being added after them.
                    modelList.clear();
                }
                // The raw records are turned into a string and parsed as a JSON array; a null
                // result leaves the list as it was.
                List<SportsNewsRecord> dataList = JSON.parseArray(model.getRecords().toString(), SportsNewsRecord.class);
                if (dataList != null) {
                    modelList.addAll(dataList);
                }
                // When the current page is the last one (for example pages 2, current 2), the
                // adapter is told loading has ended; otherwise loading is re-enabled for the next
                // page.
                if (model.getPages() <= model.getCurrent()) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
                // A full refresh is used because the list may have been cleared as well as
                // appended to.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onLike(String message) {
        // Going back to page 1 makes the reload replace the whole list; this request passes an
        // empty string instead of the argument value.
        current = 1;
        mPresenter.getNewsRecordList(current, BaseApplication.size, "");
        show(message);
    }

    @Override
    public void onNewsRecordSave(String message) {

    }

    @Override
    public void onNewsRecordReportSave(String message) {

    }

    @Override
    public void showError(String message) {
        // Clearing the flag lets the next scroll retry. current is not rolled back because
        // loadMore derives the page from pageModel.
        loading = false;
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    private void show(String data) {
        DialogUtil.toast(getActivity(), data);
    }

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setPresenter(MemberDetailThreeContract.Presenter presenter) {
        this.mPresenter = presenter;

    }

}
