/*
 * Checks that the submitted-reservation screen's bt_complete button opens MyReservationActivity.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OrderAlreadySubmitActivityTest {

    @Test
    public void theSubmittedReservationPageLeadsToMyReservations() {
        // The screen is launched through its own actionStart against the application. The intent
        // that call started is then replayed into buildActivity, so the activity sees the same
        // extras a real caller would give.
        OrderAlreadySubmitActivity.actionStart(App.getInstance());
        Intent started = shadowOf(App.getInstance()).getNextStartedActivity();
        OrderAlreadySubmitActivity activity = Robolectric.buildActivity(OrderAlreadySubmitActivity.class, started).setup().get();

        Screens.tap(activity.findViewById(R.id.bt_complete));

        // Only the target class of the next started intent is checked, not its extras.
        assertEquals(MyReservationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
