/*
 * Covers password recovery. From LoginFirstActivity, the find-password link opens
 * ForgetPasswordActivity, which checks phone and code with the server and starts
 * ResetLoginPasswordActivity. Its confirm button sends the new password and opens the success
 * page. Request bodies are read back from the server inherited from WithStandIn, and
 * Screens.nextStarted supplies the screen started after an asynchronous reply. The three static
 * methods at the end only forward to Screens.
 */
package com.zalmevik.consumer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.StandIn;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ForgetPasswordActivityTest extends WithStandIn {

    @Test
    public void fromLoginACheckedPhoneAndCodeOpenTheResetScreen() throws Exception {
        server.put("api.consumer.example/v1/login/phoneCatchaReset", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        openClicks();
        LoginFirstActivity login = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        Screens.tap(login.findViewById(R.id.tv_find_pw));
        // Idling the main looper lets work queued by the tap run before the started Intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent forget = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), forget.getComponent().getClassName());
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class, forget).setup().get();
        ((EditText) activity.findViewById(R.id.cet_phone_number)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.cet_verification_code)).setText("123456");

        Screens.tap(activity.findViewById(R.id.bt_next));
        // The reset screen starts only after the asynchronous code check returns, so
        // Screens.nextStarted is used to get it rather than reading it at once.
        Intent started = Screens.nextStarted(activity);

        JSONObject body = JSONObject.parseObject(server.request("/v1/login/phoneCatchaReset").getString("body"));
        assertEquals("13800000001", body.getString("phonenumber"));
        assertEquals("123456", body.getString("captcha"));
        // The code check from this screen sends type "3" together with the phone and captcha.
        assertEquals("3", body.getString("type"));
        assertEquals(ResetLoginPasswordActivity.class.getName(), started.getComponent().getClassName());
        // The phone travels on as the "phone" extra, which the reset screen sends back in its
        // resetPwd body.
        assertEquals("13800000001", started.getStringExtra("phone"));
    }

    @Test
    public void anEmptyCodeIsRefusedOnTheScreen() throws Exception {
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.cet_phone_number)).setText("13800000002");

        // With the code left empty the check stops on the screen: the code field gets the
        // code_null error and no screen is started.
        Screens.tap(activity.findViewById(R.id.bt_next));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.code_null), ((EditText) activity.findViewById(R.id.cet_verification_code)).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theResetScreenSetsTheNewPasswordAndShowsTheSuccessPage() throws Exception {
        server.put("api.consumer.example/v1/Customer/resetPwd", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        openClicks();
        // the extras ForgetPasswordActivity puts after the code check
        Intent intent = new Intent(App.getInstance(), ResetLoginPasswordActivity.class).putExtra("phone", "13800000001").putExtra("pos", 0);
        ResetLoginPasswordActivity activity = Robolectric.buildActivity(ResetLoginPasswordActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.cet_new_password)).setText("new12345");
        ((EditText) activity.findViewById(R.id.cet_confirm_password)).setText("new12345");

        // Both password fields hold the same value; the body carries the phone taken from the
        // extra and the new password.
        Screens.tap(activity.findViewById(R.id.bt_confirm));
        Intent started = Screens.nextStarted(activity);

        JSONObject body = JSONObject.parseObject(server.request("/v1/Customer/resetPwd").getString("body"));
        assertEquals("13800000001", body.getString("phone"));
        assertEquals("new12345", body.getString("newPassword"));
        assertEquals(ResetLoginPasswordSuccessActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Kept for classes that call these: {@link Screens} holds them. */
    public static long sent(StandIn server, String path) throws Exception {
        // Forwards to Screens.sent with the same server and path.
        return Screens.sent(server, path);
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Forwards to Screens.idleUntil with the same condition.
        Screens.idleUntil(done);
    }

    public static void openClicks() throws Exception {
        // Forwards to Screens.reopenClicks.
        Screens.reopenClicks();
    }
}
