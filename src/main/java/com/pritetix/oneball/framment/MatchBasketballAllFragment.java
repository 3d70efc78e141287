/*
 * Shows the full basketball match list with a header radio filter and merges live score pushes
 * into it. initView creates the presenter and sets up the list, then shows the loading dialog and
 * calls getScore. onScore stores the results in scoreList and lets updateUI rebuild modelList from
 * scoreList using the radio state and the shared league selection in BaseApplication. onScore also
 * rebuilds the shared pinyin-grouped league list. Events received in onEventMainThread patch
 * single rows (upData), send collect requests, or re-run the filter.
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
import com.github.promeg.pinyinhelper.Pinyin;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchBasketballDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchBasketballChangeAdapter;
import com.pritetix.oneball.mvp.contract.MatchBasketballAllContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.ItemData;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.mvp.presenter.MatchBasketballAllPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.CenterLoginPopupView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MatchBasketballAllFragment extends BaseFragment implements MatchBasketballAllContract.View, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Event tags compared against EventBusModel.getTag() in onEventMainThread; the refresh tag
     * re-runs the filter and the collect tag triggers a collect request.
     */
    public static final String ACTION_REFRESH = "com.android.sports.action.ACTION_REFRESH21";
    public static final String ACTION_MATCH_COLLECT = "com.android.sports.action.ACTION_MATCH_COLLECT21";

    private MatchBasketballChangeAdapter mAdapter;
    MatchBasketballAllContract.Presenter mPresenter;

    /**
     * Rows the adapter displays: the filtered subset of scoreList, rebuilt in place so the adapter
     * keeps the same list reference.
     */
    private List<BasketballMatchChildModel> modelList = new ArrayList<>();
    /**
     * Unfiltered results from the last getScore call, kept so that changing the radio filter needs
     * no new request.
     */
    private List<BasketballMatchChildModel> scoreList = new ArrayList<>();

    private View headerView;
    private RadioGroup radioGroup;
    private RadioButton radioButton1;
    private RadioButton radioButton2;

    /**
     * Radio filter: 1 keeps every match, 2 keeps only matches whose getHas_lottery() is greater
     * than 1; any other value makes updateUI add nothing.
     */
    private int state = 1;

    public MatchBasketballAllFragment() {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_football_all;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void initView(View view) {
        mPresenter = new MatchBasketballAllPresenter(this);
        initAdapter();
    }

    private void initAdapter() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        initAdapter2();
        initRefreshLayout();

        // The dialog stays up until onScore or showError dismisses it.
        dialog.show();

        mPresenter.getScore();
    }

    private void initAdapter2() {


        mAdapter = new MatchBasketballChangeAdapter(modelList, getActivity(), 1);
        recyclerView.setAdapter(mAdapter);

        // Inflated with the list's parent only to get layout params; attachToRoot is false because
        // the adapter takes ownership of the header.
        headerView = getLayoutInflater().inflate(R.layout.item_home_match_basketball_radio, (ViewGroup) recyclerView.getParent(), false);
        radioGroup = headerView.findViewById(R.id.radioBasketball);
        radioButton1 = headerView.findViewById(R.id.radioButtonBasketball1);
        radioButton2 = headerView.findViewById(R.id.radioButtonBasketball2);
        // The radio buttons belong to the header, so this listener is only registered once the
        // header has been inflated.
        radioGroup.setOnCheckedChangeListener(this);


        mAdapter.addHeaderView(headerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data", String.valueOf(modelList.get(position).getId()));
                IntentUtils.gotoActivity(getActivity(), MatchBasketballDetailActivity.class, bundle);
            }
        });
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
        // Load-more is disabled for the duration of the pull-to-refresh; the list is then replaced
        // wholesale by onScore.
        mAdapter.setEnableLoadMore(false);
        mPresenter.getScore();
    }

    @Override
    public void onScore(List<BasketballMatchChildModel> model) {


        // Dismissed first so the initial dialog also closes on refreshes triggered by onCheck or
        // by a swipe.
        DialogUtil.dismiss(this.getActivity(), dialog);

        scoreList.clear();
        scoreList.addAll(model);

        // Runs before the league groups below are rebuilt, so it filters against the league
        // selection already stored in BaseApplication.
        updateUI();


        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }


        // Group league names by the first pinyin letter of their short name
        try {
            // initials holds distinct first pinyin letters and leagueNames holds distinct short
            // names. For example, two leagues whose first characters both read with an initial "N"
            // end up under one "N" group.
            Set<String> initials = new HashSet<>();
            Set<String> leagueNames = new HashSet<>();

            // A match with no league info is still listed but never contributes a group. An empty
            // short name throws on ch[0], and the inner catch skips only that match.
            for (BasketballMatchChildModel match:model) {
                if (match.getLeagueChild() == null)
                {
                    continue;
                }
                try {
                    String name_zh_abbr = match.getLeagueChild().getName_zh_abbr();
                    char[] ch = name_zh_abbr.toCharArray();
                    initials.add(Pinyin.toPinyin(ch[0]).substring(0, 1));
                    leagueNames.add(match.getLeagueChild().getName_zh_abbr());
                } catch (Exception e) {
                }
            }

            // The shared group list is cleared and refilled on every result, so groups for leagues
            // that no longer have matches disappear.
            BaseApplication.getDataBasketList().clear();

            // Each initial becomes one ItemData whose children are the league names sharing that
            // first pinyin letter. Iteration over HashSet gives no fixed order for the groups or
            // the children.
            for (String str : initials) {

                ItemData itemData = new ItemData(str);
                for (String leagueName : leagueNames) {

                    char[] ch = leagueName.toCharArray();
                    if (Pinyin.toPinyin(ch[0]).substring(0, 1).equals(str)) {
                        ItemData.child child = new ItemData.child();
                        child.setName(leagueName);
                        itemData.getChild().add(child);
                    }
                }
                BaseApplication.getDataBasketList().add(itemData);
            }

        } catch (Exception e) {
        }


    }


    @Override
    public void onCheck(String model) {

        // Reloads the scores after a collect request succeeds, so the changed collect state comes
        // back from the server.
        mPresenter.getScore();
    }

    @Override
    public void showError(String message) {

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        DialogUtil.dismiss(this.getActivity(), dialog);

    }

    @Override
    public void setPresenter(MatchBasketballAllContract.Presenter presenter) {
        mPresenter = presenter;
    }


    private void updateUI() {
        try {
            // Posted to the UI thread because modelList is also the adapter's backing list and is
            // cleared and refilled here.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (scoreList != null) {
                        modelList.clear();
                        for (BasketballMatchChildModel model : scoreList) {
                            // When the shared league selection is non-empty, a match is kept only
                            // if its league short name equals one of the selected strings. When
                            // the selection is null or empty, only the radio state filters.
                            if (BaseApplication.getDataStringBasketList() != null && BaseApplication.getDataStringBasketList().size() > 0) {
                                for (String str : BaseApplication.getDataStringBasketList()) {
                                    if (model.getLeagueChild() != null)
                                    {
                                        if (str.equals(model.getLeagueChild().getName_zh_abbr())) {
                                            if (state == 2) {
                                                if (model.getHas_lottery() > 1) {
                                                    modelList.add(model);
                                                }
                                            } else if (state == 1) {
                                                modelList.add(model);
                                            }
                                        }
                                    }

                                }
                            } else {
                                if (state == 2) {
                                    if (model.getHas_lottery() > 1) {
                                        modelList.add(model);
                                    }
                                } else if (state == 1) {
                                    modelList.add(model);
                                }
                            }
                        }
                    }
                    // Called even when scoreList is null, so the adapter always redraws from the
                    // current modelList.
                    mAdapter.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onEventMainThread(final EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals("com.android.sports.action.ACTION_BASKETBALL_SCORE_DATA", eventBusModel.getTag())) {

            // The push payload is parsed and applied on the UI thread because upData mutates items
            // the adapter is showing.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    upData(eventBusModel.getData());
                }
            });

            // The event is removed once it has been scheduled, so a later subscriber does not
            // receive the same score push again.
            EventBusUtils.removeEvent(eventBusModel);

        } else if (TextUtils.equals(MatchBasketballAllFragment.ACTION_MATCH_COLLECT, eventBusModel.getTag())) {

            // An empty stored user id means nobody is logged in, so a login popup is shown instead
            // of sending the request.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId"))) {

                CenterLoginPopupView centerLoginPopupView = new CenterLoginPopupView(getActivity());
                new XPopup.Builder(getActivity()).asCustom(centerLoginPopupView).show();
            } else {

                // The event's object must be an integer string, because Integer.parseInt throws on
                // anything else. The result arrives in onCheck.
                mPresenter.getCheck(eventBusModel.getData(), 2, Integer.parseInt(eventBusModel.getObject().toString()));
            }

        } else if (TextUtils.equals(MatchBasketballAllFragment.ACTION_REFRESH, eventBusModel.getTag())) {
            // The league filter is applied together with the radio state.
            updateUI();
        }
    }


    // Merges a pushed score update into the matching list item and refreshes its row
    public void upData(String data) {

        BasketballMatchChildModel basketballMatchChildModel = JSON.parseObject(data, BasketballMatchChildModel.class);
        // Pushed payloads carry the match id in match_id, so it is copied into id to compare with
        // list items by getId().
        basketballMatchChildModel.setId(basketballMatchChildModel.getMatch_id());

        for (BasketballMatchChildModel item : modelList) {

            if (basketballMatchChildModel.getMatch_id() == item.getId()) {
                boolean update = false;

                // Each changed field (status, countdown, collect flag) is copied onto the existing
                // item and marks the row for redraw. Unchanged fields leave the row alone.
                if (basketballMatchChildModel.getStatus() != item.getStatus()) {
                    item.setStatus(basketballMatchChildModel.getStatus());
                    update = true;
                }
                if (basketballMatchChildModel.getCountdown() != item.getCountdown()) {
                    item.setCountdown(basketballMatchChildModel.getCountdown());
                    update = true;
                }
                if (basketballMatchChildModel.getMatchCheck() != item.getMatchCheck()) {
                    item.setMatchCheck(basketballMatchChildModel.getMatchCheck());
                    update = true;
                }
                // Scores are compared only when both sides have exactly two teams. Indexes 0 and 1
                // of each team's score array are checked, then the whole arrays are replaced even
                // when nothing differed.
                if (basketballMatchChildModel.getTeam().size() == 2 && item.getTeam().size() == 2) {
                    if (!basketballMatchChildModel.getTeam().get(0).getScore()[0].equals(item.getTeam().get(0).getScore()[0])) {
                        update = true;
                    }
                    if (!basketballMatchChildModel.getTeam().get(1).getScore()[0].equals(item.getTeam().get(1).getScore()[0])) {
                        update = true;
                    }
                    if (!basketballMatchChildModel.getTeam().get(0).getScore()[1].equals(item.getTeam().get(0).getScore()[1])) {
                        update = true;
                    }
                    if (!basketballMatchChildModel.getTeam().get(1).getScore()[1].equals(item.getTeam().get(1).getScore()[1])) {
                        update = true;
                    }
                    item.getTeam().get(0).setScore(basketballMatchChildModel.getTeam().get(0).getScore());
                    item.getTeam().get(1).setScore(basketballMatchChildModel.getTeam().get(1).getScore());
                }
                if (update) {
                    // Row positions are shifted by one for the header view
                    for (int i = 0; i < modelList.size(); i++) {
                        // Every row with this id is redrawn. For example, a match at index 3 of
                        // modelList is notified at adapter position 4.
                        if (modelList.get(i).getId() == basketballMatchChildModel.getId()) {
                            mAdapter.notifyItemChanged(i + 1);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Checked ids other than the two header buttons leave state and the list unchanged.
        switch (checkedId) {
            case R.id.radioButtonBasketball1:
                state = 1;
                updateUI();
                break;
            case R.id.radioButtonBasketball2:
                state = 2;
                updateUI();
                break;
            default:
                break;
        }
    }
}
