/*
 * Drives the policy page's customer-service number through Robolectric. page() builds the activity
 * with the url extra, and a tap on the phone view must request CALL_PHONE. Nothing answers that
 * request in a test, so each test passes a granted or denied result to onRequestPermissionsResult
 * itself. Granting must lead to a dial intent for the kf_phone string; refusing must start no dial
 * intent at all.
 */
package com.zalmevik.consumer.ui;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The policy page's customer-service number: dialled once the user allows phone calls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PrivotyIntroduceActivityTest {

    /**
     * setup() runs the activity through create, start and resume, so its views can be found as
     * soon as page() returns.
     */
    private static PrivotyIntroduceActivity page() {
        // the extra LoginMainActivity's policy link sends
        return Robolectric.buildActivity(PrivotyIntroduceActivity.class,
                new Intent(App.getInstance(), PrivotyIntroduceActivity.class).putExtra("url", "v2.0.0/consumer_two_view")).setup().get();
    }

    @Test
    public void theNumberIsDialledWhenTheUserAllowsCalls() {
        PrivotyIntroduceActivity activity = page();
        Screens.tap(activity.findViewById(R.id.phone));
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Granting on the application's shadow as well means any permission check the activity
        // makes after the callback agrees with the granted result passed on the next line.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(200, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});

        // getNextStartedActivity pops started intents in order. If the first one popped is not
        // ACTION_DIAL, the next one is tried once before the assertions.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        if (!Intent.ACTION_DIAL.equals(dial.getAction())) dial = shadowOf(activity).getNextStartedActivity(); // after the permission request
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + activity.getString(R.string.kf_phone), dial.getDataString());
    }

    @Test
    public void aRefusedPermissionDialsNothing() {
        PrivotyIntroduceActivity activity = page();
        Screens.tap(activity.findViewById(R.id.phone));
        activity.onRequestPermissionsResult(200, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});

        // Drains every started intent until the queue is empty, so a dial intent anywhere in it
        // fails the test, not just one in first place.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_DIAL, next.getAction());
        }
    }
}
