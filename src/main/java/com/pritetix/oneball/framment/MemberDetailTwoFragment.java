/*
 * Shows a paged list of community records for the value passed in the fragment arguments under
 * "data". initView creates the presenter and builds the adapter, and this immediately requests
 * page 1 through refresh. Scrolling to the last item calls loadMore, which advances the local page
 * counter while the last response reports more pages. onRecord stores the response, then clears or
 * appends rows on the main thread and sets the adapter's load-more state. showError steps the
 * counter back so the failed page is asked for again.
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
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MineCommunityRecordAdapter;
import com.pritetix.oneball.mvp.contract.MineCommunityRecordContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsCommunityRecord;
import com.pritetix.oneball.mvp.presenter.MineCommunityRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class MemberDetailTwoFragment extends BaseFragment implements MineCommunityRecordContract.View {
    private MineCommunityRecordContract.Presenter mPresenter;
    private MineCommunityRecordAdapter mAdapter;
    private List<SportsCommunityRecord> modelList = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * 1-based page of the latest request; it is moved forward by loadMore and back by showError.
     */
    private int current = 1;
    /**
     * Page metadata from the latest response; it is null until the first one arrives, which blocks
     * loadMore.
     */
    private PageModel model;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView(View view) {
        mPresenter = new MineCommunityRecordPresenter(this);
        initAdapter(view);

    }

    private void initAdapter(View view) {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MineCommunityRecordAdapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Loads only after scrolling stops with the last item fully visible, for example
                // position 9 of 10 items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (totalItemCount - 1)) {
                    loadMore();
                }
            }
        });
        // Load-more stays off until the first page arrives and onRecord switches it on.
        mAdapter.setEnableLoadMore(false);

        refresh();

    }

    private void refresh() {
        current = 1;
        mAdapter.setEnableLoadMore(false);
        // Always asks for page 1; the final argument is passed as null.
        mPresenter.getRecord(current, BaseApplication.size, getArguments().getString("data"), null);
    }

    private void loadMore() {
        // With pages 3 and current 1, current becomes 2 and page 2 is requested. There is no
        // in-flight flag, so each qualifying scroll stop sends a request.
        if (model != null && model.getPages() > model.getCurrent()) {
            current++;
            mPresenter.getRecord(current, BaseApplication.size, getArguments().getString("data"), null);
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onRecord(PageModel pageModel) {
        // Stored before posting, so loadMore and the runnable both read this response.
        model = pageModel;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A page-1 response replaces the rows; later pages are appended.
                if (current == 1) {
                    modelList.clear();
                }
                // The records are turned into a string and parsed as a JSON array of
                // SportsCommunityRecord; a null result adds nothing.
                List<SportsCommunityRecord> dataList = JSON.parseArray(model.getRecords().toString(), SportsCommunityRecord.class);
                if (dataList != null) {
                    modelList.addAll(dataList);
                }
                // On the last page, loading is marked as ended; otherwise the adapter is made
                // ready for another page.
                if (model.getPages() <= model.getCurrent()) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void showError(String message) {
        // Undoes loadMore's increment so that the next scroll asks for the same page again; if
        // page 3 fails, current goes back to 2, and the next loadMore returns it to 3. The counter
        // never drops below 1.
        if (current > 1) {
            current--;
        }
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setPresenter(MineCommunityRecordContract.Presenter presenter) {
        this.mPresenter = presenter;

    }

}
