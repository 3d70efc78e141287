/*
 * Shows the matches of one round of the current league season and lets the user switch rounds with
 * a bottom wheel picker. initView creates the presenter, binds the adapter to modelList, shows the
 * loading dialog and requests the schedule for DataLeagueActivity's current season id.
 * onScheduleSeason stores the returned model, builds one picker entry per round from its sort list
 * and fills modelList with the first round's matches. The picker's result code is then used as an
 * index back into the stored model's sort list, so dataList and that sort list must keep the same
 * order. An event with the picker-refresh tag reloads the schedule for the season id carried in
 * the event.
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
import com.pritetix.oneball.activity.DataLeagueActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballLeagueMatch2Adapter;
import com.pritetix.oneball.mvp.contract.DataLeagueMatchContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.mvp.model.football.FootballSeasonChildModel;
import com.pritetix.oneball.mvp.presenter.DataLeagueMatchPresenter;
import com.pritetix.oneball.picker.SingleWheelPicker;
import com.pritetix.oneball.picker.WheelPicker;
import com.pritetix.oneball.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class DataLeagueMatchFragment extends BaseFragment implements DataLeagueMatchContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_type)
    TextView tvType;

    private DataFootballLeagueMatch2Adapter mAdapter;
    DataLeagueMatchContract.Presenter mPresenter;
    /**
     * Backing list handed to mAdapter. It is cleared and refilled in place, never replaced, so the
     * adapter keeps the same list object and only needs notifyDataSetChanged.
     */
    private List<FootballMatchChildModel> modelList = new ArrayList<>();
    /**
     * Picker rows, one per round of the stored model's sort list and in the same order.
     */
    private List<com.pritetix.oneball.picker.Data> dataList = new ArrayList<>();
    /**
     * Last schedule from the presenter. The picker callback reads rounds from it by index;
     * dataList is only filled after it is stored, so the picker never opens before it is set.
     */
    private FootballSeasonChildModel model;

    @Override
    public int bindLayout() {
        return R.layout.fragment_data_league_match;
    }

    @Override
    public void initView(View view) {
        // The presenter receives this view so it can call back onScheduleSeason or showError.
        mPresenter = new DataLeagueMatchPresenter(this);
        initAdapter1(view);
        // The inherited loading dialog is dismissed in both onScheduleSeason and showError.
        dialog.show();
        mPresenter.getScheduleSeason(String.valueOf(DataLeagueActivity.getCurrent_season_id()));
        // The fragment itself is the listener; widgetClick maps the label's id to picker().
        tvType.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private void initAdapter1(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new DataFootballLeagueMatch2Adapter(modelList, getActivity());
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
            case R.id.tv_type:
                picker();
                break;
        }
    }

    @Override
    public void onScheduleSeason(final FootballSeasonChildModel model) {
        DialogUtil.dismiss(getActivity(), dialog);
        this.model = model;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                modelList.clear();
                dataList.clear();
                tvType.setText("");
                // Each round becomes one picker row whose id is its position in dataList. Its
                // label is match_d, then the round number, then match_l, so round 5 reads match_d
                // + "5" + match_l.
                for (FootballSeasonChildModel.sortList item : model.getSortList()) {
                    com.pritetix.oneball.picker.Data newcell = new com.pritetix.oneball.picker.Data();
                    newcell.setId(dataList.size());
                    newcell.setData(getString(R.string.match_d) + item.getRound_num() + getString(R.string.match_l));
                    dataList.add(newcell);
                }
                modelList.clear();
                // With an empty sort list the label stays blank and the list stays empty; picker()
                // then does nothing because dataList is also empty.
                if (model.getSortList().size() > 0) {
                    tvType.setText(getString(R.string.match_d) + model.getSortList().get(0).getRound_num() + getString(R.string.match_l));
                    modelList.addAll(model.getSortList().get(0).getMatchList());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showError(String errorMsg) {
        DialogUtil.dismiss(getActivity(), dialog);
        // Besides hiding the dialog, ends any load-more state on the adapter and turns load-more
        // back on.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void setPresenter(DataLeagueMatchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel event) {
        super.onEventMainThread(event);
        // The refresh event carries the new season id in its data, unlike initView, which reads it
        // from DataLeagueActivity. No loading dialog is shown for this reload.
        if (TextUtils.equals("com.android.sports.action.ACTION_PICKER_REFRESH", event.getTag())) {
            mPresenter.getScheduleSeason(event.getData());
        }
    }

    private void picker() {
        // Without rounds there is nothing to pick, so the picker is not opened.
        if (dataList.size() > 0) {
            SingleWheelPicker.instance()
                    .setGravity(Gravity.BOTTOM)
                    .showAllItem(true)
                    .setResource(dataList)
                    .setPickerListener(new WheelPicker.OnPickerListener() {
                        @Override
                        public void onPickResult(String tag, int code, String... result) {
                            tvType.setText(result[0]);
                            modelList.clear();
                            tvType.setText(getString(R.string.match_d) + model.getSortList().get(code).getRound_num() + getString(R.string.match_l));
                            modelList.addAll(model.getSortList().get(code).getMatchList());
                            mAdapter.notifyDataSetChanged();
                        }
                    }).build().show(getChildFragmentManager(), "double");
        }
    }


}
