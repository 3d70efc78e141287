/*
 * Shows the teams from a football search result as a one-column list and opens the team data
 * screen when a row is tapped. The list `modelList` is created once and handed to the adapter in
 * `initAdapter`. `onEventMainThread` later empties and refills that same list when a search event
 * arrives, then asks the adapter to redraw. `initView` must run before a redraw can happen,
 * because `mAdapter` is only created there; until then the null check skips the redraw and the
 * list is only refilled.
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
import com.pritetix.oneball.activity.DataTeamActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.SearchFootballTeamAdapter;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SearchModel;
import com.pritetix.oneball.mvp.model.football.FootballTeamChildModel;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchFootballTeamFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private SearchFootballTeamAdapter mAdapter;
    /**
     * The adapter receives this list in its constructor, so results are loaded by clearing and
     * refilling it in place; assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<FootballTeamChildModel> modelList = new ArrayList<>();

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void initView(View view) {
        initAdapter();
    }

    private void initAdapter() {
        // A span count of 1 makes the grid lay out one item per row, like a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new SearchFootballTeamAdapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // `position` indexes `modelList`, so the list must hold exactly what the adapter
                // shows; the team id is sent as a string under the key "data".
                bundle.putString("data", String.valueOf(modelList.get(position).getId()));
                IntentUtils.gotoActivity(getActivity(), DataTeamActivity.class, bundle);
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // Only events with the search tag are handled here; every event still reaches the base
        // class first.
        if (TextUtils.equals("com.android.sports.action.ACTION_DATA_SEARCH", eventBusModel.getTag())) {
            // The event's data string is parsed as JSON; if parsing gives null, the previous
            // results stay in the list but the adapter is still told to redraw.
            SearchModel searchModel = JSON.parseObject(eventBusModel.getData(), SearchModel.class);
            if (searchModel != null) {
                modelList.clear();
                modelList.addAll(searchModel.getTeamList());
            }

            // The notify is posted to the UI thread, since adapter changes must happen there; it
            // is skipped while `mAdapter` is still null.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
