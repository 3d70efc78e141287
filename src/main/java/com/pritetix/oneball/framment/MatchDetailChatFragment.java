/*
 * Shows a live chat for the current match over a socket.io connection. initView reads the match
 * from BaseApplication, builds the list adapter over modelList and then calls sendEvent, which
 * opens a websocket-only socket whose query carries the match id and, if one is stored, the user
 * id. Incoming "chat" events are parsed into ChatModel and appended on the UI thread, while
 * connect and disconnect events drive the status text through updateState. Outgoing text arrives
 * as an EventBus event tagged ACTION_CHAT and is emitted as "chat". The socket is torn down in
 * onDestroyView, and the marquee scrolls only between onStart and onStop.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalong.marqueeview.MarqueeView;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchDetailChatAdapter;
import com.pritetix.oneball.mvp.model.ChatModel;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.MatchFootballDetailModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class MatchDetailChatFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.mMarqueeView)
    MarqueeView mMarqueeView;
    @BindView(R.id.tv_state)
    TextView tvState;

    /**
     * Reads modelList directly, so appending to that list and calling notifyDataSetChanged is how
     * new messages reach the screen.
     */
    private MatchDetailChatAdapter chatAdapter;
    /**
     * Changed only inside runnables posted to the UI thread, so the adapter never sees it change
     * mid-layout.
     */
    private List<ChatModel> modelList = new ArrayList<>();
    /**
     * Null until sendEvent creates it and again after onDestroyView; onEventMainThread checks for
     * null before emitting.
     */
    private Socket mSocket;
    private MatchFootballDetailModel dataMatch;
    /**
     * Compared with EventBusModel.getTag in onEventMainThread to pick out outgoing chat text.
     */
    public static final String ACTION_CHAT = "com.android.sports.action.ACTION_CHAT";

    @Override
    public int bindLayout() {
        return R.layout.fragment_match_detail_chat;
    }


    @Override
    public void initView(View view) {
        mMarqueeView.setText(getString(R.string.match_detail_chat_remark));
        dataMatch = BaseApplication.getDataMatch();
        // Must run before sendEvent, because the chat listener calls chatAdapter as soon as a
        // message arrives.
        initAdapter(view);


        try {
            // If this throws before the socket is created (for example when dataMatch is null or
            // the URL is malformed), the exception is ignored and mSocket stays null, so
            // ACTION_CHAT events are skipped.
            sendEvent();
        } catch (Exception e) {

        }
    }


    private void initAdapter(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        chatAdapter = new MatchDetailChatAdapter(modelList, getActivity());
        recyclerView.setAdapter(chatAdapter);
        chatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {


    }


    @Override
    public void widgetClick(View v) {

    }


    @Override
    public void onStart() {
        super.onStart();
        mMarqueeView.startScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMarqueeView.stopScroll();
    }

    @Override
    public void onDestroyView() {
        // Every listener is removed before disconnecting, so the disconnect that follows reaches
        // neither updateState nor the chat handler after the view is gone.
        if (mSocket != null) {
            mSocket.off();
            mSocket.disconnect();
            mSocket = null;
        }
        super.onDestroyView();
    }

    /**
     * Builds the URL from OkHttpUtils.url plus a query. With match id 42 and stored user id "u7"
     * the query is "?matchId=42&userId=u7"; with no stored id it is just "?matchId=42". IO.socket
     * throws URISyntaxException on a malformed URI.
     */
    public void sendEvent() throws URISyntaxException {
        IO.Options options = new IO.Options();
        // Only the websocket transport is allowed, so the client does not start with HTTP polling.
        options.transports = new String[]{"websocket"};
        String ip = OkHttpUtils.url("http://203.0.113.1:9094");
        mSocket = IO.socket(TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId")) ? ip + "?matchId=" +
                        dataMatch.getMatchModel().getId()
                : ip + "?matchId=" +
                dataMatch.getMatchModel().getId() + "&userId=" + SPUtils.getInstance().getString("sports_userId"), options);
        // 监听连接状态和聊天消息
        mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                updateState(2);
            }
        }).on("chat", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                // Socket callbacks do not run on the main thread, so parsing and the list update
                // are posted to the UI thread; args[0] holds the JSON payload.
                if (args != null) {
                    try {
                        // If the fragment is detached, getActivity() is null, the exception is
                        // caught and the message is dropped.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ChatModel model = JSON.parseObject(args[0].toString(), ChatModel.class);
                                // A payload that parses to null is ignored, so the list only grows
                                // by real messages.
                                if (model != null) {
                                    modelList.add(model);
                                    chatAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    } catch (Exception e) {

                    }
                }
            }
        }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                updateState(3);
            }
        });
        // State 1 is shown before connect() so that the connect event (state 2) cannot be
        // overwritten by it.
        updateState(1);
        mSocket.connect();
    }

    /**
     * Maps 1, 2 and 3 to three status strings; any other value leaves the text as it is. Errors,
     * such as a null activity, are swallowed.
     */
    private void updateState(final int state) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (state == 1) {
                        tvState.setText(getString(R.string.match_detail_chat_state1));
                    } else if (state == 2) {
                        tvState.setText(getString(R.string.match_detail_chat_state2));
                    } else if (state == 3) {
                        tvState.setText(getString(R.string.match_detail_chat_state3));
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        // Wraps the event's data as content with contentType 1.
        if (TextUtils.equals(ACTION_CHAT, eventBusModel.getTag()) && mSocket != null) {
            ChatModel model = new ChatModel();
            model.setContentType(1);
            model.setContent(eventBusModel.getData());
            // Both branches emit the same payload; the else branch first asks the socket to
            // connect.
            if (mSocket.connected()) {
                mSocket.emit("chat", JSON.toJSON(model));
            } else {
                mSocket.connect();
                mSocket.emit("chat", JSON.toJSON(model));
            }

        }
    }

}
