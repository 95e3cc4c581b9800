/*
 * Robolectric tests for the first login screen: account and password login, refusal of an empty
 * password, and the third-party sign-in button when no profile is available. The successful case
 * chains two requests: the token call, then a person lookup that must carry that token. It ends
 * with the user stored on App. The refusal cases compare request counts before and after the tap
 * to prove that nothing was sent.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.sent;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LoginFirstActivityTest extends WithStandIn {

    @Test
    public void accountAndPasswordLogInAndStoreTheUser() throws Exception {
        // The token response is followed by a person lookup. Its id 21 and nickname are what App
        // must hold after login.
        server.put("api.consumer.example/v1/login4.4/customerTokenNew", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"token\":\"tok-21\"}}");
        server.put("api.consumer.example/v1/Customer/selectPerson", "{\"code\":\"000\",\"message\":\"ok\",\"data\":"
                + "{\"id\":21,\"userId\":121,\"userName\":\"member21\",\"nickname\":\"小红\",\"phone\":\"13800000021\",\"firstPwd\":1,\"firstModify\":1}}");
        LoginFirstActivity activity = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.cet_account)).setText("member21");
        ((EditText) activity.findViewById(R.id.cet_password)).setText("secret21");
        ((CheckBox) activity.findViewById(R.id.cbRead)).setChecked(true);

        Screens.tap(activity.findViewById(R.id.bt_login));
        idleUntil(activity::isFinishing);

        JSONObject body = JSONObject.parseObject(server.request("/v1/login4.4/customerTokenNew").getString("body"));
        assertEquals("member21", body.getString("userName"));
        assertEquals("secret21", body.getString("password"));
        // The token from the first response must be the one the second request carries.
        assertEquals("tok-21", server.request("/v1/Customer/selectPerson").getString("token"));
        assertTrue(App.getInstance().isLogin());
        assertEquals(Long.valueOf(21), App.getInstance().getLoginUid());
        assertEquals("小红", App.getInstance().getLoginInfo().nickname);
    }

    @Test
    public void anEmptyPasswordIsRefusedOnTheScreen() throws Exception {
        long before = sent(server, "/v1/login4.4/customerTokenNew");
        LoginFirstActivity activity = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.cet_account)).setText("member22");

        Screens.tap(activity.findViewById(R.id.bt_login));
        shadowOf(Looper.getMainLooper()).idle();

        // The refusal shows as the password field's error, using the password_null string, not as
        // a toast.
        assertEquals(activity.getString(R.string.password_null), ((EditText) activity.findViewById(R.id.cet_password)).getError().toString());
        assertEquals(before, sent(server, "/v1/login4.4/customerTokenNew"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void weChatSignInWithoutAProfileIsToldAndSendsNothing() throws Exception {
        // Clicks are reopened here because this class has no per-test setup that does it.
        Screens.reopenClicks();
        long before = sent(server, "/v5.9.2/login/loginCustmerWx");
        LoginFirstActivity activity = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();

        ((CheckBox) activity.findViewById(R.id.cbRead)).setChecked(true);
        // The sign-in button lives inside the login pager, so it is looked up through that view.
        Screens.tap(activity.findViewById(R.id.login_viewpager).findViewById(R.id.ll_weChatLogin));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertEquals(before, sent(server, "/v5.9.2/login/loginCustmerWx"));
        assertFalse(activity.isFinishing());
    }
}
