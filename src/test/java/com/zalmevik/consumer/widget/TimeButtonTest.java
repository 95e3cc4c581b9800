/*
 * Checks TimeButton's countdown on Robolectric's paused main looper. The text shows the remaining
 * seconds plus the suffix, and the button stays disabled until the length runs out. At the end the
 * listener runs once and the given text is shown.
 */
package com.zalmevik.consumer.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeButtonTest {

    @Test
    public void countsDownThenCallsBackOnceAtZero() {
        TimeButton button = new TimeButton(RuntimeEnvironment.getApplication());
        AtomicInteger ends = new AtomicInteger();
        button.setTextAfter("s").setTextBefore("发送验证码").setLenght(60 * 1000);
        button.setOnTimerEndListener(ends::incrementAndGet, "重新发送验证码");

        button.start();
        // Idling runs the first tick, which shows 60s right away.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(button.isEnabled());
        assertEquals("60s", button.getText().toString());

        // After 59 s the count is not over. Two more seconds pass the 60 s length, so the listener
        // has run exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(0, ends.get());
        assertFalse(button.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ends.get());
        assertTrue(button.isEnabled());
        assertEquals("重新发送验证码", button.getText().toString());
    }
}
