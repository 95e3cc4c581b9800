/*
 * Checks two rows of SettingActivity under Robolectric. The exit button sends loginOut carrying
 * the saved access token, clears the login and starts the login screen. The feedback row starts
 * Custom4FeedBackActivity. Started activities are read from the application's shadow, because
 * Robolectric records them rather than launching them.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SettingActivityTest extends WithStandIn {

    @Test
    public void logOutClearsTheUserAndOpensLogin() throws Exception {
        // The reply is registered inside this test because only this test logs out.
        server.put("api.consumer.example/v1/login/loginOut", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        User user = new User();
        user.uid = 31L;
        App.getInstance().saveLoginInfo(user);
        // The token stored here, "tok-31", is expected back in the loginOut request's token field.
        AppConfig.getAppConfig(App.getInstance()).setAccessToken("tok-31");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        Screens.tap(activity.findViewById(R.id.bt_exit));
        // Logging out is asynchronous, so the test waits for the activity to finish before
        // checking state.
        idleUntil(activity::isFinishing);

        assertEquals("tok-31", server.request("/v1/login/loginOut").getString("token"));
        assertFalse(App.getInstance().isLogin());
        Intent login = shadowOf(App.getInstance()).getNextStartedActivity();
        // The login screen is matched by its class name as a plain string.
        assertEquals("com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity", login.getComponent().getClassName());
    }

    @Test
    public void theFeedbackRowOpensTheFeedbackScreen() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        Screens.tap(activity.findViewById(R.id.ll_feedback));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Custom4FeedBackActivity.class.getName(), shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }
}
