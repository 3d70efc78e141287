/*
 * Shows a paged list of programs for the match held by BaseApplication and opens a program's
 * detail page when a row is tapped. initView builds the presenter and the list, then refresh asks
 * for page 1, and the presenter answers through onList or showError. When scrolling stops at the
 * last row, loadMore asks for the next page, but only while the last PageModel reports pages still
 * to come. The shared current counter holds the page being requested, and onList uses it to choose
 * between replacing and appending rows.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchProgramDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchDetailMatchAdapter;
import com.pritetix.oneball.mvp.contract.MatchDetailMatchContract;
import com.pritetix.oneball.mvp.model.MatchFootballDetailModel;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsMatchProgram;
import com.pritetix.oneball.mvp.presenter.MatchDetailMatchPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchDetailMatchFragment extends BaseFragment implements MatchDetailMatchContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private MatchDetailMatchContract.Presenter mPresenter;
    private MatchDetailMatchAdapter mAdapter;
    /**
     * Owned by the fragment and handed to the adapter, which keeps this same list object. It is
     * changed in place and then followed by notifyDataSetChanged, so assigning a new list here
     * would leave the adapter showing the old one.
     */
    private List<SportsMatchProgram> modelList = new ArrayList<>();
    /**
     * Last page result received. While it is null, loadMore turns loading off and requests
     * nothing.
     */
    private PageModel model;
    /**
     * Page number of the most recent request, starting at 1.
     */
    private int current = 1;
    private MatchFootballDetailModel dataMatch;

    @Override
    public void initView(View view) {
        mPresenter = new MatchDetailMatchPresenter(this);
        dataMatch = BaseApplication.getDataMatch();

        initAdapter(view);
    }

    @Override
    public void doBusiness(Context mContext) {}

    private void initAdapter(View view) {
        // A one-column grid. The scroll listener's cast to LinearLayoutManager works because
        // GridLayoutManager extends it.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new MatchDetailMatchAdapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only when scrolling has stopped and the final row is fully on screen, so a
                // single fling causes at most one request.
                if (  newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    loadMore();
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Only the tapped row's program id is passed on, under the key "data".
                bundle.putString("data",modelList.get(position).getProgramId());
                IntentUtils.gotoActivity(getActivity(), MatchProgramDetailActivity.class, bundle);
            }
        });
        mAdapter.setEnableLoadMore(false);

        refresh();
    }

    private void refresh(){
        current = 1;
        mAdapter.setEnableLoadMore(false);
        // current is reset before the request so that onList clears the old rows when page 1
        // returns.
        mPresenter.getList(1, current, BaseApplication.size, String.valueOf(dataMatch.getMatchModel().getId()));
    }

    private void loadMore(){
        // Example: with pages 3 and current 3, nothing is requested and loading stays off. With
        // pages 3 and current 2, current becomes 3 and page 3 is requested.
        if(model == null || model.getPages() <= model.getCurrent()){
            mAdapter.setEnableLoadMore(false);
            return;
        }
        current++;
        mPresenter.getList(1, current, BaseApplication.size, String.valueOf(dataMatch.getMatchModel().getId()));
    }

    private void show(String data){
        DialogUtil.toast(getActivity(), data);
    }

    @Override
    public void onList(PageModel pageModel) {
        model = pageModel;
        // The presenter may call this off the main thread, so the list and adapter changes are
        // posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // current is 1 only after a refresh, so page 1 replaces the rows and later pages
                // are appended.
                if(current == 1){
                    modelList.clear();
                }
                // The records are turned into text and parsed again as SportsMatchProgram objects.
                // A null parse adds no rows.
                List<SportsMatchProgram> list = JSON.parseArray(model.getRecords().toString(), SportsMatchProgram.class);
                if(list != null){
                    modelList.addAll(list);
                }
                // Once the last page has arrived, the adapter shows its end state. Otherwise it is
                // marked ready to load the next page.
                if(model.getPages() <= model.getCurrent()){
                    mAdapter.loadMoreEnd(true);
                }else{
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showError(String message) {
        // Steps back to the last loaded page and re-enables loading so the next scroll to the
        // bottom tries again.
        if(model != null){
            // Example: if page 3 fails after page 2 has loaded, current goes from 3 back to 2, so
            // the next loadMore asks for page 3 again.
            current = model.getCurrent();
        }
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);

        show(message);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void setPresenter(MatchDetailMatchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_match_detail_match;
    }

}
