/*
 * Shows a live football match screen made of team stat panels, a text-commentary list, an event
 * list and a timeline bar. doBusiness starts on the commentary tab and fills the team names from
 * the match cached in BaseApplication. After that, each event-bus message tagged ACTION_MATCH_LIVE
 * replaces the event, match and commentary parts of dataMatch from JSON, and updateUI copies them
 * into the views and both adapters. onEventMainThread then builds per-team incident lists from the
 * commentary and hands them to the timeline bar, together with a minute count chosen from the
 * match status. updateType, driven by the radio group, decides which of the two lists is visible.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.DiffFootballLiveCallback;
import com.pritetix.oneball.mvp.adapter.MatchDetailLive2Adapter;
import com.pritetix.oneball.mvp.adapter.MatchDetailLiveAdapter;
import com.pritetix.oneball.mvp.contract.MatchDetailLiveContract;
import com.pritetix.oneball.mvp.model.BollProgressDataBean;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.MatchFootballDetailModel;
import com.pritetix.oneball.mvp.model.TextLiveModel;
import com.pritetix.oneball.mvp.model.football.FootballEventModel;
import com.pritetix.oneball.mvp.model.football.FootballMatchModel;
import com.pritetix.oneball.mvp.presenter.MatchDetailLivePresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.view.HorizontalProgressSeekBar;
import com.pritetix.oneball.view.RoundProgressBar1;
import com.pritetix.oneball.view.RoundProgressBar2;
import com.pritetix.oneball.view.RoundProgressBar3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatchDetailLiveFragment extends BaseFragment implements MatchDetailLiveContract.View {

    /**
     * Created in initView; a later setPresenter call replaces it.
     */
    MatchDetailLiveContract.Presenter mPresenter;
    /**
     * Despite its name this holds the home name: team index 0 is written here and index 1 goes to
     * tvAway.
     */
    @BindView(R.id.tv_home)
    TextView tvName;
    @BindView(R.id.tv_away)
    TextView tvAway;
    @BindView(R.id.tv_jg1)
    TextView tvJg1;
    @BindView(R.id.tv_jg2)
    TextView tvJg2;
    @BindView(R.id.tv_wxjg1)
    TextView tvWxjg1;
    @BindView(R.id.tv_wxjg2)
    TextView tvWxjg2;
    @BindView(R.id.tv_kqy1)
    TextView tvKqy1;
    @BindView(R.id.tv_kqy2)
    TextView tvKqy2;
    @BindView(R.id.progress_round1)
    RoundProgressBar1 progressRound1;
    @BindView(R.id.progress_round2)
    RoundProgressBar2 progressRound2;
    @BindView(R.id.progress_round3)
    RoundProgressBar3 progressRound3;
    @BindView(R.id.ll_tech)
    LinearLayout llTech;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.tv_jq1)
    TextView tvJq1;
    @BindView(R.id.tv_jq2)
    TextView tvJq2;
    @BindView(R.id.tv_red1)
    TextView tvRed1;
    @BindView(R.id.tv_red2)
    TextView tvRed2;
    @BindView(R.id.tv_ye1)
    TextView tvYe1;
    @BindView(R.id.tv_ye2)
    TextView tvYe2;
    @BindView(R.id.tv_sz1)
    TextView tvSz1;
    @BindView(R.id.tv_sz2)
    TextView tvSz2;
    @BindView(R.id.tv_sp1)
    TextView tvSp1;
    @BindView(R.id.tv_sp2)
    TextView tvSp2;
    @BindView(R.id.rg_live)
    RadioGroup rgLive;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerView2;
    @BindView(R.id.ll_event)
    LinearLayout llEvent;
    @BindView(R.id.horizontalProgressSeekBar)
    HorizontalProgressSeekBar horizontalProgressSeekBar;

    /**
     * Both adapters are built in initView and are fed through the two lists below, which they hold
     * by reference.
     */
    private MatchDetailLiveAdapter matchDetailLiveAdapter;
    private MatchDetailLive2Adapter matchDetailLive2Adapter;
    /**
     * Backing list for the commentary adapter; updateUI copies rows into it directly only while it
     * is empty.
     */
    private List<TextLiveModel> textLiveList = new ArrayList<>();
    /**
     * Backing list for the event adapter; updateUI clears and refills this same instance instead
     * of assigning a new list.
     */
    private List<FootballEventModel.event> eventList = new ArrayList<>();
    /**
     * Latest match snapshot, seeded from BaseApplication in doBusiness and overwritten part by
     * part on each live message, so it can hold a cached match until the first push arrives.
     */
    private MatchFootballDetailModel dataMatch;

    @Override
    public int bindLayout() {
        return R.layout.fragment_match_detail_live;
    }

    @Override
    public void initView(View view) {
        // Built before the adapters are set up, so any presenter passed to setPresenter later
        // takes its place.
        mPresenter = new MatchDetailLivePresenter(this);
        initAdapter1(view);
        initAdapter2(view);
    }

    @Override
    public void doBusiness(Context mContext) {

        // Shows the commentary list before any tab is tapped; the listener below only reacts to
        // later changes in the checked button.
        updateType(1);
        rgLive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the two tab buttons leaves the visibility as it was.
                int rb_id = group.getCheckedRadioButtonId();
                switch (rb_id) {
                    case R.id.rb_live_one:
                        updateType(1);
                        break;
                    case R.id.rb_live_two:
                        updateType(2);
                        break;
                }
            }
        });
        // This can be null when nothing is cached; the guard below then leaves the name views
        // untouched.
        dataMatch = BaseApplication.getDataMatch();
        // getActivity() is dereferenced directly, so this relies on the fragment being attached
        // when doBusiness runs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dataMatch != null && dataMatch.getMatchModel() != null) {
                    // Index 0 and index 1 of the team list are treated as home and away throughout
                    // this class; a list with fewer than two entries throws here.
                    tvName.setText(dataMatch.getMatchModel().getTeam().get(0).getChildModel().getName_zh());
                    tvAway.setText(dataMatch.getMatchModel().getTeam().get(1).getChildModel().getName_zh());
                }
            }
        });
    }


    private void initAdapter1(View view) {
        // Vertical and not reversed, so rows appear in list order, which updateUI reverses before
        // display.
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        matchDetailLiveAdapter = new MatchDetailLiveAdapter(textLiveList, getActivity());//设置adapter
        // The first callback wraps the still-empty textLiveList, so the adapter starts with no
        // rows.
        DiffFootballLiveCallback callback = new DiffFootballLiveCallback(textLiveList);
        matchDetailLiveAdapter.setNewDiffData(callback);
        recyclerView1.setAdapter(matchDetailLiveAdapter);
        matchDetailLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });

    }

    private void initAdapter2(View view) {
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter keeps eventList itself, which updateUI refills in place.
        matchDetailLive2Adapter = new MatchDetailLive2Adapter(eventList, getActivity());//设置adapter
        recyclerView2.setAdapter(matchDetailLive2Adapter);
        matchDetailLive2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    @Override
    public void widgetClick(View v) {
        v.getId();
    }

    /**
     * Type 1 shows the commentary list and hides the event list with its llEvent panel, type 2
     * does the reverse, and any other value changes nothing.
     */
    private void updateType(int type) {
        if (type == 1) {//直播文字
            recyclerView1.setVisibility(View.VISIBLE);
            recyclerView2.setVisibility(View.GONE);
            llEvent.setVisibility(View.GONE);
        } else if (type == 2) {//事件
            recyclerView2.setVisibility(View.VISIBLE);
            llEvent.setVisibility(View.VISIBLE);
            recyclerView1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // Only messages with this tag are handled here; all others go only to the base class.
        if (TextUtils.equals("com.android.sports.action.ACTION_MATCH_LIVE", eventBusModel.getTag())) {
            if (dataMatch == null) {
                // Created on demand so that a push arriving before any cached match still has
                // somewhere to go.
                dataMatch = new MatchFootballDetailModel();
            }
            // Each part comes from a different field of the message: getData holds the events,
            // getObject the match and getMsg the commentary array.
            dataMatch.setEventModel(JSON.parseObject(eventBusModel.getData(), FootballEventModel.class));
            dataMatch.setMatchModel(JSON.parseObject(eventBusModel.getObject().toString(), FootballMatchModel.class));
            dataMatch.setLiveList(JSON.parseArray(eventBusModel.getMsg(), TextLiveModel.class));//文字直播

            // updateUI runs first and reverses the commentary list in place, so the loop below
            // walks it in reversed order.
            updateUI();
            List<BollProgressDataBean> datas1 = new ArrayList<>();
            List<BollProgressDataBean> datas2 = new ArrayList<>();
            // Only commentary types 3, 8 and 16 become timeline markers, tagged "1", "2" and "14";
            // an entry whose team id equals team 0's id goes to datas1, any other to datas2.
            // Example: a type 8 entry with time 30 from team 0 becomes a "2" marker at 30 in
            // datas1.
            for (TextLiveModel matchTextLiveModel : dataMatch.getLiveList()) {
                if (matchTextLiveModel.getType() == 3) {
                    BollProgressDataBean bollProgressDataBean = new BollProgressDataBean();
                    bollProgressDataBean.setIncidentTime(matchTextLiveModel.getTime());
                    bollProgressDataBean.setIncidentType("1");
                    if (matchTextLiveModel.getTeamId() == dataMatch.getMatchModel().getTeam().get(0).getTeam_id()) {
                        datas1.add(bollProgressDataBean);
                    } else {
                        datas2.add(bollProgressDataBean);
                    }
                } else if (matchTextLiveModel.getType() == 8) {
                    BollProgressDataBean bollProgressDataBean = new BollProgressDataBean();
                    bollProgressDataBean.setIncidentTime(matchTextLiveModel.getTime());
                    bollProgressDataBean.setIncidentType("2");
                    if (matchTextLiveModel.getTeamId() == dataMatch.getMatchModel().getTeam().get(0).getTeam_id()) {
                        datas1.add(bollProgressDataBean);
                    } else {
                        datas2.add(bollProgressDataBean);
                    }
                } else if (matchTextLiveModel.getType() == 16) {
                    BollProgressDataBean bollProgressDataBean = new BollProgressDataBean();
                    bollProgressDataBean.setIncidentTime(matchTextLiveModel.getTime());
                    bollProgressDataBean.setIncidentType("14");
                    if (matchTextLiveModel.getTeamId() == dataMatch.getMatchModel().getTeam().get(0).getTeam_id()) {
                        datas1.add(bollProgressDataBean);
                    } else {
                        datas2.add(bollProgressDataBean);
                    }
                }
            }
            // The second argument sets how far the bar is drawn: 45 for status 3, 90 for statuses
            // 5, 6 and 7, and otherwise the match clock in whole minutes.
            if (dataMatch.getMatchModel().getStatus() == 3) {
                horizontalProgressSeekBar.setGoalTimeBitmap(100, 45, datas1, datas2);
            } else if (dataMatch.getMatchModel().getStatus() == 5 || dataMatch.getMatchModel().getStatus() == 6 || dataMatch.getMatchModel().getStatus() == 7) {
                horizontalProgressSeekBar.setGoalTimeBitmap(100, 90, datas1, datas2);
            } else {
                if (dataMatch.getMatchModel().getStatus() == 4) {
                    // For status 4 a clock at or below 45 minutes is raised to 2700 seconds, so
                    // the bar shows at least 45: a time of 2500 (41 minutes) becomes 2700, while
                    // 3000 stays and gives 50. setTime writes this back into the shared match
                    // model.
                    if (dataMatch.getMatchModel().getTime() / 60 <= 45) {
                        dataMatch.getMatchModel().setTime(45 * 60);
                    }
                }
                // Integer division drops the seconds, so 2759 gives 45.
                int minutes = dataMatch.getMatchModel().getTime() / 60;
                horizontalProgressSeekBar.setGoalTimeBitmap(100, minutes, datas1, datas2);
            }

        }
    }

    private void updateUI() {
        // Without a match model the stat panels keep their previous values, but the event and
        // commentary steps below still run.
        if (dataMatch.getMatchModel() != null) {
            tvName.setText(dataMatch.getMatchModel().getTeam().get(0).getChildModel().getName_zh());
            tvAway.setText(dataMatch.getMatchModel().getTeam().get(1).getChildModel().getName_zh());

            tvJg1.setText(String.valueOf(dataMatch.getMatchModel().getTeam().get(0).getAttack()));
            tvJg2.setText(String.valueOf(dataMatch.getMatchModel().getTeam().get(1).getAttack()));
            try {
                // The ring shows the away side's share of attacks as a percentage: home 30 and
                // away 20 give 20*100/50 = 40. Any exception, such as a missing team entry, is
                // swallowed and leaves the ring at its old value.
                progressRound1.setCurrentProgress(Float.valueOf(dataMatch.getMatchModel().getTeam().get(1).getAttack() * 100 / (dataMatch.getMatchModel().getTeam().get(0).getAttack() + dataMatch.getMatchModel().getTeam().get(1).getAttack())));
            } catch (Exception e) {
            }

            tvWxjg1.setText(String.valueOf(dataMatch.getMatchModel().getTeam().get(0).getDangerous_attack()));
            tvWxjg2.setText(String.valueOf(dataMatch.getMatchModel().getTeam().get(1).getDangerous_attack()));
            try {
                progressRound2.setCurrentProgress(Float.valueOf(dataMatch.getMatchModel().getTeam().get(1).getDangerous_attack() * 100 / (dataMatch.getMatchModel().getTeam().get(0).getDangerous_attack() + dataMatch.getMatchModel().getTeam().get(1).getDangerous_attack())));
            } catch (Exception e) {
            }

            // Possession arrives as strings, which are shown as they are and parsed to int only
            // for the ring.
            tvKqy1.setText(dataMatch.getMatchModel().getTeam().get(0).getPossession());
            tvKqy2.setText(dataMatch.getMatchModel().getTeam().get(1).getPossession());
            try {
                // Home "60" and away "40" give 40*100/100 = 40. Text that Integer.parseInt
                // rejects, or a 0+0 total (integer division by zero), throws and skips the update.
                progressRound3.setCurrentProgress(Float.valueOf(Integer.parseInt(dataMatch.getMatchModel().getTeam().get(1).getPossession()) * 100 / (Integer.parseInt(dataMatch.getMatchModel().getTeam().get(0).getPossession()) + Integer.parseInt(dataMatch.getMatchModel().getTeam().get(1).getPossession()))));
            } catch (Exception e) {
            }

            tvSz1.setText(String.valueOf(dataMatch.getMatchModel().getTeam().get(0).getTarget_shot()));
            tvSz2.setText(String.valueOf(dataMatch.getMatchModel().getTeam().get(1).getTarget_shot()));
            try {
                float awayShotShare = Float.valueOf(dataMatch.getMatchModel().getTeam().get(1).getTarget_shot() * 100 / (dataMatch.getMatchModel().getTeam().get(0).getTarget_shot() + dataMatch.getMatchModel().getTeam().get(1).getTarget_shot()));
                // The bar shows the home share as 100 minus the away share: 6 home and 2 away
                // shots on target give 2*100/8 = 25, so progress is 75.
                progressBar1.setProgress(100 - (int) awayShotShare);
            } catch (Exception e) {
            }

            tvSp1.setText(String.valueOf(dataMatch.getMatchModel().getTeam().get(0).getOff_target_shot()));
            tvSp2.setText(String.valueOf(dataMatch.getMatchModel().getTeam().get(1).getOff_target_shot()));
            try {
                float awayOffTargetShare = Float.valueOf(dataMatch.getMatchModel().getTeam().get(1).getOff_target_shot() * 100 / (dataMatch.getMatchModel().getTeam().get(0).getOff_target_shot() + dataMatch.getMatchModel().getTeam().get(1).getOff_target_shot()));
                // Same rule for off-target shots: progress is 100 minus the away percentage.
                progressBar2.setProgress(100 - ((int) awayOffTargetShare));
            } catch (Exception e) {
            }

            tvJq1.setText(String.valueOf(dataMatch.getMatchModel().getTeam().get(0).getCorner()));
            tvJq2.setText(String.valueOf(dataMatch.getMatchModel().getTeam().get(1).getCorner()));

            tvYe1.setText(String.valueOf(dataMatch.getMatchModel().getTeam().get(0).getYellow()));
            tvYe2.setText(String.valueOf(dataMatch.getMatchModel().getTeam().get(1).getYellow()));
            tvRed1.setText(String.valueOf(dataMatch.getMatchModel().getTeam().get(0).getRed()));
            tvRed2.setText(String.valueOf(dataMatch.getMatchModel().getTeam().get(1).getRed()));
        }
        try {
            // Every event is stamped with both team ids before display. The new list is built
            // first and only then swapped into eventList, so an exception in the loop leaves the
            // events already shown unchanged.
            if (dataMatch.getEventModel() != null) {
                List<FootballEventModel.event> events = new ArrayList<>();
                for (FootballEventModel.event event : dataMatch.getEventModel().getEvent()) {
                    event.setHomeId(dataMatch.getMatchModel().getTeam().get(0).getTeam_id());
                    event.setAwayId(dataMatch.getMatchModel().getTeam().get(1).getTeam_id());
                    events.add(event);
                }
                eventList.clear();
                eventList.addAll(events);
                matchDetailLive2Adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }

        try {
            // Reverses the list stored in dataMatch itself, not a copy, which is why
            // onEventMainThread later iterates the reversed order; a null list throws here and the
            // catch skips the commentary update.
            Collections.reverse(dataMatch.getLiveList());//反转集合
            // While textLiveList is empty, the rows are copied in and fully refreshed; once it has
            // rows, each new list is handed to the adapter through a fresh
            // DiffFootballLiveCallback.
            if (textLiveList.size() > 0) {//adapter更新策略
                DiffFootballLiveCallback callback = new DiffFootballLiveCallback(dataMatch.getLiveList());
                matchDetailLiveAdapter.setNewDiffData(callback);
            } else {
                textLiveList.addAll(dataMatch.getLiveList());
                matchDetailLiveAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onCheck(String data) {
        // Results from the presenter reach the user as a toast.
        show(data);
    }

    @Override
    public void setPresenter(MatchDetailLiveContract.Presenter presenter) {
        // Replaces the presenter that initView created.
        this.mPresenter = presenter;
    }

    private void show(String data) {
        DialogUtil.toast(getActivity(), data);
    }
}
