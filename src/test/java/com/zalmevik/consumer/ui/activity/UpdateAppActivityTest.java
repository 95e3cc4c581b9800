/*
 * Robolectric tests for UpdateAppActivity's two buttons: the rate button must open a market view
 * intent for the app's own package, and the decline button must return result code 8193 and
 * finish. Each test builds a fresh, fully set-up activity.
 */
package com.zalmevik.consumer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The "rate us" prompt, which HomeBasicActivity starts for result 8193. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UpdateAppActivityTest {

    @Before
    public void clicks() throws Exception {
        Screens.reopenClicks();
    }

    @Test
    public void rateOpensTheAppsMarketPage() {
        UpdateAppActivity activity = Robolectric.buildActivity(UpdateAppActivity.class).setup().get();
        // Confirms this property already reads "0" right after setup, before any button is tapped.
        assertEquals("0", App.getInstance().getProperty("showAppAccessthis"));

        Screens.tap(activity.findViewById(R.id.iv_give));
        // Runs work posted to the main looper by the tap, so the started intent is recorded before
        // the check below.
        shadowOf(Looper.getMainLooper()).idle();

        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + App.getInstance().getPackageName(), market.getDataString());
    }

    @Test
    public void notNowAnswers8193AndCloses() {
        UpdateAppActivity activity = Robolectric.buildActivity(UpdateAppActivity.class).setup().get();

        Screens.tap(activity.findViewById(R.id.iv_not_give));

        // No looper idling here, so the result code and finishing must happen directly in the tap.
        assertEquals(8193, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
