/*
 * Shows an expert's football record: a header with figures for the last 7 or 30 days above a list
 * of the expert's match programs. A SportsExpert parsed from JSON drives it, taken first from the
 * "data" argument and then from each EventBus event tagged ACTION_DATA, and updateUI redraws both
 * the header and the list from it. When the list is scrolled to its last row, the next page is
 * requested by setting ExpertDetailActivity's current page and posting ACTION_PICKER_REFRESH. The
 * header tabs toggle type, and tv_ssfb opens ExpertMatchStatisticsActivity with type 1.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.ExpertDetailActivity;
import com.pritetix.oneball.activity.ExpertMatchStatisticsActivity;
import com.pritetix.oneball.activity.MatchProgramDetailActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.ExpertDetailFootballAdapter;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsExpert;
import com.pritetix.oneball.mvp.model.SportsMatchProgram;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpertDetailFootballFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * headerView is inflated in initAdapter and added to mAdapter. The TextViews below live inside
     * it and are looked up after inflation, not bound by ButterKnife.
     */
    private View headerView;
    private ExpertDetailFootballAdapter mAdapter;
    TextView tvSsfb;
    TextView tv7;
    TextView tv30;
    TextView tvWz;
    TextView tvZt;
    TextView tvLh;
    TextView tvFfl;

    /**
     * Backs mAdapter. updateUI clears and refills this same list.
     */
    private List<SportsMatchProgram> modelList = new ArrayList<>();

    private SportsExpert sportsExpert;
    /**
     * Set by the tv_7 and tv_30 clicks and read only in updateUI.
     */
    private int type = 1;  //1.近7天  2.近30天

    @Override
    public void initView(View view) {
        initAdapter(view);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_expert_detail_football;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private void initAdapter(View view) {
        // The scroll listener casts to LinearLayoutManager, which works because a one-span
        // GridLayoutManager extends it.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        mAdapter = new ExpertDetailFootballAdapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data", modelList.get(position).getProgramId());
                IntentUtils.gotoActivity(getActivity(), MatchProgramDetailActivity.class, bundle);
            }
        });
        // The parent supplies layout params only. The view is not attached because addHeaderView
        // places it.
        headerView = getLayoutInflater().inflate(R.layout.item_expert_detail_football_top, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.addHeaderView(headerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The count includes the header row. For example, with a header and 5 records (6
                // items), loadMore runs when position 5 is completely visible and the scroll has
                // gone idle.
                int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                int itemCount = manager.getItemCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == itemCount - 1) {
                    loadMore();
                }
            }
        });

        tvSsfb = headerView.findViewById(R.id.tv_ssfb);
        tv7 = headerView.findViewById(R.id.tv_7);
        tv30 = headerView.findViewById(R.id.tv_30);
        tvWz = headerView.findViewById(R.id.tv_wz);
        tvZt = headerView.findViewById(R.id.tv_zt);
        tvLh = headerView.findViewById(R.id.tv_lh);
        tvFfl = headerView.findViewById(R.id.tv_ffl);

        tv7.setOnClickListener(this);
        // The 7-day tab starts selected, matching type = 1.
        tv7.setSelected(true);
        tv30.setOnClickListener(this);
        tvSsfb.setOnClickListener(this);

        // The adapter's built-in load-more stays off, and paging relies on the scroll listener
        // instead.
        mAdapter.setEnableLoadMore(false);
        // getArguments() must not be null. Without "data", nothing renders until an ACTION_DATA
        // event.
        if (getArguments().getString("data") != null){
            sportsExpert = JSON.parseObject(getArguments().getString("data"),SportsExpert.class);
            updateUI();
        }
    }

    private void loadMore() {
        // The next page is requested only when pages exceeds current. For example, pages 4 and
        // current 1 set current to 2 and post the refresh event. Otherwise load-more is switched
        // off on the adapter.
        if (sportsExpert != null && sportsExpert.getMatchList().getPages() > sportsExpert.getMatchList().getCurrent()) {
            ExpertDetailActivity.setCurrent(sportsExpert.getMatchList().getCurrent() + 1);
            EventBusModel model = new EventBusModel();
            model.setTag("com.android.sports.action.ACTION_PICKER_REFRESH");
            EventBusUtils.sendEvent(model);
        } else {
            mAdapter.setEnableLoadMore(false);

        }

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ssfb:
                Bundle bundle = new Bundle();
                // sportsExpert must be set before this tap. Type 1 is passed here, and the
                // basketball fragment passes 2.
                bundle.putString("data", sportsExpert.getExpertId());
                bundle.putInt("type", 1);
                IntentUtils.gotoActivity(getActivity(), ExpertMatchStatisticsActivity.class, bundle);
                break;
            case R.id.tv_7:
                type = 1;
                tv7.setSelected(true);
                tv30.setSelected(false);

                updateUI();
                break;
            case R.id.tv_30:
                type = 2;
                tv7.setSelected(false);
                tv30.setSelected(true);

                updateUI();
                break;
        }
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // Only ACTION_DATA events are handled. Other tags fall through after the base class call.
        if (TextUtils.equals("com.android.sports.action.ACTION_DATA", eventBusModel.getTag())) {
            sportsExpert = JSON.parseObject(eventBusModel.getData(), SportsExpert.class);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Rendering is skipped until initAdapter has found the header views. The
                    // stored sportsExpert is used on the next updateUI.
                    if (tvWz != null) {
                        updateUI();
                    }
                }
            });
        }
    }

    private void updateUI() {

        // Records replace the list on each call. They are kept only when matchType is 1, so any
        // other match type leaves this list empty.
        modelList.clear();
        if (sportsExpert.getMatchList().getRecords() != null && sportsExpert.getMatchType() == 1) {
            modelList.addAll(sportsExpert.getMatchList().getRecords());
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // If the football block is missing, the header text is left unchanged.
        if (sportsExpert.getFootball() != null) {
            if (type == 1) {
                tvWz.setText(String.valueOf(sportsExpert.getFootball().getRecentSevenNum()));
                // An empty state keeps the previous tvZt text.
                if (!TextUtils.isEmpty(sportsExpert.getFootball().getRecentSevenState())) {
                    tvZt.setText(sportsExpert.getFootball().getRecentSevenState());
                }
                // The win rate is shown as-is, and the return rate gets "%" appended, so 40 reads
                // "40%".
                tvLh.setText(String.valueOf(sportsExpert.getFootball().getRecentSevenWinRate()));
                tvFfl.setText(sportsExpert.getFootball().getRecentSevenReturnRate() + "%");
            } else {
                // The 30-day getters supply the same four fields when type is 2.
                tvWz.setText(String.valueOf(sportsExpert.getFootball().getRecentThirtyNum()));
                if (!TextUtils.isEmpty(sportsExpert.getFootball().getRecentThirtyState())) {
                    tvZt.setText(sportsExpert.getFootball().getRecentThirtyState());
                }
                tvLh.setText(String.valueOf(sportsExpert.getFootball().getRecentThirtyWinRate()));
                tvFfl.setText(sportsExpert.getFootball().getRecentThirtyReturnRate() + "%");

            }
        }
    }

}
