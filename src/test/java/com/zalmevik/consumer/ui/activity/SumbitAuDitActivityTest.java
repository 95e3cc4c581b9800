/*
 * Tests the refund request for a points order. Opening the screen posts return_money_apply for the
 * order id and turns the returned reasons into tags in a flow layout. Committing with a tag chosen
 * posts return_money with the id, that tag's refundType and the typed note, then finishes the
 * screen. Committing with no tag only shows a toast. The reasons reply is registered once for the
 * class, and the return_money reply only in the test that needs it.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static com.zalmevik.consumer.testutil.Screens.sent;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SumbitAuDitActivityTest extends WithStandIn {

    @BeforeClass
    public static void putReplies() throws Exception {
        // There are two reasons, with refundType 1 and 2. Tapping the tag at index 1 chooses 买错了,
        // so the request must send refundType 2.
        server.put("api.example/v1/credit_order/return_money_apply", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"creditOrderReturnMoneyReasons\":["
                + "{\"refundReason\":\"不想要了\",\"refundType\":1},{\"refundReason\":\"买错了\",\"refundType\":2}]}}");
    }

    private static SumbitAuDitActivity open(Intent intent) throws InterruptedException {
        SumbitAuDitActivity activity = Robolectric.buildActivity(SumbitAuDitActivity.class, intent).setup().get();
        ViewGroup tags = activity.findViewById(R.id.id_flowlayout);
        // Taps made before the tags exist would hit an empty layout, so open waits until both
        // reasons are shown.
        idleUntil(() -> tags.getChildCount() == 2);
        return activity;
    }

    @Test
    public void aChosenReasonAsksForTheRefundOfTheOrder() throws Exception {
        server.put("api.example/v5.8.0/credit_order/return_money", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        // The id extra is the string "5001", yet both requests are expected to carry it as the
        // number 5001.
        Intent intent = new Intent(App.getInstance(), SumbitAuDitActivity.class).putExtra("id", "5001").putExtra("bflag", "1");
        SumbitAuDitActivity activity = open(intent);
        Screens.tap(((ViewGroup) activity.findViewById(R.id.id_flowlayout)).getChildAt(1));
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("下错单");

        Screens.tap(activity.findViewById(R.id.tv_commit));
        // The test waits for the screen to finish before it reads either recorded request.
        idleUntil(activity::isFinishing);

        assertEquals(5001L, JSONObject.parseObject(server.request("/v1/credit_order/return_money_apply").getString("body")).getLongValue("id"));
        JSONObject body = JSONObject.parseObject(server.request("/v5.8.0/credit_order/return_money").getString("body"));
        assertEquals(5001L, body.getLongValue("id"));
        assertEquals(2, body.getIntValue("refundType"));
        assertEquals("下错单", body.getString("refund"));
    }

    @Test
    public void withoutAReasonNothingIsSent() throws Exception {
        SumbitAuDitActivity activity = open(new Intent(App.getInstance(), SumbitAuDitActivity.class).putExtra("id", "5002"));
        // This count is compared after the tap to show that the commit sent no return_money
        // request.
        long before = sent(server, "/credit_order/return_money");

        Screens.tap(activity.findViewById(R.id.tv_commit));
        // Runs the click's posted work so the toast exists before its text is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请选择退款理由", ShadowToast.getTextOfLatestToast());
        assertEquals(before, sent(server, "/credit_order/return_money"));
        assertFalse(activity.isFinishing());
    }
}
