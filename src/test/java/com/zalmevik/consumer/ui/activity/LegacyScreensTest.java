/*
 * Robolectric tests for screens that no live path opens: the start ad page, the about and usage
 * help pair, the rich-text demo and the old four-tab home. The ad tests register a response for
 * the advertisement space path, with or without an entry. They check that the skip control and the
 * no-ad case both lead home, and that home is started only once. Screens.reopenClicks runs before
 * every test, because these tests drive the screens through taps.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;
import com.zalmevik.consumer.ui.fragments.FragmentController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Screens nothing live starts any more (the old ad page, usage help, the rich-text demo). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LegacyScreensTest extends WithStandIn {

    /**
     * Full request path of the advertisement space call, answered by each of the ad tests.
     */
    private static final String AD = "api.consumer.example/v5.1.0/advertisement/advertisement_space";

    @Before
    public void openClicks() throws Exception {
        Screens.reopenClicks();
    }

    @Test
    public void startAdCanBeSkippedToHome() throws Exception {
        App.getInstance().setProperty("perf_city", "上海市");
        server.put(AD, "{\"code\":\"000\",\"data\":{\"listDtoOut\":{\"content\":[{\"id\":3,\"displayContent\":\"\"}]}}}");
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        // Waits for the skip control to become visible, which follows the ad load.
        idleUntil(() -> activity.findViewById(R.id.ll_skip).getVisibility() == View.VISIBLE);
        // An earlier test's start-ad request (default city) may reach the server after this one.
        boolean asked = false;
        // Scans every recorded request instead of the latest one. The check passes if any
        // advertisement request carried code 1Q01 together with the city set above.
        for (JSONObject r : server.requests()) {
            if (!r.getString("path").endsWith("/advertisement/advertisement_space")) continue;
            JSONObject body = JSONObject.parseObject(r.getString("body"));
            asked |= "1Q01".equals(body.getString("code")) && "上海市".equals(body.getString("areaName"));
        }
        assertTrue(asked);

        Screens.tap(activity.findViewById(R.id.ll_skip));
        assertTrue(activity.isFinishing());
        assertEquals(HomeBasicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAnAdTheStartAdGoesStraightHome() throws Exception {
        server.put(AD, "{\"code\":\"000\",\"data\":{\"listDtoOut\":{\"content\":[]}}}");
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        // An empty content list makes the ad page finish by itself and open home.
        idleUntil(activity::isFinishing);

        assertEquals(HomeBasicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStartAdOpensHomeOnceWhenItPausesOnLeaving() throws Exception {
        server.put(AD, "{\"code\":\"000\",\"data\":{\"listDtoOut\":{\"content\":[]}}}");
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class).setup();
        idleUntil(ad.get()::isFinishing);
        // Pausing after the screen has already gone home must not start home again. The null check
        // below proves this once the first intent is consumed.
        ad.pause();

        assertEquals(HomeBasicActivity.class.getName(), shadowOf(ad.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(ad.get()).getNextStartedActivity());
    }

    @Test
    public void aboutOpensTheUsageHelpPage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Screens.tap(about.findViewById(R.id.tv_use_help));
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(AboutHelpActivity.class.getName(), intent.getComponent().getClassName());

        AboutHelpActivity help = Robolectric.buildActivity(AboutHelpActivity.class, intent).setup().get();
        // The exact loaded URL, double slash included, is the address the help screen builds.
        assertEquals("http://help.example//v1/training_help/consumer_list",
                shadowOf((WebView) help.findViewById(R.id.wv_help)).getLastLoadedUrl());
    }

    @Test
    public void demoShowsTextWithAnImageSpan() {
        ADemoActivity activity = Robolectric.buildActivity(ADemoActivity.class).setup().get();
        CharSequence text = ((TextView) activity.findViewById(R.id.content_text)).getText();

        // Checks only that at least one ImageSpan is present, not its position or its image.
        assertTrue(((Spanned) text).getSpans(0, text.length(), ImageSpan.class).length > 0);
    }

    @Test
    public void oldFourTabHomeSwitchesTabs() {
        // A logged-in user and AppConfig.SETSELECTION of 0 make the home open on its first tab, as
        // the next assertion checks.
        App.getInstance().saveLoginInfo(new User());
        AppConfig.SETSELECTION = 0;
        ActivityController<BottomNavigationActivity> home = Robolectric.buildActivity(BottomNavigationActivity.class).setup();
        BottomNavigationActivity activity = home.get();
        try {
            FragmentController tabs = FragmentController.getInstance(activity, R.id.fl_content, false);
            assertFalse(tabs.getFragment(0).isHidden());
            // Taps the third child of the bottom bar. This must show fragment 2, hide fragment 0
            // and select the third icon.
            Screens.tap(((ViewGroup) activity.findViewById(R.id.llBottom)).getChildAt(2));
            shadowOf(Looper.getMainLooper()).idle();

            assertFalse(tabs.getFragment(2).isHidden());
            assertTrue(tabs.getFragment(0).isHidden());
            assertTrue(activity.findViewById(R.id.ivIcon3).isSelected());
            assertEquals("Home\nNearby\nIntegral shop\nFind store", Screens.text(activity.findViewById(R.id.llBottom)).replaceAll("\n+", "\n").trim());
        } finally {
            // Tears the activity down in finally, so the home does not stay alive for later tests
            // even when an assertion fails.
            home.pause().stop().destroy();
        }
    }
}
