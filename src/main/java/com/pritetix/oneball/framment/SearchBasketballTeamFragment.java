/*
 * Shows basketball teams found by a search and opens the team data screen when a row is tapped.
 * Nothing loads in initView beyond the adapter. Rows come from ACTION_DATA_SEARCH events on the
 * event bus, whose JSON data is parsed into a SearchModelLq, with teamList replacing modelList. A
 * tap hands the row's id, as a string under "data", to DataTeamLqActivity.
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
import com.pritetix.oneball.activity.DataTeamLqActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.SearchBasketballTeamAdapter;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SearchModelLq;
import com.pritetix.oneball.mvp.model.basketball.BasketballTeamChildModel;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchBasketballTeamFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * The adapter reads this list directly, so it is refilled in place on each search event.
     */
    private List<BasketballTeamChildModel>  modelList = new ArrayList<>();
    private SearchBasketballTeamAdapter mAdapter;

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

    @Override
    public void doBusiness(Context mContext) {

    }

    private void initAdapter() {
        // A single span makes the grid behave as one vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new SearchBasketballTeamAdapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // String.valueOf turns the numeric id into text, for example 15 into "15", for the
                // "data" extra.
                bundle.putString("data", String.valueOf(modelList.get(position).getId()));
                IntentUtils.gotoActivity(getActivity(),DataTeamLqActivity.class,bundle);
            }
        });


    }
    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals("com.android.sports.action.ACTION_DATA_SEARCH", eventBusModel.getTag())) {
            SearchModelLq model = JSON.parseObject(eventBusModel.getData(), SearchModelLq.class);
            // When parsing yields no model the earlier teams are kept, but the adapter is notified
            // anyway.
            if (model != null) {
                // Clearing before addAll makes each search result set replace the last one.
                modelList.clear();
                modelList.addAll(model.getTeamList());
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The adapter may still be null if an event is delivered before initView runs.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
