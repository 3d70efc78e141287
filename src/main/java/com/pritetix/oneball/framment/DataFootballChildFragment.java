/*
 * Shows the countries of one area as a vertical list, and opens a popup with a country's details
 * when its row is tapped. initView reads the shared DataIndex from the static
 * DataFootballFragment.getModel(). It keeps the countries of the area whose id equals the "data"
 * argument, then initAdapter binds them to the list. The parent creates these fragments only after
 * it has stored that model, so the model must be set before initView runs.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballChildCountryAdapter;
import com.pritetix.oneball.mvp.model.DataArea;
import com.pritetix.oneball.mvp.model.football.FootballCountryModel;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.view.CenterDataFootballChildPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球数据库
 */
public class DataFootballChildFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Country rows for the matched area; the adapter and the click handler both read this same
     * list, so a tapped position maps to its row here.
     */
    private List<FootballCountryModel> dataCountryList = new ArrayList<>();
    private DataFootballChildCountryAdapter dataFootballChildCountryAdapter;

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(android.view.View view) {
        // Cleared first so running initView again refills the list instead of appending a second
        // copy.
        dataCountryList.clear();
        // Compares the argument string with each area id; for example, argument "3" matches the
        // area whose id is "3", and that area's countries are appended.
        for (DataArea model : DataFootballFragment.getModel().getAreaList()) {
            if (getArguments().getString("data").equals(model.getAreaId())) {
                dataCountryList.addAll(model.getCountryList());
                // The adapter is built only after the countries are added, so it shows them from
                // the start.
                initAdapter();
            }
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        dataFootballChildCountryAdapter = new DataFootballChildCountryAdapter(dataCountryList, getActivity());
        recyclerView.setAdapter(dataFootballChildCountryAdapter);
        dataFootballChildCountryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // The popup height is capped at half the screen: on a 1920-pixel-tall screen, at
                // most 960 pixels.
                new XPopup.Builder(getActivity())
                        .maxHeight(ScreenUtil.getScreenHeight(getActivity()) / 2)
                        .asCustom(new CenterDataFootballChildPopupView(getActivity(), dataCountryList.get(position))).show();
            }
        });
        dataFootballChildCountryAdapter.notifyDataSetChanged();
    }

    @Override
    public void widgetClick(android.view.View v) {

    }
}
