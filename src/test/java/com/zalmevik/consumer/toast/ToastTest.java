/*
 * Checks that CToast builds a toast whose layout shows the given text and icon and keeps the
 * gravity, y offset and duration it is given. It also checks that, with notifications off,
 * ToastTools shows an image as an overlay added to the window manager instead of as a Toast. Both
 * tests build a bare Activity with Robolectric and read the outcome through Robolectric's shadows,
 * so nothing is drawn.
 */
package com.zalmevik.consumer.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalmevik.consumer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The custom toasts: icon and text, and the window overlay used when notifications are off. */
@RunWith(RobolectricTestRunner.class)
public class ToastTest {

    @Test
    public void anIconToastShowsItsTextAndIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CToast.getToast(activity, null, "活动未开始", R.mipmap.icon_mark_tip, Gravity.CENTER, 0, 200, Toast.LENGTH_LONG).show();

        Toast shown = ShadowToast.getLatestToast();
        assertEquals("活动未开始", ((TextView) shown.getView().findViewById(R.id.toast_text)).getText().toString());
        assertEquals(View.VISIBLE, shown.getView().findViewById(R.id.toast_img).getVisibility());
        assertEquals(Gravity.CENTER, shown.getGravity());
        assertEquals(200, shown.getYOffset());
        assertEquals(Toast.LENGTH_LONG, shown.getDuration());

        // An empty text with icon 0 should hide both views, and a duration that is neither Toast
        // constant is expected to come out as LENGTH_SHORT.
        CToast.getToast(activity, null, "", 0, Gravity.BOTTOM, 0, 0, 1234).show();
        shown = ShadowToast.getLatestToast();
        assertEquals(View.GONE, shown.getView().findViewById(R.id.toast_img).getVisibility());
        assertEquals(View.GONE, shown.getView().findViewById(R.id.toast_text).getVisibility());
        assertEquals(Toast.LENGTH_SHORT, shown.getDuration());
    }

    @Test
    public void withNotificationsOffAnImageToastIsLaidOverTheWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Turning notifications off is what sends ToastTools down the window path. The window
        // count is read first so the new overlay's index is known.
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        int before = windows.getViews().size();

        ToastTools.ImageToastShow(activity, R.mipmap.icon_mark_tip);

        // No Toast is recorded at all, so the image can only have reached the screen through the
        // added window.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(before + 1, windows.getViews().size());
        // The overlay is the first view added after the count, at index before.
        View overlay = windows.getViews().get(before);
        ImageView image = overlay.findViewById(R.id.imageview);
        // The drawable is matched by the resource it was created from, since two loaded drawables
        // are not compared by value.
        assertEquals(R.mipmap.icon_mark_tip, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
