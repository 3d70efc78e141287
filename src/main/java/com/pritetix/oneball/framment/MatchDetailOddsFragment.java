/*
 * Shows odds rows for the match held by BaseApplication, split into four categories that a radio
 * group chooses between. doBusiness wires up the radio group and asks the presenter for the odds.
 * onOdds stores the whole OddsMatchModel and fills the shared modelList with the list for the
 * current category. Switching category refills modelList from the stored model without a new
 * request. Tapping a row opens MatchOddsChildActivity with the company, the category and the match
 * id.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchOddsChildActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchDetailOddsAdapter;
import com.pritetix.oneball.mvp.contract.MatchDetailOddsContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.MatchFootballDetailModel;
import com.pritetix.oneball.mvp.model.OddsChildModel;
import com.pritetix.oneball.mvp.model.OddsMatchModel;
import com.pritetix.oneball.mvp.presenter.MatchDetailOddsPresenter;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchDetailOddsFragment extends BaseFragment implements MatchDetailOddsContract.View {
    @BindView(R.id.rg_live)
    RadioGroup rgLive;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private MatchDetailOddsContract.Presenter mPresenter;
    private MatchDetailOddsAdapter oddsAdapter;
    /**
     * The list the adapter shows. It is refilled in place from one of the four lists in oddsModel.
     */
    private List<OddsChildModel> modelList = new ArrayList<>();
    /**
     * Current category, from 1 to 4, matching getOddsModelList1 to getOddsModelList4. It starts at
     * 1.
     */
    private int oddsType = 1;
    /**
     * Full odds result from the presenter. It is null until onOdds runs.
     */
    OddsMatchModel oddsModel;
    private MatchFootballDetailModel dataMatch;

    @Override
    public void initView(View view) {
        mPresenter = new MatchDetailOddsPresenter(this);

        initAdapter(view);
    }

    @Override
    public void doBusiness(Context mContext) {
        rgLive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio button maps to one category number. Any other id leaves the category
                // unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_live_four:
                        updateType(4);
                        break;
                    case R.id.rb_live_one:
                        updateType(1);
                        break;
                    case R.id.rb_live_three:
                        updateType(3);
                        break;
                    case R.id.rb_live_two:
                        updateType(2);
                        break;
                }
            }
        });
        dataMatch = BaseApplication.getDataMatch();
        // If there is no match or no match model, no request is made and the list stays empty.
        if(dataMatch != null && dataMatch.getMatchModel() != null){
            mPresenter.getOdds(String.valueOf(dataMatch.getMatchModel().getId()));
        }
    }

    private void updateType(int type){
        oddsType = type;

        // Before the odds arrive, only the category is stored, and onOdds later shows the list for
        // it. A type outside 1 to 4 clears the list and adds nothing.
        if(oddsModel != null){
            modelList.clear();
            if(type == 1){
                modelList.addAll(oddsModel.getOddsModelList1());
            }else if(type == 2){
                modelList.addAll(oddsModel.getOddsModelList2());
            }else if(type == 3){
                modelList.addAll(oddsModel.getOddsModelList3());
            }else if(type == 4){
                modelList.addAll(oddsModel.getOddsModelList4());
            }

            oddsAdapter.notifyDataSetChanged();
        }
    }

    private void initAdapter(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter receives the category in force at the moment it is built.
        oddsAdapter = new MatchDetailOddsAdapter(modelList, getActivity(), oddsType);
        recyclerView.setAdapter(oddsAdapter);
        oddsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The company id is sent as JSON text under "data", the category under "msg" and
                // the match id under "type". The match id relies on dataMatch, which is set in
                // doBusiness.
                bundle.putString("data", JSON.toJSONString(modelList.get(position).getCompany_id()));
                bundle.putInt("msg",oddsType);
                bundle.putString("type", String.valueOf(dataMatch.getMatchModel().getId()));
                IntentUtils.gotoActivity(getActivity(), MatchOddsChildActivity.class,bundle);
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
    }

    @Override
    public void onOdds(OddsMatchModel model) {
        // The result is stored before the UI work is posted, so a category switch made before the
        // posted run executes also reads this new result.
        oddsModel = model;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Every new result shows the list of the tab that is currently checked.
                updateType(oddsType);
            }
        });
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void setPresenter(MatchDetailOddsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_match_detail_odds;
    }
}
