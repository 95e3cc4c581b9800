/*
 * Robolectric tests drive the login screens end to end and check what they send to `server` and
 * what they leave behind. Each test registers canned JSON replies by URL and opens a screen from
 * an intent, either the one `LoginUtils.Login` starts or one built by hand. It then taps views,
 * idles the main looper and asserts on the recorded request bodies, the next started activity,
 * toasts and the login info saved in `App`. Saved login info and the `umeng.auth` system property
 * decide which screen and which sign-in path a test reaches.
 */
package com.zalmevik.consumer.ui.activity_v1.login_v1;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.open;
import static com.zalmevik.consumer.testutil.Screens.sentSince;
import static com.zalmevik.consumer.testutil.Screens.sentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.PrivotyIntroduceActivity;
import com.zalmevik.consumer.ui.activity.LoginFirstActivity;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Logging in with WeChat/QQ, again as the remembered account, binding a phone, re-binding it, the policy page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LoginV1Test extends WithStandIn {

    /**
     * Opening of every canned reply, with code "000" and an open data field; callers append the
     * data object plus one extra brace to close the envelope, as in OK + "{\"token\":\"T-7\"}}".
     */
    private static final String OK = "{\"code\":\"000\",\"message\":\"成功\",\"data\":";

    /**
     * Idling the main looper after the tap runs the handlers the click posted, so assertions see
     * their effects.
     */
    private static void tap(Activity activity, int id) {
        Screens.tap(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Saves an account with uid 7 and phone 13800001111; the first test expects that phone shown
     * as 138****1111 and the nickname as given here.
     */
    private static void remember() {
        User user = new User();
        user.uid = 7L;
        user.userName = "u13800001111";
        user.phone = "13800001111";
        user.nickname = "小美";
        App.getInstance().saveLoginInfo(user);
    }

    /**
     * `remember` must run before `Login`. In these tests `Login` with a saved account leads to
     * `LoginAgainActivity`, while without one (the new-user test) it leads to `LoginMainActivity`.
     */
    private LoginAgainActivity reLoginScreen() {
        remember();
        LoginUtils.Login(App.getInstance());
        return open(LoginAgainActivity.class, shadowOf(App.getInstance()).getNextStartedActivity());
    }

    @Test
    public void theRememberedAccountLogsInAgainWithOneTapAndItsTokenFetchesTheProfile() throws Exception {
        server.put("api.consumer.example/v5.9.2/login/automaticLogin", OK + "{\"token\":\"T-7\"}}");
        server.put("api.consumer.example/v1/Customer/selectPerson", OK + "{\"id\":7,\"userName\":\"u13800001111\",\"nickname\":\"小美美\",\"phone\":\"13800001111\",\"firstPwd\":1}}");
        // Two replies are chained: the automatic login returns token T-7, and the profile call
        // must carry that token.
        LoginAgainActivity activity = reLoginScreen();
        assertEquals("138****1111", ((TextView) activity.findViewById(R.id.phone)).getText().toString());
        assertEquals("小美", ((TextView) activity.findViewById(R.id.username)).getText().toString());

        ((CheckBox) activity.findViewById(R.id.cbRead)).setChecked(true);
        // The box is ticked first, so the submit goes straight to the request without the consent
        // dialog of the next test.
        tap(activity, R.id.submit);
        // Replies arrive off the main thread, so this waits until the finished profile fetch
        // closes the screen.
        idleUntil(activity::isFinishing);

        // The request body is a JSON string; its name field must be the saved userName.
        assertEquals("u13800001111", JSONObject.parseObject(sentTo(server, "/login/automaticLogin").getString("body")).getString("name"));
        assertEquals("T-7", sentTo(server, "/Customer/selectPerson").getString("token"));
        assertTrue(activity.isFinishing());
        // The fetched profile replaces the saved one, so the nickname changes from the remembered
        // value to the one in the selectPerson reply.
        assertEquals("小美美", App.getInstance().getLoginInfo().nickname);
    }

    @Test
    public void withoutTheBoxTickedTheLoginWaitsForThePrivacyConsent() throws Exception {
        server.put("api.consumer.example/v5.9.2/login/automaticLogin", OK + "{\"token\":\"T-7\"}}");
        LoginAgainActivity activity = reLoginScreen();
        // Only requests after this count are checked, so anything sent while the screen opened is
        // ignored.
        int before = server.requests().size();

        tap(activity, R.id.submit);
        // With the box unticked, the submit shows a consent dialog instead of logging in.
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        Screens.tap(consent.getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // Declining the dialog must send nothing.
        assertEquals(0, sentSince(server, before, "/login/automaticLogin"));

        // Accepting on a second attempt must send exactly one login.
        tap(activity, R.id.submit);
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // `sentSince` throws a checked exception that a lambda condition cannot throw, so it is
        // rethrown as an `AssertionError`.
        idleUntil(() -> {
            try {
                return sentSince(server, before, "/login/automaticLogin") == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(1, sentSince(server, before, "/login/automaticLogin"));
    }

    @Test
    public void aNewUserPicksWeChatPhoneOrThePolicyAndAWeChatSignInWithoutAProfileIsToasted() throws Exception {
        // No account is saved, so `Login` opens the main sign-in screen.
        LoginUtils.Login(App.getInstance());
        LoginMainActivity activity = open(LoginMainActivity.class, shadowOf(App.getInstance()).getNextStartedActivity());

        ((CheckBox) activity.findViewById(R.id.cbRead)).setChecked(true);
        // No `umeng.auth` property is set here, so the sign-in yields no profile; the screen shows
        // the failure toast and never calls loginCustmerWx.
        tap(activity, R.id.wetchat_submit);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertNull(sentTo(server, "/login/loginCustmerWx"));

        // The three entries are checked in turn: phone login, then the policy link, then the page
        // that link opens.
        tap(activity, R.id.phone_submit);
        assertEquals(LoginFirstActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity, R.id.tvPrivacyPolicy);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivotyIntroduceActivity.class.getName(), policy.getComponent().getClassName());
        // The opened policy page must load its fixed web URL into the WebView.
        PrivotyIntroduceActivity page = open(PrivotyIntroduceActivity.class, policy);
        assertEquals("http://web.example/v2.0.0/consumer_two_view",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aWeChatSignInSendsItsProfileToTheLoginAndANewAccountGoesOnToBindAPhone() throws Exception {
        // A flag of "0" is the reply that sends the user on to bind a phone.
        server.put("api.consumer.example/v5.9.2/login/loginCustmerWx", OK + "{\"flag\":\"0\"}}");
        // The property is a comma-separated profile; the asserts below show its first part
        // arriving as unionId and its second as screen_name. It is cleared in `finally` so later
        // tests never see it.
        System.setProperty("umeng.auth", "UN5,微信用户,http://img.example/a.png");
        try {
            LoginUtils.Login(App.getInstance());
            LoginMainActivity activity = open(LoginMainActivity.class, shadowOf(App.getInstance()).getNextStartedActivity());
            ((CheckBox) activity.findViewById(R.id.cbRead)).setChecked(true);
            tap(activity, R.id.wetchat_submit);
            Intent bind = Screens.nextStarted(activity);

            JSONObject login = JSONObject.parseObject(sentTo(server, "/login/loginCustmerWx").getString("body"));
            assertEquals("UN5", login.getString("unionId"));
            assertEquals("0", login.getString("thirdType"));
            assertEquals(LoginBandPhoneActivity.class.getName(), bind.getComponent().getClassName());
            // The bind screen receives the profile as a serializable `HashMap` under "info".
            assertEquals("微信用户", ((HashMap<?, ?>) bind.getSerializableExtra("info")).get("screen_name"));
        } finally {
            System.clearProperty("umeng.auth");
        }
    }

    /** The profile map and type LoginMainActivity passes when the WeChat account has no phone yet (flag "0"). */
    private LoginBandPhoneActivity bindScreen() {
        return bindScreen("0");
    }

    /**
     * `type` selects the bind path. "0" posts to customerbangThird with unionid and openid, while
     * "1" posts to customerTokenThirdNew with unionid sent as qqId.
     */
    private LoginBandPhoneActivity bindScreen(String type) {
        HashMap<String, String> info = new HashMap<>();
        info.put("unionid", "UN1");
        info.put("openid", "OP1");
        info.put("screen_name", "微信用户");
        Intent intent = new Intent(App.getInstance(), LoginBandPhoneActivity.class).putExtra("info", info).putExtra("type", type);
        return open(LoginBandPhoneActivity.class, intent);
    }

    @Test
    public void aWeChatAccountIsBoundToThePhoneWithTheTextedCodeAndThenLoggedIn() throws Exception {
        server.put("api.consumer.example/v1/verifyCode/sendNew", OK + "{}}");
        server.put("api.consumer.example/v5.9.2/login/customerbangThird", OK + "{\"flag\":\"0\",\"token\":\"T-8\"}}");
        server.put("api.consumer.example/v1/Customer/selectPerson", OK + "{\"id\":8,\"userName\":\"u13900002222\",\"phone\":\"13900002222\",\"firstPwd\":1}}");
        // The saved city is expected back in the bind body as district.
        App.getInstance().setProperty("perf_city", "北京市");
        LoginBandPhoneActivity activity = bindScreen();

        ((TextView) activity.findViewById(R.id.edit_phone)).setText("13900002222");
        // An 11-digit number is entered, so the code request goes out; the short-number test shows
        // a 7-digit one does not.
        tap(activity, R.id.send_code_button);
        idleUntil(() -> sentTo(server, "/verifyCode/sendNew") != null);
        assertEquals("13900002222", JSONObject.parseObject(sentTo(server, "/verifyCode/sendNew").getString("body")).getString("phonenumber"));

        ((TextView) activity.findViewById(R.id.edit_code)).setText("123456");
        tap(activity, R.id.submit);
        // The bind reply's token feeds the profile fetch, and the screen finishes once that
        // succeeds.
        idleUntil(activity::isFinishing);

        // The uid comes from id 8 in the selectPerson reply, which shows the profile was saved
        // after binding.
        assertEquals(Long.valueOf(8), App.getInstance().getLoginInfo().uid);
        JSONObject bind = JSONObject.parseObject(sentTo(server, "/login/customerbangThird").getString("body"));
        assertEquals("13900002222", bind.getString("phonenumber"));
        assertEquals("123456", bind.getString("captcha"));
        assertEquals("UN1", bind.getString("unionId"));
        assertEquals("OP1", bind.getString("openId"));
        assertEquals("0", bind.getString("thirdType"));
        assertEquals("北京市", bind.getString("district"));
    }

    @Test
    public void aPhoneThatHasAnAccountIsReboundAfterTheUserConfirmsInTheMessage() throws Exception {
        server.put("api.consumer.example/v5.9.2/login/customerbunding", OK + "{\"flag\":\"0\",\"token\":\"T-9\",\"newName\":\"微信用户\"}}");
        server.put("api.consumer.example/v1/Customer/selectPerson", OK + "{\"id\":9,\"userName\":\"u13700003333\",\"firstPwd\":1}}");
        App.getInstance().setProperty("perf_city", "北京市");
        // what LoginBandPhoneActivity sends when the bind answers a flag other than "0"
        String info = "{\"flag\":\"1\",\"oldPhone\":\"13700003333\",\"oldName\":\"老账号\",\"oldWx\":\"1\",\"oldQq\":\"1\",\"newName\":\"微信用户\"}";
        LoginBindChangeActivity activity = open(LoginBindChangeActivity.class, new Intent(App.getInstance(), LoginBindChangeActivity.class)
                .putExtra("info", info).putExtra("unionid", "UN3").putExtra("iconurl", ""));
        assertEquals("老账号", ((TextView) activity.findViewById(R.id.top_name)).getText().toString());

        // The submit does not call the server directly; it first opens the message screen with
        // type 0.
        tap(activity, R.id.submit);
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginMessageDialogActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(0, ask.getIntExtra("type", -1));
        LoginMessageDialogActivity message = open(LoginMessageDialogActivity.class, ask);
        // The message page URL carries the old phone and the percent-encoded old name.
        assertEquals("http://api.example/v5.9.2/login_bonus/bonusSuccessful?telephone=13700003333&name=%E8%80%81%E8%B4%A6%E5%8F%B7",
                ((com.tencent.smtt.sdk.WebView) message.findViewById(R.id.webview)).getUrl());
        // Confirming in the message screen triggers the request back on the re-bind screen, so the
        // wait covers both the request and the success title.
        tap(message, R.id.submit);
        idleUntil(() -> sentTo(server, "/login/customerbunding") != null && "换 绑 成 功".equals(((TextView) activity.findViewById(R.id.title)).getText().toString()));

        JSONObject sent = JSONObject.parseObject(sentTo(server, "/login/customerbunding").getString("body"));
        assertEquals("13700003333", sent.getString("phonenumber"));
        assertEquals("UN3", sent.getString("unionId"));
        // Here the saved city goes out as city, not as district as in the bind call.
        assertEquals("北京市", sent.getString("city"));
        assertEquals("换 绑 成 功", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aQqAccountIsBoundThroughItsOwnCallAndItsTokenLogsIn() throws Exception {
        // This path posts to a v5.7.1 endpoint instead of the v5.9.2 one the other bind uses.
        server.put("api.consumer.example/v5.7.1/login/customerTokenThirdNew", OK + "{\"token\":\"T-Q\"}}");
        server.put("api.consumer.example/v1/Customer/selectPerson", OK + "{\"id\":10,\"userName\":\"u13600004444\",\"firstPwd\":1}}");
        // Unlike the type "0" bind, no code request is stubbed or needed before the submit.
        LoginBandPhoneActivity activity = bindScreen("1");

        ((TextView) activity.findViewById(R.id.edit_phone)).setText("13600004444");
        ((TextView) activity.findViewById(R.id.edit_code)).setText("654321");
        tap(activity, R.id.submit);
        idleUntil(activity::isFinishing);

        JSONObject bind = JSONObject.parseObject(sentTo(server, "/login/customerTokenThirdNew").getString("body"));
        assertEquals("UN1", bind.getString("qqId"));
        assertEquals("1", bind.getString("thirdType"));
        assertEquals("T-Q", sentTo(server, "/Customer/selectPerson").getString("token"));
        // `isLogin` is checked, not a uid, to show the QQ token led to a saved login.
        assertTrue(App.getInstance().isLogin());
    }

    @Test
    public void aShortPhoneNumberGetsNoCodeAndNoBinding() throws Exception {
        LoginBandPhoneActivity activity = bindScreen();
        int before = server.requests().size();

        ((TextView) activity.findViewById(R.id.edit_phone)).setText("1390000");
        tap(activity, R.id.send_code_button);
        ((TextView) activity.findViewById(R.id.edit_code)).setText("123456");
        tap(activity, R.id.submit);
        // Nothing is awaited here because no request should happen, so a fixed pause gives any
        // stray background call time to be recorded before counting.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, sentSince(server, before, "/verifyCode/sendNew"));
        assertEquals(0, sentSince(server, before, "/login/customerbangThird"));
    }
}
