/*
 * Walks through changing the account phone across two screens, ModifyPhoneActivity and then
 * ModifyPhone1Activity. Success replies for the code, code-check and bind paths are put once for
 * the class. Before each test, taps are reopened and a logged-in user with uid 54 and a known
 * phone is saved. The main test requests a code for the stored number, submits it, and follows the
 * intent the first screen starts into the second. There it binds a new number with its own code,
 * then checks each body sent and that the saved login now holds the new phone. The second test
 * checks that an empty code is flagged on the field and sends nothing.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Changing the phone: the old number is checked by SMS (PersonalDataActivity's phone row), then the new one is bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ModifyPhoneActivityTest extends WithStandIn {

    /**
     * Put once for the class, so each of the three paths returns the same ok reply in every test.
     */
    @BeforeClass
    public static void putReplies() throws Exception {
        server.put("api.consumer.example/v1/verifyCode/send", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        server.put("api.consumer.example/v1/login/phoneCatcha", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        server.put("api.consumer.example/v1/Customer/bindphone", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
    }

    @Before
    public void logIn() throws Exception {
        Screens.reopenClicks();
        User user = new User();
        user.uid = 54L;
        user.phone = "13800000054";
        // The first screen shows and sends this saved number, which the first assertions of the
        // main test check.
        App.getInstance().saveLoginInfo(user);
    }

    /**
     * Returns true once a request for the path has been recorded, and wraps the checked exception
     * of server.request so the method can be used inside an idleUntil lambda.
     */
    private static boolean arrived(String path) {
        try {
            return server.request(path) != null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theOldPhoneIsCheckedThenTheNewOneBoundAndKept() throws Exception {
        ModifyPhoneActivity old = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        assertEquals("13800000054", ((TextView) old.findViewById(R.id.tv_phone_number)).getText().toString());
        Screens.tap(old.findViewById(R.id.tb_get_validate_code));
        // Waits for the code request to reach the server before its body is read.
        idleUntil(() -> arrived("/v1/verifyCode/send"));
        JSONObject code = JSONObject.parseObject(server.request("/v1/verifyCode/send").getString("body"));
        assertEquals("13800000054", code.getString("phonenumber"));
        // The code for the old number is sent with type "2", while the bind of the new number
        // below sends type "4".
        assertEquals("2", code.getString("type"));
        ((EditText) old.findViewById(R.id.cet_verification_code)).setText("112233");
        Screens.tap(old.findViewById(R.id.bt_login));
        // The first screen finishing is the point at which the code-check request and the next
        // intent are read; reading them earlier could find neither.
        idleUntil(old::isFinishing);
        JSONObject check = JSONObject.parseObject(server.request("/v1/login/phoneCatcha").getString("body"));
        assertEquals("13800000054", check.getString("phonenumber"));
        assertEquals("112233", check.getString("captcha"));
        Intent next = shadowOf(old).getNextStartedActivity();
        assertEquals(ModifyPhone1Activity.class.getName(), next.getComponent().getClassName());

        // The second screen is built from the exact intent the first one started, so any extras it
        // carried reach ModifyPhone1Activity as they would in the app.
        ModifyPhone1Activity bind = Robolectric.buildActivity(ModifyPhone1Activity.class, next).setup().get();
        ((EditText) bind.findViewById(R.id.cet_phone_number)).setText("13900000054");
        ((EditText) bind.findViewById(R.id.cet_verification_code)).setText("445566");
        Screens.tap(bind.findViewById(R.id.bt_submit));
        idleUntil(bind::isFinishing);

        JSONObject bound = JSONObject.parseObject(server.request("/v1/Customer/bindphone").getString("body"));
        assertEquals("13900000054", bound.getString("phonenumber"));
        assertEquals("445566", bound.getString("captcha"));
        assertEquals("4", bound.getString("type"));
        // Beyond the bind request, the saved login must now carry the new number.
        assertEquals("13900000054", App.getInstance().getLoginInfo().phone);
    }

    @Test
    public void anEmptyCodeIsRefusedOnTheScreen() throws Exception {
        // Counts requests before the screen opens, so the last assertion shows that no code-check
        // request was added.
        long before = Screens.sent(server, "/v1/login/phoneCatcha");
        ModifyPhoneActivity old = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();

        Screens.tap(old.findViewById(R.id.bt_login));
        shadowOf(Looper.getMainLooper()).idle();

        // With the code field left empty, the field's error is the code_null string resource.
        assertEquals(old.getString(R.string.code_null), ((EditText) old.findViewById(R.id.cet_verification_code)).getError().toString());
        assertEquals(before, Screens.sent(server, "/v1/login/phoneCatcha"));
    }
}
