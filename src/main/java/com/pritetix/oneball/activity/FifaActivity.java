/*
 * Shows ranking rows grouped into types, where each type holds areas and each area holds a list of
 * DataFifa rows. The presenter's getFifa result arrives in onFifa and fills typeList, and the
 * screen first shows the first area of the first type. Tapping tv_type switches between the first
 * and second type. Tapping tv_name opens a BottomFifaPopupView over the current type's areas. An
 * ACTION_FIFA event replaces the rows with a parsed JSON array, and tapping a row opens
 * DataTeamActivity with that row's team id.
 */
package com.pritetix.oneball.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.mvp.adapter.DataFootballAllFifaAdapter;
import com.pritetix.oneball.mvp.contract.DataFootballFifaContract;
import com.pritetix.oneball.mvp.model.DataFifa;
import com.pritetix.oneball.mvp.model.DataFifaType;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.presenter.DataFootballFifaPresenter;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.BottomFifaPopupView;

import java.util.ArrayList;
import java.util.List;

public class FifaActivity extends BaseActivity implements DataFootballFifaContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    DataFootballFifaContract.Presenter mPresenter;
    private DataFootballAllFifaAdapter mAdapter;
    /**
     * These are the rows handed to the adapter, and each change to them below is followed by
     * notifyDataSetChanged so the list redraws.
     */
    private List<DataFifa> modelList = new ArrayList<>();
    /**
     * This is the event tag that onEventMainThread matches before it replaces the rows.
     */
    public static final String ACTION_FIFA = "com.android.sports.action.ACTION_FIFA";
    /**
     * Filled by onFifa: index 0 backs type 1 and index 1 backs type 2, so both toggling and the
     * area popup need at least two entries.
     */
    private List<DataFifaType> typeList = new ArrayList<>();
    /**
     * Records which entry of typeList is showing: 1 for the first and 2 for the second; no other
     * value is ever assigned.
     */
    private int type = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_fifa;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarAlpha(0.0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true).init();
        tvTitle.setText(getString(R.string.match_data_fifa_nz));
        ivBack.setVisibility(View.VISIBLE);
        tvType.setOnClickListener(this);
        tvName.setOnClickListener(this);
        mPresenter = new DataFootballFifaPresenter(this);
        // This must run after the presenter is created, because initAdapter ends by calling
        // getFifa on it.
        initAdapter(view);
    }

    private void initAdapter(View view) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ((SimpleItemAnimator) (recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        mAdapter = new DataFootballAllFifaAdapter(modelList, this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle mBundle = new Bundle();
                // The position indexes modelList, so it matches whichever area or event payload is
                // on screen at the moment of the tap.
                mBundle.putString("data", modelList.get(position).getTeamID());
                IntentUtils.gotoActivity(FifaActivity.this, DataTeamActivity.class, mBundle);
            }
        });
        mPresenter.getFifa();
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                // With fewer than two types nothing toggles, but the adapter is still notified
                // below.
                if (typeList.size() > 1) {
                    modelList.clear();
                    if (type == 1) {
                        type = 2;
                        tvType.setText(getString(R.string.match_data_fifa_n));
                        tvTitle.setText(getString(R.string.match_data_fifa_lz));
                        // For example, going from type 1 to 2 shows the rows of the first area of
                        // typeList[1]; an area picked earlier in the popup is not kept.
                        modelList.addAll(typeList.get(1).getDataAreaList().get(0).getDataFifaList());
                    } else if (type == 2) {
                        type = 1;
                        tvType.setText(getString(R.string.match_data_fifa_l));
                        tvTitle.setText(getString(R.string.match_data_fifa_nz));
                        modelList.addAll(typeList.get(0).getDataAreaList().get(0).getDataFifaList());
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_name:
                if (type == 1) {
                    if (typeList.size() > 1) {
                        // The popup receives the area list of the type now showing.
                        new XPopup.Builder(FifaActivity.this).asCustom(new BottomFifaPopupView(FifaActivity.this, typeList.get(0).getDataAreaList())).show();
                    }
                } else if (type == 2) {
                    if (typeList.size() > 1) {
                        new XPopup.Builder(FifaActivity.this).asCustom(new BottomFifaPopupView(FifaActivity.this, typeList.get(1).getDataAreaList())).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onFifa(List<DataFifaType> model) {
        // The result is applied on the UI thread, since it changes the adapter's rows and notifies
        // the adapter.
        FifaActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Entries are appended to whatever typeList already holds, and the shown rows
                // always come from index 0.
                typeList.addAll(model);
                if (typeList.size() > 0) {
                    modelList.addAll(typeList.get(0).getDataAreaList().get(0).getDataFifaList());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void showError(String errorMsg) {
        // On a failed load, the adapter's load-more state is completed and load-more is left
        // enabled; the rows are not touched.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void setPresenter(DataFootballFifaContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel event_data) {
        super.onEventMainThread(event_data);
        if (TextUtils.equals(ACTION_FIFA, event_data.getTag())) {
            modelList.clear();
            // The event's data must be a JSON array of DataFifa objects, and its msg becomes the
            // area label; the current type is left unchanged.
            modelList.addAll(JSON.parseArray(event_data.getData(), DataFifa.class));
            tvName.setText(event_data.getMsg());
            mAdapter.notifyDataSetChanged();
        }
    }
}
