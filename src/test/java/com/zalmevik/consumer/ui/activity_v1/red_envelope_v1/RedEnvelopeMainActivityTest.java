/*
 * Drives the daily cash red-envelope screen and the home pop-up under Robolectric, giving each
 * screen canned JSON replies through the inherited server and checking both what it shows and what
 * it sent. Each test registers its replies before open(), because the screen asks for its data as
 * it starts, and idleUntil then polls until a reply has reached a view or a dialog. Dialogs are
 * looked up by the fragment tag they are shown under, and one more main-looper idle lets a dialog
 * build its view before its text is read. In these tests the redFlag of the first reply decides
 * which layout appears: "1" shows the unopened envelope and "2" the opened details.
 */
package com.zalmevik.consumer.ui.activity_v1.red_envelope_v1;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.sentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.dialog.red_envelope_dialog.RedPackageOpen1DialogFragment;
import com.zalmevik.consumer.dialog.red_envelope_dialog.RedPackageShareDialogFragment;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The daily cash red envelope, opened with the plain intent HomeFragment's nav item sends, and
 * the home red-envelope pop-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RedEnvelopeMainActivityTest extends WithStandIn {

    /**
     * Every reply starts with this success envelope and leaves its data object open, so each body
     * appended here ends with "}}", one brace closing data and one the envelope; for example OK +
     * "{}}" gives an empty data object.
     */
    private static final String OK = "{\"code\":\"000\",\"message\":\"成功\",\"data\":";

    /**
     * Opens the screen with an intent that carries no extras, so everything it shows comes from
     * the server replies.
     */
    private RedEnvelopeMainActivity open() {
        return Screens.open(RedEnvelopeMainActivity.class, new Intent(App.getInstance(), RedEnvelopeMainActivity.class));
    }

    /**
     * Returns null until a dialog is shown, which is why the tests poll it with idleUntil before
     * reading it.
     */
    private static DialogFragment dialog(RedEnvelopeMainActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment");
    }

    @Test
    public void anUnopenedEnvelopeOpensOnTheTapAndShowsWhatWasTaken() throws Exception {
        // redFlag "1" marks an envelope that is still unopened; highestMoney 88 is the figure the
        // tip line is expected to quote.
        server.put("api.consumer.example/v5.9.1/redpacket/redMessage", OK
                + "{\"redFlag\":\"1\",\"redPacketPersonId\":\"61\",\"highestMoney\":\"88\",\"redPacketListDtoOuts\":[{\"name\":\"小王\",\"money\":\"2元\"}]}}");
        // The reply's flag is "0", while the request is expected to carry flag "1", so the
        // assertion below checks what the tap sends and not an echo of this reply.
        server.put("api.consumer.example/v5.9.1/redpacket/bonus", OK
                + "{\"redFlag\":\"0\",\"flag\":\"0\",\"allMoney\":\"10\",\"dismantleMoney\":\"4.2\",\"redPacketPersonId\":\"61\"}}");
        RedEnvelopeMainActivity activity = open();
        TextView tip = activity.findViewById(R.id.tv_tip);
        // The tip stays empty until the first reply is applied, so a non-empty tip means the data
        // has arrived.
        idleUntil(() -> tip.getText().length() > 0);
        assertEquals("分享越多拆得越多，最高可领取88元现金！", tip.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_redGet).getVisibility());

        Screens.tap(activity.findViewById(R.id.bt_get));
        idleUntil(() -> dialog(activity) != null);
        // The dialog fragment is found before its view exists; this idle runs the pending work
        // that creates the view, without which getView() below would be null.
        shadowOf(Looper.getMainLooper()).idle();

        // The request body is parsed as JSON and only its flag is checked: a tap on an unopened
        // envelope must send "1".
        assertEquals("1", JSONObject.parseObject(sentTo(server, "/v5.9.1/redpacket/bonus").getString("body")).getString("flag"));
        assertEquals(RedPackageOpen1DialogFragment.class, dialog(activity).getClass());
        // The dialog shows the dismantleMoney of 4.2 from the bonus reply, not allMoney 10.
        assertEquals("已拆得4.2元", ((TextView) dialog(activity).getView().findViewById(R.id.tv_money2)).getText().toString());
    }

    @Test
    public void anOpenedEnvelopeShowsItsTotalAndHotGoodsAndSharingAsksForTheShareOfThatEnvelope() throws Exception {
        // redFlag "2" marks an opened envelope; its redPacketPersonId 62 is the id the share
        // request must carry later.
        server.put("api.consumer.example/v5.9.1/redpacket/redMessage", OK
                + "{\"redFlag\":\"2\",\"redPacketPersonId\":\"62\",\"allMoney\":\"10\",\"dismantleMoney\":\"6.5\",\"surplusMoney\":\"3.5\","
                + "\"nowDate\":0,\"endDate\":3600000,\"button\":\"0\"}}");
        server.put("api.consumer.example/v5.9.3/hot_credit_product/credit_product_list", OK
                + "{\"content\":[{\"id\":5,\"title\":\"洗面奶\",\"priceString\":\"20\",\"credit\":100}]}}");
        server.put("api.consumer.example/v5.9.1/redpacket/shareRedPacketNew", OK
                + "{\"speakNumber\":\"再邀2人\",\"title\":\"拆红包\",\"url\":\"http://web.example/r\",\"image\":\"https://img.example/r.png\"}}");
        RedEnvelopeMainActivity activity = open();
        RecyclerView hot = activity.findViewById(R.id.swipe_target2);
        // The hot-goods list fills from a second request, so waiting for its single item also
        // means the envelope reply has been applied.
        idleUntil(() -> hot.getAdapter().getItemCount() == 1);
        // The total is built from allMoney 10, while tv_money shows dismantleMoney 6.5 exactly as
        // sent.
        assertEquals("红包总额10元", ((TextView) activity.findViewById(R.id.tv_totalMoney)).getText().toString());
        assertEquals("6.5", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nsv_redDetails).getVisibility());

        Screens.tap(activity.findViewById(R.id.bt_share));
        idleUntil(() -> dialog(activity) != null);
        shadowOf(Looper.getMainLooper()).idle();

        // The string id "62" from the first reply is expected back as the number redPacketId in
        // the share request.
        assertEquals(62, JSONObject.parseObject(sentTo(server, "/v5.9.1/redpacket/shareRedPacketNew").getString("body")).getIntValue("redPacketId"));
        assertEquals(RedPackageShareDialogFragment.class, dialog(activity).getClass());
        // speakNumber from the share reply goes into the share dialog's state line.
        assertEquals("再邀2人", ((TextView) dialog(activity).getView().findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void theHomeRedEnvelopePopUpLeadsToTheWallet() {
        // nothing in the app starts this pop-up screen; it is opened with its plain intent
        RedEnvelopeHomeActivity activity = Screens.open(RedEnvelopeHomeActivity.class, new Intent(App.getInstance(), RedEnvelopeHomeActivity.class));
        // The pop-up is shown as the activity starts, so one idle is enough and no reply is
        // needed.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment")).getView();

        // Going to see the money must open the balance screen and close the pop-up as well.
        Screens.tap(dialog.findViewById(R.id.bt_goSee));
        assertEquals(com.zalmevik.consumer.ui.activity_v1.BalanceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRecordLinkShowsWhoHelpedOpenTheEnvelope() throws Exception {
        // Unlike the share test, this reply lists who helped open the envelope and has no button
        // field.
        server.put("api.consumer.example/v5.9.1/redpacket/redMessage", OK
                + "{\"redFlag\":\"2\",\"redPacketPersonId\":\"63\",\"allMoney\":\"10\",\"dismantleMoney\":\"6.5\",\"surplusMoney\":\"3.5\","
                + "\"nowDate\":0,\"endDate\":3600000,\"redPacketMessageDtoOuts\":[{\"name\":\"小王\",\"money\":\"1.5\"}]}}");
        // An empty hot-goods list is enough here; it only keeps that second request from failing.
        server.put("api.consumer.example/v5.9.3/hot_credit_product/credit_product_list", OK + "{\"content\":[]}}");
        RedEnvelopeMainActivity activity = open();
        TextView total = activity.findViewById(R.id.tv_totalMoney);
        // The record link is tapped only once the total is filled, so the tap acts on loaded data.
        idleUntil(() -> total.getText().length() > 0);

        Screens.tap(activity.findViewById(R.id.tv_redRecord));
        idleUntil(() -> dialog(activity) != null);

        assertEquals(com.zalmevik.consumer.dialog.red_envelope_dialog.RedPackageRecordMoreDialogFragment.class, dialog(activity).getClass());
    }
}
