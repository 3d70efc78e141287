/*
 * Shows a filtered list of football matches, keeps their scores live and lets the user collect a
 * match. initView creates the presenter and adapter, shows the loading dialog and calls getChange.
 * onChange stores the full result in scoreList, and updateUI rebuilds modelList from it using the
 * header radio filter held in state and the league names in BaseApplication. Score events pushed
 * through the event bus reach upData, which patches matching rows in place. A collect event checks
 * for a stored user id before calling getCheck, and onCheck then shows a message and reloads the
 * list.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchFootballScoreAdapter;
import com.pritetix.oneball.mvp.contract.MatchFootballChangeContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.mvp.presenter.MatchFootballChangePresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.CenterLoginPopupView;

import java.util.ArrayList;
import java.util.List;

public class MatchFootballProcessingFragment extends BaseFragment implements MatchFootballChangeContract.View, RadioGroup.OnCheckedChangeListener {

    /**
     * Event tag for collect requests. onEventMainThread handles it by sending getCheck, or by
     * showing the login popup when no user is stored.
     */
    public static final String ACTION_MATCH_COLLECT = "com.android.sports.action.ACTION_MATCH_COLLECT2";
    MatchFootballChangeContract.Presenter mPresenter;
    private MatchFootballScoreAdapter mAdapter;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<FootballMatchChildModel> modelList = new ArrayList<>();
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private View headerView;
    private RadioGroup radioGroup;
    private RadioButton radioButton1, radioButton2, radioButton3;
    /**
     * Filter chosen in the header radio group. In updateUI, 1 keeps every match, 2 keeps
     * has_lottery > 1 and 3 keeps has_bjlot > 1.
     */
    private int state = 1;
    /**
     * Nothing in this class assigns tab, so initAdapter2 takes the item_match_football_score
     * branch.
     */
    private int tab = 1;
    /**
     * Unfiltered copy of the last presenter result. Switching the radio filter re-reads this list
     * without another network call.
     */
    private List<FootballMatchChildModel> scoreList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview_refresh;
    }

    @Override
    public void initView(View view) {
        // setPresenter can later replace this instance.
        mPresenter = new MatchFootballChangePresenter(this);
        initAdapter(view);
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void widgetClick(View view) {
    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A grid with a span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter must exist before the refresh listener or the first getChange result can
        // touch mAdapter.
        initAdapter2();
        initRefreshLayout();
        // The inherited loading dialog is dismissed in onChange, onCheck or showError, whichever
        // callback arrives.
        dialog.show();
        mPresenter.getChange();
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Load-more stays off while refreshing. Only showError turns it back on.
        mAdapter.setEnableLoadMore(false);
        mPresenter.getChange();
    }

    @Override
    public void onChange(List<FootballMatchChildModel> model) {
        // The new result replaces the old one rather than being appended, then updateUI applies
        // the current filter.
        scoreList.clear();
        scoreList.addAll(model);
        updateUI();

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        DialogUtil.dismiss(getActivity(), dialog);
    }

    @Override
    public void onCheck(String model) {
        // The dialog is dismissed before the reload started here returns, and onChange will
        // dismiss it again when that result arrives.
        show(model);
        mPresenter.getChange();
        DialogUtil.dismiss(getActivity(), dialog);
    }

    @Override
    public void showError(String error) {
        // Error path: ends any load-more, re-enables it and stops the refresh spinner.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        DialogUtil.dismiss(getActivity(), dialog);
    }

    private void show(String str) {
        DialogUtil.toast(getActivity(), str);
    }

    @Override
    public void setPresenter(MatchFootballChangeContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(final EventBusModel model) {
        super.onEventMainThread(model);
        if (TextUtils.equals("com.android.sports.action.ACTION_SCORE_DATA", model.getTag())) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Parsing runs on the UI thread. A null parse result is ignored.
                    FootballMatchChildModel score = JSON.parseObject(model.getData(), FootballMatchChildModel.class);
                    if (score != null) {
                        upData(score);
                    }
                }
            });
            // The event is removed right after the runnable is posted, before upData may have run.
            EventBusUtils.removeEvent(model);
        } else if (TextUtils.equals(ACTION_MATCH_COLLECT, model.getTag())) {
            // With no stored sports_userId, a login popup is shown and no request is sent.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId"))) {
                new XPopup.Builder(getActivity())
                        .asCustom(new CenterLoginPopupView(getActivity()))
                        .show();
            } else {
                // The event's object is parsed as an int, so a non-numeric value throws
                // NumberFormatException here.
                mPresenter.getCheck(model.getData(), 1, Integer.parseInt(model.getObject().toString()));
            }
        }
    }

    private void initAdapter2() {
        if (tab == 1) {
            mAdapter = new MatchFootballScoreAdapter(R.layout.item_match_football_score, modelList, getActivity(), tab);
        } else {
            mAdapter = new MatchFootballScoreAdapter(R.layout.item_match, modelList, getActivity(), tab);
        }
        // The parent is passed only for layout params (attach is false). addHeaderView below puts
        // this view at adapter position 0.
        headerView = getLayoutInflater().inflate(R.layout.item_home_match_football_radio, (ViewGroup) recyclerView.getParent(), false);
        radioGroup = headerView.findViewById(R.id.radioFootball);
        radioButton1 = headerView.findViewById(R.id.radioButtonFootball1);
        radioButton2 = headerView.findViewById(R.id.radioButtonFootball2);
        radioButton3 = headerView.findViewById(R.id.radioButtonFootball3);
        radioGroup.setOnCheckedChangeListener(this);
        mAdapter.addHeaderView(headerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked match's id is passed to MatchDetailActivity as a string under the
                // "data" key.
                bundle.putString("data", String.valueOf(modelList.get(position).getId()));
                IntentUtils.gotoActivity(getActivity(), MatchDetailActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Checking a button fires onCheckedChanged, which sets state and runs updateUI. On first
        // setup that happens while scoreList is still empty.
        if (state == 1) {
            radioButton1.setChecked(true);
        } else if (state == 2) {
            radioButton2.setChecked(true);
        } else if (state == 3) {
            radioButton3.setChecked(true);
        }
    }

    private void updateUI() {
        // The catch only covers exceptions thrown while posting the runnable, for example when
        // getActivity() returns null after the fragment detaches.
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (scoreList != null) {
                        modelList.clear();
                        for (FootballMatchChildModel score : scoreList) {
                            // matchCode1 is restored from matchCode on every rebuild because
                            // filter 3 blanks it. Without this, a match shown under filter 3 would
                            // keep an empty code after switching back.
                            score.setMatchCode1(score.getMatchCode());
                            // With a non-empty league list, a match is kept only if its league
                            // child's name_zh_abbr equals an entry. A match is added once per
                            // matching entry, so duplicate entries add it more than once. A match
                            // with no league child is dropped here.
                            if (BaseApplication.getDataStringList() != null && BaseApplication.getDataStringList().size() > 0) {
                                for (String str : BaseApplication.getDataStringList()) {
                                    if (score.getLeagueChild() != null && str.equals(score.getLeagueChild().getName_zh_abbr())) {
                                        // Example: with state 2, has_lottery 2 keeps the match and
                                        // has_lottery 1 drops it. With state 3, a kept match also
                                        // gets an empty matchCode1.
                                        if (state == 2 && score.getHas_lottery() > 1) {
                                            modelList.add(score);
                                        } else if (state == 3 && score.getHas_bjlot() > 1) {
                                            modelList.add(score);
                                            modelList.get(modelList.size() - 1).setMatchCode1("");
                                        } else if (state == 1) {
                                            modelList.add(score);
                                        }
                                    }
                                }
                            } else {
                                // With a null or empty league list, only the state filter applies.
                                if (state == 2 && score.getHas_lottery() > 1) {
                                    modelList.add(score);
                                } else if (state == 3 && score.getHas_bjlot() > 1) {
                                    modelList.add(score);
                                    modelList.get(modelList.size() - 1).setMatchCode1("");
                                } else if (state == 1) {
                                    modelList.add(score);
                                }
                            }
                        }
                    }
                    // modelList is rebuilt wholesale, so the whole adapter is refreshed.
                    mAdapter.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
        }
    }

    public void upData(FootballMatchChildModel matchModel) {
        // Copying match_id into id makes the notify loop below, which compares against getId, find
        // the row.
        matchModel.setId(matchModel.getMatch_id());
        // Only matches currently shown in modelList are patched. They are the same objects held in
        // scoreList, so changes made here survive a later filter switch.
        for (FootballMatchChildModel model : modelList) {//遍历要更新数据的模型
            if (model.getId() == matchModel.getMatch_id()) {//如果能找到匹配项，则更新
                boolean flag = false;//模型是否发生变化
                if (matchModel.getStatus() != model.getStatus()) {//比赛进程
                    model.setStatus(matchModel.getStatus());
                    flag = true;
                }
                if (matchModel.getTime() != model.getTime()) {//比赛时间
                    model.setTime(matchModel.getTime());
                    flag = true;
                }
                if (matchModel.getMatchCheck() != model.getMatchCheck()) {//是否收藏
                    model.setMatchCheck(matchModel.getMatchCheck());
                    flag = true;
                }
                // Team data is compared only when both sides have exactly two teams: index 0 is
                // home and index 1 is away. The score arrays are compared at indexes 0 and 1 with
                // equals.
                if (matchModel.getTeam().size() == 2 && model.getTeam().size() == 2) {
                    if (!matchModel.getTeam().get(0).getScore()[0].equals(model.getTeam().get(0).getScore()[0])) {
                        flag = true;
                    }
                    if (!matchModel.getTeam().get(1).getScore()[0].equals(model.getTeam().get(1).getScore()[0])) {
                        flag = true;
                    }
                    if (!matchModel.getTeam().get(0).getScore()[1].equals(model.getTeam().get(0).getScore()[1])) {
                        flag = true;
                    }
                    if (!matchModel.getTeam().get(1).getScore()[1].equals(model.getTeam().get(1).getScore()[1])) {
                        flag = true;
                    }
                    // Both teams' scores are copied even when they are equal. Only the comparisons
                    // above decide whether the row is redrawn.
                    model.getTeam().get(0).setScore(matchModel.getTeam().get(0).getScore());
                    model.getTeam().get(1).setScore(matchModel.getTeam().get(1).getScore());
                    if (matchModel.getTeam().get(0).getCorner() != model.getTeam().get(0).getCorner()) {//主队角球
                        model.getTeam().get(0).setCorner(matchModel.getTeam().get(0).getCorner());
                        flag = true;
                    }
                    if (matchModel.getTeam().get(1).getCorner() != model.getTeam().get(1).getCorner()) {//客队角球
                        model.getTeam().get(1).setCorner(matchModel.getTeam().get(1).getCorner());
                        flag = true;
                    }
                    if (matchModel.getTeam().get(0).getRed() != model.getTeam().get(0).getRed()) {//主队红卡
                        model.getTeam().get(0).setRed(matchModel.getTeam().get(0).getRed());
                        flag = true;
                    }
                    if (matchModel.getTeam().get(1).getRed() != model.getTeam().get(1).getRed()) {//客队红卡
                        model.getTeam().get(1).setRed(matchModel.getTeam().get(1).getRed());
                        flag = true;
                    }
                    if (matchModel.getTeam().get(0).getYellow() != model.getTeam().get(0).getYellow()) {//主队黄卡
                        model.getTeam().get(0).setYellow(matchModel.getTeam().get(0).getYellow());
                        flag = true;
                    }
                    if (matchModel.getTeam().get(1).getYellow() != model.getTeam().get(1).getYellow()) {//客队黄卡
                        model.getTeam().get(1).setYellow(matchModel.getTeam().get(1).getYellow());
                        flag = true;
                    }
                }
                if (flag) {
                    // The index is looked up again to shift past the header. For example, a match
                    // at modelList index 3 is notified at adapter position 4.
                    for (int i = 0; i < modelList.size(); i++) {
                        if (modelList.get(i).getId() == matchModel.getId()) {
                            mAdapter.notifyItemChanged(i + 1);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each button sets state and rebuilds the visible list from scoreList, with no reload from
        // the presenter.
        switch (checkedId) {
            case R.id.radioButtonFootball1:
                state = 1;
                updateUI();
                break;
            case R.id.radioButtonFootball2:
                state = 2;
                updateUI();
                break;
            case R.id.radioButtonFootball3:
                state = 3;
                updateUI();
                break;
        }
    }
}
