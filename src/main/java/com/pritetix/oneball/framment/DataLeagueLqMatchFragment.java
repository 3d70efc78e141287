/*
 * Shows a basketball league's schedule. initView shows a loading dialog and requests the schedule
 * for the season id held by DataLeagueLqActivity. onScheduleSeason turns each entry of the
 * response's sort list into a picker entry labelled with its name, then shows the first entry's
 * matches. Tapping tvType opens a bottom wheel picker, and choosing an entry replaces the rows
 * with that entry's match list. The response is kept in model so picks read from it, and an
 * ACTION_PICKER_REFRESH event requests again with the season id carried in the event.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataLeagueLqActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballLeagueLqMatch2Adapter;
import com.pritetix.oneball.mvp.contract.DataLeagueLqMatchContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballSeasonChildModel;
import com.pritetix.oneball.mvp.presenter.DataLeagueLqMatchPresenter;
import com.pritetix.oneball.picker.Data;
import com.pritetix.oneball.picker.SingleWheelPicker;
import com.pritetix.oneball.picker.WheelPicker;
import com.pritetix.oneball.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球赛程
 */
public class DataLeagueLqMatchFragment extends BaseFragment implements DataLeagueLqMatchContract.View {
    DataLeagueLqMatchContract.Presenter mPresenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_type)
    TextView tvType;
    private DataFootballLeagueLqMatch2Adapter mAdapter;
    /**
     * The adapter holds this exact list, so it is only cleared and refilled, never reassigned.
     */
    private List<BasketballMatchChildModel> modelList = new ArrayList<>();
    /**
     * Picker entries whose id equals the index of the matching sort list entry in model.
     */
    private List<Data> dataList = new ArrayList<>();
    private BasketballSeasonChildModel model;

    @Override
    public void initView(View view) {
        mPresenter = new DataLeagueLqMatchPresenter(this);
        initAdapter1(view);
        // The dialog is dismissed by onScheduleSeason or showError.
        dialog.show();
        mPresenter.getScheduleSeason(String.valueOf(DataLeagueLqActivity.getCurrent_season_id()));
        tvType.setOnClickListener(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_data_league_match;
    }

    private void initAdapter1(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // 去掉局部刷新的闪烁问题（Item刷新闪烁
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new DataFootballLeagueLqMatch2Adapter(modelList, getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type: //选择
                // picker checks that dataList is non-empty, so a tap before data arrives does
                // nothing.
                picker();
                break;
        }
    }

    @Override
    public void onScheduleSeason(final BasketballSeasonChildModel model) {
        DialogUtil.dismiss(getActivity(), dialog);
        // Saved before the UI update so that later picks index into this same response.
        this.model = model;
        // The list and view updates are posted to the main thread whichever thread delivers the
        // callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                modelList.clear();
                dataList.clear();
                tvType.setText("");
                for (BasketballSeasonChildModel.sortList item : model.getSortList()) {
                    Data data = new Data();
                    // The size before the add becomes the id, so the ids are 0, 1, 2 and so on,
                    // matching indexes into getSortList().
                    data.setId(dataList.size());
                    data.setData(item.getName());
                    dataList.add(data);
                }
                modelList.clear();
                // With an empty sort list, tvType stays "" and no matches are shown.
                if (model.getSortList().size() > 0) {
                    tvType.setText(model.getSortList().get(0).getName());
                    modelList.addAll(model.getSortList().get(0).getMatchList());
                }
                // A single notify after all list changes redraws the rows.
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void showError(String message) {
        // On error, pending load-more is completed and re-enabled and the dialog is closed. The
        // current rows remain.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        DialogUtil.dismiss(getActivity(), dialog);
    }

    @Override
    public void setPresenter(DataLeagueLqMatchContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        //选择
        if (TextUtils.equals("com.android.sports.action.ACTION_PICKER_REFRESH", eventBusModel.getTag())) {
            // The event's data is passed as the season id.
            mPresenter.getScheduleSeason(eventBusModel.getData());
        }
    }

    //选择
    private void picker() {
        if (dataList.size() > 0) {
            SingleWheelPicker.instance()
                    .setGravity(Gravity.BOTTOM)
                    .showAllItem(true)
                    .setResource(dataList)
                    .setPickerListener(new WheelPicker.OnPickerListener() {
                        @Override
                        public void onPickResult(String tag, int id, String... result) {
                            tvType.setText(result[0]);
                            modelList.clear();
                            // The final text is the name read from model at index id, so it
                            // matches the list shown below.
                            tvType.setText(model.getSortList().get(id).getName());
                            // The match list of the chosen entry replaces the rows. Other entries'
                            // matches stay only in model.
                            modelList.addAll(model.getSortList().get(id).getMatchList());
                            mAdapter.notifyDataSetChanged();
                        }
                    })
                    .build()
                    .show(getChildFragmentManager(), "double");
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
