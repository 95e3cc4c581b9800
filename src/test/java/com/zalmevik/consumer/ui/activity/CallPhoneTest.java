/*
 * Checks how two screens reach a service number. Custom4FeedBackActivity places an ACTION_CALL
 * once the CALL_PHONE permission is granted through RxPermissions, and on denial it toasts and
 * closes. Custom4MailOrderInformationActivity's submit button opens the dialler with ACTION_DIAL.
 * Replies for the feedback number and the mail-order view are registered once for the class. Each
 * test waits until the fetched number is on screen before tapping.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The service line is called after the CALL_PHONE check (ToolsUtils.callPhone) or dialled (callPhoneView). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CallPhoneTest extends WithStandIn {

    /**
     * Registered once on the static server, so every test in the class sees the same two replies.
     * orderStatus 2 is the state the mail-order test treats as awaiting delivery, and
     * contactNumber is the number it expects dialled.
     */
    @BeforeClass
    public static void putReplies() throws Exception {
        server.put("api.consumer.example/v1/PageLayout/phonekf", "{\"code\":\"000\",\"data\":{\"phone\":\"4000000000\"}}");
        server.put("api.consumer.example/v4.2.0/credit_order_express/view", "{\"code\":\"000\",\"data\":{\"orderStatus\":2,"
                + "\"price\":\"0\",\"credit\":100,\"totalCredit\":100,\"totalAmount\":\"0\",\"payMethod\":3,\"contactNumber\":\"4001112222\"}}");
    }

    /**
     * Shared path up to the permission check: it waits for the fetched number, taps call and
     * accepts the confirm dialog with its positive button. It then idles the looper so the check
     * has run before the caller inspects the outcome.
     */
    private static Custom4FeedBackActivity feedBackConfirmingTheCall() throws Exception {
        Custom4FeedBackActivity activity = Robolectric.buildActivity(Custom4FeedBackActivity.class).setup().get();
        TextView phone = activity.findViewById(R.id.phone);
        idleUntil(() -> "4000000000".equals(phone.getText().toString()));
        Screens.tap(activity.findViewById(R.id.call_phone));
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aGrantedCallGoesToTheFeedbackServiceLine() throws Exception {
        // Granting on the application shadow lets the check pass without a request, so the next
        // started activity is the call itself.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        Custom4FeedBackActivity activity = feedBackConfirmingTheCall();

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void aRefusedCallSaysSoAndClosesTheScreen() throws Exception {
        // When denied up front, the check starts the system permission request instead, and the
        // screen stays open while it waits for an answer.
        shadowOf(App.getInstance()).denyPermissions(Manifest.permission.CALL_PHONE);
        Custom4FeedBackActivity activity = feedBackConfirmingTheCall();
        assertFalse(activity.isFinishing());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        // No system dialog answers in Robolectric, so the denial is delivered by calling the
        // callback on the fragment RxPermissions added under its tag.
        RxPermissions.PermissionFragment asked = (RxPermissions.PermissionFragment) activity.getFragmentManager().findFragmentByTag("RxPermissions");
        asked.onRequestPermissionsResult(42, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});

        // After the denial no call is started, a toast is shown and the screen finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("该应用需要赋予存储权限，不开启将无法正常工作！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMailOrderAwaitingDeliveryDialsThePlatformLine() throws Exception {
        // The order id goes in the "ID" extra; the view reply is registered by path, so it answers
        // for this id too.
        Intent open = new Intent(App.getInstance(), Custom4MailOrderInformationActivity.class).putExtra("ID", 31L);
        Custom4MailOrderInformationActivity activity = Robolectric.buildActivity(Custom4MailOrderInformationActivity.class, open).setup().get();
        TextView phone = activity.findViewById(R.id.phone);
        // Waiting for the number to show means the order reply has been applied before submit is
        // tapped, so the dialler gets that number.
        idleUntil(() -> "4001112222".equals(phone.getText().toString()));

        Screens.tap(activity.findViewById(R.id.submit));

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001112222", dial.getDataString());
    }
}
