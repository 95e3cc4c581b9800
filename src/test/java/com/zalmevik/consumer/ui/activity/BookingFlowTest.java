/*
 * Drives the reservation flow across ChooseOrderTimeActivity and ConfirmOrderActivity under
 * Robolectric. booking() logs a user in and writes the pending booking into App properties, which
 * both screens read and the time screen writes back. Each test taps views through Screens and
 * builds the next screen from the Intent the previous one started. It then checks the shown text,
 * the App properties, the next started activity and, for submission, the JSON body recorded by the
 * server inherited from WithStandIn. Tests that need a booking call booking() before building a
 * screen, because the confirm screen already shows the seeded date right after setup.
 */
package com.zalmevik.consumer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BookingFlowTest extends WithStandIn {

    /**
     * Seeds the state the booking screens read: a logged-in user with uid 7 and App properties for
     * shop, treatment, arrival date and half-day. An afternoonOrMorning of "1" is the afternoon
     * slot the confirm screen shows. The user's nickname and phone and the ids 12 and 34 come back
     * in the submitted body.
     */
    private static void booking() {
        User user = new User();
        user.uid = 7L;
        user.nickname = "李女士";
        user.phone = "13800000000";
        App.getInstance().saveLoginInfo(user);
        App app = App.getInstance();
        app.setProperty("companyname", "丽人店");
        app.setProperty("companyid", "12");
        app.setProperty("curestate", "1");
        app.setProperty("authorizationFlag", "0");
        app.setProperty("treatmentname", "补水疗程");
        app.setProperty("id", "34");
        app.setProperty("arrivetime", "2026-12-20");
        app.setProperty("afternoonOrMorning", "1");
    }

    @Test
    public void pickADateAndMorningThenConfirm() {
        booking();
        // actionStart gets the application context, so the started Intent is read from the
        // application's shadow and used to build the activity, keeping whatever extras actionStart
        // put on it.
        ChooseOrderTimeActivity.actionStart(App.getInstance());
        ChooseOrderTimeActivity activity = Robolectric.buildActivity(ChooseOrderTimeActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        Screens.tap(activity.findViewById(R.id.rl_chooseordertime));
        // The date popup's content view holds a group whose second child, index 1, is tapped; by
        // the date asserted below, that entry is two days from today.
        PopupWindow popup = shadowOf(App.getInstance()).getLatestPopupWindow();
        Screens.tap(((ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0)).getChildAt(1));
        Screens.tap(activity.findViewById(R.id.rl_choosemorning));
        Screens.tap(activity.findViewById(R.id.btn_goon));

        // The expected text is today plus two days in yyyy-MM-dd, computed at run time to match
        // the popup entry at index 1 whatever day the test runs.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
        assertEquals(date, ((TextView) activity.findViewById(R.id.tv_order_time)).getText().toString());
        assertEquals(date, App.getInstance().getProperty("arrivetime"));
        // Tapping the morning row replaces the seeded "1" with "0", and the continue button writes
        // both date and half-day back into App properties before starting ConfirmOrderActivity.
        assertEquals("0", App.getInstance().getProperty("afternoonOrMorning"));
        assertEquals(ConfirmOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutADateTheTimeIsNotTaken() {
        // No booking() call here, so the screen starts without a picked date; the continue tap is
        // refused with a toast and no screen is started.
        ChooseOrderTimeActivity activity = Robolectric.buildActivity(ChooseOrderTimeActivity.class).setup().get();
        Screens.tap(activity.findViewById(R.id.rl_choosemorning));
        Screens.tap(activity.findViewById(R.id.btn_goon));

        assertEquals("请选择您的到店日期", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void submitTheReservation() throws Exception {
        // The reply is registered before the screen is built; code "000" with empty data is the
        // answer this flow treats as a successful submission.
        server.put("api.consumer.example/v1/reservation_consumer/submit_reservation_confirmation", "{\"code\":\"000\",\"data\":{}}");
        booking();
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class).setup().get();
        // The seeded date and the afternoon flag "1" are shown joined by two spaces, and the
        // assertion compares the exact string.
        assertEquals("2026-12-20  下午", ((TextView) activity.findViewById(R.id.tv_timeToShopDtoIn)).getText().toString());
        ((EditText) activity.findViewById(R.id.tv_remarks)).setText("下午三点后");
        Screens.tap(activity.findViewById(R.id.btn_goon));
        // Submission is asynchronous, so the main looper runs until the activity finishes before
        // the recorded request is read.
        Screens.idleUntil(activity::isFinishing);

        JSONObject body = JSONObject.parseObject(server.request("/reservation_consumer/submit_reservation_confirmation").getString("body"));
        // The ids go out as numbers although the properties were stored as strings;
        // reservationTime carries the afternoonOrMorning value "1".
        assertEquals(12L, body.getLongValue("companyId"));
        assertEquals(34L, body.getLongValue("treatmentId"));
        assertEquals("0", body.getString("cureState"));
        assertEquals("李女士", body.getString("nickName"));
        assertEquals("13800000000", body.getString("phone"));
        assertEquals("下午三点后", body.getString("remarks"));
        assertEquals("2026-12-20", body.getJSONObject("timeToShopDtoIn").getString("reservationDate"));
        assertEquals("1", body.getJSONObject("timeToShopDtoIn").getString("reservationTime"));
        assertEquals(OrderAlreadySubmitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeTheArrivalTimeFromTheConfirmScreen() {
        booking();
        ActivityController<ConfirmOrderActivity> screen = Robolectric.buildActivity(ConfirmOrderActivity.class).setup();
        ConfirmOrderActivity confirm = screen.get();
        Screens.tap(confirm.findViewById(R.id.ll_arriveTime));
        // Tapping the arrival row starts ChooseOrderTimeActivity; building it from that Intent
        // makes it show the date already booked.
        Intent choose = shadowOf(confirm).getNextStartedActivity();
        ChooseOrderTimeActivity time = Robolectric.buildActivity(ChooseOrderTimeActivity.class, choose).setup().get();
        assertEquals("2026-12-20", ((TextView) time.findViewById(R.id.tv_order_time)).getText().toString());
        Screens.tap(time.findViewById(R.id.rl_choosemorning));
        Screens.tap(time.findViewById(R.id.btn_goon));

        // On this path, confirming finishes the time screen instead of starting a new confirm
        // screen, and the confirm screen still alive has its label updated in place with the
        // morning choice.
        assertTrue(time.isFinishing());
        assertEquals("2026-12-20 上午", ((TextView) confirm.findViewById(R.id.tv_timeToShopDtoIn)).getText().toString());
        assertEquals("0", App.getInstance().getProperty("afternoonOrMorning"));
        screen.destroy();
    }

    @Test
    public void backAsksBeforeTheBookingIsAbandoned() {
        booking();
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class).setup().get();

        // A true return means the back key was consumed. After the looper idles, a dialog is
        // showing and the activity has not finished, so leaving needs a confirmation.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
