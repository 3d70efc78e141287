/*
 * Shows a list of finished football matches for one schedule request and builds a league index
 * from it. The presenter fetches the schedule and calls onSchedule, which keeps matches by status
 * according to the "type" argument and stores them in scoreList. updateUI then copies from
 * scoreList into modelList, the adapter's backing list, using the radio-selected state and the
 * league filter held in BaseApplication. EventBus events either start a collect request (login
 * required) or re-run the same filtering. onSchedule also replaces the shared pinyin-grouped
 * league list in BaseApplication.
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

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.promeg.pinyinhelper.Pinyin;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchFootballScheduleAdapter;
import com.pritetix.oneball.mvp.contract.MatchFootballScheduleContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.ItemData;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.mvp.presenter.MatchFootballSchedulePresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.CenterLoginPopupView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 足球赛程
 */
public class MatchFootballResultFragment extends BaseFragment implements MatchFootballScheduleContract.View, RadioGroup.OnCheckedChangeListener {
    /**
     * Created in initView; setPresenter can replace it.
     */
    MatchFootballScheduleContract.Presenter mPresenter;
    /**
     * EventBus tag that only re-applies the local filter to scoreList, with no new network
     * request.
     */
    public final static String ACTION_REFRESH = "com.android.sports.action.ACTION_REFRESH2";
    /**
     * EventBus tag for a collect action; it is handled only when the event's msg equals this
     * fragment's "msg" argument.
     */
    public final static String ACTION_MATCH_COLLECT = "com.android.sports.action.ACTION_MATCH_COLLECT3";
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MatchFootballScheduleAdapter mAdapter;
    /**
     * Backing list handed to the adapter; updateUI clears and refills this same instance, so it
     * must never be reassigned.
     */
    private List<FootballMatchChildModel> modelList = new ArrayList<>();
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private int state = 1; //1,全部，2.竞彩销售，3.2中1销售
    private RadioGroup radioGroup;
    private RadioButton radioButton1, radioButton2, radioButton3;

