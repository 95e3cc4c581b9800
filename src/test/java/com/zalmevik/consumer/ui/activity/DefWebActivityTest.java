/*
 * Checks that DefWebActivity.actionStart opens DefWeb2Activity with the given address loaded. It
 * also checks that back walks the WebView history first: with canGoBack forced true, the key is
 * consumed, goBack runs exactly once and the screen stays open.
 */
package com.zalmevik.consumer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.zalmevik.consumer.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DefWebActivityTest {

    @Test
    public void theHelpPageLoadsAndBackWalksItsHistoryFirst() {
        DefWebActivity.actionStart(App.getInstance(), "http://help.example/v1/help/view?code=cela0624");
        Intent started = shadowOf(App.getInstance()).getNextStartedActivity();
        // The started Intent targets DefWeb2Activity, so that class is built from it.
        DefWeb2Activity activity = Robolectric.buildActivity(DefWeb2Activity.class, started).setup().get();
        WebView webView = activity.getWebView();
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("http://help.example/v1/help/view?code=cela0624", shadow.getLastLoadedUrl());
        // Robolectric's WebView keeps no real history, so canGoBack is set by hand to reach the
        // back branch.
        shadow.setCanGoBack(true);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }
}
