/*
 * Shows one football match's detail screen: a header with teams, score and state, a pager of tab
 * fragments, a video or animation panel, and a chat input. initView asks the presenter for the tab
 * list and opens a socket at the same time. onMatchTab builds the fragments and then requests the
 * match detail. onMatchDetail stores the detail in BaseApplication, wires the pager and fills the
 * header, and socket "detail" pushes later refresh the header through updateUI. Fragments receive
 * match data and chat text as EventBus events, and an ACTION_VIDEO event from elsewhere opens the
 * stream in an AgentWeb view.
 */
package com.pritetix.oneball.activity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.framment.MatchDetailAnalyFragment;
import com.pritetix.oneball.framment.MatchDetailChatFragment;
import com.pritetix.oneball.framment.MatchDetailInjuryNewFragment;
import com.pritetix.oneball.framment.MatchDetailLiveFragment;
import com.pritetix.oneball.framment.MatchDetailMatchFragment;
import com.pritetix.oneball.framment.MatchDetailOddsFragment;
import com.pritetix.oneball.framment.MatchDetaillineupFragment;
import com.pritetix.oneball.mvp.adapter.ViewPagerTopAdapter;
import com.pritetix.oneball.mvp.contract.MatchDetailContract;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.MatchFootballDetailModel;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.presenter.MatchDetailPresenter;
import com.pritetix.oneball.utils.DialogUtil;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.OkHttpUtils;
import com.pritetix.oneball.utils.ScreenUtil;
import com.pritetix.oneball.utils.ShareUtil;
import com.pritetix.oneball.utils.TimeUtil;
import com.pritetix.oneball.view.BottomMatchRemarkPopupView;
import com.pritetix.oneball.view.CenterLoginPopupView;
import com.pritetix.oneball.view.CenterVideoPopupView;
import com.pritetix.oneball.view.RecyclerChildTabLayout;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class MatchDetailActivity extends BaseActivity implements MatchDetailContract.View {

    /**
     * Created in initView before any request is made; setPresenter can replace it.
     */
    private MatchDetailContract.Presenter mPresenter;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.recycler_tab_layout_match_detail)
    RecyclerChildTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager_match_detail)
    ViewPager viewPager;
    private FragmentPagerAdapter mAdapter;
    /**
     * Filled together with mFragments in onMatchTab, so a title and its fragment share an index;
     * initTab and onPageSelected rely on that pairing.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.fl_one)
    FrameLayout flOne;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_dh)
    TextView tvDh;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    /**
     * Holds the first live stream URL from the latest onMatchDetail. It stays null, or keeps an
     * earlier value, when that detail has no streams. The video popup and the AgentWeb view both
     * load it.
     */
    private String url;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_bqb)
    ImageView ivBqb;
    @BindView(R.id.ed_input)
    EditText edInput;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    /**
     * Tag that onEventMainThread matches to open the stream inside flVideo.
     */
    public final static String ACTION_VIDEO = "com.android.sports.action.ACTION_VIDEO";
    @BindView(R.id.iv_away_logo)
    ImageView ivAwayLogo;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_score_b)
    TextView tvScoreB;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.fl_dh)
    FrameLayout flDh;
    @BindView(R.id.fl_dh1)
    FrameLayout flDh1;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Built lazily on each ACTION_VIDEO event and rebuilt on every later one; the lifecycle
     * methods skip it while it is still null.
     */
    private AgentWeb mAgentWeb;
    /**
     * Returning false from shouldOverrideUrlLoading lets the WebView load every navigated link
     * itself instead of handing it to another app.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            webResourceRequest.getUrl();

            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_match_detail;
    }

    @Override
    public void initView(View view) {
        // The loading dialog shown here is dismissed only in onMatchTab or showError.
        ImmersionBar.with(this).init();
        mPresenter = new MatchDetailPresenter(this);
        dialog.show();
        // The match id from the "data" extra keys the tab request, the later detail request and
        // the socket query.
        mPresenter.getMatchTab(getIntent().getStringExtra("data"));
        ivBack.setOnClickListener(this);
        tvVideo.setOnClickListener(this);
        tvDh.setOnClickListener(this);
        tvRemark.setOnClickListener(this);
        llInput.setOnClickListener(this);
        ivCollect.setOnClickListener(this);
        ivHomeLogo.setOnClickListener(this);
        ivAwayLogo.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivBqb.setOnClickListener(this);
        // IO.socket can throw on a malformed URI. In that case the error is only printed, mSocket
        // stays null, and onDestroy's null check skips the disconnect.
        try {
            sendEvent();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        // ACTION_DOWN from a logged-out user opens the login popup. Returning false still lets the
        // field take focus and show the keyboard.
        edInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (BaseApplication.getSportsUser() == null) {
                        new XPopup.Builder(MatchDetailActivity.this).asCustom(new CenterLoginPopupView(MatchDetailActivity.this)).show();
                    }
                }
                return false;
            }
        });
        // Non-empty text is posted under the chat tag for the chat fragment and then cleared.
        // Returning false leaves the keyboard's default action in place.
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
        // post defers the check until after the first layout, when the real height is known. An
        // overly tall layout is capped at screen height plus status bar, e.g. 2000 + 80 gives
        // 2080.
        coordinatorLayout.post(new Runnable() {
            @Override
            public void run() {
                if (coordinatorLayout.getHeight() > ScreenUtil.getScreenHeight(MatchDetailActivity.this)) {
                    coordinatorLayout.getLayoutParams().height = ScreenUtil.getScreenHeight(MatchDetailActivity.this)
                            + ScreenUtil.getStatusHeight(MatchDetailActivity.this);
                }
            }
        });
    }

    /**
     * Builds a listener that pads contentView by the soft keyboard's height. That height is the
     * display height minus the visible frame's bottom: with 2340 pixels and r.bottom at 1500, the
     * bottom padding becomes 840.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView, final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                decorView.getWindowVisibleDisplayFrame(r);

                final int heightDiff = decorView.getContext().getResources().getDisplayMetrics().heightPixels - r.bottom;
                if (heightDiff != 0) {
                    // Padding is set only when it differs, because setPadding triggers another
                    // layout pass and so another call to this listener.
                    if (contentView.getPaddingBottom() != heightDiff) {
                        contentView.setPadding(0, 0, 0, heightDiff);
                    }
                } else {
                    if (contentView.getPaddingBottom() != 0) {
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }

    /**
     * Needs titles and mFragments already filled by onMatchTab. It runs on every onMatchDetail,
     * and each run installs a new adapter and adds another page listener.
     */
    private void initTab() {
        mAdapter = new ViewPagerTopAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        tvRemark.setVisibility(View.VISIBLE);
        // With a "type" extra of 1, the pager opens on the tab whose title equals message_fa and
        // hides the remark button; if several titles match, the last one wins.
        if (getIntent().getIntExtra("type", 0) == 1) {
            for (int i = 0; i < titles.size(); i++) {
                if (titles.get(i).equals(getString(R.string.message_fa))) {
                    viewPager.setCurrentItem(i);
                    tvRemark.setVisibility(View.GONE);
                }
            }
        }

        // Keeping every page off screen means no fragment is destroyed while swiping, so each one
        // keeps the data it received through EventBus.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Both controls are hidden first, and then only the one tied to the newly selected tab
            // is shown. The remark button belongs to the zb tab and the chat input to the lt tab.
            @Override
            public void onPageSelected(int position) {
                tvRemark.setVisibility(View.GONE);
                llInput.setVisibility(View.GONE);
                if (titles.get(position).equals(getString(R.string.match_detail_zb))) {
                    tvRemark.setVisibility(View.VISIBLE);
                } else if (titles.get(position).equals(getString(R.string.match_detail_lt))) {
                    llInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This is not reached for the initial page, because the listener is added after
        // setCurrentItem. The first page's controls come from the setVisibility call made above.
        recyclerTabLayout.setUpWithViewPager(viewPager);
        recyclerTabLayout.setIndicatorColor(getColor(R.color.color_0086FF));
    }

    /**
     * Most branches read match data from BaseApplication.getDataMatch(), which is set only in
     * onMatchDetail. Team index 0 is the home side and index 1 the away side, both here and in
     * updateUI.
     */
    @Override
    public void widgetClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_away_logo:
                bundle.putString("data", String.valueOf(BaseApplication.getDataMatch().getMatchModel().getTeam().get(1).getTeam_id()));
                bundle.putString("msg", String.valueOf(BaseApplication.getDataMatch().getMatchModel().getLeague_id()));
                IntentUtils.gotoActivity(this, DataTeamActivity.class, bundle);
                break;
            case R.id.iv_back:
                // Back closes the activity only from the main panel; from the video or animation
                // panel it returns to the main panel first.
                if (flOne.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    flVideo.setVisibility(View.GONE);
                    flOne.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_video:
                new XPopup.Builder(this).
                        asCustom(new CenterVideoPopupView(MatchDetailActivity.this, getString(R.string.match_detail_sp), url)).show();
                break;
            // Works as the send button: the same login check and chat event as the keyboard's
            // editor action, and empty text is ignored.
            case R.id.iv_bqb:
                if (BaseApplication.getSportsUser() == null) {
                    new XPopup.Builder(this).asCustom(new CenterLoginPopupView(this)).show();
                } else if (TextUtils.isEmpty(edInput.getText().toString())) {
                } else {
                    EventBusModel eventBusModel = new EventBusModel();
                    eventBusModel.setData(edInput.getText().toString());
                    eventBusModel.setTag("com.android.sports.action.ACTION_CHAT");
                    EventBusUtils.sendEvent(eventBusModel);
                    edInput.setText("");
                }
                break;
            case R.id.iv_collect:
                if (BaseApplication.getSportsUser() == null) {
                    new XPopup.Builder(this).asCustom(new CenterLoginPopupView(this)).show();
                } else {
                    // Selected means the match is already followed, so the request asks for the
                    // opposite. The server reply only comes back as a toast in onCheck; the icon
                    // changes when updateUI next runs.
                    int check = ivCollect.isSelected() ? 2 : 1;//1：关注 2：取消
                    mPresenter.getCheck(String.valueOf(BaseApplication.getDataMatch().getMatchModel().getId()), 1, check);
                }
                break;
            case R.id.iv_home_logo:
                bundle.putString("data", String.valueOf(BaseApplication.getDataMatch().getMatchModel().getTeam().get(0).getTeam_id()));
                bundle.putString("msg", String.valueOf(BaseApplication.getDataMatch().getMatchModel().getLeague_id()));
                IntentUtils.gotoActivity(this, DataTeamActivity.class, bundle);
                break;
            case R.id.tv_remark:
                new XPopup.Builder(this).asCustom(new BottomMatchRemarkPopupView(this)).show();
                break;
            case R.id.iv_share:
                // This local string shadows the url field, so sharing never touches the stream
                // URL.
                String url = "http://m.sports-share.example//#/footballDetail?matchId=" + BaseApplication.getDataMatch().getMatchModel().getId() + "&source=gameHome&time3";
                ShareUtil.shareUrl(this, url, BaseApplication.getDataMatch().getMatchModel().getTeam().get(0).getChildModel().getName_zh() + "VS"
                        + BaseApplication.getDataMatch().getMatchModel().getTeam().get(1).getChildModel().getName_zh(), R.mipmap.ic_launcher, "", getString(R.string.share_xq));
                break;
            case R.id.tv_dh:
                showAnimation();
                break;
        }
    }

    /**
     * The presenter's callback may arrive off the main thread, so the list rebuild runs on the UI
     * thread.
     */
    @Override
    public void onMatchTab(List<MatchTabModel> model) {
        DialogUtil.dismiss(this, dialog);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragments.clear();
                titles.clear();
                // Only tabs flagged isShow are kept, and ids 0 to 6 each pick one fragment class.
                // An id outside that range still adds a title but no fragment.
                for (MatchTabModel data : model) {
                    if (data.isShow()) {
                        titles.add(data.getName());
                        if (data.getId() == 0) {
                            mFragments.add(new MatchDetailLiveFragment());
                        } else if (data.getId() == 1) {
                            mFragments.add(new MatchDetailAnalyFragment());
                        } else if (data.getId() == 2) {
                            mFragments.add(new MatchDetailOddsFragment());
                        } else if (data.getId() == 3) {
                            mFragments.add(new MatchDetailInjuryNewFragment());
                        } else if (data.getId() == 4) {
                            mFragments.add(new MatchDetailChatFragment());
                        } else if (data.getId() == 5) {
                            mFragments.add(new MatchDetaillineupFragment());
                        } else if (data.getId() == 6) {
                            mFragments.add(new MatchDetailMatchFragment());
                        }
                    }
                }
                // The detail is requested only after the tab lists exist, because onMatchDetail
                // calls initTab.
                mPresenter.getMatchDetail(getIntent().getStringExtra("data").toString());
            }
        });
    }

    @Override
    public void onMatchDetail(MatchFootballDetailModel dataMatch) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The stream URL is taken only when the video model has at least one live
                    // stream.
                    if (dataMatch != null && dataMatch.getVideoModel() != null
                            && dataMatch.getVideoModel().getLive_streams() != null
                            && !dataMatch.getVideoModel().getLive_streams().isEmpty()) {
                        url = dataMatch.getVideoModel().getLive_streams().get(0).getUrl();
                    }
                    // Stored before initTab and updateUI so fragments and click handlers can read
                    // the same detail through BaseApplication. Any exception in this block is
                    // swallowed.
                    BaseApplication.setDataMatch(dataMatch);
                    initTab();
                    updateUI(dataMatch);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onCheck(String model) {
        // The server's reply text is shown unchanged as a toast.
        show(model);
    }


    @Override
    public void showError(String errorMsg) {
        // Only dismisses the loading dialog; the error text is not shown.
        DialogUtil.dismiss(this, dialog);
    }

    private void show(String msg) {
        DialogUtil.toast(this, msg);
    }

    @Override
    public void setPresenter(MatchDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The event, the match model and the live list are posted as three JSON strings under the
     * live-match tag for the tab fragments. After that, the header views are filled in on the
     * calling thread.
     */
    private void updateUI(MatchFootballDetailModel data) {
        EventBusModel model = new EventBusModel();
        model.setData(JSON.toJSONString(data.getEventModel()));
        model.setObject(JSON.toJSONString(data.getMatchModel()));
        model.setMsg(JSON.toJSONString(data.getLiveList()));
        model.setTag("com.android.sports.action.ACTION_MATCH_LIVE");
        EventBusUtils.sendEvent(model);
        if (data.getMatchModel() != null) {
            tvName.setText(data.getMatchModel().getLeagueChild().getName_zh_abbr());
            tvTime.setText(getString(R.string.match_detail_time) + TimeUtil.getDateByLong(data.getMatchModel().getMatch_start_time()));
            tvHomeName.setText(data.getMatchModel().getTeam().get(0).getChildModel().getName_zh());
            tvAwayName.setText(data.getMatchModel().getTeam().get(1).getChildModel().getName_zh());
            // The match time is divided by 60 using integer division, e.g. 2730 becomes "45".
            String time = String.valueOf(data.getMatchModel().getTime() / 60);
            // Score array element 0 is passed as the main score and element 1 of each team as the
            // bracketed score, e.g. home {2,1} and away {1,0} give "2", "1" and "1-0".
            upState(data.getMatchModel().getStatus(), String.valueOf(data.getMatchModel().getTeam().get(0).getScore()[0]), String.valueOf(data.getMatchModel().getTeam().get(1).getScore()[0]),
                    data.getMatchModel().getTeam().get(0).getScore()[1] + "-" + data.getMatchModel().getTeam().get(1).getScore()[1], time);
            GlideUtils.loadCustomerViewHolder(this, data.getMatchModel().getTeam().get(0).getChildModel().getPic(), ivHomeLogo);
            GlideUtils.loadCustomerViewHolder(this, data.getMatchModel().getTeam().get(1).getChildModel().getPic(), ivAwayLogo);
            // With a video and an animation both buttons show; with only one of them just its
            // button shows; with neither, the whole row is hidden.
            if (data.getVideoModel() != null && data.getAnimationModel() != null) {
                llVideo.setVisibility(View.VISIBLE);
                tvDh.setVisibility(View.VISIBLE);
                tvVideo.setVisibility(View.VISIBLE);
            } else if (data.getVideoModel() != null && data.getAnimationModel() == null) {
                llVideo.setVisibility(View.VISIBLE);
                tvDh.setVisibility(View.GONE);
                tvVideo.setVisibility(View.VISIBLE);
            } else if (data.getVideoModel() == null && data.getAnimationModel() != null) {
                llVideo.setVisibility(View.VISIBLE);
                tvDh.setVisibility(View.VISIBLE);
                tvVideo.setVisibility(View.GONE);
            } else {
                llVideo.setVisibility(View.GONE);
            }

            // A matchCheck of 1 marks the match as followed; iv_collect reads this selected state.
            if (data.getMatchModel().getMatchCheck() == 1) {
                ivCollect.setSelected(true);
            } else {
                ivCollect.setSelected(false);
            }
        }
    }

    /**
     * Score and bracket text are reset first, so statuses without a score show "VS". Statuses 2 to
     * 7 show the score, 3 to 7 add the bracketed score, and 2 and 4 show the minute. An unknown
     * status leaves tvState with its previous text.
     */
    private void upState(int status, String homeScore, String awayScore, String bc, String time) {
        tvScore.setText("VS");
        tvScoreB.setText("");
        if (status == 1) {
            tvState.setText("未");
        } else if (status == 2) {
            tvState.setText(time + "'");
            // For example, homeScore "2" and awayScore "1" display as "2 - 1".
            tvScore.setText(homeScore + " - " + awayScore);
        } else if (status == 3) {
            tvState.setText("中");
            tvScore.setText(homeScore + " - " + awayScore);
            tvScoreB.setText("(" + bc + ")");
        } else if (status == 4) {
            tvState.setText(time + "'");
            tvScore.setText(homeScore + " - " + awayScore);
            tvScoreB.setText("(" + bc + ")");
        } else if (status == 5) {
            tvState.setText("加");
            tvScore.setText(homeScore + " - " + awayScore);
            tvScoreB.setText("(" + bc + ")");
        } else if (status == 6) {
            tvState.setText("点");
            tvScore.setText(homeScore + " - " + awayScore);
            tvScoreB.setText("(" + bc + ")");
        } else if (status == 7) {
            tvState.setText("完");
            tvScore.setText(homeScore + " - " + awayScore);
            tvScoreB.setText("(" + bc + ")");
        } else if (status == 8) {
            tvState.setText("取消");
        } else if (status == 9) {
            tvState.setText("中断");
        } else if (status == 10) {
            tvState.setText("推迟");
        } else if (status == 11) {
            tvState.setText("腰斩");
        } else if (status == 12) {
            tvState.setText("待定");
        } else if (status == 13) {
            tvState.setText("异常");
        }
    }

    Socket mSocket;

    /**
     * Opens a websocket-only socket.io connection keyed by the match id. It adds the stored user
     * id when one exists, so the server can tell logged-in viewers apart.
     */
    public void sendEvent() throws URISyntaxException {
        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId"))) {
            mSocket = IO.socket(OkHttpUtils.url("http://203.0.113.10:9093?matchId=" + getIntent().getStringExtra("data")), options);
        } else {
            mSocket = IO.socket(OkHttpUtils.url("http://203.0.113.10:9093?matchId=" + getIntent().getStringExtra("data") + "&userId=" + SPUtils.getInstance().getString("sports_userId")), options);
        }
        mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {

            @Override
            public void call(Object... args) {
            }

        }).on("detail", new Emitter.Listener() {

            @Override
            public void call(Object... args) {
                // Emitter callbacks run on the socket's own thread. The payload is parsed there
                // and only the UI update is posted to the main thread. An empty args array or bad
                // JSON is caught and ignored.
                if (args != null) {
                    try {
                        MatchFootballDetailModel dataMatch = JSON.parseObject(args[0].toString(), MatchFootballDetailModel.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Pushed updates refresh the header and fragments, but they do not
                                // replace the BaseApplication copy or the stream URL.
                                updateUI(dataMatch);
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }
        }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {

            @Override
            public void call(Object... args) {
            }
        });
        mSocket.connect();
    }


    /**
     * AgentWeb is torn down before the activity's own teardown, and the socket is disconnected
     * after it, which stops further "detail" callbacks.
     */
    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {//AgentWeb在这边需要退出
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        if (mSocket != null) {
            mSocket.disconnect();
        }
    }

    @Override
    protected void onPause() {
        // Forwards the pause to AgentWeb so its web view stops work while the screen is hidden.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes AgentWeb before the activity's own resume, mirroring onPause.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // Switches to the video panel. Any previous AgentWeb is destroyed and its parent view
        // removed from flVideo before a new one is added, so repeated events never stack web
        // views.
        if (TextUtils.equals(ACTION_VIDEO, eventBusModel.getTag())) {
            flOne.setVisibility(View.GONE);
            flVideo.setVisibility(View.VISIBLE);
            if (mAgentWeb != null) {
                View oldParent = mAgentWeb.getWebCreator().getWebParentLayout();
                mAgentWeb.getWebLifeCycle().onDestroy();
                flVideo.removeView(oldParent);
            }
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(flVideo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebViewClient(mWebViewClient)
                    .createAgentWeb()
                    .ready()
                    .go(url);
        }
    }

    /**
     * Reuses the layout's own WebView, 240 dp tall at the bottom of flVideo, with JavaScript
     * enabled. tv_dh is visible only when the detail had an animation model, which this call
     * dereferences.
     */
    private void showAnimation() {
        flOne.setVisibility(View.GONE);
        flVideo.setVisibility(View.VISIBLE);
        flVideo.setBackgroundColor(getColor(R.color.color_343434));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mWebView.getLayoutParams();
        layoutParams.height = ScreenUtil.dp2px(MatchDetailActivity.this, 240);
        layoutParams.gravity = Gravity.BOTTOM;
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(BaseApplication.getDataMatch().getAnimationModel().getUrl_h5());
    }

}
