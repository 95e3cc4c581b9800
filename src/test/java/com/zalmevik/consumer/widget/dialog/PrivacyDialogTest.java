/*
 * Checks that PrivacyDialog calls its callback only through the positive button. Each case shows a
 * new dialog and taps a button on the latest one.
 */
package com.zalmevik.consumer.widget.dialog;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    @Test
    public void onlyAgreeRunsTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger agreed = new AtomicInteger();

        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        new PrivacyDialog(activity, () -> { agreed.incrementAndGet(); return Unit.INSTANCE; }).show();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, agreed.get());

        new PrivacyDialog(activity, () -> { agreed.incrementAndGet(); return Unit.INSTANCE; }).show();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, agreed.get());
    }

    /**
     * Idling the main looper lets the queued work from the tap run. Whichever button is tapped,
     * the dialog must be closed afterwards.
     */
    private static void click(int which) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Screens.tap(dialog.getButton(which));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, dialog.isShowing());
    }
}
