package com.pritetix.oneball.mvp;

import com.pritetix.oneball.Phone;
import com.pritetix.oneball.mvp.contract.LoginContract;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.mvp.presenter.LoginPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import oneball.server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    @Test
    public void anSmsCodeLogsInAndGivesTheUserWithItsToken() throws Exception {
        Server server = Phone.server();
        BlockingQueue<Object> answers = new ArrayBlockingQueue<>(1);
        LoginPresenter presenter = new LoginPresenter(new LoginContract.View() {
            @Override
            public void onLogin(SportsUser model) {
                answers.add(model);
            }

            @Override
            public void onSms(String result) {
                answers.add(result);
            }

            @Override
            public void setPresenter(LoginContract.Presenter presenter) {
            }

            @Override
            public void showError(String msg) {
                answers.add(new AssertionError(msg));
            }
        });

        presenter.getSms("13912345678", "1");
        assertEquals(String.class, answers.poll(5, TimeUnit.SECONDS).getClass());
        String code = server.store.table("sms").get("13912345678:1").getString("smsCode");
        presenter.getLogin("13912345678", code);

        SportsUser user = (SportsUser) answers.poll(5, TimeUnit.SECONDS);
        assertEquals("13912345678", user.getUserPhone());
        assertFalse(user.getToken().isEmpty());
        assertEquals(user.getUserId(), server.store.tokens.get(user.getToken()));
    }
}
