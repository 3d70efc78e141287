/*
 * Shows football leagues from search results sent over the event bus and opens the league data
 * screen for a tapped row. Unlike the basketball screens, it parses each ACTION_DATA_SEARCH
 * event's JSON data into a SearchModel, and that model's leagueList replaces modelList. initView
 * only sets up the adapter. A tap sends the row's id as a string under "data" to
 * DataLeagueActivity.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataLeagueActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.SearchFootballLeagueAdapter;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SearchModel;
import com.pritetix.oneball.mvp.model.football.FootballLeagueChildModel;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchFootballLeagueFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private SearchFootballLeagueAdapter mAdapter;
    /**
     * The same list object the adapter displays; it is refilled in place and never reassigned.
     */
    private List<FootballLeagueChildModel> modelList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView(View view) {
        initAdapter(view);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private void initAdapter(View view) {
        // One span gives a single-column layout.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new SearchFootballLeagueAdapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The league id is sent as text, so 3 becomes "3", under the "data" key.
                bundle.putString("data", String.valueOf(modelList.get(position).getId()));
                IntentUtils.gotoActivity(getActivity(), DataLeagueActivity.class, bundle);
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals("com.android.sports.action.ACTION_DATA_SEARCH", eventBusModel.getTag())) {
           SearchModel model = JSON.parseObject(eventBusModel.getData(), SearchModel.class);
            // An unparsable event leaves the previous leagues showing, though the adapter is still
            // notified.
            if (model != null) {
                // Clearing first ensures only the latest search's leagues are listed.
                modelList.clear();
                modelList.addAll(model.getLeagueList());
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Guards against an event that arrives before initAdapter has created the
                    // adapter.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
