/*
 * Shows one basketball match's lineup tab: team names and logos, six team stats for both sides
 * with share bars, each team's leader in points, rebounds and assists, and a two-column player
 * table for the team whose radio button is checked. initView reads the match model from
 * BaseApplication, sets up both RecyclerViews, then calls updateUI. updateUI fills the header and
 * the totals, builds the table through list(), then finds the leaders through top(). list() and
 * top() both sort the team player lists in place, and list() runs again whenever the radio
 * selection changes. Taps on a leader photo or a table row open DataPlayerLqActivity with the
 * player id under the key "data".
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataPlayerLqActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchBasketballDetailLineupLeftAdapter;
import com.pritetix.oneball.mvp.adapter.MatchBasketballDetailLineupRightAdapter;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.LqTeahnicCountPlayerLeft;
import com.pritetix.oneball.mvp.model.LqTeahnicCountPlayerRight;
import com.pritetix.oneball.mvp.model.MatchBasketballDetailModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchModel;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.view.ChartView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MatchBasketballDetailLineupFragment extends BaseFragment{

    @BindView(R.id.rb_live_one)
    RadioButton rbLiveOne;
    @BindView(R.id.rb_live_two)
    RadioButton rbLiveTwo;
    @BindView(R.id.rg_live)
    RadioGroup rgLive;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerView2;
    /**
     * The left adapter renders leftColumnList and the right adapter renders rightColumnList.
     * list() refills those same list objects rather than replacing them, then notifies both
     * adapters. Because list() adds one title row and one row per player to each list, the two
     * columns have equal length, and row i in each refers to the same player.
     */
    private MatchBasketballDetailLineupLeftAdapter matchBasketballDetailLineupLeftAdapter;
    private MatchBasketballDetailLineupRightAdapter matchBasketballDetailLineupRightAdapter;
    /**
     * Both lists hold rows for the same selected team, not one list per side. leftColumnList feeds
     * the left name column and rightColumnList the right stats column. Row 0 of each is a header
     * row with id "0".
     */
    private List<LqTeahnicCountPlayerLeft> leftColumnList = new ArrayList<>();
    private List<LqTeahnicCountPlayerRight> rightColumnList = new ArrayList<>();
    /**
     * Read once in initView and never reassigned in this class. updateUI and list() need both this
     * object and its getMatchModel() to be non-null. Team index 0 fills the home widgets and index
     * 1 fills the away widgets.
     */
    private MatchBasketballDetailModel matchBasketballDetail;//比赛相关信息
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;//主队LOGO
    @BindView(R.id.iv_away_logo)
    ImageView ivAwayLogo;//客队logo
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;//主队名字
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;//客队名字
    @BindView(R.id.tv_score1)
    TextView tvScore1;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.tv_score2)
    TextView tvScore2;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.tv_score3)
    TextView tvScore3;
    @BindView(R.id.progressBar3)
    ProgressBar progressBar3;
    @BindView(R.id.tv_score4)
    TextView tvScore4;
    @BindView(R.id.progressBar4)
    ProgressBar progressBar4;
    @BindView(R.id.tv_score5)
    TextView tvScore5;
    @BindView(R.id.progressBar5)
    ProgressBar progressBar5;
    @BindView(R.id.tv_score6)
    TextView tvScore6;
    @BindView(R.id.progressBar6)
    ProgressBar progressBar6;
    @BindView(R.id.tv_score7)
    TextView tvScore7;
    @BindView(R.id.progressBar7)
    ProgressBar progressBar7;
    @BindView(R.id.tv_score8)
    TextView tvScore8;
    @BindView(R.id.progressBar8)
    ProgressBar progressBar8;
    @BindView(R.id.tv_score9)
    TextView tvScore9;
    @BindView(R.id.progressBar9)
    ProgressBar progressBar9;
    @BindView(R.id.tv_score10)
    TextView tvScore10;
    @BindView(R.id.progressBar10)
    ProgressBar progressBar10;
    @BindView(R.id.tv_score11)
    TextView tvScore11;
    @BindView(R.id.progressBar11)
    ProgressBar progressBar11;
    @BindView(R.id.tv_score12)
    TextView tvScore12;
    @BindView(R.id.progressBar12)
    ProgressBar progressBar12;
    @BindView(R.id.chartView1)
    ChartView chartView1;
    @BindView(R.id.iv_photo1)
    ImageView ivPhoto1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.chartView2)
    ChartView chartView2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.iv_photo2)
    ImageView ivPhoto2;
    @BindView(R.id.chartView3)
    ChartView chartView3;
    @BindView(R.id.iv_photo3)
    ImageView ivPhoto3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.chartView4)
    ChartView chartView4;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.iv_photo4)
    ImageView ivPhoto4;
    @BindView(R.id.chartView5)
    ChartView chartView5;
    @BindView(R.id.tv_name5)
    TextView tvName5;
    @BindView(R.id.iv_photo5)
    ImageView ivPhoto5;
    @BindView(R.id.tv_name6)
    TextView tvName6;
    @BindView(R.id.chartView6)
    ChartView chartView6;
    @BindView(R.id.iv_photo6)
    ImageView ivPhoto6;

    /**
     * These six fields hold the player ids shown in the six leader photo slots. top() fills them
     * and widgetClick reads them. Odd-numbered fields belong to team 0 and even-numbered fields to
     * team 1. Until top() reaches a slot, its field is null, and a tap on that photo passes null
     * as "data".
     */
    private String playerId1;//主队得分排名
    private String playerId2;//客队得分排名
    private String playerId3;//主队篮板排名
    private String playerId4;//客队篮板排名
    private String playerId5;//主队助攻排名
    private String playerId6;//客队助攻排名


    @Override
    public int bindLayout() {
        return R.layout.fragment_match_basketball_detail_lineup;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * 控件点击
     */
    @Override
    public void widgetClick(View v) {
        // Each photo id maps to the id field of its own slot. The page that opens therefore
        // depends on which leader top() last stored for that slot, not on anything read at click
        // time.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_photo1:
               bundle.putString("data", playerId1);
               IntentUtils.gotoActivity(getActivity(), DataPlayerLqActivity.class,bundle);
                break;
            case R.id.iv_photo2:
               bundle.putString("data", playerId2);
               IntentUtils.gotoActivity(getActivity(), DataPlayerLqActivity.class,bundle);
               break;
            case R.id.iv_photo3:
               bundle.putString("data", playerId3);
               IntentUtils.gotoActivity(getActivity(), DataPlayerLqActivity.class,bundle);
               break;
            case R.id.iv_photo4:
               bundle.putString("data", playerId4);
               IntentUtils.gotoActivity(getActivity(), DataPlayerLqActivity.class,bundle);
              break;
            case R.id.iv_photo5:
               bundle.putString("data", playerId5);
               IntentUtils.gotoActivity(getActivity(), DataPlayerLqActivity.class,bundle);
             break;
             case R.id.iv_photo6:
               bundle.putString("data", playerId6);
               IntentUtils.gotoActivity(getActivity(), DataPlayerLqActivity.class,bundle);
              break;

        }

    }



    @Override
    public void initView(View view) {
        // The model is fetched only here, so later changes to it reach this screen only if this
        // field is read again.
        matchBasketballDetail = BaseApplication.getMatchBasketballDetail();
        // The adapters must exist before updateUI runs. updateUI calls list(), and list() ends by
        // notifying both adapters.
        initAdapter1(view);
        initAdapter2(view);
        updateUI();
        // Each change of checked team rebuilds both columns for that team. The null guard stops
        // list() from dereferencing a missing match model when the user switches teams on an empty
        // screen.
        rgLive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (matchBasketballDetail != null && matchBasketballDetail.getMatchModel() != null) {
                    list();
                }
            }
        });

        /**
         * 设置 点击事件
         */
        ivPhoto1.setOnClickListener(this);
        // The fragment itself is the listener, so each photo tap goes to widgetClick, which
        // dispatches on the view id.
        ivPhoto2.setOnClickListener(this);
        ivPhoto3.setOnClickListener(this);
        ivPhoto4.setOnClickListener(this);
        ivPhoto5.setOnClickListener(this);
        ivPhoto6.setOnClickListener(this);
    }


    /**
     * 初始化适配器
     */
    private void initAdapter1(View view) {
        // Change animations are turned off so that rebinding every row after notifyDataSetChanged
        // redraws in place instead of cross-fading. The cast relies on the RecyclerView's default
        // item animator being a SimpleItemAnimator.
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is given leftColumnList itself, so later clear/add calls in list() are what
        // it shows after a notify.
        matchBasketballDetailLineupLeftAdapter = new MatchBasketballDetailLineupLeftAdapter(leftColumnList, getActivity(),1);
        recyclerView1.setAdapter(matchBasketballDetailLineupLeftAdapter);
        matchBasketballDetailLineupLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Position 0 is the header row, so a tap on it is ignored.
                bundle.putString("data",leftColumnList.get(position).getId());
                IntentUtils.gotoActivity(getActivity(), DataPlayerLqActivity.class, bundle);
            }
        });
    }

    /**
     * Mirrors initAdapter1 for the stats column. A tap on a stats row opens the same player page
     * as the matching name row. getPlayerID here holds the same player_id that list() stores as
     * the left row's id.
     */
    private void initAdapter2(View view) {
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        matchBasketballDetailLineupRightAdapter = new MatchBasketballDetailLineupRightAdapter(rightColumnList, getActivity(),1);
        recyclerView2.setAdapter(matchBasketballDetailLineupRightAdapter);
        matchBasketballDetailLineupRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skip the title row so no player page opens with the header's placeholder id "0".
                if (position == 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("data",rightColumnList.get(position).getPlayerID());
                IntentUtils.gotoActivity(getActivity(), DataPlayerLqActivity.class,bundle);
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals("com.android.sports.action.ACTION_BASKETBALL_MATCH_LIVE", eventBusModel.getTag())) {

        }
    }

    /**
     * 页面初始化
     */
    private void updateUI() {
        // The radio buttons copy the names back from the header text views, so the table switch is
        // labelled the same as the match header.
        if (matchBasketballDetail != null) {
            if (matchBasketballDetail.getMatchModel() != null) {
                tvHomeName.setText(matchBasketballDetail.getMatchModel().getTeam().get(0).getChildModel().getName_zh());
                tvAwayName.setText(matchBasketballDetail.getMatchModel().getTeam().get(1).getChildModel().getName_zh());
                GlideUtils.loadCustomerViewHolder(getActivity(), matchBasketballDetail.getMatchModel().getTeam().get(0).getChildModel().getPic(), ivHomeLogo);
                GlideUtils.loadCustomerViewHolder(getActivity(), matchBasketballDetail.getMatchModel().getTeam().get(1).getChildModel().getPic(), ivAwayLogo);
                rbLiveOne.setText(tvHomeName.getText().toString());
                rbLiveTwo.setText(tvAwayName.getText().toString());
            }
        }

        // Each stat appears as a number and as a share bar equal to value*100/total, using integer
        // division. Points use only the first element of each team's score array. For example, 98
        // and 102 points give a total of 200, so the bars are 9800/200 = 49 and 10200/200 = 51.
        // For 1 and 2 blocks the total is 3, giving 33 and 66, so a pair of bars can sum to less
        // than 100.
        if (matchBasketballDetail != null && matchBasketballDetail.getMatchModel() != null) {
            tvScore1.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getScore()[0]));//主队得分
            tvScore2.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getScore()[0]));//客队得分
            tvScore3.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getRebound()));//主队篮板
            tvScore4.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getRebound()));//客队篮板
            tvScore5.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getAssist()));//主队助攻
            tvScore6.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getAssist()));//客队助攻
            tvScore7.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getBlock()));//主队盖帽
            tvScore8.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getBlock()));//客队盖帽
            tvScore9.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getSteal()));//主队抢断
            tvScore10.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getSteal()));//客队抢断
            tvScore11.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getTurnover()));//主队失误
            tvScore12.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getTurnover()));//客队失误
            int pointTotal = matchBasketballDetail.getMatchModel().getTeam().get(0).getScore()[0] + matchBasketballDetail.getMatchModel().getTeam().get(1).getScore()[0];
            int reboundTotal = matchBasketballDetail.getMatchModel().getTeam().get(0).getRebound() + matchBasketballDetail.getMatchModel().getTeam().get(1).getRebound();
            int assistTotal = matchBasketballDetail.getMatchModel().getTeam().get(0).getAssist() + matchBasketballDetail.getMatchModel().getTeam().get(1).getAssist();
            int blockTotal = matchBasketballDetail.getMatchModel().getTeam().get(0).getBlock() + matchBasketballDetail.getMatchModel().getTeam().get(1).getBlock();
            int stealTotal = matchBasketballDetail.getMatchModel().getTeam().get(0).getSteal() + matchBasketballDetail.getMatchModel().getTeam().get(1).getSteal();
            int turnoverTotal = matchBasketballDetail.getMatchModel().getTeam().get(0).getTurnover() + matchBasketballDetail.getMatchModel().getTeam().get(1).getTurnover();
            // A bar pair is set only when the combined total is positive. At 0 and 0 the division
            // is skipped, and both bars keep whatever progress they already had.
            if(pointTotal>0){
                progressBar1.setProgress((matchBasketballDetail.getMatchModel().getTeam().get(0).getScore()[0] * 100)/pointTotal);
                progressBar2.setProgress((matchBasketballDetail.getMatchModel().getTeam().get(1).getScore()[0] * 100)/pointTotal);
            }
            if(reboundTotal>0) {
                progressBar3.setProgress((matchBasketballDetail.getMatchModel().getTeam().get(0).getRebound()*100)/reboundTotal);
                progressBar4.setProgress((matchBasketballDetail.getMatchModel().getTeam().get(1).getRebound()*100)/reboundTotal);
            }
            if(assistTotal>0) {
                progressBar5.setProgress((matchBasketballDetail.getMatchModel().getTeam().get(0).getAssist()*100)/assistTotal);
                progressBar6.setProgress((matchBasketballDetail.getMatchModel().getTeam().get(1).getAssist()*100)/assistTotal);
            }
            if(blockTotal>0) {
                progressBar7.setProgress((matchBasketballDetail.getMatchModel().getTeam().get(0).getBlock()*100)/blockTotal);
                progressBar8.setProgress((matchBasketballDetail.getMatchModel().getTeam().get(1).getBlock()*100)/blockTotal);
            }
            if(stealTotal>0) {
                progressBar9.setProgress((matchBasketballDetail.getMatchModel().getTeam().get(0).getSteal()*100)/stealTotal);
                progressBar10.setProgress((matchBasketballDetail.getMatchModel().getTeam().get(1).getSteal()*100)/stealTotal);
            }
            if(turnoverTotal>0) {
                progressBar11.setProgress((matchBasketballDetail.getMatchModel().getTeam().get(0).getTurnover()*100)/turnoverTotal);
                progressBar12.setProgress((matchBasketballDetail.getMatchModel().getTeam().get(1).getTurnover()*100)/turnoverTotal);
            }

            // list() runs before top(), and that order matters for ties. Collections.sort is
            // stable, so when top() sorts by points, players with equal points keep the
            // longest-playing-time-first order that list() left. Any later list() call re-sorts by
            // playing time, whatever order top() left behind.
            list();
            // Any exception thrown inside top() is caught and dropped. The leader slots after the
            // failing step then keep their earlier content and ids. This path is reached when a
            // team has no players (get(0)), or when both leaders have 0 for a stat, which makes
            // the integer division throw.
            try {
                top();
            }catch (Exception e){
            }
        }

    }

    /**
     * For points, then rebounds, then assists, sorts both teams' player lists in descending order
     * of that stat and takes element 0 as the leader. For each leader it sets the name, photo,
     * stored id and chart. Because each sort is stable and starts from the previous one's order, a
     * rebounds tie goes to the player ranked higher on points. An assists tie goes to the one
     * ranked higher on rebounds.
     */
    private void top() {

        Collections.sort(matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer(), new Comparator<BasketballMatchModel.team.player>() {
            @Override
            public int compare(BasketballMatchModel.team.player o1, BasketballMatchModel.team.player o2) {
                // o2 - o1 puts the highest value first. For o1 with 30 points and o2 with 12, the
                // comparator returns 12 - 30 = -18, so o1 sorts ahead.
                return o2.getPoint() - o1.getPoint();
            }
        });
        Collections.sort(matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer(), new Comparator<BasketballMatchModel.team.player>() {
            @Override
            public int compare(BasketballMatchModel.team.player o1, BasketballMatchModel.team.player o2) {
                return o2.getPoint() - o1.getPoint();
            }
        });
        tvName1.setText(matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getChildModel().getName_zh());//主队得分
        playerId1 = String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getPlayer_id());
        GlideUtils.loadCustomerViewHolder(getActivity(), matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getChildModel().getPic(),ivPhoto1);
        tvName2.setText(matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getChildModel().getName_zh());//客队得分
        playerId2 = String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getPlayer_id());
        GlideUtils.loadCustomerViewHolder(getActivity(), matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getChildModel().getPic(),ivPhoto2);
        // The two charts compare the two leaders with each other, not with team totals. A home
        // leader with 30 points and an away leader with 20 give a total of 50, so the charts get
        // 3000/50 = 60 and 2000/50 = 40. Team 0 uses color_FFAB0A and team 1 uses color_CC0000.
        // The 25 dp and 12 sp sizes are converted to pixels before they are passed to each chart.
        int pointTotal = matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getPoint() + matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getPoint();
        chartView1.updateUI(getActivity().getColor(R.color.color_FFAB0A), ScreenUtil.dp2px(getActivity(), 25), ScreenUtil.sp2px(getActivity(), 12), (matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getPoint()*100)/pointTotal,String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getPoint()));
        chartView2.updateUI(getActivity().getColor(R.color.color_CC0000), ScreenUtil.dp2px(getActivity(), 25), ScreenUtil.sp2px(getActivity(), 12), (matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getPoint()*100)/pointTotal,String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getPoint()));



        // Sorting by rebounds replaces the points order, so element 0 is now the rebound leader.
        // playerId1 and playerId2 were already copied out as strings and do not change.
        Collections.sort(matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer(), new Comparator<BasketballMatchModel.team.player>() {
            @Override
            public int compare(BasketballMatchModel.team.player o1, BasketballMatchModel.team.player o2) {
                return o2.getRebound() - o1.getRebound();
            }
        });
        Collections.sort(matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer(), new Comparator<BasketballMatchModel.team.player>() {
            @Override
            public int compare(BasketballMatchModel.team.player o1, BasketballMatchModel.team.player o2) {
                return o2.getRebound() - o1.getRebound();
            }
        });
        tvName3.setText(matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getChildModel().getName_zh());//主队篮板
        playerId3 = String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getPlayer_id());
        GlideUtils.loadCustomerViewHolder(getActivity(), matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getChildModel().getPic(),ivPhoto3);
        tvName4.setText(matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getChildModel().getName_zh());//客队篮板
        playerId4 = String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getPlayer_id());
        GlideUtils.loadCustomerViewHolder(getActivity(), matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getChildModel().getPic(),ivPhoto4);
        // Same leader-versus-leader share as for points. Here the rebound leaders' values form the
        // divisor.
        int reboundTotal = matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getRebound() + matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getRebound();
        chartView3.updateUI(getActivity().getColor(R.color.color_FFAB0A), ScreenUtil.dp2px(getActivity(), 25), ScreenUtil.sp2px(getActivity(), 12), (matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getRebound()*100)/reboundTotal,String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getRebound()));
        chartView4.updateUI(getActivity().getColor(R.color.color_CC0000), ScreenUtil.dp2px(getActivity(), 25), ScreenUtil.sp2px(getActivity(), 12), (matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getRebound()*100)/reboundTotal,String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getRebound()));



        // This is the last sort in top(), so until the next list() call both player lists stay in
        // assist order.
        Collections.sort(matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer(), new Comparator<BasketballMatchModel.team.player>() {
            @Override
            public int compare(BasketballMatchModel.team.player o1, BasketballMatchModel.team.player o2) {
                return o2.getAssist() - o1.getAssist();
            }
        });
        Collections.sort(matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer(), new Comparator<BasketballMatchModel.team.player>() {
            @Override
            public int compare(BasketballMatchModel.team.player o1, BasketballMatchModel.team.player o2) {
                return o2.getAssist() - o1.getAssist();
            }
        });
        tvName5.setText(matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getChildModel().getName_zh());//主队助攻
        playerId5 = String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getPlayer_id());
        GlideUtils.loadCustomerViewHolder(getActivity(), matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getChildModel().getPic(),ivPhoto5);
        tvName6.setText(matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getChildModel().getName_zh());//客队助攻
        playerId6 = String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getPlayer_id());
        GlideUtils.loadCustomerViewHolder(getActivity(), matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getChildModel().getPic(),ivPhoto6);
        // The assist chart pair again divides by the sum of the two assist leaders' values only.
        int assistTotal = matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getAssist() + matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getAssist();
        chartView5.updateUI(getActivity().getColor(R.color.color_FFAB0A), ScreenUtil.dp2px(getActivity(), 25), ScreenUtil.sp2px(getActivity(), 12), (matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getAssist()*100)/assistTotal,String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer().get(0).getAssist()));
        chartView6.updateUI(getActivity().getColor(R.color.color_CC0000), ScreenUtil.dp2px(getActivity(), 25), ScreenUtil.sp2px(getActivity(), 12), (matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getAssist()*100)/assistTotal,String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer().get(0).getAssist()));


    }


    /**
     * 数据刷新
     */
    private void list() {
        // Both columns are cleared and then restarted with a title row, which keeps their row
        // counts equal. The right title row passes localized column titles in the constructor's
        // string slots and 0 in its numeric slots, so the header aligns with the stat columns of
        // the player rows.
        leftColumnList.clear();
        leftColumnList.add(new LqTeahnicCountPlayerLeft("0",getString(R.string.basketball_detail_qy)));
        rightColumnList.clear();
        rightColumnList.add(new LqTeahnicCountPlayerRight("0","",
                "",0,getString(R.string.basketball_detail_tl),"",getString(R.string.basketball_detail_sfe),
                "",getString(R.string.basketball_detail_fq),"",0,0,0
                ,getString(R.string.basketball_detail_fg),getString(R.string.basketball_detail_qd),
                getString(R.string.basketball_detail_sw),getString(R.string.basketball_detail_gm)
        ,0,getString(R.string.basketball_detail_sf)));
        // Only the checked team's players are added. If neither button is checked, both columns
        // hold just the title row. Players are sorted by playing time, longest first, before their
        // rows are built.
        if(rbLiveOne.isChecked()){
            Collections.sort(matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer(), new Comparator<BasketballMatchModel.team.player>() {
                @Override
                public int compare(BasketballMatchModel.team.player o1, BasketballMatchModel.team.player o2) {
                    return o2.getPlaying_time() - o1.getPlaying_time();
                }
            });
            // Each player produces one left row (id and name) and one right row with the same
            // player_id. A tap at the same position in either column therefore opens the same
            // player. Most counts are turned into strings, while playing time, offensive and
            // defensive rebounds, assists and points stay numeric.
            for (BasketballMatchModel.team.player player :matchBasketballDetail.getMatchModel().getTeam().get(0).getPlayer()) {
                leftColumnList.add(new LqTeahnicCountPlayerLeft(String.valueOf(player.getPlayer_id()),player.getChildModel().getName_zh()));
                rightColumnList.add(new LqTeahnicCountPlayerRight(String.valueOf(player.getPlayer_id()),player.getChildModel().getName_zh(),"",
                        player.getPlaying_time(),
                        String.valueOf(player.getField_goal()),String.valueOf(player.getField_shot_attempt()),
                        String.valueOf(player.getThree_point_goal()),String.valueOf(player.getThree_point_shot_attempt())
                ,String.valueOf(player.getFree_throw_goal()),String.valueOf(player.getFree_throw_attempt()),
                        player.getOffensive_rebound(),player.getDefensive_rebound(),
                        player.getAssist(),String.valueOf(player.getFoul()),String.valueOf(player.getSteal()),
                        String.valueOf(player.getTurnover()),String.valueOf(player.getBlock()),player.getPoint()
                ,String.valueOf(player.getIs_starting())));

            }
        }else if(rbLiveTwo.isChecked()){
            // Same steps as the first branch, applied to team 1's players.
            Collections.sort(matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer(), new Comparator<BasketballMatchModel.team.player>() {
                @Override
                public int compare(BasketballMatchModel.team.player o1, BasketballMatchModel.team.player o2) {
                    return o2.getPlaying_time() - o1.getPlaying_time();
                }
            });
            for (BasketballMatchModel.team.player player :matchBasketballDetail.getMatchModel().getTeam().get(1).getPlayer()) {
                leftColumnList.add(new LqTeahnicCountPlayerLeft(String.valueOf(player.getPlayer_id()),player.getChildModel().getName_zh()));
                rightColumnList.add(new LqTeahnicCountPlayerRight(String.valueOf(player.getPlayer_id()),player.getChildModel().getName_zh(),"",
                        player.getPlaying_time(),
                        String.valueOf(player.getField_goal()),String.valueOf(player.getField_shot_attempt()),
                        String.valueOf(player.getThree_point_goal()),String.valueOf(player.getThree_point_shot_attempt())
                        ,String.valueOf(player.getFree_throw_goal()),String.valueOf(player.getFree_throw_attempt()),
                        player.getOffensive_rebound(),player.getDefensive_rebound(),
                        player.getAssist(),String.valueOf(player.getFoul()),String.valueOf(player.getSteal()),
                        String.valueOf(player.getTurnover()),String.valueOf(player.getBlock()),player.getPoint()
                        ,String.valueOf(player.getIs_starting())));

            }
        }

        // Both adapters are notified only after both lists are fully rebuilt, so the two columns
        // redraw from matching data.
        matchBasketballDetailLineupLeftAdapter.notifyDataSetChanged();
        matchBasketballDetailLineupRightAdapter.notifyDataSetChanged();
    }
}
