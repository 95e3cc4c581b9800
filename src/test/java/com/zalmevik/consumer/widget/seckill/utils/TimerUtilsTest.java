/*
 * Checks the countdown text view that TimerUtils.getTimer builds, with Robolectric's main looper
 * standing in for the clock: idleFor moves time on and runs whatever ticks fall due. Each test
 * passes a RespCallback whose onFinished bumps a counter, so it can assert both that the end has
 * not come yet and that it came exactly once. The first test follows a day-long count in a custom
 * pattern down to zero. The second detaches the view mid-count and checks that the countdown
 * neither finishes while detached nor stays stuck once shown again.
 */
package com.zalmevik.consumer.widget.seckill.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalmevik.consumer.common.RespCallback;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimerUtilsTest {

    @Test
    public void countsDownInTheFormatAndCallsBackAtZero() {
        // A holder the anonymous callback can change; counting calls, rather than setting a flag,
        // lets the end assert exactly one finish.
        AtomicInteger finished = new AtomicInteger();
        // 90,061,000 ms is 90,061 s: one day (86,400) plus one hour (3,600), one minute (60) and
        // one second, so the text must read 01天01：01：01 before any time passes. The colons in the
        // pattern are full-width and come out as written.
        TextView tv = TimerUtils.getTimer(3, RuntimeEnvironment.getApplication(), 90_061_000L, "dd天HH：mm：ss", 0,
                new RespCallback() {
                    @Override
                    public void onFinished(Object data) {
                        finished.incrementAndGet();
                    }
                }).getmDateTv();
        // The view is never added to a window in this test, yet it must show the first value and,
        // below, keep ticking.
        assertEquals("01天01：01：01", tv.getText().toString());

        // 61 s take off the minute and the second, leaving 90,000 s, which is exactly one day and
        // one hour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("01天01：00：00", tv.getText().toString());
        assertEquals(0, finished.get());

        // Idling exactly the 90,000 s left must land on zero and fire onFinished once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90_000));
        assertEquals("00天00：00：00", tv.getText().toString());
        assertEquals(1, finished.get());
    }

    @Test
    public void aRemovedCountdownStopsAndGoesOnWhenShownAgain() {
        AtomicInteger finished = new AtomicInteger();
        FrameLayout screen = new FrameLayout(RuntimeEnvironment.getApplication());
        // Making the frame an activity's content view puts it in a window, so adding and removing
        // the text view below attaches and detaches it.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(screen);
        TextView tv = TimerUtils.getTimer(3, RuntimeEnvironment.getApplication(), 10_000L, "mm:ss", 0,
                new RespCallback() {
                    @Override
                    public void onFinished(Object data) {
                        finished.incrementAndGet();
                    }
                }).getmDateTv();
        screen.addView(tv);
        // 3 s run while shown, so 7 s of the 10 would be left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.removeView(tv);

        // 20 s detached is far beyond the 7 s left, yet the callback must not have run: a detached
        // countdown has to stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(0, finished.get());

        // Shown again, one second is enough to reach 00:00 and fire the callback once, so the
        // count is expected to catch up to its end, not resume from the 7 s left when it was
        // removed.
        screen.addView(tv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:00", tv.getText().toString());
        assertEquals(1, finished.get());
    }
}
