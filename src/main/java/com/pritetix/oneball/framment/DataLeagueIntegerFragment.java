/*
 * Shows a football league's standings grouped by stage. initView shows a loading dialog and asks
 * the presenter for the data of the season id held by DataLeagueActivity. onJiFen then turns each
 * group of the returned FootballSeasonModel into one picker entry and shows the first group's
 * teams. Tapping tvType opens a bottom wheel picker, and picking an entry swaps the rows to that
 * group's teams. An ACTION_PICKER_REFRESH event reloads with the season id carried in the event,
 * and tapping a team row opens DataTeamActivity.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataLeagueActivity;
import com.pritetix.oneball.activity.DataTeamActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballLeagueIntegerTwoAdapter;
import com.pritetix.oneball.mvp.contract.DataLeagueIntegerContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.football.FootballSeasonModel;
import com.pritetix.oneball.mvp.presenter.DataLeagueIntegerPresenter;
import com.pritetix.oneball.picker.Data;
import com.pritetix.oneball.picker.SingleWheelPicker;
import com.pritetix.oneball.picker.WheelPicker;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class DataLeagueIntegerFragment extends BaseFragment implements DataLeagueIntegerContract.View {
    DataLeagueIntegerContract.Presenter mPresenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    private DataFootballLeagueIntegerTwoAdapter integerTwoAdapter;
    /**
     * Last response, kept so that a later pick can read the chosen group's teams and label without
     * another request.
     */
    private FootballSeasonModel model;
    /**
     * The adapter was built over this exact list, so it is cleared and refilled in place and never
     * reassigned; a new list object would leave the adapter showing the old rows.
     */
    private List<FootballSeasonModel.group.teamFull> modelList = new ArrayList<>();
    /**
     * One picker entry per group, whose id equals that group's index in model.getGroup();
     * onPickResult relies on this to map the chosen id back to a group.
     */
    private List<Data> dataList = new ArrayList<>();

    @Override
    public void initView(View view) {
        mPresenter = new DataLeagueIntegerPresenter(this);
        initAdapter2();
        llTop.setVisibility(View.VISIBLE);
        // The dialog stays up until onJiFen or showError dismisses it.
        dialog.show();
        mPresenter.getJiFen(String.valueOf(DataLeagueActivity.getCurrent_season_id()));
        // The fragment itself is the click listener, so taps on tvType arrive in widgetClick.
        tvType.setOnClickListener(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_data_league_integer;
    }

    private void initAdapter2() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // 去掉局部刷新的闪烁问题（Item刷新闪烁
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        integerTwoAdapter = new DataFootballLeagueIntegerTwoAdapter(modelList, getActivity());
        recyclerView.setAdapter(integerTwoAdapter);
        integerTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Both values go as strings: "data" is the tapped row's team id and "msg" is the
                // id of the league model held by DataLeagueActivity.
                bundle.putString("data", String.valueOf(modelList.get(position).getTeam_id()));
                bundle.putString("msg", String.valueOf(DataLeagueActivity.getModel().getId()));
                IntentUtils.gotoActivity(getActivity(), DataTeamActivity.class, bundle);
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                // Before any response, dataList is empty and the tap does nothing.
                if (dataList.size() > 0) {
                    picker();
                }
                break;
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
                            // The label is built the same way as in onJiFen: stage "Group" with
                            // order "A" gives "GroupA", and an empty order gives the stage name
                            // alone.
                            String s = TextUtils.isEmpty(model.getGroup().get(id).getOrder()) ? model.getGroup().get(id).getStage_name() :
                                    model.getGroup().get(id).getStage_name() + model.getGroup().get(id).getOrder();
                            tvType.setText(s);
                            modelList.clear();
                            // id is the index the entry received in onJiFen, so it selects the
                            // matching group.
                            modelList.addAll(model.getGroup().get(id).getTeam_full());
                            integerTwoAdapter.notifyDataSetChanged();
                        }
                    })
                    .build()
                    .show(getChildFragmentManager(), "double");
        }
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        //选择
        if (TextUtils.equals("com.android.sports.action.ACTION_PICKER_REFRESH", eventBusModel.getTag())) {
            // The event's data is used as the season id. No loading dialog is shown for this
            // reload.
            mPresenter.getJiFen(eventBusModel.getData());
        }
    }

    @Override
    public void onJiFen(final FootballSeasonModel model) {
        DialogUtil.dismiss(getActivity(), dialog);
        this.model = model;
        // runOnUiThread makes the list and view changes run on the main thread, whichever thread
        // calls onJiFen.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                modelList.clear();
                dataList.clear();
                tvType.setText("");
                // With a null model, the rows, picker entries and tvType stay cleared. The notify
                // still runs, so old rows disappear.
                if (model != null) {
                    for (FootballSeasonModel.group item : model.getGroup()) {
                        Data data = new Data();
                        // Using the size before the add gives ids 0, 1, 2 and so on, in the same
                        // order as the groups.
                        data.setId(dataList.size());
                        if (TextUtils.isEmpty(item.getOrder()))
                            data.setData(item.getStage_name());
                        else
                            data.setData(item.getStage_name() + item.getOrder());
                        dataList.add(data);
                    }
                    // With zero groups, no rows are shown and tvType stays empty.
                    if (model.getGroup().size() > 0) {
                        modelList.addAll(model.getGroup().get(0).getTeam_full());
                        if (TextUtils.isEmpty(model.getGroup().get(0).getOrder()))
                            tvType.setText(model.getGroup().get(0).getStage_name());
                        else
                            tvType.setText(model.getGroup().get(0).getStage_name() + model.getGroup().get(0).getOrder());
                    }
                    // The intro is parsed as HTML. It is replaced only when non-empty, so an empty
                    // intro leaves the previous text on screen.
                    if (!TextUtils.isEmpty(model.getIntro())) {
                        tvIntro.setText(Html.fromHtml(model.getIntro()));
                    }
                }

                // A single notify follows all the list changes, so the adapter redraws once.
                integerTwoAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void showError(String message) {
        // On error, the adapter's pending load-more is completed and load-more is re-enabled, and
        // the dialog is closed. The rows already shown are kept.
        integerTwoAdapter.loadMoreComplete();
        integerTwoAdapter.setEnableLoadMore(true);
        DialogUtil.dismiss(getActivity(), dialog);
    }

    @Override
    public void setPresenter(DataLeagueIntegerContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

}
