/*
 * Covers registration on RegisterActivity, opened with no extras. One test sends a code for a
 * valid phone, enters the code and registers. It then checks both request bodies, the resulting
 * login and the success screen. The other test shows that a seven-digit phone is refused on the
 * screen, with no request made.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** RegisterActivity as TaskDetailsActivity's "register" task opens it (no extras). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RegisterActivityTest extends WithStandIn {

    /**
     * Reopens clicks before each test, so the taps in one test do not depend on another.
     */
    @Before
    public void clicks() throws Exception {
        Screens.reopenClicks();
    }

    @Test
    public void aPhoneAndItsCodeRegisterLogInAndShowTheSuccessPage() throws Exception {
        server.put("api.consumer.example/v1/verifyCode/send", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        // The reply carries both personId 91 and userId 191; the login uid asserted below is the
        // personId.
        server.put("api.consumer.example/v1/Customer/register", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"token\":\"tok-91\",\"personId\":91,"
                + "\"userId\":191,\"phone\":\"13800000091\",\"nickName\":\"新人\",\"firstmdify\":\"0\",\"firstPwd\":\"0\"}}");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.cet_phone_number)).setText("13800000091");
        Screens.tap(activity.findViewById(R.id.tb_get_validate_code));
        // Waits until at least one code request has gone out; sent throws a checked exception, so
        // it is wrapped for the lambda.
        idleUntil(() -> {
            try {
                return sent(server, "/v1/verifyCode/send") > 0;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        ((EditText) activity.findViewById(R.id.cet_verification_code)).setText("654321");

        Screens.tap(activity.findViewById(R.id.bt_register));
        // The screen finishes only once registration has succeeded, so the checks below see its
        // final state.
        idleUntil(activity::isFinishing);

        // The recorded request keeps its body as a JSON string under "body", which is parsed here.
        JSONObject code = JSONObject.parseObject(server.request("/v1/verifyCode/send").getString("body"));
        assertEquals("13800000091", code.getString("phonenumber"));
        // A registration code request is sent with type "1".
        assertEquals("1", code.getString("type"));
        JSONObject body = JSONObject.parseObject(server.request("/v1/Customer/register").getString("body"));
        assertEquals("13800000091", body.getString("phone"));
        assertEquals("654321", body.getString("captcha"));
        assertTrue(App.getInstance().isLogin());
        // The app is now logged in as person 91, taken from the register reply's personId.
        assertEquals(Long.valueOf(91), App.getInstance().getLoginUid());
        assertEquals(RegisterSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShortPhoneGetsNoCode() throws Exception {
        // The counter may already include requests from other tests, so the check compares against
        // this value instead of zero.
        long before = sent(server, "/v1/verifyCode/send");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.cet_phone_number)).setText("1380000");

        Screens.tap(activity.findViewById(R.id.tb_get_validate_code));
        // Idles so any request the tap might post would have gone out before the count is
        // compared.
        shadowOf(Looper.getMainLooper()).idle();

        // The refusal appears as the phone field's error, using the phone_error string.
        assertEquals(activity.getString(R.string.phone_error), ((EditText) activity.findViewById(R.id.cet_phone_number)).getError().toString());
        assertEquals(before, sent(server, "/v1/verifyCode/send"));
        assertFalse(activity.isFinishing());
    }
}
