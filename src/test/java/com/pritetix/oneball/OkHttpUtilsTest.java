/*
 * Tests OkHttpUtils.post against the server that Phone.server starts in this JVM. The three cases
 * are: an expired token clears the stored session, an answer that is not JSON goes to requestFail,
 * and post returns before its answer comes. Each case sends through send, which turns the one
 * callback into a one-slot queue. The test thread then polls that queue for up to 5 seconds.
 */
package com.pritetix.oneball;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.utils.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import oneball.server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {

    @Test
    public void anExpiredTokenClearsTheStoredSession() throws Exception {
        // Phone.server clears the stored preferences and the in-memory user, so the expired token,
        // user id and user must be set after it.
        Phone.server();
        SPUtils.getInstance().put("sports_token", "expired");
        SPUtils.getInstance().put("sports_userId", "1001");
        BaseApplication.setSportsUser(new SportsUser());

        // The raw answer text arrives through requestSuccess and is parsed here only to read its
        // code.
        JsonData answer = JSON.parseObject(send("https://api.sports.example/userIntegral/searchList").poll(5, TimeUnit.SECONDS), JsonData.class);
        assertEquals(-1, answer.getCode());
        assertTrue(SPUtils.getInstance().getString("sports_token").isEmpty());
        assertTrue(SPUtils.getInstance().getString("sports_userId").isEmpty());
        assertNull(BaseApplication.getSportsUser());
    }

    @Test
    public void anAnswerThatIsNotJsonReachesRequestFail() throws Exception {
        Phone.server();

        // The server's plain-text "not found" page, as a proxy's error page would come.
        assertTrue(String.valueOf(send("https://api.sports.example/files/missing.png").poll(5, TimeUnit.SECONDS)).startsWith("fail: "));
    }

    @Test
    public void aPostReturnsBeforeItsAnswerComes() throws Exception {
        Server server = Phone.server();
        BlockingQueue<String> answers;

        // The server answers nothing while its store is held, so a post that waited for its answer would time out first.
        synchronized (server.store) {
            answers = send("https://api.sports.example/userIntegral/searchList");
            // An empty queue right after post returns shows that the callback has not run yet.
            assertTrue(answers.isEmpty());
        }
        assertTrue(String.valueOf(answers.poll(5, TimeUnit.SECONDS)).startsWith("{"));
    }

    /** Posts a form to the address; the queue takes the one callback it makes. */
    private static BlockingQueue<String> send(String url) {
        // Capacity 1 holds the single expected callback; add on a full ArrayBlockingQueue throws
        // IllegalStateException.
        BlockingQueue<String> answers = new ArrayBlockingQueue<>(1);
        OkHttpUtils.getInstance().post(url, new HashMap<>(), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String result) {
                answers.add(result);
            }

            @Override
            public void requestFail(String result) {
                answers.add("fail: " + result);
            }
        });
        return answers;
    }
}
