/*
 * Shows a list of basketball matches from the presenter's getChange call, filtered by league names
 * held in BaseApplication and by a two-button header switch. onChange stores the full result in
 * scoreList, and updateUI rebuilds modelList, the adapter's backing list, from it on the UI
 * thread. Live score pushes arriving as EventBus events are merged into rows already shown by
 * upData. Collect events send a check request when a user id is stored, or show a login popup when
 * none is; a finished check reloads the list. A pull to refresh and the first load both go through
 * getChange.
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
import com.pritetix.oneball.activity.MatchBasketballDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchBasketballChangeAdapter;
import com.pritetix.oneball.mvp.contract.MatchBasketballChangeContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.mvp.presenter.MatchBasketballChangePresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.CenterLoginPopupView;

import java.util.ArrayList;
import java.util.List;

public class MatchBasketballProcessingFragment extends BaseFragment implements MatchBasketballChangeContract.View, RadioGroup.OnCheckedChangeListener {

    /**
     * Event tag that onEventMainThread compares against to detect collect requests.
     */
    public static final String ACTION_MATCH_COLLECT = "com.android.sports.action.ACTION_MATCH_COLLECT22";
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    /**
     * Header holding the radio switch; it sits at adapter position 0, so a row's adapter position
     * is its modelList index plus one.
     */
    private View headerView;
    MatchBasketballChangeContract.Presenter mPresenter;
    private MatchBasketballChangeAdapter mAdapter;
    private List<BasketballMatchChildModel> modelList=new ArrayList<>();
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioGroup radioGroup;
    /**
     * The last full result from the presenter; modelList is always rebuilt from it and never holds
     * a match that is absent here.
     */
    private List<BasketballMatchChildModel> scoreList=new ArrayList<>();
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Filter mode: 1 keeps every match that passes the league filter, 2 keeps only those with
     * has_lottery greater than 1.
     */
    private int state=1;

    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview_refresh;
    }

    @Override
    public void initView(View view) {
        mPresenter=new MatchBasketballChangePresenter(this);
        initAdapter();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }


    private void initAdapter(){
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A grid with one span, which gives a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),1));
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        initAdapter2();
        initRefreshLayout();
        // The loading dialog is shown before the first request; onChange, onCheck and showError
        // dismiss it.
        dialog.show();
        mPresenter.getChange();
    }

    private void initAdapter2(){
        mAdapter=new MatchBasketballChangeAdapter(modelList,getActivity(),2);
        recyclerView.setAdapter(mAdapter);
        // Inflated against the list's parent without attaching it, so the parent's layout params
        // apply while the adapter adds it as a header.
        headerView=getLayoutInflater().inflate(
                R.layout.item_home_match_basketball_radio, (ViewGroup)recyclerView.getParent(), false);
        radioGroup=headerView.findViewById(R.id.radioBasketball);
        radioButton1=headerView.findViewById(R.id.radioButtonBasketball1);
        radioButton2=headerView.findViewById(R.id.radioButtonBasketball2);
        radioGroup.setOnCheckedChangeListener(this);
        mAdapter.addHeaderView(headerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The row's match id is passed under "data" to the detail screen.
                bundle.putString("data",String.valueOf(modelList.get(position).getId()));
                IntentUtils.gotoActivity(getActivity(),MatchBasketballDetailActivity.class,bundle);
            }
        });
    }

    private void initRefreshLayout(){
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh(){
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mPresenter.getChange();
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // Collect events are handled only when a user id is stored in preferences; the event
        // object must parse as an integer, or parseInt throws.
        if (TextUtils.equals(ACTION_MATCH_COLLECT, eventBusModel.getTag())) {
            String str = SPUtils.getInstance().getString("sports_userId");
            if (TextUtils.isEmpty(str)) {
                new XPopup.Builder(getActivity())
                        .asCustom(new CenterLoginPopupView(getActivity()))
                        .show();
            } else {
                mPresenter.getCheck(eventBusModel.getData(),2,Integer.parseInt(eventBusModel.getObject().toString()));
            }
        }else if(TextUtils.equals("com.android.sports.action.ACTION_BASKETBALL_SCORE_DATA",eventBusModel.getTag())){
            // Score pushes are merged on the UI thread, and the event is then removed through
            // EventBusUtils.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    upData(eventBusModel.getData());
                }
            });
            EventBusUtils.removeEvent(eventBusModel);
        }
    }

    @Override
    public void onChange(List<BasketballMatchChildModel> model) {
        // The full list is replaced each time, and updateUI then reapplies the current filter mode
        // to it.
        scoreList.clear();
        scoreList.addAll(model);
        updateUI();
        // The spinner is stopped for both a pull to refresh and the first load.
        if(mSwipeRefreshLayout!=null){
            mSwipeRefreshLayout.setRefreshing(false);
        }
        DialogUtil.dismiss(getActivity(),dialog);
    }

    /**
     * Example: with league names A and B stored and state 2, a match whose league abbreviation is
     * B and has_lottery is 2 is kept, one with has_lottery 1 is dropped, and one from league C is
     * dropped in either mode.
     */
    private void updateUI(){
        // An exception thrown while posting, such as when no activity is attached, is swallowed,
        // and the list keeps its old contents.
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(scoreList!=null){
                        modelList.clear();
                        for(BasketballMatchChildModel model:scoreList){
                            // A null or empty league list means no league filter, so only the mode
                            // test applies.
                            if(BaseApplication.getDataStringBasketList()!=null&&BaseApplication.getDataStringBasketList().size()>0){
                                for(String str:BaseApplication.getDataStringBasketList()){
                                    if(model.getLeagueChild()!=null&&str.equals(model.getLeagueChild().getName_zh_abbr())){
                                        if(state==2){
                                            if(model.getHas_lottery()>1){
                                                modelList.add(model);
                                            }
                                        }else if(state==1){
                                            modelList.add(model);
                                        }
                                    }
                                }
                            }else{
                                if(state==2){
                                    if(model.getHas_lottery()>1){
                                        modelList.add(model);
                                    }
                                }else if(state==1){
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
        // Reloads the list after a check so that rows show the new state.
        mPresenter.getChange();
        DialogUtil.dismiss(getActivity(),dialog);
    }

    @Override
    public void showError(String error) {
        // Turns load-more back on, since refresh turned it off.
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
        if(mSwipeRefreshLayout!=null){
            mSwipeRefreshLayout.setRefreshing(false);
        }
        DialogUtil.dismiss(getActivity(),dialog);
    }

    @Override
    public void setPresenter(MatchBasketballChangeContract.Presenter presenter) {
        mPresenter=presenter;
    }

    /**
     * Merges one pushed match, given as JSON, into modelList. The id is copied from match_id so
     * the push can be matched by id. Status, countdown, matchCheck and scores are copied into the
     * shown row, and isUp records whether any of them changed. A push for a match not in the
     * filtered list does nothing.
     */
    public void upData(String str){
        BasketballMatchChildModel childModel= JSON.parseObject(str, BasketballMatchChildModel.class);
        childModel.setId(childModel.getMatch_id());
        for(BasketballMatchChildModel oldModel:modelList){
            if(childModel.getMatch_id()==oldModel.getId()){
                boolean isUp=false;
                if(childModel.getStatus()!=oldModel.getStatus()){
                    oldModel.setStatus(childModel.getStatus());
                    isUp=true;
                }
                if(childModel.getCountdown()!=oldModel.getCountdown()){
                    oldModel.setCountdown(childModel.getCountdown());
                    isUp=true;
                }
                if(childModel.getMatchCheck()!=oldModel.getMatchCheck()){
                    oldModel.setMatchCheck(childModel.getMatchCheck());
                    isUp=true;
                }
                // Scores are only merged when both sides have exactly two teams. A missing old
                // or new score always counts as a change. Otherwise entries 0 and 1 of each team's
                // score are compared.
                if(childModel.getTeam().size()==2&&oldModel.getTeam().size()==2){
                    // compare against the old scores before overwriting them
                    if(oldModel.getTeam().get(0).getScore()==null||oldModel.getTeam().get(1).getScore()==null
                            ||childModel.getTeam().get(0).getScore()==null||childModel.getTeam().get(1).getScore()==null){
                        isUp=true;
                    }else{
                        if(!childModel.getTeam().get(0).getScore()[0].equals(oldModel.getTeam().get(0).getScore()[0])){
                            isUp=true;
                        }
                        if(!childModel.getTeam().get(1).getScore()[0].equals(oldModel.getTeam().get(1).getScore()[0])){
                            isUp=true;
                        }
                        if(!childModel.getTeam().get(0).getScore()[1].equals(oldModel.getTeam().get(0).getScore()[1])){
                            isUp=true;
                        }
                        if(!childModel.getTeam().get(1).getScore()[1].equals(oldModel.getTeam().get(1).getScore()[1])){
                            isUp=true;
                        }
                    }
                    // When both sides have two teams, the new scores are copied over even when
                    // they are equal.
                    oldModel.getTeam().get(0).setScore(childModel.getTeam().get(0).getScore());
                    oldModel.getTeam().get(1).setScore(childModel.getTeam().get(1).getScore());
                }
                if(isUp){
                    for(int i=0;i<modelList.size();i++){
                        if(modelList.get(i).getId()==childModel.getId()){
                            // The row is notified at its index plus one because the header takes
                            // position 0; index 3 refreshes adapter position 4.
                            mAdapter.notifyItemChanged(i+1);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Switching modes refilters the stored scoreList without a new request.
        switch (i){
            case R.id.radioButtonBasketball1:
                state=1;
                this.updateUI();
                break;
            case R.id.radioButtonBasketball2:
                state=2;
                this.updateUI();
                break;
        }
    }
}
