/*
 * Tests the points turntable screen. The open helper saves a login with uid 63, builds
 * TurnTableActivity and waits until the list under the turntable holds the one product from the
 * shared reply. Draw results and the jump to win records are fed through AndroidForJs.onRequest
 * with the request constants and JSON a page script would pass. Each test then checks what
 * follows: the result dialog, the prize popup, the WebView's address and link handling, or the
 * win-record list whose claim button asks for a QR message.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.AndroidForJs;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.tencent.smtt.sdk.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The points turntable; its page talks to the screen through AndroidForJs.onRequest, called here as the page's script would. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TurnTableActivityTest extends WithStandIn {

    @BeforeClass
    public static void putReplies() throws Exception {
        // One product with id 65, which the tap test expects as the string extra "65".
        server.put("api.example/v4.2.0/newCreditProduct/clientCrowdCreditProductList", "{\"code\":\"000\",\"message\":\"ok\",\"data\":"
                + "{\"content\":[{\"id\":65,\"title\":\"保湿面膜\",\"credit\":300}]}}");
    }

    private static TurnTableActivity open() throws Exception {
        User user = new User();
        // This uid appears as the id parameter of the turntable page address checked in the https
        // test.
        user.uid = 63L;
        App.getInstance().saveLoginInfo(user);
        TurnTableActivity activity = Robolectric.buildActivity(TurnTableActivity.class).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rv_view)).getAdapter();
        idleUntil(() -> adapter.getData().size() == 1);
        return activity;
    }

    @Test
    public void theTurntableListsWhatEveryoneExchangesAndATapOpensIt() throws Exception {
        TurnTableActivity activity = open();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rv_view)).getAdapter();

        // Calling the listener directly with a null view acts as a tap on row 0.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);

        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom4boonDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("65", product.getStringExtra("pointsId"));
    }

    @Test
    public void aDrawResultFromThePageIsShownInTheResultDialog() throws Exception {
        TurnTableActivity activity = open();

        // A result with trophyType 1 is expected in an AlertDialog whose message is the
        // trophyName.
        new AndroidForJs(activity).onRequest(AndroidForJs.ART_A_SHOW_TURNTABLE, "{\"trophyName\":\"50积分\",\"trophyType\":1}");
        // Waits for the dialog to be showing, not only created, before its message and button are
        // used.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("50积分", shadowOf(dialog).getMessage().toString());

        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing the positive button must dismiss the dialog.
        assertTrue(!dialog.isShowing());
    }

    /** The page carries the JavaScriptInterface bridge, so it comes over https and links to other sites leave it. */
    @Test
    public void thePageLoadsOverHttpsAgainAfterADrawAndSendsOtherSitesToTheBrowser() throws Exception {
        TurnTableActivity activity = open();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rv_view)).getAdapter();
        WebView web = adapter.getHeaderLayout().findViewById(R.id.turntable_webview);
        // The expected address keeps the double slash after the host as it stands. File access in
        // the WebView settings is expected to be off.
        assertEquals("https://service.example//v1/credit_raffle_wap/goProbability?id=63", web.getUrl());
        assertFalse(web.getSettings().getAllowFileAccess());

        new AndroidForJs(activity).onRequest(AndroidForJs.ART_A_SHOW_TURNTABLE, "{\"trophyName\":\"50积分\",\"trophyType\":1}");
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // After the dialog is dismissed, the page is expected at the same https address.
        assertEquals("https://service.example//v1/credit_raffle_wap/goProbability?id=63", web.getUrl());

        // false means the WebView keeps loading a link on the service host itself. true, for
        // another site, means the client handled it by starting the view intent read next.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(web, "https://service.example/v1/credit_raffle_wap/rule"));
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.brand.example/"));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.brand.example/", browser.getDataString());
    }

    @Test
    public void aPhysicalPrizeFromThePageIsShownInAPopup() throws Exception {
        TurnTableActivity activity = open();

        // A goods result with a name and an image is expected in a PopupWindow rather than in a
        // dialog.
        new AndroidForJs(activity).onRequest(AndroidForJs.ATT_A_SHOW_TURNTABLEGOODS, "{\"trophyName\":\"电动牙刷\",\"trophyImage\":\"t.png\"}");
        // Robolectric tracks popups on the application's shadow, so the latest one is read there.
        idleUntil(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);

        assertTrue(shadowOf(App.getInstance()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void theWinRecordsShowAPrizesQrCode() throws Exception {
        // One win record with id "9", plus the QR message reply that claiming it asks for.
        server.put("api.consumer.example/v1/PageLayout/goProbabilityPage", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"totalElements\":1,\"totalPages\":1,"
                + "\"content\":[{\"id\":\"9\",\"name\":\"电动牙刷\",\"type\":\"2\",\"stateType\":\"0\",\"creditDate\":\"2026-12-01 10:00\"}]}}");
        server.put("api.consumer.example/v1/qrcode/setProbabilityCreateMessage", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"sn\":\"SN-9\",\"myCode\":\"9988\",\"content\":\"到店兑换\"}}");
        TurnTableActivity turntable = open();
        // The jump carries no payload, so an empty string is passed.
        new AndroidForJs(turntable).onRequest(AndroidForJs.ART_A_JUMP_WINNINGRECORD, "");
        shadowOf(Looper.getMainLooper()).idle();
        // The test reads this intent from the application's shadow, where the jump's start is
        // recorded, and then opens the records screen with it.
        Intent records = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(TurnWinRecordActivity.class.getName(), records.getComponent().getClassName());
        TurnWinRecordActivity activity = Robolectric.buildActivity(TurnWinRecordActivity.class, records).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv_view);
        // Waits until row 0 has a bound view holder, so its claim button can be tapped.
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);

        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.get));
        idleUntil(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);

        // The record's string id "9" must be sent as the number 9 when the QR message is
        // requested.
        assertEquals(9L, JSONObject.parseObject(server.request("/v1/qrcode/setProbabilityCreateMessage").getString("body")).getLongValue("id"));
        PopupWindow qr = shadowOf(App.getInstance()).getLatestPopupWindow();
        assertTrue(qr.isShowing());
    }
}
