/*
 * Shows one category of basketball matches fetched by the presenter in a refreshable list, with a
 * header radio group that switches between all matches and only those whose has_lottery exceeds 1.
 * Fetched data flows from onSchedule into scoreList, then through updateUI into modelList, which
 * is the list the adapter displays. onSchedule also rebuilds the app-wide league index in
 * BaseApplication, grouped by pinyin initial. Bus events either trigger a re-filter or a check
 * request that needs a logged-in user.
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
import com.pritetix.oneball.activity.MatchBasketballDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchBasketballScoreAdapter;
import com.pritetix.oneball.mvp.contract.MatchBasketballScheduleContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.ItemData;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.mvp.presenter.MatchBasketballSchedulePresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.view.CenterLoginPopupView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class MatchBasketballResultFragment extends BaseFragment implements MatchBasketballScheduleContract.View ,
        RadioGroup.OnCheckedChangeListener{
    public static final String ACTION_REFRESH="com.android.sports.action.ACTION_REFRESH22";
    public static final String ACTION_MATCH_COLLECT="com.android.sports.action.ACTION_MATCH_COLLECT3";
    private MatchBasketballScoreAdapter mAdapter;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in initView and replaceable through setPresenter.
     */
    MatchBasketballScheduleContract.Presenter mPresenter;
    /**
     * Read from the "type" argument, defaulting to 0; only 1 and 2 select matches in onSchedule.
     */
    private int type;
    /**
     * Backs the adapter directly, so updateUI refills this same instance rather than replacing it.
     */
    private List<BasketballMatchChildModel> modelList=new ArrayList<>();
    /**
     * Holds the unfiltered matches for this type, so changing the radio or league selection
     * re-filters without another fetch.
     */
    private List<BasketballMatchChildModel> scoreList=new ArrayList<>();

    private View headerView;
    private RadioGroup radioGroup;
    private RadioButton radioButton1,radioButton2;
    /**
     * 1 means the first radio button (all matches) and 2 means the second (has_lottery > 1).
     */
    private int state=1;


    @Override
    public int bindLayout() {
        return R.layout.item_recyclerview_refresh;
    }

    @Override
    public void initView(View view) {
        type = getArguments().getInt("type", 0);
        // The presenter must exist before initAdapter, because initAdapter ends by requesting the
        // schedule.
        mPresenter=new MatchBasketballSchedulePresenter(this);
        initAdapter(view);
    }

    private void initAdapter(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter=new MatchBasketballScoreAdapter(modelList,getActivity(),type,getArguments().getInt("msg"));
        recyclerView.setAdapter(mAdapter);


        // The parent is passed only so the header gets correct layout params; false keeps it
        // unattached until addHeaderView.
        headerView = getLayoutInflater().inflate(R.layout.item_home_match_basketball_radio, (ViewGroup) recyclerView.getParent(), false);
        radioGroup = headerView.findViewById(R.id.radioBasketball);
        radioButton1 = headerView.findViewById(R.id.radioButtonBasketball1);
        radioButton2 = headerView.findViewById(R.id.radioButtonBasketball2);
        radioGroup.setOnCheckedChangeListener(this);


        mAdapter.addHeaderView(headerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data", String.valueOf(modelList.get(position).getId()));
                IntentUtils.gotoActivity(getActivity(), MatchBasketballDetailActivity.class, bundle);
            }
        });
        initRefreshLayout();
        // The loading dialog stays up until onSchedule or showError dismisses it.
        dialog.show();
        mPresenter.getSchedule(getArguments().getString("data"));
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
        // Load-more is disabled while a pull-to-refresh fetch runs.
        mAdapter.setEnableLoadMore(false);
        mPresenter.getSchedule(getArguments().getString("data"));
    }

    @Override
    public void onSchedule(List<BasketballMatchChildModel> model) {
        DialogUtil.dismiss(getActivity(),dialog);
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
        // Any type other than 1 or 2 leaves scoreList empty, so the list shows nothing. For
        // example, statuses [1, 10, 1] with type 1 keep two matches.
        scoreList.clear();
        if (type==1) {
            scoreList.addAll(model.stream().filter(matchChildModel -> matchChildModel.getStatus() == 1).collect(Collectors.toList()));
        }else if (type==2){
            scoreList.addAll(model.stream().filter(matchChildModel -> matchChildModel.getStatus() == 10).collect(Collectors.toList()));
        }
        updateUI();
        try {
            // Both sets drop duplicate abbreviations; HashSet order means groups are added in no
            // fixed order.
            Set<String> initials=new HashSet<>();
            Set<String> leagueNames=new HashSet<>();
            for (BasketballMatchChildModel childModel:scoreList){
                if(childModel.getLeagueChild()==null)continue;
                try {
                    // If an abbreviation is empty, the exception skips it before it reaches
                    // leagueNames, so both sets stay in step.
                    initials.add(Pinyin.toPinyin(childModel.getLeagueChild().getName_zh_abbr().toCharArray()[0]).substring(0,1));
                    leagueNames.add(childModel.getLeagueChild().getName_zh_abbr());
                } catch (Exception e) {
                }
            }
            // The shared list is cleared before rebuilding; an exception mid-loop leaves it partly
            // filled, because the outer catch ignores it.
            BaseApplication.getDataBasket2List().clear();
            for (String initial:initials){
                // For example, two abbreviations whose first characters share pinyin initial X
                // produce a single ItemData "X" with two children.
                ItemData itemData=new ItemData(initial);
                for (String leagueName:leagueNames){
                    if (Pinyin.toPinyin(leagueName.toCharArray()[0]).substring(0,1).equals(initial)){
                        ItemData.child child=new ItemData.child();
                        child.setName(leagueName);
                        itemData.getChild().add(child);
                    }
                }
                BaseApplication.getDataBasket2List().add(itemData);
            }
        }catch (Exception e){}
    }



    @Override
    public void onCheck(String data) {
        // After a check result, its message is toasted and the schedule reloaded so the list
        // reflects the change.
        show(data);
        mPresenter.getSchedule(getArguments().getString("data"));
        DialogUtil.dismiss(getActivity(),dialog);
    }

    @Override
    public void showError(String msg) {
        DialogUtil.dismiss(getActivity(),dialog);
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
    }

    private void show(String data){
        DialogUtil.toast(getActivity(),data);
    }

    @Override
    public void setPresenter(MatchBasketballScheduleContract.Presenter presenter) {
        mPresenter=presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals(ACTION_MATCH_COLLECT,eventBusModel.getTag())){
            // Only the fragment whose "msg" argument matches the event's msg handles the collect
            // action, so sibling fragments ignore it.
            if (eventBusModel.getMsg().equals(String.valueOf(getArguments().getInt("msg")))){
                // An empty stored user id means no login, so a login popup is shown instead of
                // sending the request.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId"))){
                    new XPopup.Builder(getActivity())
                            .asCustom(new CenterLoginPopupView(getActivity()))
                            .show();
                }else{
                    // The event object must parse as an integer, or parseInt throws
                    // NumberFormatException.
                    mPresenter.getCheck(eventBusModel.getData(),1,Integer.parseInt(eventBusModel.getObject().toString()));
                }
            }
        }else if (TextUtils.equals(ACTION_REFRESH,eventBusModel.getTag())){
            // The refresh event filters on the second league selection list and on the radio
            // state.
            updateUI();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switching tabs only re-filters the cached scoreList; no network request is made.
        switch (checkedId) {
            case R.id.radioButtonBasketball1:
                state=1;
                updateUI();
                break;
            case R.id.radioButtonBasketball2:
                state=2;
                updateUI();
                break;
            default:
                break;
        }
    }

    private void updateUI(){
        try {
            // Posted to the UI thread because the list and adapter must be changed there; if the
            // fragment is detached and getActivity() returns null, the catch swallows the
            // resulting exception.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (scoreList!=null) {
                        modelList.clear();
                        for (BasketballMatchChildModel childModel:scoreList){
                            // A non-empty league selection keeps only matches whose league
                            // abbreviation equals a selected value; an empty or null selection
                            // keeps all.
                            if (BaseApplication.getDataStringBasket2List()!=null&&BaseApplication.getDataStringBasket2List().size()>0){
                                for (String value:BaseApplication.getDataStringBasket2List()){
                                    // Matches without league data can never equal a selection, so
                                    // they are skipped.
                                    if(childModel.getLeagueChild()==null)continue;
                                    if (value.equals(childModel.getLeagueChild().getName_zh_abbr())){
                                        // For example, has_lottery 2 is kept in both states, while
                                        // has_lottery 1 is kept only when state is 1.
                                        if (state==2&&childModel.getHas_lottery()>1){
                                            modelList.add(childModel);
                                        }else if (state==1){
                                            modelList.add(childModel);
                                        }
                                    }
                                }
                            }else {
                                if (state==2&&childModel.getHas_lottery()>1){
                                    modelList.add(childModel);
                                }else if (state==1){
                                    modelList.add(childModel);
                                }
                            }
                        }
                    }
                    // This runs even when scoreList is null, so the adapter always redraws.
                    mAdapter.notifyDataSetChanged();
                }
            });
        }catch (Exception e){}
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
