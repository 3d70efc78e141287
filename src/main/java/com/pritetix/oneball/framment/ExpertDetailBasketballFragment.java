/*
 * Shows an expert's basketball record: a header with summary figures for the last 7 or 30 days
 * above a list of the expert's match programs. The data arrives as SportsExpert JSON, first from
 * the "data" fragment argument and later from EventBus events tagged ACTION_DATA. Each arrival is
 * parsed into sportsExpert and rendered by updateUI. Scrolling to the end requests the next page
 * by raising the page number on ExpertDetailActivity and posting an ACTION_PICKER_REFRESH event.
 * The header's 7/30-day tabs switch type and re-render, and tv_ssfb opens
 * ExpertMatchStatisticsActivity with type 2.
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

public class ExpertDetailBasketballFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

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
     * Backs mAdapter. updateUI clears and refills it in place.
     */
    private List<SportsMatchProgram> modelList = new ArrayList<>();

    private SportsExpert sportsExpert;
    /**
     * Only updateUI reads this value, and the tv_7 and tv_30 clicks set it.
     */
    private int type = 1;  //1.近7天  2.近30天

    @Override
    public void initView(View view) {
        initAdapter(view);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_expert_detail_basketball;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private void initAdapter(View view) {
        // A one-column GridLayoutManager is a LinearLayoutManager subclass, which the scroll
        // listener's cast below relies on.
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
        // The RecyclerView's parent is passed only for layout params. attachToRoot is false
        // because the adapter places the view as its header.
        headerView = getLayoutInflater().inflate(R.layout.item_expert_detail_football_top, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.addHeaderView(headerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The item count includes the header row. With a header and 10 records there are
                // 11 items, so loadMore fires once position 10 is fully visible and scrolling has
                // stopped.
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
        // The 7-day tab starts selected to match type's initial value of 1.
        tv7.setSelected(true);
        tv30.setOnClickListener(this);
        tvSsfb.setOnClickListener(this);

        // The adapter's own load-more is switched off, so paging happens only through the scroll
        // listener above.
        mAdapter.setEnableLoadMore(false);

        // getArguments() must be non-null here. Without "data", the header stays blank until an
        // ACTION_DATA event arrives.
        if (getArguments().getString("data") != null) {
            sportsExpert = JSON.parseObject(getArguments().getString("data"), SportsExpert.class);
            updateUI();
        }
    }

    private void loadMore() {
        // A page is requested only while more pages remain. For example, with 3 pages and current
        // 2, the activity's current becomes 3 and a refresh event is posted. On the last page
        // nothing is requested.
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
                // sportsExpert must already be set. Type 2 is passed here, whereas the football
                // fragment passes 1.
                bundle.putString("data", sportsExpert.getExpertId());
                bundle.putInt("type", 2);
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
        // Events with any other tag are ignored.
        if (TextUtils.equals("com.android.sports.action.ACTION_DATA", eventBusModel.getTag())) {
            sportsExpert = JSON.parseObject(eventBusModel.getData(), SportsExpert.class);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // tvWz is assigned only in initAdapter. Before that, the parsed data is just
                    // stored, and the next updateUI call renders it.
                    if (tvWz != null) {
                        updateUI();
                    }
                }
            });
        }
    }

    private void updateUI() {

        // Each call replaces the list with the current records rather than appending. Records are
        // shown only when matchType is 2; otherwise the list is left empty.
        modelList.clear();
        if (sportsExpert.getMatchList().getRecords() != null && sportsExpert.getMatchType() == 2) {
            modelList.addAll(sportsExpert.getMatchList().getRecords());
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        // Without a basketball block, the header keeps whatever text it already showed.
        if (sportsExpert.getBasketball() != null) {
            if (type == 1) {
                tvWz.setText(String.valueOf(sportsExpert.getBasketball().getRecentSevenNum()));
                // An empty state string leaves the previous tvZt text in place.
                if (!TextUtils.isEmpty(sportsExpert.getBasketball().getRecentSevenState())){
                    tvZt.setText(sportsExpert.getBasketball().getRecentSevenState());
                }
                // The win rate is shown as-is. The return rate below gets "%" appended, so 12.5
                // reads "12.5%".
                tvLh.setText(String.valueOf(sportsExpert.getBasketball().getRecentSevenWinRate()));
                tvFfl.setText(sportsExpert.getBasketball().getRecentSevenReturnRate() + "%");
            } else {
                // Same four fields, read from the 30-day getters when type is 2.
                tvWz.setText(String.valueOf(sportsExpert.getBasketball().getRecentThirtyNum()));
                if (!TextUtils.isEmpty(sportsExpert.getBasketball().getRecentThirtyState())) {
                    tvZt.setText(sportsExpert.getBasketball().getRecentThirtyState());
                }
                tvLh.setText(String.valueOf(sportsExpert.getBasketball().getRecentThirtyWinRate()));
                tvFfl.setText(sportsExpert.getBasketball().getRecentThirtyReturnRate() + "%");
            }
        }
    }

}
