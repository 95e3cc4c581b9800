/*
 * Opens two screens through their own actionStart intents against canned replies. The first is the
 * old red-packet screen, which shows the top amount and, when a packet is opened, a dialog with
 * what was won. The second is the newbie task screen, whose share button opens a share panel that
 * loads the share content again. The first load and the panel's load hit the same path, so the
 * request count there reaches two.
 */
package com.zalmevik.consumer.ui.activity_v1;

import com.zalmevik.consumer.testutil.Screens;

import static com.zalmevik.consumer.testutil.Screens.body;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.open;
import static com.zalmevik.consumer.testutil.Screens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.Custom4ShareNewManTeacheActivity;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The old "拆红包" screen and sharing the newbie task. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OldRedPacketAndNewbieShareTest extends WithStandIn {

    /**
     * This reply prefix is left open; each use appends the data object and the closing brace of
     * the outer object.
     */
    private static final String OK = "{\"code\":\"000\",\"message\":\"成功\",\"data\":";

    @Test
    public void theRedPacketScreenShowsTheBestAmountAndOpeningAPacketShowsWhatWasWon() throws Exception {
        server.put("api.consumer.example/v5.7.0/redpacket/randomRed", OK + "{\"allMoney\":\"88\"}}");
        server.put("api.consumer.example/v5.7.0/redpacket/Infochenk", OK
                + "{\"allMoney\":\"20\",\"dismantleMoney\":\"5.20\",\"redPacketPersonId\":\"9\",\"flag\":\"1\"}}");
        // nothing in the app starts it: opened by its intent as its actionStart builds it
        RedPackageActivity.actionStart(App.getInstance(), "拆红包", "1");
        // The intent actionStart fired from the application is taken back and used to open the
        // screen.
        RedPackageActivity activity = open(RedPackageActivity.class, shadowOf(App.getInstance()).getNextStartedActivity());
        TextView money = activity.findViewById(R.id.tv_money);
        idleUntil(() -> money.getText().length() > 0);
        // randomRed's allMoney of 88 fills the headline.
        assertEquals("最高可领取88元现金", money.getText().toString());

        Screens.tap(activity.findViewById(R.id.bt_get));
        // Two waits are needed because the dialog fragment is added before its view exists.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("rpoDialogFragment") != null);
        idleUntil(() -> ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("rpoDialogFragment")).getView() != null);
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("rpoDialogFragment")).getView();

        // The "1" passed to actionStart is what the request carries as type.
        assertEquals("1", body(server, "/v5.7.0/redpacket/Infochenk").getString("type"));
        // Shows allMoney 20 and dismantleMoney 5.20 from the Infochenk reply.
        assertEquals("20", ((TextView) dialog.findViewById(R.id.tv_money1)).getText().toString());
        assertEquals("已拆得5.20元", ((TextView) dialog.findViewById(R.id.tv_money2)).getText().toString());
    }

    @Test
    public void theNewbieTaskShareButtonOpensThePanelWhichLoadsItsShareContent() throws Exception {
        // This path is on a different host from the other replies.
        server.put("api.example/v1/PageLayout/xinshouMsm", OK
                + "{\"shareTitle\":\"新手任务\",\"shareIntro\":\"一起来\",\"shareurl\":\"http://web.example/newbie\"}}");
        Custom4ShareNewManTeacheActivity.actionStart(App.getInstance(), false);
        Custom4ShareNewManTeacheActivity teach = open(Custom4ShareNewManTeacheActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity());
        // The teaching screen loads the share content once by itself, before the button is tapped.
        idleUntil(() -> sent0("/v1/PageLayout/xinshouMsm") == 1);

        Screens.tap(teach.findViewById(R.id.head_right_ll));
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(SharePanelNewTaskActivity.class.getName(), intent.getComponent().getClassName());
        // actionStart's false arrives as the "boolean" extra. The default here is true, so a
        // missing extra fails the check.
        assertFalse(intent.getBooleanExtra("boolean", true));
        SharePanelNewTaskActivity panel = open(SharePanelNewTaskActivity.class, intent);
        // Read by reflection and polled until the panel's own request fills it in.
        Field url = SharePanelNewTaskActivity.class.getDeclaredField("defaultUrl"); // the share rows wait for it
        url.setAccessible(true);
        idleUntil(() -> {
            try {
                return url.get(panel) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        assertEquals("http://web.example/newbie", url.get(panel));
        // The second request is the panel's.
        assertEquals(2, sent0("/v1/PageLayout/xinshouMsm"));
    }

    /**
     * Wraps the checked exceptions of sent in AssertionError so it can be called inside an
     * idleUntil lambda.
     */
    private static long sent0(String path) {
        try {
            return sent(server, path);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
