/*
 * Loads the odds for one basketball match and shows them in a list, with four radio tabs choosing
 * which of the four odds lists is shown. doBusiness attaches the tab listener and asks the
 * presenter for odds, using the match id from the detail held by BaseApplication. When the
 * presenter calls onOdds, the result is stored and updateType runs on the UI thread for the tab
 * that is checked. updateType rebuilds the adapter for that tab and refills the shared modelList.
 * Tapping a row opens MatchBasketballOddsChildActivity with the company, the tab type and the
 * match id.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchBasketballOddsChildActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchBasketballDetailOddsAdapter;
import com.pritetix.oneball.mvp.contract.MatchBasketballDetailOddsContract;
import com.pritetix.oneball.mvp.model.MatchBasketballDetailModel;
import com.pritetix.oneball.mvp.model.OddsChildModel;
import com.pritetix.oneball.mvp.model.OddsMatchModel;
import com.pritetix.oneball.mvp.presenter.MatchBasketballDetailOddsPresenter;
import com.pritetix.oneball.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchBasketballDetailOddsFragment extends BaseFragment implements MatchBasketballDetailOddsContract.View {

    private MatchBasketballDetailOddsContract.Presenter mPresenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private MatchBasketballDetailOddsAdapter oddsAdapter;
    /**
     * The one list instance handed to every adapter that initAdapter builds, so updateType clears
     * and refills it in place rather than replacing it.
     */
    private List<OddsChildModel> modelList=new ArrayList<>();
    private MatchBasketballDetailModel matchBasketballDetail;
    /**
     * Checked tab, 1 to 4, starting at 1; it is passed to each new adapter, put into the click
     * bundle and reused by onOdds.
     */
    private int oddsType=1;
    @BindView(R.id.rg_live)
    RadioGroup rgLive;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;


    /**
     * Stays null until the first onOdds call; before then updateType swaps the adapter but leaves
     * the list empty.
     */
    OddsMatchModel oddsModel;



    /**
     * 加载布局
     */
    @Override
    public int bindLayout() {
        return R.layout.fragment_match_basketball_detail_odds;
    }

    /**
     * 初始化控件
     *
     * @param view
     */
    @Override
    public void initView(View view) {
        mPresenter=new MatchBasketballDetailOddsPresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        initAdapter();
    }

    /**
     * 业务操作
     *
     * @param mContext 上下文
     */
    @Override
    public void doBusiness(Context mContext) {
        rgLive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Only the four tab ids change the type; any other checked id leaves oddsType and
                // the list untouched.
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.rb_live_one:
                        updateType(1);
                        break;
                    case R.id.rb_live_two:
                        updateType(2);
                        break;
                    case R.id.rb_live_three:
                        updateType(3);
                        break;
                    case R.id.rb_live_four:
                        updateType(4);
                        break;
                }
            }
        });
        // Without a stored detail or match model no request is sent, and the list stays empty.
        matchBasketballDetail= BaseApplication.getMatchBasketballDetail();
        if(matchBasketballDetail!=null&&matchBasketballDetail.getMatchModel()!=null){
            mPresenter.getOdds(String.valueOf(matchBasketballDetail.getMatchModel().getId()));
        }
    }

    /**
     * Example: tab two is checked before data arrives, so oddsType becomes 2 and an empty adapter
     * is built; when onOdds later runs updateType(2), the list is filled from getOddsModelList2.
     */
    private void updateType(int type) {
        oddsType=type;
        // A new adapter is built on every call because the type reaches the adapter only through
        // its constructor.
        initAdapter();
        if(oddsModel!=null){
            modelList.clear();
            if(type==1){
                modelList.addAll(oddsModel.getOddsModelList1());
            }else if(type==2){
                modelList.addAll(oddsModel.getOddsModelList2());
            }else if(type==3){
                modelList.addAll(oddsModel.getOddsModelList3());
            }else if(type==4){
                modelList.addAll(oddsModel.getOddsModelList4());
            }
            oddsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Also resets the layout to show llOne and hide llTwo each time a tab is switched.
     */
    private void initAdapter(){
        llOne.setVisibility(View.VISIBLE);
        llTwo.setVisibility(View.GONE);
        oddsAdapter=new MatchBasketballDetailOddsAdapter(R.layout.item_match_detail_odds,modelList,getActivity(),oddsType);
        recyclerView.setAdapter(oddsAdapter);
        oddsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // Bundle keys: "data" holds the row's company id, "msg" the current tab type and
                // "type" the match id from the detail read in doBusiness.
                bundle.putString("data",String.valueOf(modelList.get(position).getCompany_id()));
                bundle.putInt("msg",oddsType);
                bundle.putString("type",String.valueOf(matchBasketballDetail.getMatchModel().getId()));
                IntentUtils.gotoActivity(getActivity(),MatchBasketballOddsChildActivity.class,bundle);
            }
        });
    }

    /**
     * 控件点击处理操作
     *
     * @param v 点击控件
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()){

        }
    }


    @Override
    public void setPresenter(MatchBasketballDetailOddsContract.Presenter presenter) {
        mPresenter=presenter;
    }

    @Override
    public void onOdds(OddsMatchModel model) {
        // Stored before posting, so the runnable reads this result.
        oddsModel=model;
        // The list and adapter are changed on the UI thread. Each load shows the checked tab.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateType(oddsType);
            }
        });

    }

    /**
     * 错误提示
     *
     * @param error
     */
    @Override
    public void showError(String error) {

    }

}
