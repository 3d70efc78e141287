/*
 * Lists the leagues of one country, chosen by the country code passed in the "data" argument. The
 * leagues come from the static index that DataBasketballFragment stores. No request is made here,
 * so that index must already be set when the view is built; DataBasketballFragment creates these
 * fragments only after storing it. Tapping a league opens DataLeagueLqActivity with the league id.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataLeagueLqActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataBasketballChildCountryAdapter;
import com.pritetix.oneball.mvp.model.basketball.BasketballCountryModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballLeagueChildModel;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class DataBasketballChildFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private DataBasketballChildCountryAdapter dataBasketballChildCountryAdapter;
    private List<BasketballLeagueChildModel> dataCountryList = new ArrayList<>();


    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public void initView(View view) {
        // The list field outlives a destroyed view, so it is emptied before refilling to avoid
        // duplicate leagues.
        dataCountryList.clear();
        String code = getArguments().getString("data");
        for (BasketballCountryModel model : DataBasketballFragment.getModel().getCountryList()) {
            // Every country must have a non-null code, or equals throws. If no code matches, no
            // adapter is set and the list stays empty. If two countries share the code, their
            // leagues are appended together and the adapter is rebuilt.
            if (model.getCode().equals(code)) {
                dataCountryList.addAll(model.getLeagueList());
                initAdapter(view);
            }
        }


    }

    private void initAdapter(View view) {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBasketballChildCountryAdapter = new DataBasketballChildCountryAdapter(dataCountryList, getActivity());
        recyclerView.setAdapter(dataBasketballChildCountryAdapter);
        dataBasketballChildCountryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The numeric id is sent as text under "data", the key the league screen receives.
                bundle.putString("data", String.valueOf(dataCountryList.get(position).getId()));
                IntentUtils.gotoActivity(getActivity(), DataLeagueLqActivity.class, bundle);
            }
        });
        dataBasketballChildCountryAdapter.notifyDataSetChanged();
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void widgetClick(View v) {
    }


}
