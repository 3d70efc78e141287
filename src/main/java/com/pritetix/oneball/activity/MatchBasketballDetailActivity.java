/*
 * Shows one basketball match's detail screen: a header with team names, logos, score, state and
 * start time, a tab pager of sub-fragments, and a chat input bar. The match id arrives as the
 * "data" intent extra. initView shows a loading dialog and asks the presenter for the tab list.
 * onMatchTab then builds the fragments and titles and requests the match detail, and onMatchDetail
 * stores that detail in BaseApplication, builds the pager and fills the header. A socket.io
 * connection opened at start pushes "detail" updates through the same store-then-updateUI path,
 * and the header clicks, sharing and favouriting all read the detail stored in BaseApplication.
 */
package com.pritetix.oneball.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.framment.MatchBasketballDetailAnalyFragment;
import com.pritetix.oneball.framment.MatchBasketballDetailChatFragment;
import com.pritetix.oneball.framment.MatchBasketballDetailInjury2Fragment;
import com.pritetix.oneball.framment.MatchBasketballDetailLineupFragment;
import com.pritetix.oneball.framment.MatchBasketballDetailLiveFragment;
import com.pritetix.oneball.framment.MatchBasketballDetailMatchFragment;
import com.pritetix.oneball.framment.MatchBasketballDetailOddsFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.MatchBasketballDetailContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.MatchBasketballDetailModel;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchModel;
import com.pritetix.oneball.mvp.presenter.MatchBasketballDetailPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.NameUtil;
import com.pritetix.oneball.utils.OkHttpUtils;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.utils.ShareUtil;
import com.pritetix.oneball.utils.TimeUtil;
import com.pritetix.oneball.view.CenterLoginPopupView;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 篮球赛事详情
 */
