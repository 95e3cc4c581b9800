/*
 * Checks that App keeps its login state in storage. A second App built on the same base context
 * reads the saved user and token back. After cleanLoginInfo, a third one sees no login but still
 * knows the user name.
 */
package com.zalmevik.consumer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zalmevik.consumer.api.ApiClient;
import com.zalmevik.consumer.api.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppTest {

    /** A second App on the same storage, as after a restart of the process. */
    static class Restarted extends App {
        /**
         * attachBaseContext runs before onCreate, as Android orders them, so the new instance
         * loads from the shared storage the way a fresh process would.
         */
        Restarted(Context base) {
            attachBaseContext(base);
            onCreate();
        }
    }

    @Test
    public void loginSurvivesARestartAndLogoutKeepsOnlyTheNameForReLogin() {
        User user = new User();
        user.uid = 7L;
        user.userName = "xiaoming";
        user.phone = "13800000000";
        // The user and the access token are stored separately, and both are checked after the
        // restart.
        App.getInstance().saveLoginInfo(user);
        AppConfig.getAppConfig(App.getInstance()).setAccessToken("tok-7");

        App restarted = new Restarted(App.getInstance().getBaseContext());

        assertTrue(restarted.isLogin());
        assertEquals(Long.valueOf(7), restarted.getLoginUid());
        assertEquals("tok-7", ApiClient.getToken());

        restarted.cleanLoginInfo();
        App again = new Restarted(App.getInstance().getBaseContext());

        assertFalse(again.isLogin());
        assertNull(again.getLoginUid());
        // After logout only the name survives: the uid reads as null and the token as an empty
        // string rather than null.
        assertEquals("xiaoming", again.getLoginInfo().userName);
        assertEquals("", ApiClient.getToken());
    }
}
