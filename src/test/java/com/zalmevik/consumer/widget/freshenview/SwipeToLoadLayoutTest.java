/*
 * Drives the SwipeToLoadLayout in the active2 history layout with raw touch events and checks its
 * refresh and load-more states. layOut gives it a fixed 480 by 800 frame, so the target's top can
 * be read after each state change.
 */
package com.zalmevik.consumer.widget.freshenview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zalmevik.consumer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeToLoadLayoutTest {

    /**
     * Sends one event at x 100 with equal down and event times, then recycles it after dispatch.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void pullingDownRefreshesAndLoadMoreWaitsForTheRefreshToEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_active2_history);
        SwipeToLoadLayout layout = activity.findViewById(R.id.swipeToLoadLayout);
        int[] calls = new int[2];
        layout.setOnRefreshListener(() -> calls[0]++);
        layout.setOnLoadMoreListener(() -> calls[1]++);
        View target = activity.findViewById(R.id.swipe_target);
        layOut(layout);

        // A down at 50 and moves to 100 and then 400 pull 350 px downward. The release at 400
        // starts the refresh and calls its listener once.
        touch(layout, MotionEvent.ACTION_DOWN, 50);
        touch(layout, MotionEvent.ACTION_MOVE, 100);
        touch(layout, MotionEvent.ACTION_MOVE, 400);
        touch(layout, MotionEvent.ACTION_UP, 400);

        assertEquals(1, calls[0]);
        assertTrue(layout.isRefreshing());
        // While refreshing, the target is laid out lower than the top of the layout.
        layOut(layout);
        assertTrue(target.getTop() > 0);
        // Load-more is ignored during a refresh. Once the refresh ends, load-more calls its
        // listener, and switching it off lays the target back at 0.
        layout.setLoadingMore(true);
        assertEquals(0, calls[1]);

        layout.setRefreshing(false);
        layout.setLoadingMore(true);
        assertEquals(1, calls[1]);
        assertTrue(layout.isLoadingMore());
        layout.setLoadingMore(false);
        assertFalse(layout.isLoadingMore());
        layOut(layout);
        assertEquals(0, target.getTop());
    }
}
