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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {

    @Test
    public void anExpiredTokenClearsTheStoredSession() throws Exception {
        Phone.server();
        SPUtils.getInstance().put("sports_token", "expired");
        SPUtils.getInstance().put("sports_userId", "1001");
        BaseApplication.setSportsUser(new SportsUser());
        BlockingQueue<String> answers = new ArrayBlockingQueue<>(1);

        OkHttpUtils.getInstance().post("https://api.sports.example/userIntegral/searchList", new HashMap<>(),
                new OkHttpUtils.RequestCallBack<String>() {
                    @Override
                    public void requestSuccess(String result) {
                        answers.add(result);
                    }

                    @Override
                    public void requestFail(String result) {
                        answers.add("fail: " + result);
                    }
                });

        JsonData answer = JSON.parseObject(answers.poll(5, TimeUnit.SECONDS), JsonData.class);
        assertEquals(-1, answer.getCode());
        assertTrue(SPUtils.getInstance().getString("sports_token").isEmpty());
        assertTrue(SPUtils.getInstance().getString("sports_userId").isEmpty());
        assertNull(BaseApplication.getSportsUser());
    }
}
