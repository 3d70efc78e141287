/*
 * Shows a basketball match's live view: team names, per-period scores, shooting counts, home-share
 * progress bars and a text commentary list. An EventBus event with the basketball live tag carries
 * a JSON payload. onEventMainThread parses that payload into matchBasketballDetail and posts
 * updateUI to the UI thread. updateUI reads only that stored model and writes into the
 * ButterKnife-bound views and into textLiveList, the list behind the adapter built in initAdapter.
 * initView must therefore run before the first event; otherwise the null views or adapter throw,
 * and the catch around updateUI swallows the exception.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DiffFootballLiveCallback;
import com.pritetix.oneball.mvp.adapter.MatchDetailLiveAdapter;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.MatchBasketballDetailModel;
import com.pritetix.oneball.mvp.model.TextLiveModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatchBasketballDetailLiveFragment extends BaseFragment {
    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    @BindView(R.id.tv_home_name) TextView tvHomeName;
    @BindView(R.id.tv_away_name) TextView tvAwayName;
    @BindView(R.id.tv_home_score1) TextView tvHomeScore1;
    @BindView(R.id.tv_home_score2) TextView tvHomeScore2;
    @BindView(R.id.tv_home_score3) TextView tvHomeScore3;
    @BindView(R.id.tv_home_score4) TextView tvHomeScore4;
    @BindView(R.id.tv_home_score5) TextView tvHomeScore5;
    @BindView(R.id.tv_home_score6) TextView tvHomeScore6;
    @BindView(R.id.tv_away_score1) TextView tvAwayScore1;
    @BindView(R.id.tv_away_score2) TextView tvAwayScore2;
    @BindView(R.id.tv_away_score3) TextView tvAwayScore3;
    @BindView(R.id.tv_away_score4) TextView tvAwayScore4;
    @BindView(R.id.tv_away_score5) TextView tvAwayScore5;
    @BindView(R.id.tv_away_score6) TextView tvAwayScore6;
    @BindView(R.id.tv_home_fg) TextView tvHomeFg;
    @BindView(R.id.tv_away_fg) TextView tvAwayFg;
    @BindView(R.id.tv_home_zt) TextView tvHomeZt;
    @BindView(R.id.tv_away_zt) TextView tvAwayZt;

    @BindView(R.id.progressBar1) ProgressBar progressBar1;
    @BindView(R.id.progressBar2) ProgressBar progressBar2;
    @BindView(R.id.progressBar3) ProgressBar progressBar3;
    @BindView(R.id.progressBar4) ProgressBar progressBar4;

    /**
     * Latest parsed payload; each matching event replaces it before updateUI reads it.
     */
    private MatchBasketballDetailModel matchBasketballDetail;
    /**
     * Created in initAdapter; updateUI depends on it being non-null.
     */
    private MatchDetailLiveAdapter matchLiveAdapter;


    @BindView(R.id.tv_home_f1)
    TextView tvHomeF1;
    @BindView(R.id.tv_away_f1)
    TextView tvAwayF1;
    @BindView(R.id.tv_home_f2)
    TextView tvHomeF2;
    @BindView(R.id.tv_away_f2)
    TextView tvAwayF2;
    @BindView(R.id.tv_home_f3)
    TextView tvHomeF3;
    @BindView(R.id.tv_away_f3)
    TextView tvAwayF3;
    @BindView(R.id.tv_home_f4)
    TextView tvHomeF4;
    @BindView(R.id.tv_away_f4)
    TextView tvAwayF4;


    private List<List<String>> modelList = new ArrayList<>();
    /**
     * The same list instance the adapter was built with. Only the first non-empty update fills it,
     * because once it has rows, later updates take the diff branch instead.
     */
    private List<TextLiveModel> textLiveList = new ArrayList<>();

    @Override
    public void initView(View view) {
        // Builds the list before any live event can try to fill it.
        initAdapter(view);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_match_basketball_detail_live;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Turning off change animations stops changed rows from cross-fading during diff updates. The
     * cast assumes the RecyclerView still has its default item animator, which is a
     * SimpleItemAnimator.
     */
    private void initAdapter(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter keeps a reference to textLiveList, so adding to that list and then
        // notifying, as updateUI does, is what makes rows appear.
        matchLiveAdapter = new MatchDetailLiveAdapter(textLiveList,getActivity());
        // Gives the adapter an initial diff against the still-empty list.
        DiffFootballLiveCallback callback = new DiffFootballLiveCallback(textLiveList);
        matchLiveAdapter.setNewDiffData(callback);
        recyclerView.setAdapter(matchLiveAdapter);
        matchLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
        }
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals("com.android.sports.action.ACTION_BASKETBALL_MATCH_LIVE", eventBusModel.getTag())) {
            matchBasketballDetail = JSON.parseObject(eventBusModel.getData(), MatchBasketballDetailModel.class);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Any exception in updateUI, such as a team list with fewer than two entries
                    // or a short score array, is swallowed here, leaving the views partly updated.
                    try {
                        updateUI();
                    }catch (Exception e){}
                }
            });
        }
    }

    /**
     * Returns home's share of home plus away as a whole percent. Non-negative inputs give 0 to
     * 100, and a zero total returns 0 rather than dividing by zero. For example, home 3 and away 1
     * gives 300 / 4 = 75.
     */
    private int homeShare(int home, int away) {
        int total = home + away;
        return total == 0 ? 0 : home * 100 / total;
    }

    /**
     * Does nothing when the model has no match part. Team entry 0 fills the home views and entry 1
     * the away views.
     */
    private void updateUI() {
        if(matchBasketballDetail.getMatchModel()!=null){
            tvHomeName.setText(matchBasketballDetail.getMatchModel().getTeam().get(0).getChildModel().getName_zh());
            tvAwayName.setText(matchBasketballDetail.getMatchModel().getTeam().get(1).getChildModel().getName_zh());
            // Score entries 1 to 5 go to the first five score views and entry 0 to the sixth, so
            // each team's score array needs at least six entries.
            tvHomeScore1.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getScore()[1]));
            tvHomeScore2.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getScore()[2]));
            tvHomeScore3.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getScore()[3]));
            tvHomeScore4.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getScore()[4]));
            tvHomeScore5.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getScore()[5]));
            tvHomeScore6.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getScore()[0]));

            tvAwayScore1.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getScore()[1]));
            tvAwayScore2.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getScore()[2]));
            tvAwayScore3.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getScore()[3]));
            tvAwayScore4.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getScore()[4]));
            tvAwayScore5.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getScore()[5]));
            tvAwayScore6.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getScore()[0]));

            tvHomeFg.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getField_shot_attempt()));
            tvHomeZt.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getField_goal()));
            tvAwayFg.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getField_shot_attempt()));
            tvAwayZt.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getField_goal()));
            // The goal counts are shown as numbers, while the free-throw success rate is passed to
            // setText as returned.
            tvHomeF1.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getThree_point_goal()));
            tvAwayF1.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getThree_point_goal()));
            tvHomeF2.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getTwo_point_goal()));
            tvAwayF2.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getTwo_point_goal()));
            tvHomeF3.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(0).getFree_throw_goal()));
            tvAwayF3.setText(String.valueOf(matchBasketballDetail.getMatchModel().getTeam().get(1).getFree_throw_goal()));
            tvHomeF4.setText(matchBasketballDetail.getMatchModel().getTeam().get(0).getFree_throw_success_rate());
            tvAwayF4.setText(matchBasketballDetail.getMatchModel().getTeam().get(1).getFree_throw_success_rate());

            // Home team's share of each stat, in percent; a zero total shows as 0
            try {
                // Has its own try, so a failure in the bars still lets the live list below update.
                int home;
                // Integer division truncates: home 2 and away 1 gives 200 / 3 = 66.
                home = homeShare(matchBasketballDetail.getMatchModel().getTeam().get(0).getThree_point_goal(), matchBasketballDetail.getMatchModel().getTeam().get(1).getThree_point_goal());
                // The percent is used directly as progress.
                progressBar1.setProgress(home);
                home = homeShare(matchBasketballDetail.getMatchModel().getTeam().get(0).getTwo_point_goal(), matchBasketballDetail.getMatchModel().getTeam().get(1).getTwo_point_goal());
                progressBar2.setProgress(home);
                home = homeShare(matchBasketballDetail.getMatchModel().getTeam().get(0).getFree_throw_goal(), matchBasketballDetail.getMatchModel().getTeam().get(1).getFree_throw_goal());
                progressBar3.setProgress(home);
                progressBar4.setProgress(home);
            }catch (Exception e){}

            try {
                // Reverses the model's own list in place, so both branches below see the reversed
                // order.
                Collections.reverse(matchBasketballDetail.getLiveList());
                // An empty first payload leaves textLiveList empty, so the next update comes
                // through the copy branch again.
                if(textLiveList.size()>0) {
                    // The callback receives the model's new list rather than textLiveList.
                    DiffFootballLiveCallback callback = new DiffFootballLiveCallback(matchBasketballDetail.getLiveList());
                    matchLiveAdapter.setNewDiffData(callback);
                }else {
                    textLiveList.addAll(matchBasketballDetail.getLiveList());
                    matchLiveAdapter.notifyDataSetChanged();
                }
            }catch (Exception e){}
        }
    }
}
