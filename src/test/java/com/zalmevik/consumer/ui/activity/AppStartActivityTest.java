/*
 * Runs the splash screen as the launcher starts it through AppRun.Host, with canned replies for
 * the start-page and ad-space paths set before each test. Each test advances the host in 100 ms
 * steps until a dialog, a visible view or a started activity appears. It then checks which
 * activity follows, which requests the splash sent and which app properties it stored. The mark
 * taken in @Before limits sent() to requests made during the current test.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.AppRun;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The splash as the launcher starts it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartActivityTest extends WithStandIn {

    /**
     * Class name compared with the component of each intent the splash starts.
     */
    private static final String HOME = HomeBasicActivity.class.getName();
    /**
     * Ad and start-page paths for which replies are put; sent() matches recorded requests against
     * the final segment of these with endsWith.
     */
    private static final String AD = "api.consumer.example/v5.1.0/advertisement/advertisement_space";
    private static final String START = "api.consumer.example/v5.1.0/guidancePage/list";

    /**
     * Size of server.requests() when the test began, used by sent() as the start of its sublist so
     * earlier tests' requests are not matched.
     */
    private int mark;
    private final AppRun.Host host = new AppRun.Host();

    @Before
    public void answers() throws Exception {
        // Taken before anything runs, so every request at or after this index belongs to this
        // test.
        mark = server.requests().size();
        // Start-page reply: the image URL is what the second test expects in welcome_pager, with
        // AppConfig.IMG_SOURCE appended.
        server.put(START, "{\"code\":\"000\",\"data\":{\"androidImgUrl\":\"https://img.shop.example/s.jpg\",\"isGuiDancePage\":0}}");
        // No ads by default, so the splash goes straight on to home; the ad test replaces this
        // reply.
        server.put(AD, "{\"code\":\"000\",\"data\":{\"listDtoOut\":{\"content\":[]}}}");
    }

    @Test
    public void firstRunAsksForPrivacyAndAgreedGoesOnToHome() throws Exception {
        // perf_first_run is not preset here, so the privacy dialog shows before anything else.
        host.start(host.launcher(), false);
        // At most 100 steps of 100 ms, stopping as soon as any dialog exists.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) host.run(100);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Before the user agrees, the start page has not been requested.
        assertNull(sent("/guidancePage/list"));

        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(HOME, started());
        assertNotNull(sent("/guidancePage/list"));
        // Agreeing stores "0", the same value the other tests preset to skip the dialog.
        assertEquals("0", App.getInstance().getProperty("perf_first_run"));
    }

    @Test
    public void startPageReplyIsKeptAndTheSplashGoesHome() throws Exception {
        // Presetting first-run to "0" skips the privacy dialog; the city becomes areaName in the
        // ad request.
        App.getInstance().setProperty("perf_first_run", "0");
        App.getInstance().setProperty("perf_city", "上海市");

        host.start(host.launcher(), false);

        assertEquals(HOME, started());
        assertEquals("https://img.shop.example/s.jpg" + AppConfig.IMG_SOURCE, App.getInstance().getProperty("welcome_pager"));
        // Compared as an exact JSON string, so key order and any extra field in the body would
        // fail it.
        assertEquals("{\"areaName\":\"上海市\",\"code\":\"1Q01\",\"userRole\":0}", sent("/advertisement_space").getString("body"));
    }

    @Test
    public void anAdCountsDownAndSkipGoesHome() throws Exception {
        App.getInstance().setProperty("perf_first_run", "0");
        App.getInstance().setProperty("perf_city", "北京市");
        // One ad item instead of the empty list, so the ad layout and its countdown show.
        server.put(AD, "{\"code\":\"000\",\"data\":{\"listDtoOut\":{\"content\":[{\"id\":1,\"displayContent\":\"https://img.shop.example/ad.jpg\"}]}}}");

        Activity splash = host.start(host.launcher(), false);
        // Waits up to 5 s of steps for the ad layout to become visible.
        for (int i = 0; i < 50 && splash.findViewById(R.id.ad_layout).getVisibility() != View.VISIBLE; i++) host.run(100);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_skip).getVisibility());
        int left = seconds(splash);
        // Just over one second, so the seconds shown in tv_time must have dropped, while the
        // countdown has not yet started home.
        host.run(1100);
        assertTrue(seconds(splash) < left);
        assertNull(nextStarted());

        // Skip ends the countdown early: home is started at once and the splash finishes.
        Screens.tap(splash.findViewById(R.id.ll_skip));
        assertEquals(HOME, nextStarted());
        assertTrue(splash.isFinishing());
    }

    /** The last request since this test began whose path ends with the given one, or null. */
    private JSONObject sent(String path) throws Exception {
        // Overwritten on every match, so the last matching request wins; null when none matched.
        JSONObject found = null;
        for (JSONObject r : server.requests().subList(mark, server.requests().size())) {
            if (r.getString("path").endsWith(path)) found = r;
        }
        return found;
    }

    private static int seconds(Activity splash) {
        // Parses the trimmed countdown text; text that is not a plain integer throws
        // NumberFormatException.
        return Integer.parseInt(((TextView) splash.findViewById(R.id.tv_time)).getText().toString().trim());
    }

    /** Runs the splash (at most 10 s) until it starts an activity; its class name. */
    private String started() throws Exception {
        // peek does not remove the intent, so the loop only waits; nextStarted() then takes it.
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) host.run(100);
        return nextStarted();
    }

    private static String nextStarted() {
        // getNextStartedActivity removes the intent from the queue, so each started activity is
        // returned once and a second call yields null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
