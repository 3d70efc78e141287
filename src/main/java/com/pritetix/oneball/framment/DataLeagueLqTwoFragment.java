/*
 * Shows a basketball league's standings, one stage at a time. initView sets up the adapter, shows
 * the loading dialog, requests the season's standings and registers the stage label for clicks.
 * onInteger builds one picker entry per stage and shows stage 0's teams, and tapping the label
 * opens a wheel picker that swaps in the chosen stage's teams. Tapping a team opens its detail
 * screen. The model field, dataList and modelList must stay in step, because picker results index
 * the stages by position.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataLeagueLqActivity;
import com.pritetix.oneball.activity.DataTeamLqActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DataFootballLeagueLqIntegerTwoAdapter;
import com.pritetix.oneball.mvp.contract.DataLeagueIntergerLqContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballSeasonModel;
import com.pritetix.oneball.mvp.presenter.DataLeagueIntegerLqPresenter;
import com.pritetix.oneball.picker.Data;
import com.pritetix.oneball.picker.SingleWheelPicker;
import com.pritetix.oneball.picker.WheelPicker;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球积分榜
 */
public class DataLeagueLqTwoFragment extends BaseFragment implements DataLeagueIntergerLqContract.View {

  @Override
  public int bindLayout() {
    return R.layout.fragment_data_league_lq_two;
  }

  /**
   * Standings rows for the selected stage, backed by modelList.
   */
  @BindView(R.id.recyclerview)
  RecyclerView recyclerView;
  /**
   * Shows the selected stage's name and opens the stage picker when tapped.
   */
  @BindView(R.id.tv_type)
  TextView tvType;

  /**
   * Passed to the adapter at construction; it is cleared and refilled in place for each stage
   * change.
   */
  private List<BasketballSeasonModel.stage.team> modelList = new ArrayList<>();
  /**
   * Last standings response; the picker callback reads its stages by index.
   */
  private BasketballSeasonModel model;
  private DataFootballLeagueLqIntegerTwoAdapter integerTwoAdapter;
  DataLeagueIntergerLqContract.Presenter mPresenter;
  /**
   * One picker entry per stage, in the same order as model.getStage().
   */
  private List<Data> dataList = new ArrayList<>();

  @Override
  public void doBusiness(Context mContext) {

  }

  @Override
  public void initView(View view) {
    mPresenter = new DataLeagueIntegerLqPresenter(this);
    initAdapter();

    // Shown before the request; onInteger and showError both dismiss it.
    dialog.show();
    mPresenter.getInteger(String.valueOf(DataLeagueLqActivity.getCurrent_season_id()));
    tvType.setOnClickListener(this);
  }

  private void initAdapter() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
    ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    integerTwoAdapter = new DataFootballLeagueLqIntegerTwoAdapter(modelList, getActivity());
    recyclerView.setAdapter(integerTwoAdapter);

    integerTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Opens the team screen with the tapped team's id under "data" and the league model's id
        // under "msg".
        bundle.putString("data", String.valueOf(modelList.get(position).getTeam_id()));
        bundle.putString("msg", String.valueOf(DataLeagueLqActivity.getModel().getId()));
        IntentUtils.gotoActivity(getActivity(), DataTeamLqActivity.class, bundle);
      }
    });
  }


  @Override
  public void widgetClick(View v) {
    switch (v.getId()) {
      case R.id.tv_type:
        // The picker opens only after onInteger has filled dataList; before that, or with no
        // stages, the tap does nothing.
        if (dataList.size() > 0) {
          picker();
        }
        break;
    }
  }

  @Override
  public void onInteger(BasketballSeasonModel model) {
    DialogUtil.dismiss(getActivity(), dialog);
    this.model = model;
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Everything is reset first, so a null model or one with no stages leaves an empty list
        // and a blank label.
        modelList.clear();
        dataList.clear();
        tvType.setText("");
        if (model != null) {
          for (BasketballSeasonModel.stage stage : model.getStage()) {
            Data data = new Data();
            // Each entry's id is its position, so with three stages the ids are 0, 1 and 2 and
            // match indexes in model.getStage().
            data.setId(dataList.size());
            data.setData(stage.getName());
            dataList.add(data);
          }
          if (model.getStage().size() > 0) {
            modelList.addAll(model.getStage().get(0).getTeam());
            tvType.setText(model.getStage().get(0).getName());
          }
        }
        integerTwoAdapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  public void showError(String message) {
    // Resets the adapter's load-more state and closes the dialog; the shown standings are kept.
    integerTwoAdapter.loadMoreComplete();
    integerTwoAdapter.setEnableLoadMore(true);
    DialogUtil.dismiss(getActivity(), dialog);

  }

  @Override
  public void setPresenter(DataLeagueIntergerLqContract.Presenter presenter) {
    mPresenter = presenter;
  }


  private void picker() {
    if (dataList.size() > 0) {
      SingleWheelPicker.instance().setGravity(Gravity.BOTTOM).showAllItem(true).setResource(dataList).setPickerListener(new WheelPicker.OnPickerListener() {
        @Override
        public void onPickResult(String tag, int id, String... args) {
          // The picked id is used directly as a stage index: picking id 1 shows stage 1's name and
          // its teams.
          String name = model.getStage().get(id).getName();
          tvType.setText(name);
          modelList.clear();
          modelList.addAll(model.getStage().get(id).getTeam());
          integerTwoAdapter.notifyDataSetChanged();
        }
      }).build().show(getChildFragmentManager(), "double");
    }
  }


}
