/*
 * Checks two utility rules under Robolectric. The first is a click listener that drops any click
 * arriving sooner than MIN_CLICK_DELAY_TIME after the last click it let through. The second is a
 * pair of date formatters that read their input as seconds since the epoch.
 */
package com.zalmevik.consumer.utils;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.View;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void aSecondClickWithinTheIntervalIsDropped() {
        final int[] clicks = {0};
        NoDoubleClickUtils listener = new NoDoubleClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                clicks[0]++;
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        listener.onClick(view);
        // One millisecond short of the interval keeps the second click inside it, so the count
        // stays at 1. The extra 1 ms reaches the full interval, and the third click counts.
        SystemClock.sleep(NoDoubleClickUtils.MIN_CLICK_DELAY_TIME - 1);
        listener.onClick(view);
        assertEquals(1, clicks[0]);
        SystemClock.sleep(1);
        listener.onClick(view);
        assertEquals(2, clicks[0]);
    }

    @Test
    public void seckillStartTimeIsReadAsSeconds() {
        TimeZone zone = TimeZone.getDefault();
        // The zone is pinned so the expected strings hold on any machine, and it is restored in
        // finally. Read as milliseconds, the same number would fall in January 1970, not on 06月18.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("06月18", DateTools.getStrTime_Md(String.valueOf(1718676000)));
            assertEquals("10:00", DateTools.getStrTime_hm(String.valueOf(1718676000)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