    private View headerView;
    private int type; // 1,赛果,2开奖
    /**
     * Matches kept by the status filter in onSchedule; updateUI reads from here and never changes
     * it.
     */
    private List<FootballMatchChildModel> scoreList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview_refresh;
    }

    @Override
    public void initView(View view) {
        // Selects the status filter in onSchedule; if the argument is missing it defaults to 0,
        // and then no match is kept.
        type = getArguments().getInt("type", 0);
        mPresenter = new MatchFootballSchedulePresenter(this);
        initAdapter(view);
    }

    @Override
    public void widgetClick(View v) {

    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        // The "msg" argument is also given to the adapter and is the key that onEventMainThread
        // compares collect events against.
        mAdapter = new MatchFootballScheduleAdapter(modelList, getActivity(), type, getArguments().getInt("msg"));
        recyclerView.setAdapter(mAdapter);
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
                bundle.putString("data", String.valueOf(modelList.get(position).getId()));
                IntentUtils.gotoActivity(getActivity(), MatchDetailActivity.class, bundle);
            }
        });
        initRefreshLayout();
        // The dialog is closed in onSchedule or showError, whichever the presenter calls.
        dialog.show();
        // Passes the "data" argument; the second parameter is always null in this class.
        mPresenter.getSchedule(getArguments().getString("data"), null);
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
        // Load-more stays off until onSchedule or showError turns it back on.
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mPresenter.getSchedule(getArguments().getString("data"), null);
    }

    @Override
    public void onSchedule(List<FootballMatchChildModel> model) {
        DialogUtil.dismiss(getActivity(), dialog);
        mAdapter.loadMoreComplete();//数据加载完毕，可继续加载
        mAdapter.setEnableLoadMore(true);//设置可加载更多
        if (mSwipeRefreshLayout != null) {
            // Posted so that setRefreshing(false) runs after any pending layout work on the swipe
            // layout.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
        scoreList.clear();
        // Type 1 keeps statuses 1 and 100; type 2 keeps only status 7. For example, a match with
        // status 7 is shown only when type is 2.
        if (type == 1) {
            scoreList.addAll(model.stream().filter(match -> (match.getStatus() == 1 || match.getStatus() == 100)).collect(Collectors.toList()));
        } else if (type == 2) {
            scoreList.addAll(model.stream().filter(match -> (match.getStatus() == 7)).collect(Collectors.toList()));
        }
        updateUI();

        // The grouping works in two passes: first collect the distinct first letters and the
        // distinct league abbreviations, then nest each abbreviation under its letter.
        Set<String> nameString = new HashSet<>();
        Set<String> nameStringCh = new HashSet<>();
        for (FootballMatchChildModel mode : scoreList) {
            if (mode.getLeagueChild()==null){
                continue;
            }
            try {
                // An empty abbreviation makes arr[0] throw; the catch skips that match before
                // anything is added. Because of this, every name that reaches nameStringCh has
                // already converted once.
                char[] arr = mode.getLeagueChild().getName_zh_abbr().toCharArray();
                String name = Pinyin.toPinyin(arr[0]).substring(0, 1);
                nameString.add(name);
                nameStringCh.add(mode.getLeagueChild().getName_zh_abbr());
            }catch (Exception e){}
        }
        // This shared list is cleared and rebuilt on every load, so it always reflects only the
        // latest scoreList.
        BaseApplication.getData2List().clear();
        for (String str : nameString) {
            ItemData itemData = new ItemData(str);
            for (String ch : nameStringCh) {
                char[] arr1 = ch.toCharArray();
                // Repeats the first-pass conversion. For example, an abbreviation whose first
                // character maps to "Y" goes under the "Y" ItemData.
                String name1 = Pinyin.toPinyin(arr1[0]).substring(0, 1);
                if (name1.equals(str)) {
                    ItemData.child child = new ItemData.child();
                    child.setName(ch);
                    itemData.getChild().add(child);
                }
            }
            BaseApplication.getData2List().add(itemData);
        }
    }

    @Override
    public void onCheck(String msg) {
        show(msg);
        // Refetches the schedule after the collect result so the list shows the new state. The
        // dialog is dismissed here, although this method never shows one.
        mPresenter.getSchedule(getArguments().getString("data"), null);
        DialogUtil.dismiss(getActivity(), dialog);
    }

    @Override
    public void showError(String errorMsg) {
        // Resets the same loading and refresh state as onSchedule, but leaves the current list
        // unchanged.
        mAdapter.loadMoreComplete();//数据加载完毕，可继续加载
        mAdapter.setEnableLoadMore(true);//设置可加载更多
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        DialogUtil.dismiss(getActivity(), dialog);
    }

    private void show(String msg) {
        DialogUtil.toast(getActivity(), msg);
    }

    @Override
    public void setPresenter(MatchFootballScheduleContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel event) {
        super.onEventMainThread(event);
        if (TextUtils.equals(ACTION_MATCH_COLLECT, event.getTag())) {
            if (event.getMsg().equals(String.valueOf(getArguments().getInt("msg")))) {
                // With no stored user id, a login popup is shown and no request is sent.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId"))) {
                    new XPopup.Builder(getActivity())
                            .asCustom(new CenterLoginPopupView(getActivity()))
                            .show();
                } else {
                    // The event object must be an integer string, or parseInt throws.
                    mPresenter.getCheck(event.getData(), 1, Integer.parseInt(event.getObject().toString()));
                }
            }
        } else if (TextUtils.equals(ACTION_REFRESH, event.getTag())) {
            updateUI();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each button sets the mode and re-filters the cached scoreList; no new fetch is made.
        switch (i) {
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

    private void updateUI() {
        // The catch swallows failures such as getActivity() returning null after detach, in which
        // case the list is not updated.
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (scoreList != null) {
                        modelList.clear();
                        for (FootballMatchChildModel model : scoreList) {
                            // Restores the code on every pass, because state 3 blanks it on the
                            // same model object.
                            model.setMatchCode1(model.getMatchCode());
                            // A non-empty league selection limits the list to those leagues. A
                            // match is added once for each entry in the selection that equals its
                            // abbreviation.
                            if (BaseApplication.getDataString2List() != null && BaseApplication.getDataString2List().size() > 0) {
                                for (String str : BaseApplication.getDataString2List()) {
                                    if (model.getLeagueChild() != null && str.equals(model.getLeagueChild().getName_zh_abbr())) {
                                        // State 2 needs has_lottery above 1 and state 3 needs
                                        // has_bjlot above 1; for example, has_bjlot 2 in state 3
                                        // adds the match with matchCode1 set to "".
                                        if (state == 2 && model.getHas_lottery() > 1) {
                                            modelList.add(model);
                                        } else if (state == 3 && model.getHas_bjlot() > 1) {
                                            modelList.add(model);
                                            modelList.get(modelList.size() - 1).setMatchCode1("");
                                        } else if (state == 1) {
                                            modelList.add(model);
                                        }
                                    }
                                }
                            } else {
                                if (state == 2 && model.getHas_lottery() > 1) {
                                    modelList.add(model);
                                } else if (state == 3 && model.getHas_bjlot() > 1) {
                                    modelList.add(model);
                                    modelList.get(modelList.size() - 1).setMatchCode1("");
                                } else if (state == 1) {
                                    modelList.add(model);
                                }
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
