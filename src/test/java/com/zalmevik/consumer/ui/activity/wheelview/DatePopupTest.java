/*
 * Opens the date wheel popup in a bare activity and drags its wheel up by three rows with
 * hand-made touch events. It then confirms and checks the date handed to the ok callback and that
 * the popup has closed.
 */
package com.zalmevik.consumer.ui.activity.wheelview;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatePopupTest {

    /**
     * Sends one touch straight to the view's onTouchEvent at x 10 and the given y, skipping
     * dispatch. The event is taken from the pool by obtain and recycled after use.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void turningTheWheelThreeRowsUpPicksTheThirdDateAfterTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DatePopup popup = new DatePopup(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 8, 2);
        String[] picked = new String[1];
        popup.setOnClickOk(time -> picked[0] = time);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        ViewGroup root = (ViewGroup) popup.getContentView();
        WheelView wheel = (WheelView) root.getChildAt(1);
        // Uses the first row's height if it has been laid out, or else 40dp in pixels, e.g. 40 at
        // a density of 1.
        int row = wheel.getChildAt(0).getHeight() > 0 ? wheel.getChildAt(0).getHeight()
                : (int) (40 * activity.getResources().getDisplayMetrics().density);

        // The finger goes down three rows below y 10 and moves up to 10; with 40-pixel rows it
        // goes from 130 to 10.
        touch(wheel, MotionEvent.ACTION_DOWN, 10 + 3 * row);
        touch(wheel, MotionEvent.ACTION_MOVE, 10);
        touch(wheel, MotionEvent.ACTION_UP, 10);
        // Taps the second child of the popup's first row, the view that confirms and closes it.
        Screens.tap(((ViewGroup) root.getChildAt(0)).getChildAt(1));

        Calendar expected = Calendar.getInstance();
        // The expected date is 2 + 3 = 5 days after today, three rows past the date the test takes
        // as the first, formatted as yyyy-MM-dd.
        expected.add(Calendar.DAY_OF_MONTH, 2 + 3);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(expected.getTime()), picked[0]);
        assertFalse(popup.isShowing());
    }
}
