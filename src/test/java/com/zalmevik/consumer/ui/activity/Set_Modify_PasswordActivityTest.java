/*
 * Drives Set_Modify_PasswordActivity under Robolectric, opened for a saved user whose firstPwd
 * value differs by test: 0 for setting a first password, 1 for changing one using the old
 * password. Each test fills the EditTexts, taps confirm and then checks either the JSON body the
 * server recorded for firstPwd or changePwd, or the error left on the form. Replies for both
 * endpoints are registered once for the class, and Screens' click handling is reset before every
 * test.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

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

/** The password row of PersonalDataActivity: set a first password, or change it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class Set_Modify_PasswordActivityTest extends WithStandIn {

    /**
     * Both replies carry code "000" and an empty data object. They are registered once because any
     * test in the class may reach either endpoint.
     */
    @BeforeClass
    public static void putReplies() throws Exception {
        server.put("api.consumer.example/v1/Customer/firstPwd", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        server.put("api.consumer.example/v1/Customer/changePwd", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
    }

    @Before
    public void clicks() throws Exception {
        Screens.reopenClicks();
    }

    /**
     * The user has to be saved before buildActivity(...).setup(), so the login info, uid 55 with
     * the given firstPwd, is in place when the activity is created and resumed.
     */
    private static Set_Modify_PasswordActivity openAs(int firstPwd) {
        User user = new User();
        user.uid = 55L;
        user.firstPwd = firstPwd;
        App.getInstance().saveLoginInfo(user);
        return Robolectric.buildActivity(Set_Modify_PasswordActivity.class).setup().get();
    }

    private static void type(Set_Modify_PasswordActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aFirstPasswordIsSetAndRemembered() throws Exception {
        // With firstPwd 0 the old-password field is never filled, and the request is expected at
        // firstPwd rather than changePwd.
        Set_Modify_PasswordActivity activity = openAs(0);
        type(activity, R.id.cet_new_password, "abc12345");
        type(activity, R.id.cet_confirm_password, "abc12345");

        Screens.tap(activity.findViewById(R.id.bt_confirm));
        // The request runs asynchronously, so the test waits for the activity to finish before
        // reading what was sent.
        idleUntil(activity::isFinishing);

        // The typed password goes out as newPassword. After success the saved login info holds
        // firstPwd 1, the same value the change test opens with.
        assertEquals("abc12345", JSONObject.parseObject(server.request("/v1/Customer/firstPwd").getString("body")).getString("newPassword"));
        assertEquals(Integer.valueOf(1), App.getInstance().getLoginInfo().firstPwd);
    }

    @Test
    public void aPasswordIsChangedWithTheOldOne() throws Exception {
        Set_Modify_PasswordActivity activity = openAs(1);
        type(activity, R.id.cet_old_password, "abc12345");
        type(activity, R.id.cet_new_password, "xyz67890");
        type(activity, R.id.cet_confirm_password, "xyz67890");

        Screens.tap(activity.findViewById(R.id.bt_confirm));
        idleUntil(activity::isFinishing);

        // oldPassword and newPassword are each taken from their own field.
        JSONObject body = JSONObject.parseObject(server.request("/v1/Customer/changePwd").getString("body"));
        assertEquals("abc12345", body.getString("oldPassword"));
        assertEquals("xyz67890", body.getString("newPassword"));
    }

    @Test
    public void aConfirmationThatDiffersIsRefused() throws Exception {
        // The server keeps requests from earlier tests, so changePwd requests are counted first.
        // The count must be the same at the end, which shows the refused form sent nothing.
        long before = sent(server, "/v1/Customer/changePwd");
        Set_Modify_PasswordActivity activity = openAs(1);
        type(activity, R.id.cet_old_password, "abc12345");
        type(activity, R.id.cet_new_password, "xyz67890");
        // The confirmation differs from the new password only in its last character.
        type(activity, R.id.cet_confirm_password, "xyz67899");

        Screens.tap(activity.findViewById(R.id.bt_confirm));
        // No request should start, so a single idle of the main looper is enough before checking.
        shadowOf(Looper.getMainLooper()).idle();

        // The mismatch appears as the news_old_password_error text set as the error on the confirm
        // field, and the activity stays open.
        assertEquals(activity.getString(R.string.news_old_password_error), ((EditText) activity.findViewById(R.id.cet_confirm_password)).getError().toString());
        assertEquals(before, sent(server, "/v1/Customer/changePwd"));
        assertFalse(activity.isFinishing());
    }
}
