/*
 * Shows the football match list under a header of three radio buttons that choose which matches
 * appear, and keeps rows current from pushed score events. A presenter fetches scores, and onScore
 * copies them into scoreList, seeds the application-wide score list once, rebuilds the shared
 * letter-grouped league index and calls updateUI. updateUI filters scoreList into modelList, the
 * list the adapter draws. Event-bus messages patch single rows through upData, rerun the filter,
 * toggle the row layout by rebuilding the adapter, or pass a collect request to the presenter,
 * whose reply comes back through onCheck.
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
import com.pritetix.oneball.activity.MatchDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchFootballAllScoreAdapter;
import com.pritetix.oneball.mvp.contract.MatchFootballAllContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.ItemData;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.mvp.presenter.MatchFootballAllPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.CenterLoginPopupView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MatchFootballAllFragment extends BaseFragment implements MatchFootballAllContract.View,RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    /**
     * Rows the adapter shows; updateUI refills this same instance in place, so every adapter built
     * over it stays valid. It holds the same objects as scoreList, so edits made by upData also
     * change scoreList entries.
     */
    private List<FootballMatchChildModel> modelList = new ArrayList<>();
    private MatchFootballAllScoreAdapter mAdapter;
    private RadioGroup radioGroup;
    private RadioButton radioButton1,radioButton2,radioButton3;
    MatchFootballAllContract.Presenter mPresenter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Read by updateUI; onCheckedChanged sets it and saves it under the football_index preference.
     */
    public int classify=1;//1：全部 2：竞彩足球 3：北京单场
    public static final String ACTION_MATCH_COLLECT = "com.android.sports.action.ACTION_MATCH_COLLECT1";//添加收藏
    private View headerView;
    /**
     * Picks the row layout in initAdapter2; an ACTION_TAB event flips it between 1 and 2.
     */
    private int tab=1;//1：比分条目布局 2：列表条目布局
    public static final String ACTION_REFRESH = "com.android.sports.action.ACTION_REFRESH1";
    public static final String ACTION_TAB = "com.android.sports.action.ACTION_TAB";
    @Override
    public int bindLayout() {
        return R.layout.fragment_football_all;
    }

    @Override
    public void initView(View v) {
        // A stored value of 0, or a missing key, keeps the default of 1.
        mPresenter=new MatchFootballAllPresenter(this);
        if(SPUtils.getInstance().getInt("football_index",0)>0){
            classify=SPUtils.getInstance().getInt("football_index",0);
        }
        initAdapter(v);
    }

    @Override
    public void widgetClick(View v) {

    }



    /**
     * Runs once at view creation and starts the first fetch; the loading dialog shown here is
     * dismissed by onScore or showError.
     */
    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        initAdapter2();
        initRefreshLayout();
        dialog.show();
        mPresenter.getScore();

    }
    /**
     * Builds a fresh adapter over modelList for the current tab, with a newly inflated radio
     * header, and installs it. It is called again on every ACTION_TAB, so the old adapter and
     * header are replaced rather than reused.
     */
    private void initAdapter2() {
        if(tab==1){
            mAdapter = new MatchFootballAllScoreAdapter(R.layout.item_match_football_score, modelList,getActivity(),tab);
        }else{
            mAdapter = new MatchFootballAllScoreAdapter(R.layout.item_match, modelList,getActivity(),tab);
        }
        headerView = getLayoutInflater().inflate(R.layout.item_home_match_football_radio,
                (ViewGroup) recyclerView.getParent(), false);
        radioGroup = headerView.findViewById(R.id.radioFootball);
        radioButton1 = headerView.findViewById(R.id.radioButtonFootball1);
        radioButton2 = headerView.findViewById(R.id.radioButtonFootball2);
        radioButton3 = headerView.findViewById(R.id.radioButtonFootball3);
        // The listener is attached before the saved button is checked below, so that check fires
        // onCheckedChanged, which runs updateUI and stores classify again.
        radioGroup.setOnCheckedChangeListener(this);
        mAdapter.addHeaderView(headerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("data",modelList.get(position).getId()+"");
                IntentUtils.gotoActivity(getActivity(),MatchDetailActivity.class,bundle);
            }
        });
        recyclerView.setAdapter(mAdapter);
        if(classify==1){
            radioButton1.setChecked(true);
        }else if(classify==2){
            radioButton2.setChecked(true);
        }else if(classify==3){
            radioButton3.setChecked(true);
        }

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
        // The swipe spinner is stopped in onScore, in showError or when a score push arrives.
        mAdapter.setEnableLoadMore(false);
        mPresenter.getScore();
    }
    /**
     * Last full list from the presenter; updateUI filters from it and onScore replaces its
     * contents.
     */
    private List<FootballMatchChildModel> scoreList=new ArrayList<>();
    @Override
    public void onScore(List<FootballMatchChildModel> model) {
        DialogUtil.dismiss(getActivity(),dialog);
        scoreList.clear();
        scoreList.addAll(model);
        // The JSON round trip builds new model objects, so the application-wide list does not
        // share objects with scoreList. It is set only while empty, so later fetches leave it
        // unchanged.
        if(BaseApplication.getScoreList().size()==0){
            BaseApplication.setScoreList(JSON.parseArray(JSON.toJSONString(scoreList), FootballMatchChildModel.class));
        }
        updateUI();
        if(mSwipeRefreshLayout !=null){
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // set gathers the first pinyin letter of each league abbreviation's first character, and
        // set1 the distinct abbreviations. Any exception for a match, such as an empty
        // abbreviation, is swallowed and that league is left out of both sets.
        Set<String> set=new HashSet<>();
        Set<String> set1=new HashSet<>();
        for (FootballMatchChildModel model2:scoreList
        ) {
            if(model2.getLeagueChild()==null){
                continue;
            }
            try {
                set.add(Pinyin.toPinyin(model2.getLeagueChild().getName_zh_abbr().toCharArray()[0]).substring(0,1));
                set1.add(model2.getLeagueChild().getName_zh_abbr());
            }catch (Exception e){
            }
        }
        // The shared index is cleared and refilled on every fetch, with groups in HashSet order.
        // An abbreviation reaches set1 only after its letter was computed, so each one lands in
        // exactly one group.
        BaseApplication.getDataList().clear();
        for (String s:set
        ) {
            ItemData itemData=new ItemData(s);

            for (String s1:set1
            ) {
                if(Pinyin.toPinyin(s1.toCharArray()[0]).substring(0,1).equals(s)){
                    ItemData.child child=new ItemData.child();
                    child.setName(s1);
                    itemData.getChild().add(child);
                }
            }
            BaseApplication.getDataList().add(itemData);
        }
    }
    /**
     * Rebuilds modelList from scoreList on the UI thread and redraws the whole list. With a league
     * filter active, a match is kept only if its league abbreviation equals a chosen one and it
     * passes the classify test: for 2, getHas_lottery must exceed 1; for 3, getHas_bjlot must
     * exceed 1; for 1, every match passes. Any exception, such as getActivity returning null after
     * detach, is swallowed.
     */
    private void updateUI() {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(scoreList!=null){
                        modelList.clear();
                        for (FootballMatchChildModel model: scoreList
                        ) {
                            // matchCode1 is reset from matchCode on every pass because the
                            // classify 3 branch blanks it on the same shared object; without the
                            // reset, switching back from 3 would leave the codes empty.
                            model.setMatchCode1(model.getMatchCode());
                            if(BaseApplication.getDataStringList()!=null&&BaseApplication.getDataStringList().size()>0){//有筛选
                                for (String s:BaseApplication.getDataStringList()
                                ) {
                                    if(model.getLeagueChild()!=null&&s.equals(model.getLeagueChild().getName_zh_abbr())){
                                        if(classify==2&&model.getHas_lottery()>1){
                                            modelList.add(model);
                                        }else if(classify==3&&model.getHas_bjlot()>1){
                                            modelList.add(model);
                                            modelList.get(modelList.size()-1).setMatchCode1("");
                                        }else if(classify==1){
                                            modelList.add(model);
                                        }
                                    }
                                }

                            }else {
                                if(classify==2){
                                    if(model.getHas_lottery()>1){
                                        modelList.add(model);
                                    }
                                }else if(classify==3){
                                    if(model.getHas_bjlot()>1){
                                        modelList.add(model);
                                        modelList.get(modelList.size()-1).setMatchCode1("");
                                    }
                                }else if(classify==1){
                                    modelList.add(model);
                                }
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
        }catch (Exception e){

        }

    }

    @Override
    public void onCheck(String model) {
        show(model);
        mPresenter.getScore();
    }

    @Override
    public void showError(String msg) {
        DialogUtil.dismiss(getActivity(),dialog);
        if(mSwipeRefreshLayout !=null){
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    private void show(String data) {
        DialogUtil.toast(getActivity(), data);
    }
    @Override
    public void setPresenter(MatchFootballAllContract.Presenter presenter) {
        this.mPresenter=presenter;
    }
    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);

        // A single-match push stops the pull spinner, applies the update on the UI thread and
        // hands the event back to EventBusUtils for removal.
        if (TextUtils.equals("com.android.sports.action.ACTION_SCORE_DATA", eventBusModel.getTag())) {
            if(mSwipeRefreshLayout !=null){
                mSwipeRefreshLayout.setRefreshing(false);
            }
            getActivity().runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    upData(eventBusModel.getData());
                }
            });
            EventBusUtils.removeEvent(eventBusModel);
        } else if (TextUtils.equals(ACTION_MATCH_COLLECT, eventBusModel.getTag())) {
            // With no stored user id a login popup is shown instead. Otherwise the event's object
            // must parse as an int, or parseInt throws.
            if(TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId"))){
                new XPopup.Builder(getActivity())
                        .asCustom(new CenterLoginPopupView(getActivity())).show();
            }else{
                mPresenter.getCheck(eventBusModel.getData(), 1,Integer.parseInt(eventBusModel.getObject().toString()));
            }

        }else if(TextUtils.equals(ACTION_REFRESH, eventBusModel.getTag())){
            updateUI();
        }else if(TextUtils.equals(ACTION_TAB, eventBusModel.getTag())){
            // Flips the row layout and rebuilds the adapter on the UI thread; modelList is kept,
            // so the new adapter shows the same rows.
            if(tab==1){
                tab=2;
            }else if(tab==2){
                tab=1;
            }
            getActivity().runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    initAdapter2();
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }
    @Override
    public void doBusiness(Context mContext) {

    }
    /**
     * Applies one pushed match update, given as JSON, to the row with the same id. It copies
     * status, time and check value, and for two-team records it also copies scores, corners, red
     * and yellow cards. The row is redrawn only if a value differed; for example, a home first
     * score going from 0 to 1 sets refresh and notifies that row.
     */
    public void upData(String data){
        FootballMatchChildModel model= JSON.parseObject(data, FootballMatchChildModel.class);
        // Rows are matched on id, so match_id is copied into id first; a push for a match not in
        // modelList changes nothing.
        model.setId(model.getMatch_id());
        for (FootballMatchChildModel match:modelList
        ) {
            if(match.getId()==model.getMatch_id()){
                boolean refresh=false;
                if(model.getStatus()!=match.getStatus()){//变化
                    match.setStatus(model.getStatus());
                    refresh=true;
                }
                if(model.getTime()!=match.getTime()){//时间变化
                    match.setTime(model.getTime());
                    refresh=true;
                }
                if(model.getMatchCheck()!=match.getMatchCheck()){
                    match.setMatchCheck(model.getMatchCheck());
                    refresh=true;
                }
                // Team details are compared only when both records have exactly two teams, and
                // each score array must hold at least two entries. Scores are copied whether or
                // not they changed, while the other counts are copied only when they differ.
                if(model.getTeam().size()==2&&match.getTeam().size()==2){

                    if(!model.getTeam().get(0).getScore()[0].equals(match.getTeam().get(0).getScore()[0])){
                        refresh=true;
                    }
                    if(!model.getTeam().get(1).getScore()[0].equals(match.getTeam().get(1).getScore()[0])){
                        refresh=true;
                    }
                    if(!model.getTeam().get(0).getScore()[1].equals(match.getTeam().get(0).getScore()[1])){
                        refresh=true;
                    }
                    if(!model.getTeam().get(1).getScore()[1].equals(match.getTeam().get(1).getScore()[1])){
                        refresh=true;
                    }
                    match.getTeam().get(0).setScore(model.getTeam().get(0).getScore());
                    match.getTeam().get(1).setScore(model.getTeam().get(1).getScore());
                    if(model.getTeam().get(0).getCorner()!=match.getTeam().get(0).getCorner()){
                        match.getTeam().get(0).setCorner(model.getTeam().get(0).getCorner());
                        refresh=true;
                    }
                    if(model.getTeam().get(1).getCorner()!=match.getTeam().get(1).getCorner()){
                        match.getTeam().get(1).setCorner(model.getTeam().get(1).getCorner());
                        refresh=true;
                    }
                    if(model.getTeam().get(0).getRed()!=match.getTeam().get(0).getRed()){
                        match.getTeam().get(0).setRed(model.getTeam().get(0).getRed());
                        refresh=true;
                    }
                    if(model.getTeam().get(1).getRed()!=match.getTeam().get(1).getRed()){
                        match.getTeam().get(1).setRed(model.getTeam().get(1).getRed());
                        refresh=true;
                    }
                    if(model.getTeam().get(0).getYellow()!=match.getTeam().get(0).getYellow()){
                        match.getTeam().get(0).setYellow(model.getTeam().get(0).getYellow());
                        refresh=true;
                    }
                    if(model.getTeam().get(1).getYellow()!=match.getTeam().get(1).getYellow()){
                        match.getTeam().get(1).setYellow(model.getTeam().get(1).getYellow());
                        refresh=true;
                    }
                }
                if(refresh){
                    // 位置加1是因为列表有头部视图
                    for (int i=0;i<modelList.size();i++) {
                        if(modelList.get(i).getId()==model.getId()) {
                            mAdapter.notifyItemChanged(i+1);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radioButtonFootball1:
                classify=1;
                updateUI();
                break;
            case R.id.radioButtonFootball2:
                classify=2;
                updateUI();
                break;
            case R.id.radioButtonFootball3:
                classify=3;
                updateUI();
                break;
        }
        SPUtils.getInstance().put("football_index",classify);
    }
}
