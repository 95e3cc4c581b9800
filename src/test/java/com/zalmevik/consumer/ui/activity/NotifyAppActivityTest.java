/*
 * Checks that tapping bt_open on NotifyAppActivity starts the system app-details settings screen
 * for this app's own package and then finishes the activity.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NotifyAppActivityTest {

    @Test
    public void openShowsThisAppsSystemSettings() {
        NotifyAppActivity activity = Robolectric.buildActivity(NotifyAppActivity.class).setup().get();

        Screens.tap(activity.findViewById(R.id.bt_open));

        // The next started activity is read from the activity's shadow. Its data must be a package
        // URI built from getPackageName, and the screen must already be finishing.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertTrue(activity.isFinishing());
    }
}