public class MatchBasketballDetailActivity extends BaseActivity implements MatchBasketballDetailContract.View {

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.iv_away_logo)
    ImageView ivAwayLogo;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_score_b)
    TextView tvScoreB;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.view_pager_match_detail)
    ViewPager viewPager;
    @BindView(R.id.recycler_tab_layout_match_detail)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.ed_input)
    EditText edInput;
    @BindView(R.id.iv_bqb)
    ImageView ivBqb;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Created in initView; setPresenter can replace it.
     */
    private MatchBasketballDetailContract.Presenter mPresenter;
    private FragmentPagerAdapter mAdapter;
    /**
     * Tab labels, handed with mFragments to ViewPagerTopAdapter in initTab; onPageSelected also
     * compares these strings to decide whether the input bar shows.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();


    @Override
    public void initView(View v) {
        ImmersionBar.with(this).init();
        mPresenter = new MatchBasketballDetailPresenter(this);
        // The dialog stays up until onMatchTab or showError dismisses it.
        dialog.show();
        // The response arrives in onMatchTab, which then requests the detail, so these two
        // requests run in sequence.
        mPresenter.getMatchTab(getIntent().getStringExtra("data").toString());

        ivBack.setOnClickListener(this);
        llInput.setOnClickListener(this);
        ivCollect.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivAwayLogo.setOnClickListener(this);
        ivHomeLogo.setOnClickListener(this);
        ivBqb.setOnClickListener(this);

        // post waits until after layout so getHeight is measured. Only a layout taller than the
        // screen is resized, to screen height plus status bar height: for example, 2400px on a
        // 2000px screen with an 80px status bar becomes 2080px.
        coordinatorLayout.post(new Runnable() {
            @Override
            public void run() {
                if (coordinatorLayout.getHeight() > ScreenUtil.getScreenHeight(MatchBasketballDetailActivity.this)) {
                    coordinatorLayout.getLayoutParams().height = ScreenUtil.getScreenHeight(MatchBasketballDetailActivity.this) + ScreenUtil.getStatusHeight(MatchBasketballDetailActivity.this);
                }
            }
        });

        // The socket opens right away, alongside the HTTP requests; a malformed URL is printed and
        // the screen carries on without live updates.
        try {
            sendEvent();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        // On touch-down with no logged-in user, the login popup opens; returning false still lets
        // the EditText take focus and raise the keyboard.
        edInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (BaseApplication.getSportsUser() == null) {
                        new XPopup.Builder(MatchBasketballDetailActivity.this).asCustom(new CenterLoginPopupView(MatchBasketballDetailActivity.this)).show();
                    }
                }
                return false;
            }
        });
        // Non-empty text goes out on the event bus under the chat tag and the field is cleared;
        // empty text does nothing, and returning false leaves the default editor handling in
        // place.
        edInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!TextUtils.isEmpty(v.getText().toString())) {
                    EventBusModel eventBusModel = new EventBusModel();
                    eventBusModel.setData(v.getText().toString());
                    eventBusModel.setTag("com.android.sports.action.ACTION_CHAT");
                    EventBusUtils.sendEvent(eventBusModel);
                    edInput.setText("");
                }
                return false;
            }
        });
    }

    /**
     * Runs from onMatchDetail, after onMatchTab has filled mFragments and titles. The offscreen
     * limit equals the page count, so every page stays attached instead of being destroyed when
     * scrolled away.
     */
    private void initTab() {
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(mFragments.size());

        //ViewPager 页面切换事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The input bar is hidden first and shown again only when the selected title
                // matches the chat string, so it works whatever order the server lists tabs in.
                llInput.setVisibility(View.GONE);
                if (titles.get(position).equals(getString(R.string.match_detail_zb))) {

                } else if (titles.get(position).equals(getString(R.string.match_detail_lt))) {
                    llInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        recyclerTabLayout.setUpWithViewPager(viewPager);
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_0086FF));
    }

    @Override
    public void widgetClick(View v) {
        // Shared by the two logo cases, which put the team id under "data" and the league id under
        // "msg".
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_collect:
                // Favouriting needs a logged-in user; without one, only the login popup appears.
                if (BaseApplication.getSportsUser() == null) {
                    new XPopup.Builder(this).asCustom(new CenterLoginPopupView(this)).show();
                    return;
                }

                // Toggles the stored state: a matchCheck of 1 sends 2, anything else sends 1.
                // onCheck does nothing, so the icon's selected state changes only when updateUI
                // next runs with a new detail.
                int check;
                if (BaseApplication.getMatchBasketballDetail().getMatchModel().getMatchCheck() == 1) {
                    check = 2;
                } else {
                    check = 1;
                }
                mPresenter.getCheck(getIntent().getStringExtra("data"), 2, check);
                break;
            case R.id.iv_share:
                // The share title joins team 0 and team 1 Chinese names around "VS", for example
                // "A VS B", and the link ends with the match id.
                ShareUtil.shareUrl(MatchBasketballDetailActivity.this, "http://m.sports.example//#/bask-content/" + BaseApplication.getMatchBasketballDetail().getMatchModel().getId(), BaseApplication.getMatchBasketballDetail().getMatchModel().getTeam().get(0).getChildModel().getName_zh() + "VS" + BaseApplication.getMatchBasketballDetail().getMatchModel().getTeam().get(1).getChildModel().getName_zh(), R.mipmap.ic_launcher, "", getString(R.string.share_xq));
                break;
            case R.id.iv_home_logo:
                // Team 0 is the home side, matching how updateUI fills tvHomeName.
                bundle.putString("data", String.valueOf(BaseApplication.getMatchBasketballDetail().getMatchModel().getTeam().get(0).getTeam_id()));
                bundle.putString("msg", String.valueOf(BaseApplication.getMatchBasketballDetail().getMatchModel().getLeague_id()));
                IntentUtils.gotoActivity(this, DataTeamLqActivity.class, bundle);
                break;
            case R.id.iv_bqb:
                // Sends the typed text the same way the editor action does, but checks login
                // first.
                if (BaseApplication.getSportsUser() == null) {
                    new XPopup.Builder(MatchBasketballDetailActivity.this).asCustom(new CenterLoginPopupView(MatchBasketballDetailActivity.this)).show();
                    return;
                }
                if (!TextUtils.isEmpty(edInput.getText().toString())) {
                    EventBusModel eventBusModel = new EventBusModel();
                    eventBusModel.setData(edInput.getText().toString());
                    eventBusModel.setTag("com.android.sports.action.ACTION_CHAT");
                    EventBusUtils.sendEvent(eventBusModel);
                    edInput.setText("");
                }
                break;
            case R.id.iv_away_logo:
                bundle.putString("data", String.valueOf(BaseApplication.getMatchBasketballDetail().getMatchModel().getTeam().get(1).getTeam_id()));
                bundle.putString("msg", String.valueOf(BaseApplication.getMatchBasketballDetail().getMatchModel().getLeague_id()));
                IntentUtils.gotoActivity(this, DataTeamLqActivity.class, bundle);
                break;
            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onMatchTab(List<MatchTabModel> model) {
        // The dialog is dismissed before the hop to the UI thread; the list is rebuilt inside
        // runOnUiThread because the presenter may call back off the main thread.
        DialogUtil.dismiss(MatchBasketballDetailActivity.this, dialog);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragments.clear();
                titles.clear();
                // Only tabs with isShow are kept, and ids 0 to 6 each pick one fragment type.
                for (MatchTabModel e : model) {
                    if (e.isShow()) {
                        titles.add(e.getName());
                        if (e.getId() == 0) {
                            mFragments.add(new MatchBasketballDetailLiveFragment());
                        } else if (e.getId() == 1) {
                            mFragments.add(new MatchBasketballDetailAnalyFragment());
                        } else if (e.getId() == 2) {
                            mFragments.add(new MatchBasketballDetailOddsFragment());
                        } else if (e.getId() == 3) {
                            mFragments.add(new MatchBasketballDetailInjury2Fragment());
                        } else if (e.getId() == 4) {
                            mFragments.add(new MatchBasketballDetailChatFragment());
                        } else if (e.getId() == 5) {
                            mFragments.add(new MatchBasketballDetailLineupFragment());
                        } else if (e.getId() == 6) {
                            mFragments.add(new MatchBasketballDetailMatchFragment());
                        }
                    }
                }
                // The detail is requested only after the fragment list exists, so initTab in
                // onMatchDetail has pages to show.
                mPresenter.getMatchDetail(getIntent().getStringExtra("data").toString());
            }
        });
    }

    @Override
    public void onMatchDetail(MatchBasketballDetailModel model) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The detail is stored before initTab and updateUI because updateUI and the
                    // click handlers read it from BaseApplication. Any exception, such as a
                    // missing team entry, is printed and leaves the screen as it was.
                    BaseApplication.setMatchBasketballDetail(model);
                    initTab();
                    updateUI(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showError(String str) {
        // Only the dialog is dismissed; no tabs are built.
        DialogUtil.dismiss(MatchBasketballDetailActivity.this, dialog);
    }

    @Override
    public void setPresenter(MatchBasketballDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCheck(String str) {

    }

    private void updateUI(MatchBasketballDetailModel model) {
        // The full model goes out as JSON under the live tag before the header is filled, so event
        // bus subscribers get every detail, including socket pushes.
        EventBusModel eventBusModel = new EventBusModel();
        eventBusModel.setData(JSON.toJSONString(model));
        eventBusModel.setTag("com.android.sports.action.ACTION_BASKETBALL_MATCH_LIVE");
        EventBusUtils.sendEvent(eventBusModel);

        if (model.getMatchModel() != null) {
            // Names and logos come from the stored BaseApplication detail, which every caller sets
            // to this same model just before.
            tvHomeName.setText(BaseApplication.getMatchBasketballDetail().getMatchModel().getTeam().get(0).getChildModel().getName_zh());
            tvAwayName.setText(BaseApplication.getMatchBasketballDetail().getMatchModel().getTeam().get(1).getChildModel().getName_zh());
            GlideUtils.loadCustomerViewHolder(this, BaseApplication.getMatchBasketballDetail().getMatchModel().getTeam().get(0).getChildModel().getPic(), ivHomeLogo);
            GlideUtils.loadCustomerViewHolder(this, BaseApplication.getMatchBasketballDetail().getMatchModel().getTeam().get(1).getChildModel().getPic(), ivAwayLogo);

            // Index 0 of each team's score array is the full score and index 1 the half score. For
            // example, 98 and 95 with halves 50 and 47 give "98 - 95" and "50-47". The countdown
            // is divided by 60 with integer division, so 600 gives "10" and 59 gives "0".
            upState(model.getMatchModel().getStatus(), String.valueOf(model.getMatchModel().getTeam().get(0).getScore()[0]), String.valueOf(model.getMatchModel().getTeam().get(1).getScore()[0]), model.getMatchModel().getTeam().get(0).getScore()[1] + "-" + model.getMatchModel().getTeam().get(1).getScore()[1], String.valueOf(model.getMatchModel().getCountdown()/60));
            tvTime.setText(getString(R.string.match_detail_time) + TimeUtil.getDateByLong(model.getMatchModel().getMatch_start_time()));
            // The league name uses the Chinese short name.
            tvName.setText(model.getMatchModel().getLeagueChild().getName_zh_abbr());

            // The collect icon is selected only when matchCheck is 1, the same value the toggle in
            // widgetClick reads.
            if (model.getMatchModel().getMatchCheck() == 1) {
                ivCollect.setSelected(true);
            } else {
                ivCollect.setSelected(false);
            }
        }
    }

    /**
     * 设置赛事状态
     *
     * @param status    正在比赛 开赛
     * @param homeScore 主队积分
     * @param awayScore 客队积分
     * @param bc        半场比分
     * @param time      比赛进行时间
     */
    private void upState(int status, String homeScore, String awayScore, String bc, String time) {
        // These defaults stay in place for status 0, so a match that has not started shows "VS"
        // with no half-score line.
        tvScore.setText("VS");
        tvScoreB.setText("");
        // Status 0 shows only the state text. A positive status adds the minute count unless it is
        // "0", plus the scores. A negative status shows the state and scores without minutes.
        if (status == 0) {
            tvState.setText(NameUtil.lqName(status));
        } else if (status > 0) {
            if (time.equals("0")) {
                tvState.setText(NameUtil.lqName(status));
            } else {
                tvState.setText(NameUtil.lqName(status) + "  " + time);
            }
            tvScore.setText(homeScore + " - " + awayScore);
            // bc always contains the joining dash, so whenever status is non-zero the half score
            // shows in brackets.
            if (!TextUtils.isEmpty(bc)) {
                tvScoreB.setText("(" + bc + ")");
            }
        } else if (status < 0) {
            tvState.setText(NameUtil.lqName(status));
            tvScore.setText(homeScore + " - " + awayScore);
            if (!TextUtils.isEmpty(bc)) {
                tvScoreB.setText("(" + bc + ")");
            }
        }
    }

    /**
     * Builds a websocket-only socket.io client, stores it in mSocket, registers its listeners and
     * connects.
     */
    public void sendEvent() throws URISyntaxException {
        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        String url;
        // The user id is added to the query only when one is stored in SPUtils under
        // "sports_userId".
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId"))){
            url = "http://203.0.113.10:9081?matchId=" + getIntent().getStringExtra("data") + "&userId=" + SPUtils.getInstance().getString("sports_userId");
        }else {
            url = "http://203.0.113.10:9081?matchId=" + getIntent().getStringExtra("data");
        }
        // The URL is passed through OkHttpUtils.url before the socket is created.
        mSocket = IO.socket(OkHttpUtils.url(url), options);

        // The connect and disconnect listeners do nothing, so connection state is not shown
        // anywhere.
        mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {  //连接
            @Override
            public void call(Object... args) {
            }

        }).on("detail", new Emitter.Listener() {  // 详情
            @Override
            public void call(Object... args) {
                // The payload is args[0] parsed as JSON. Parsing happens on the socket thread and
                // only the UI update moves to the main thread; parse failures are printed and the
                // push is dropped.
                if (args == null) {
                    return;
                }
                try {
                    MatchBasketballDetailModel dataMatch = JSON.parseObject(args[0].toString(), MatchBasketballDetailModel.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Stored before updateUI for the same reason as in onMatchDetail,
                                // so later clicks act on the newest pushed detail.
                                BaseApplication.setMatchBasketballDetail(dataMatch);
                                updateUI(dataMatch);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
            }
        });
        // connect returns at once; the listeners above fire later on the socket's own thread.
        mSocket.connect();
    }

    /**
     * Set in sendEvent and closed in onDestroy.
     */
    private Socket mSocket;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mSocket stays null if building the URL threw before the socket was created.
        if (mSocket != null) {
            mSocket.disconnect();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_match_basketball_detail;
    }
}
