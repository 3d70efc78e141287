/*
 * Shows the current user's referred members in two tiers: two header counts filled from a
 * SportsUserShare, and a paged list of SportsUser for the selected tier. initView requests the
 * counts and the first list page. Tapping ll_one or ll_two sets type and restarts paging from page
 * 1. The scroll listener calls loadMore, the presenter answers in onList or showError, and
 * current, model and type are the shared state these calls read and change. A tier switch can
 * overlap a pending request, so onList drops late pages that no longer fit.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MineShareMemberAdapter;
import com.pritetix.oneball.mvp.contract.MineShareMemberContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.mvp.model.SportsUserShare;
import com.pritetix.oneball.mvp.presenter.MineShareMemberPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户积分列表中查看皮皮数
 */
public class MineShareMemberFragment extends BaseFragment implements MineShareMemberContract.View {

    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_yjhy)
    TextView tvYjhy;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_ejhy)
    TextView tvEjhy;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private MineShareMemberAdapter mAdapter;
    private List<SportsUser> modelList = new ArrayList<>();
    private PageModel model;
    private int current = 1;
    /**
     * type decides which getList argument carries the user id in every list request.
     */
    private int type = 1; //1一级会员，2二级会员
    private MineShareMemberContract.Presenter mPresenter;

    @Override
    public void initView(View view) {
        mPresenter = new MineShareMemberPresenter(this);
        // The counts and the list are requested separately and may arrive in either order.
        mPresenter.getInfo(BaseApplication.getSportsUser().getUserId());
        initAdapter(view);

        llOne.setOnClickListener(this);
        llTwo.setOnClickListener(this);
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_mine_share_member;
    }

    @Override
    public void doBusiness(Context mContext) {

    }
    private void initAdapter(View view){
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        mAdapter = new MineShareMemberAdapter(modelList,getActivity());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // With no items both positions are -1, so loadMore runs and relies on its own
                // guard.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    loadMore();
                }
            }
        });
        mAdapter.setEnableLoadMore(false);
        refresh();
    }

    private void refresh(){
        current = 1;
        mAdapter.setEnableLoadMore(false);
        if(type == 1){
            // For type 1 the user id goes in the third argument with null in the fourth; type 2
            // swaps them.
            mPresenter.getList(current,BaseApplication.size, BaseApplication.getSportsUser().getUserId(),null);
        }else{
            mPresenter.getList(current,BaseApplication.size, null, BaseApplication.getSportsUser().getUserId());
        }
    }
    private void loadMore() {
        // Stops once the last accepted page is the final one, e.g. current 2 of 2 pages; model is
        // null until a first page is accepted.
        if(null == model || model.getPages() <= model.getCurrent()){
            mAdapter.setEnableLoadMore(false);
            return;
        }
        if(type == 1){
            mPresenter.getList(++current,BaseApplication.size, BaseApplication.getSportsUser().getUserId(),null);
        }else{
            mPresenter.getList(++current,BaseApplication.size, null, BaseApplication.getSportsUser().getUserId());
        }
    }
    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.ll_one:
                type = 1;
                refresh();
                break;
            case R.id.ll_two:
                type = 2;
                refresh();
                break;
        }
    }
    @Override
    public void onList(PageModel pageModel) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Drops a later page that arrives after refresh has reset current to 1, e.g. page
                // 3 of the old tier landing after a tab tap, so it is not appended to the new
                // tier's list.
                if(current == 1 && pageModel.getCurrent() > 1){
                    return;
                }
                // model is stored only after that check, so loadMore tests the last accepted page.
                model = pageModel;
                if(current == 1){
                    modelList.clear();
                }
                List<SportsUser> list = JSON.parseArray(model.getRecords().toString(),SportsUser.class);
                if(null != list){
                    modelList.addAll(list);
                }
                // loadMoreEnd marks the list complete when the received page is the last one;
                // otherwise load-more is enabled again for the next scroll.
                if (model.getPages() <= model.getCurrent()) {
                    mAdapter.loadMoreEnd(true);
                }else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onInfo(SportsUserShare model) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUI(model);
            }
        });
    }

    @Override
    public void showError(String message) {
        // Undoes loadMore's pre-increment, so a failed page, e.g. page 3 with current back at 2,
        // is requested again on the next scroll.
        if(current > 1){
            current--;
        }
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void setPresenter(MineShareMemberContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void updateUI(SportsUserShare model){
        tvYjhy.setText(String.valueOf(model.getSharePeopleOne()));
        tvEjhy.setText(String.valueOf(model.getSharePeopleTwo()));

    }
}
