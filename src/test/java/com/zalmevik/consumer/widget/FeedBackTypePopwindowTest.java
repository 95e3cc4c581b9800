/*
 * Checks that FeedBackTypePopwindow shows the given types, passes the code and name of the tapped
 * one to its listener, and closes after the tap.
 */
package com.zalmevik.consumer.widget;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import com.talvodor.pmall.dto.FeedBackTypeListDtoOut;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedBackTypePopwindowTest {

    @Test
    public void handsTheTappedTypeToTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedBackTypePopwindow popup = new FeedBackTypePopwindow(activity, Arrays.asList(
                new FeedBackTypeListDtoOut(1, "功能异常"), new FeedBackTypeListDtoOut(2, "产品建议")), 10000);
        Object[] chosen = new Object[2];
        popup.setOnTypeClick((code, name) -> { chosen[0] = code; chosen[1] = name; });
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);

        // The content view's first child holds one row per type in list order. Child 1 is
        // therefore the type with code 2 and name 产品建议.
        ViewGroup list = (ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0);
        Screens.tap(list.getChildAt(1));

        assertEquals(2, chosen[0]);
        assertEquals("产品建议", chosen[1]);
        assertFalse(popup.isShowing());
    }
}
