/*
 * Shows, for one of the match's two teams, a list of news items, the news for that team only, and
 * two rows of win/draw/lose figures. initView creates the presenter, requests data for the match
 * id and labels the two radio buttons with the team names. The presenter answers through onInjury,
 * which stores the model and redraws on the UI thread. updateType rebuilds both adapter lists and
 * the figure rows for team 1 or 2, and the radio group calls it whenever the selection changes.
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
import com.pritetix.oneball.mvp.contract.MatchDetailInjuryContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.MatchFootballDetailModel;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.mvp.model.basketball.BasketballNewModel;
import com.pritetix.oneball.mvp.presenter.MatchDetailInjuryPresenter;

import java.util.ArrayList;
import java.util.List;

public class MatchDetailInjuryNewFragment extends BaseFragment implements MatchDetailInjuryContract.View {

    @BindView(R.id.rg_live)
    RadioGroup rgLive;
    @BindView(R.id.rb_live_one)
    RadioButton rbLiveOne;
    @BindView(R.id.rb_live_two)
    RadioButton rbLiveTwo;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_one_name)
    TextView tvOneName;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_one_content)
    TextView tvOneContent;
    @BindView(R.id.tv_two_name)
    TextView tvTwoName;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_two_content)
    TextView tvTwoContent;

    /**
     * Backs new1Adapter and is refilled with every sports news item in the model, whichever team
     * is selected.
     */
    private List<SportsNews> sportsNewsList = new ArrayList<>();
    /**
     * Backs new2Adapter and holds only the items whose team id matches the selected team.
     */
    private List<BasketballNewModel.news> newsList = new ArrayList<>();
    private MatchBasketballNew1Adapter new1Adapter;
    private MatchBasketballNew2Adapter new2Adapter;
    /**
     * Created in initView; setPresenter can replace it.
     */
    private MatchDetailInjuryContract.Presenter mPresenter;
    private MatchFootballDetailModel dataMatch;
    /**
     * The latest response; null until onInjury runs, and updateType does nothing while it is null.
     */
    private BasketballNewModel model;


    @Override
    public int bindLayout() {
        return R.layout.fragment_match_detail_injury_new;
    }


    @Override
    public void initView(View view) {
        mPresenter = new MatchDetailInjuryPresenter(this);
        dataMatch = BaseApplication.getDataMatch();
        // Indexes 0 and 1 of the team list are read here and in updateType, so the match needs at
        // least two teams.
        if (dataMatch != null && dataMatch.getMatchModel() != null) {
            mPresenter.getInjury(String.valueOf(dataMatch.getMatchModel().getId()));
            rbLiveOne.setText(dataMatch.getMatchModel().getTeam().get(0).getChildModel().getName_zh());
            rbLiveTwo.setText(dataMatch.getMatchModel().getTeam().get(1).getChildModel().getName_zh());
        }
        initAdapter1();
        initAdapter2();
    }


    private void initAdapter1() {
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        new1Adapter = new MatchBasketballNew1Adapter(sportsNewsList, getActivity(),1);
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
        new2Adapter = new MatchBasketballNew2Adapter(newsList, getActivity(),1);
        recyclerView2.setAdapter(new2Adapter);
        new2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // Registered in doBusiness; the first button maps to team 1, the second to team 2, and
        // other ids are ignored.
        rgLive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取被选中RadioButton的id
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                switch (checkedRadioButtonId) {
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
     * injuryType is 1 or 2 and picks team index injuryType - 1. For example, 2 reads
     * getTeam().get(1) and keeps only news and probability entries with that team's id. Both lists
     * are cleared first, so switching teams never mixes old and new rows.
     */
    private void updateType(int injuryType) {
        if (model == null) {
            return;
        }
        sportsNewsList.clear();
        newsList.clear();
        if (model.getSportsNewsList().size() > 0) {
            sportsNewsList.addAll(model.getSportsNewsList());
        }
        new1Adapter.notifyDataSetChanged();
        for (BasketballNewModel.news newsItem :
                model.getNews()) {
            if (newsItem.getTeam_id() == dataMatch.getMatchModel().getTeam().get(injuryType - 1).getTeam_id()) {
                newsList.add(newsItem);
            }
        }
        new2Adapter.notifyDataSetChanged();

        // Both rows are hidden first, so a team with no type 1 or type 2 entry shows neither. A
        // later entry of the same type overwrites the earlier text.
        llOne.setVisibility(View.GONE);
        llTwo.setVisibility(View.GONE);
        for (BasketballNewModel.probability pro :
                model.getProbability()) {
            if (pro.getTeam_id() == dataMatch.getMatchModel().getTeam().get(injuryType - 1).getTeam_id()) {
                if (pro.getType() == 1) {
                    llOne.setVisibility(View.VISIBLE);
                    // Builds label:value pairs split by three spaces, with "%" after each rate; a
                    // win count of 5 with rate 50 begins as "<sjcc label>:5   <sjy label>:50%   ".
                    tvOneContent.setText(getString(R.string.match_news_sjcc) + ":" + pro.getWin_count() + "   " + getString(R.string.match_news_sjy)
                            + ":" + pro.getWin_rate() + "%   " + getString(R.string.match_news_pjcc) + ":" + pro.getDraw_count()
                            + "   " + getString(R.string.match_news_pjl) + ":" + pro.getDraw_rate() + "%   " + getString(R.string.match_news_fjcc)
                            + ":" + pro.getLose_count() + "   " + getString(R.string.match_news_fjl) + ":" + pro.getLose_rate() + "%   ");
                } else if (pro.getType() == 2) {
                    llTwo.setVisibility(View.VISIBLE);
                    tvTwoContent.setText(getString(R.string.match_news_sjcc) + ":" + pro.getWin_count() + "   " + getString(R.string.match_news_sjy)
                            + ":" + pro.getWin_rate() + "%   " + getString(R.string.match_news_pjcc) + ":" + pro.getDraw_count()
                            + "   " + getString(R.string.match_news_pjl) + ":" + pro.getDraw_rate() + "%   " + getString(R.string.match_news_fjcc)
                            + ":" + pro.getLose_count() + "   " + getString(R.string.match_news_fjl) + ":" + pro.getLose_rate() + "%   ");
                }
            }
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onInjury(BasketballNewModel model) {
        // The model is stored before posting, so the runnable sees the new data. The view is
        // redrawn for the team whose button is checked.
        this.model = model;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When neither button is checked, team 1 is shown.
                updateType(rbLiveTwo.isChecked() ? 2 : 1);
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void setPresenter(MatchDetailInjuryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        // Only forwards to the base class; no event is handled here.
        super.onEventMainThread(eventBusModel);
    }
}
