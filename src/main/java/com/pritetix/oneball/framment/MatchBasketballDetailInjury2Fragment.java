/*
 * Shows news and win/draw/loss figures for one of the two teams in the current match, chosen with
 * a two-button radio group labelled with the team names. initView creates the presenter, requests
 * data by match id, and builds two list adapters. onLineup stores the result and, on the UI
 * thread, fills the views for whichever team is checked. Later radio changes call updateType again
 * on the stored model without a new request. The first list always shows all sports news, while
 * the second list and the two stats rows are filtered by the selected team's id.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchBasketballNew1Adapter;
import com.pritetix.oneball.mvp.adapter.MatchBasketballNew2Adapter;
import com.pritetix.oneball.mvp.contract.MatchBasketballDetailNewContract;
import com.pritetix.oneball.mvp.model.MatchBasketballDetailModel;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballNewModel;
import com.pritetix.oneball.mvp.presenter.MatchBasketballDetailNewPresenter;

import java.util.ArrayList;
import java.util.List;

/*
 * 篮球详情-新闻
 */
public class MatchBasketballDetailInjury2Fragment extends BaseFragment implements MatchBasketballDetailNewContract.View {
    @BindView(R.id.rg_live)
    RadioGroup rgLive;
    @BindView(R.id.rb_live_one)
    RadioButton rbLiveOne;
    @BindView(R.id.rb_live_two)
    RadioButton rbLiveTwo;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_one_name)
    TextView tvOneName;
    @BindView(R.id.tv_one_content)
    TextView tvOneContent;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_two_name)
    TextView tvTwoName;
    @BindView(R.id.tv_two_content)
    TextView tvTwoContent;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    private MatchBasketballNew1Adapter new1Adapter;
    private MatchBasketballNew2Adapter new2Adapter;
    private MatchBasketballDetailNewContract.Presenter mPresenter;
    private MatchBasketballDetailModel matchBasketballDetail;
    /**
     * Null until onLineup delivers data; updateType does nothing while it is null.
     */
    private BasketballNewModel model;
    private List<SportsNews> sportsNewsList = new ArrayList<>();
    /**
     * Holds only the news entries whose team id matches the selected team; rebuilt on every
     * updateType call.
     */
    private List<BasketballNewModel.news> newsList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.fragment_match_basketball_detail_injury2;
    }

    @Override
    public void initView(View view) {
        mPresenter = new MatchBasketballDetailNewPresenter(this);
        matchBasketballDetail = BaseApplication.getMatchBasketballDetail();
        // Team names are read from indices 0 and 1, so the match model must carry at least two
        // teams.
        if (matchBasketballDetail != null && matchBasketballDetail.getMatchModel() != null) {
            mPresenter.getLineup(String.valueOf(matchBasketballDetail.getMatchModel().getId()));
            rbLiveOne.setText(matchBasketballDetail.getMatchModel().getTeam().get(0).getChildModel().getName_zh());
            rbLiveTwo.setText(matchBasketballDetail.getMatchModel().getTeam().get(1).getChildModel().getName_zh());
        }
        initAdapter1();
        initAdapter2();
    }

    private void initAdapter1() {
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        // The first list receives the full sports-news list no matter which team is selected.
        new1Adapter = new MatchBasketballNew1Adapter(sportsNewsList, getActivity(), 1);
        recyclerView1.setAdapter(new1Adapter);
        new1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void initAdapter2() {
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        new2Adapter = new MatchBasketballNew2Adapter(newsList, getActivity(), 1);
        recyclerView2.setAdapter(new2Adapter);
        new2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        rgLive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's current checked id; an id other than the two team buttons
                // changes nothing.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_live_one:
                        updateType(1);
                        break;
                    case R.id.rb_live_two:
                        updateType(2);
                        break;
                }
            }
        });
    }

    /**
     * injuryType 1 or 2 selects the team at index injuryType - 1, so rb_live_two gives 2 and team
     * index 1.
     */
    private void updateType(int injuryType) {
        // data not loaded yet
        if (model == null) {
            return;
        }
        // Both lists are cleared before refilling, so switching teams replaces rows rather than
        // adding to them.
        sportsNewsList.clear();
        newsList.clear();
        // getSportsNewsList() must not be null, because its size is read before the copy.
        if (model.getSportsNewsList().size() > 0) {
            sportsNewsList.addAll(model.getSportsNewsList());
        }
        new1Adapter.notifyDataSetChanged();
        for (BasketballNewModel.news item : model.getNews()) {
            if (item.getTeam_id() == matchBasketballDetail.getMatchModel().getTeam().get(injuryType - 1).getTeam_id()) {
                newsList.add(item);
            }
        }
        new2Adapter.notifyDataSetChanged();
        // Both stats rows are hidden first, so the other team's figures never stay on screen; only
        // entries of type 1 or 2 for the selected team make a row visible again.
        llOne.setVisibility(View.GONE);
        llTwo.setVisibility(View.GONE);
        for (BasketballNewModel.probability item : model.getProbability()) {
            if (item.getTeam_id() == matchBasketballDetail.getMatchModel().getTeam().get(injuryType - 1).getTeam_id()) {
                // If several entries share the selected team and type, each overwrites the text,
                // so the last one in the list is shown.
                if (item.getType() == 1) {
                    llOne.setVisibility(View.VISIBLE);
                    // Each label is followed by a colon, its value and three spaces, and rates
                    // also get a percent sign: win count 10 and win rate 62.5 read "<label>:10
                    // <label>:62.5%   …".
                    tvOneContent.setText(getString(R.string.match_news_sjcc) + ":" + item.getWin_count() + "   " +
                            getString(R.string.match_news_sjy) + ":" + item.getWin_rate() + "%   " +
                            getString(R.string.match_news_pjcc) + ":" + item.getDraw_count() + "   " +
                            getString(R.string.match_news_pjl) + ":" + item.getDraw_rate() + "%   " +
                            getString(R.string.match_news_fjcc) + ":" + item.getLose_count() + "   " +
                            getString(R.string.match_news_fjl) + ":" + item.getLose_rate() + "%   ");
                } else if (item.getType() == 2) {
                    llTwo.setVisibility(View.VISIBLE);
                    tvTwoContent.setText(getString(R.string.match_news_sjcc) + ":" + item.getWin_count() + "   " +
                            getString(R.string.match_news_sjy) + ":" + item.getWin_rate() + "%   " +
                            getString(R.string.match_news_pjcc) + ":" + item.getDraw_count() + "   " +
                            getString(R.string.match_news_pjl) + ":" + item.getDraw_rate() + "%   " +
                            getString(R.string.match_news_fjcc) + ":" + item.getLose_count() + "   " +
                            getString(R.string.match_news_fjl) + ":" + item.getLose_rate() + "%   ");
                }
            }
        }

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onLineup(BasketballNewModel model) {
        this.model = model;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The button's checked state is read when the data arrives, so a team picked
                // before loading finished is kept; otherwise team 1 is shown.
                updateType(rbLiveTwo.isChecked() ? 2 : 1);
            }
        });

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void setPresenter(MatchBasketballDetailNewContract.Presenter presenter) {
        // Replaces the presenter created in initView.
        mPresenter = presenter;

    }
}
