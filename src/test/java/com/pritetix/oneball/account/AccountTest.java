/*
 * Drives the account flows through the app's own screens against the in-JVM server. The flows are
 * SMS login from the Mine tab, register, forgotten and changed passwords, log out and delete,
 * first-start consent, restoring a user from a stored id, and the update offer. Results are read
 * from toasts, shown views and the server's store. The store's sms table is keyed "phone:type",
 * and its users are found by phone. The helpers tap the fifth tab for Mine, wait out the SMS
 * countdown before asking for a code, and fill the phone and both password fields before tapping
 * OK.
 */
package com.pritetix.oneball.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.LoginActivity;
import com.pritetix.oneball.activity.MineSettingActivity;
import com.pritetix.oneball.activity.PasswordChangeActivity;
import com.pritetix.oneball.activity.PasswordForgetActivity;
import com.pritetix.oneball.activity.RegisterActivity;
import com.pritetix.oneball.activity.SettingContentActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.view.CenterDelPopupView;
import com.pritetix.oneball.view.CenterLoginOutPopupView;
import com.pritetix.oneball.view.CenterSettingPopupView;
import com.pritetix.oneball.view.CenterVersionPopupView;
import com.pritetix.oneball.view.SpecialTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import oneball.server.Server;

import static com.pritetix.oneball.Phone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void anSmsCodeLogsInFromMineAndMineShowsTheUser() throws Exception {
        Server server = Phone.server();
        Activity main = Phone.launch();
        View mine = mine(main);
        assertEquals("请登录", text(mine, R.id.tv_nick));
        Phone.tap(mine.findViewById(R.id.ll_top));
        Activity login = Phone.next();
        assertTrue(login instanceof LoginActivity);
        // With no phone typed, the code button gives the same toast as with a phone but the terms
        // box unchecked.
        Phone.tap(login.findViewById(R.id.tv_code));
        assertEquals("请正确填写信息", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13970000001");
        Phone.tap(login.findViewById(R.id.tv_code));
        assertEquals("请正确填写信息", ShadowToast.getTextOfLatestToast());
        // No code is stored while the box is unchecked; type "1" is the login code, the same type
        // Phone.login asks for.
        assertNull(server.store.table("sms").get("13970000001:1"));

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        Phone.tap(login.findViewById(R.id.tv_code));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertTrue(text(login.getWindow().getDecorView(), R.id.tv_code).startsWith("重新获取("));
        // "0" is a wrong code, giving the failure toast before the stored code is typed.
        type(login, R.id.ed_code, "0");
        Phone.tap(login.findViewById(R.id.btn_ok));
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        type(login, R.id.ed_code, server.store.table("sms").get("13970000001:1").getString("smsCode"));
        Phone.tap(login.findViewById(R.id.btn_ok));

        assertTrue(login.isFinishing());
        JSONObject user = user(server, "13970000001");
        assertEquals(user.getString("userId"), SPUtils.getInstance().getString("sports_userId"));
        // Mine shows the user only after main goes through onPause and onResume, as when the login
        // screen above it closes.
        Phone.resume(main);
        assertEquals(user.getString("userNick"), text(mine, R.id.tv_nick));
        assertEquals(user.getString("userIntegral"), text(mine, R.id.tv_integer_small));
        assertEquals("0", text(mine, R.id.tv_integer_community));
    }

    @Test
    public void registerMakesTheAccountOnTheServer() throws Exception {
        Server server = Phone.server();
        Activity register = Phone.start(RegisterActivity.class, new Intent());
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        assertEquals("请正确填写信息", send(register, "13970000002", "secret1", "secret2"));
        // Matching passwords without a code still fail, so the code check comes after the match
        // check.
        assertEquals("请输入验证码", send(register, "13970000002", "secret1", "secret1"));
        code(server, register, "13970000002", "1");
        assertEquals("注册成功", send(register, "13970000002", "secret1", "secret1"));
        assertTrue(register.isFinishing());
        // The server keeps the password exactly as it was typed.
        assertEquals("secret1", user(server, "13970000002").getString("password"));
        // A fresh register screen with the same phone and a new code must be refused by the
        // server.
        register = Phone.start(RegisterActivity.class, new Intent());
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        code(server, register, "13970000002", "1");
        assertEquals("该手机号已注册", send(register, "13970000002", "secret3", "secret3"));
    }

    @Test
    public void forgotAndChangedPasswordsReachTheServer() throws Exception {
        Server server = Phone.server();
        Phone.login("13970000003");
        Activity main = Phone.launch();
        // tv_password on Mine opens the change screen, and the change screen's own tv_password
        // opens the forget screen.
        Phone.tap(mine(main).findViewById(R.id.tv_password));
        Activity change = Phone.next();
        assertTrue(change instanceof PasswordChangeActivity);
        Phone.tap(change.findViewById(R.id.tv_password));
        Activity forget = Phone.next();
        assertTrue(forget instanceof PasswordForgetActivity);
        // Type "4" is the forget code; typing "0" right after replaces the real code that code()
        // typed.
        code(server, forget, "13970000003", "4");
        type(forget, R.id.ed_code, "0");
        assertEquals("验证码错误或已过期", send(forget, "13970000003", "secret1", "secret1"));
        // An account made by SMS login has no password until one is reset.
        assertNull(user(server, "13970000003").getString("password"));
        code(server, forget, "13970000003", "4");
        assertEquals("密码已重置", send(forget, "13970000003", "secret1", "secret1"));
        assertEquals("secret1", user(server, "13970000003").getString("password"));

        code(server, change, "13970000003", "3");
        // On this screen ed_password holds the old password and ed_password_rep the new one, so
        // "wrong12" is the wrong old password.
        assertEquals("原密码错误", send(change, "13970000003", "wrong12", "secret2"));
        // Each try needs a new code, and code() first waits a minute so the previous countdown has
        // ended.
        code(server, change, "13970000003", "3");
        assertEquals("密码修改成功", send(change, "13970000003", "secret1", "secret2"));
        assertEquals("secret2", user(server, "13970000003").getString("password"));
        assertTrue(change.isFinishing());
        Phone.close(change);
        Phone.wait(Duration.ofSeconds(61));
    }

    @Test
    public void settingsLogOutAndDeleteTheAccount() throws Exception {
        Server server = Phone.server();
        Phone.login("13970000004");
        Activity main = Phone.launch();
        View mine = mine(main);
        Phone.tap(mine.findViewById(R.id.tv_setting));
        Activity settings = Phone.next();
        // tv_five opens the log-out popup, whose tv_ok logs out and finishes settings.
        Phone.tap(settings.findViewById(R.id.tv_five));
        Phone.tap(Phone.views(settings, CenterLoginOutPopupView.class).get(0).findViewById(R.id.tv_ok));
        assertTrue(settings.isFinishing());
        Phone.resume(main);
        assertEquals("请登录", text(mine, R.id.tv_nick));

        // The second login happens outside the app, and settings is opened directly rather than
        // through Mine.
        Phone.login("13970000004");
        settings = Phone.start(MineSettingActivity.class, new Intent());
        Phone.tap(settings.findViewById(R.id.tv_six));
        Phone.tap(Phone.views(settings, CenterDelPopupView.class).get(0).findViewById(R.id.tv_ok));
        assertTrue(settings.isFinishing());
        // Deleting removes the user record from the server's store, so the phone lookup finds
        // nothing.
        assertNull(user(server, "13970000004"));
        Phone.resume(main);
        assertEquals("请登录", text(mine, R.id.tv_nick));
    }

    @Test
    public void theFirstStartAsksForConsentOnce() throws Exception {
        Phone.server();
        Activity main = Phone.launch();
        // Cancelling the consent popup on first start finishes main, and the next launch must ask
        // again.
        Phone.tap(consent(main).findViewById(R.id.tv_cancel));
        assertTrue(main.isFinishing());
        main = Phone.launch();
        TextView terms = consent(main).findViewById(R.id.tv_name);
        // The span order is assumed: the first link opens the user agreement and the second the
        // privacy policy, each checked by its title and a phrase in the loaded page.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        String[][] pages = {{"用户协议", "注册或登录即表示您同意本协议"}, {"隐私政策", "我们不会向第三方出售您的个人信息"}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(terms);
            Activity page = Phone.next();
            assertTrue(page instanceof SettingContentActivity);
            assertEquals(pages[i][0], text(page.getWindow().getDecorView(), R.id.tv_title));
            assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains(pages[i][1]));
        }
        Phone.tap(consent(main).findViewById(R.id.tv_ok));
        // Once consent is given, the popup closes and a later launch does not show it again.
        assertTrue(Phone.views(main, CenterSettingPopupView.class).isEmpty());
        assertTrue(Phone.views(Phone.launch(), CenterSettingPopupView.class).isEmpty());
    }

    @Test
    public void aStoredUserIdBringsTheUserBack() throws Exception {
        Phone.server();
        String nick = Phone.login("13970000005").getUserNick();
        // Only the in-memory user is cleared, so the launch must rebuild it from the stored id.
        BaseApplication.setSportsUser(null);
        Activity main = Phone.launch();
        assertEquals(nick, BaseApplication.getSportsUser().getUserNick());
        assertEquals(nick, text(mine(main), R.id.tv_nick));

        // The server has no user with id "404", so the launch clears the user and the stored
        // phone.
        SPUtils.getInstance().put("sports_userId", "404");
        SPUtils.getInstance().put("user_phone", "13970000005");
        BaseApplication.setSportsUser(null);
        main = Phone.launch();
        assertNull(BaseApplication.getSportsUser());
        assertEquals("", SPUtils.getInstance().getString("user_phone"));
        assertEquals("请登录", text(mine(main), R.id.tv_nick));
    }

    @Test
    public void anotherServerVersionOffersTheUpdate() throws Exception {
        Phone.server();
        Activity main = Phone.launch();
        // With the package version the test starts with, no update popup shows and the settings
        // check reports the latest version.
        assertTrue(Phone.views(main, CenterVersionPopupView.class).isEmpty());
        Activity settings = Phone.start(MineSettingActivity.class, new Intent());
        Phone.tap(settings.findViewById(R.id.ll_three));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        // Setting the installed versionName to "1.0.0" makes it differ from the server's version,
        // so launch offers the update.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        main = Phone.launch();
        assertEquals("1.1.2\n优化比赛列表加载速度\n修复已知问题",
                text(Phone.views(main, CenterVersionPopupView.class).get(0), R.id.tv_name));
        // Settings is still open from earlier, and its check now shows the popup once.
        Phone.tap(settings.findViewById(R.id.ll_three));
        assertEquals(1, Phone.views(settings, CenterVersionPopupView.class).size());
    }

    /** The Mine tab, tapped as a user does, and its page. */
    private static View mine(Activity main) {
        // Index 4 is the fifth shown SpecialTab, and the tap goes through Phone.tap so the app's
        // double-tap guard lets it through.
        Phone.tap(Phone.views(main, SpecialTab.class).get(4));
        return main.findViewById(R.id.view_pager_mine);
    }

    private static View consent(Activity main) {
        return Phone.views(main, CenterSettingPopupView.class).get(0);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Asks for the SMS code of that type on the screen, once its countdown has ended, and types the code that the server sent. */
    private static void code(Server server, Activity screen, String phone, String type) {
        // A minute of app time lets any earlier countdown end, so tv_code accepts the tap.
        Phone.wait(Duration.ofMinutes(1));
        type(screen, R.id.ed_phone, phone);
        Phone.tap(screen.findViewById(R.id.tv_code));
        type(screen, R.id.ed_code, server.store.table("sms").get(phone + ":" + type).getString("smsCode"));
    }

    /** Types the phone and the two password fields, taps OK and gives the message shown. */
    private static String send(Activity screen, String phone, String password, String second) {
        type(screen, R.id.ed_phone, phone);
        type(screen, R.id.ed_password, password);
        type(screen, R.id.ed_password_rep, second);
        Phone.tap(screen.findViewById(R.id.btn_ok));
        // If the tap shows no toast, this still returns the latest earlier one.
        return ShadowToast.getTextOfLatestToast();
    }

    private static JSONObject user(Server server, String phone) {
        // Scans every stored user for the phone and gives null when none matches.
        return server.store.users.values().stream().filter(u -> phone.equals(u.getString("userPhone"))).findFirst().orElse(null);
    }
}
