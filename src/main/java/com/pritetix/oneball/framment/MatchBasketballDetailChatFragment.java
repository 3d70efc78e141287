/*
 * Runs the live chat for the current basketball match over a Socket.IO websocket. initView shows
 * the marquee notice, reads the match from BaseApplication, builds the message list and opens the
 * socket. Connect and disconnect events update a status label, and each incoming "chat" event is
 * parsed into a ChatModel and appended to the list. Outgoing text arrives as an event-bus message
 * tagged ACTION_CHAT and is emitted on the same "chat" event. The marquee scrolls only between
 * onStart and onStop, and onDestroyView drops the socket's listeners and disconnects.
 */
package com.pritetix.oneball.framment;

import android.app.Activity;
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
import com.pritetix.oneball.mvp.model.MatchBasketballDetailModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/*
 * 类描述:篮球-详情-聊天
 */
public class MatchBasketballDetailChatFragment extends BaseFragment {
    /**
     * Event-bus tag that onEventMainThread matches to pick up outgoing chat text.
     */
    public static final String ACTION_CHAT = "com.android.sports.action.ACTION_CHAT";

    @BindView(R.id.mMarqueeView)
    MarqueeView mMarqueeView;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private MatchDetailChatAdapter chatAdapter;
    private MatchBasketballDetailModel matchBasketballDetail;
    private Socket mSocket;
    private List<ChatModel> modelList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.fragment_match_detail_chat;
    }

    @Override
    public void initView(View view) {
        mMarqueeView.setText(getString(R.string.match_detail_chat_remark));
        matchBasketballDetail = BaseApplication.getMatchBasketballDetail();
        initAdapter(view);
        // Any failure while opening the socket is swallowed here, including a malformed URI or a
        // missing match, which leaves mSocket null and the status label blank.
        try {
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
    public void onStart() {
        super.onStart();
        mMarqueeView.startScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMarqueeView.stopScroll();
    }

    public void sendEvent() throws URISyntaxException {
        IO.Options opts = new IO.Options();
        // Limiting transports to websocket makes the client connect directly rather than starting
        // with HTTP polling.
        opts.transports = new String[]{"websocket"};
        // The user id is appended only when one is stored, so a guest sends "?matchId=42" and a
        // signed-in user "?matchId=42&userId=u7".
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_userId"))) {
            mSocket = IO.socket(OkHttpUtils.url("http://203.0.113.10:9082?matchId=" + matchBasketballDetail.getMatchModel().getId()), opts);
        } else {
            mSocket = IO.socket(OkHttpUtils.url("http://203.0.113.10:9082?matchId=" + matchBasketballDetail.getMatchModel().getId() + "&userId=" + SPUtils.getInstance().getString("sports_userId")), opts);
        }
        // Socket callbacks are not on the UI thread, so every listener hands view work to
        // runOnUiThread, either here or in updateState.
        mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                updateState(2);
            }
        }).on("chat", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // args[0] is read inside the posted Runnable; the surrounding try only covers
                // posting it, for example when getActivity() returns null.
                if (args != null) {
                    try {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A payload that parses to null is skipped; each parsed message is
                                // appended at the end, so the list keeps arrival order.
                                ChatModel model = JSON.parseObject(args[0].toString(), ChatModel.class);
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
        // State 1 is shown before connecting; the connect listener moves it to 2 and a disconnect
        // moves it to 3.
        updateState(1);
        mSocket.connect();
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onDestroyView() {
        // off() removes every listener before disconnecting, so the disconnect event no longer
        // reaches updateState for a view that is being torn down.
        if (mSocket != null) {
            mSocket.off();
            mSocket.disconnect();
        }
        super.onDestroyView();
    }

    /**
     * Returns quietly once the fragment is detached; any state other than 1, 2 or 3 leaves the
     * label unchanged.
     */
    private void updateState(final int state) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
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
    }

    @Override
    public void onEventMainThread(EventBusModel eventBusModel) {
        super.onEventMainThread(eventBusModel);
        if (TextUtils.equals(ACTION_CHAT, eventBusModel.getTag())) {
            ChatModel chatModel = new ChatModel();
            // The outgoing message is built with content type 1 and the event's data as its
            // content.
            chatModel.setContentType(1);
            chatModel.setContent(eventBusModel.getData());
            // When the socket is not connected it is reconnected first; the Socket.IO client
            // buffers an emit made before the connection opens and sends it once connected.
            if (mSocket.connected()) {
                mSocket.emit("chat", JSON.toJSON(chatModel));
            } else {
                mSocket.connect();
                mSocket.emit("chat", JSON.toJSON(chatModel));
            }
        }
    }
}
