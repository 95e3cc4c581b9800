/*
 * Checks the wallet screen and the result screen a push opens, each against canned JSON replies
 * from the inherited server. The wallet test starts the screen through its own actionStart and
 * catches that intent from the application shadow, so the screen sees exactly the extras
 * actionStart builds; it then checks the balance, the list of goods, the requests sent and where
 * each shortcut leads. The result-screen tests pass the push's id and type as string extras and
 * use the flags in the lookProduct reply to choose the outcome: flag "1" gives the allowance
 * dialog, flag "2" the group dialog, and redpacketFlag "0" makes the screen close at once with no
 * dialog. Dialogs are found by their fragment tag after an extra main-looper idle has built their
 * view.
 */
package com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.logIn;
import static com.zalmevik.consumer.testutil.Screens.open;
import static com.zalmevik.consumer.testutil.Screens.sentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.DefWeb2Activity;
import com.zalmevik.consumer.ui.activity_v1.BalanceDetailListActivity;
import com.zalmevik.consumer.ui.activity_v1.BalanceExchangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet and the red-packet result a push opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RedPacketScreensTest extends WithStandIn {

    @Test
    public void theWalletShowsCashAndDeductibleGoodsAndItsShortcutsOpenTheirScreens() throws Exception {
        // The wallet reads its cash from this reply, and the deductible goods come from the second
        // request below.
        server.put("api.consumer.example/v5.7.1/home_wallet/homeWallet", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"cash\":\"12.50\"}}");
        server.put("api.consumer.example/v5.10.0/home_wallet/red_packet_credit_prdouct_list", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"content\":[{\"id\":3,\"title\":\"面霜\",\"walletPrice\":\"8.00\"}],\"totalPages\":1,\"totalElements\":1}}");
        // The wallet is opened as a logged-in user; the sent personId checked below comes from
        // that session.
        logIn();
        BalanceActivityNew.actionStart(App.getInstance());
        // actionStart only starts an activity from the application context; the test takes the
        // recorded intent and opens the screen with it.
        BalanceActivityNew activity = open(BalanceActivityNew.class, shadowOf(App.getInstance()).getNextStartedActivity());
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // An adapter count of one does not mean a row has been laid out; this pass makes the
        // single row a child of the list.
        Idle.layOut(list);
        assertEquals(1, list.getChildCount());

        // The balance text adds " 元" to the cash string, while the exchange shortcut below gets
        // the bare "12.50".
        assertEquals("12.50 元", ((TextView) activity.findViewById(R.id.tv_balance)).getText().toString());
        JSONObject sent = JSONObject.parseObject(sentTo(server, "/v5.7.1/home_wallet/homeWallet").getString("body"));
        assertEquals("7", sent.getString("personId"));
        assertEquals(-1, sent.getIntValue("flag"));
        // The screen also sends a button request with showPage 3, and the test checks that request
        // without registering any reply for it.
        assertEquals(3, JSONObject.parseObject(sentTo(server, "/v5.10.0/red_packet/button").getString("body")).getIntValue("showPage"));

        // Each shortcut is checked by the intent it records: exchange with the balance extra,
        // details, and the rule page opened in the web screen with a help address.
        Screens.tap(activity.findViewById(R.id.ll_hjf));
        Intent exchange = shadowOf(activity).getNextStartedActivity();
        assertEquals(BalanceExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        assertEquals("12.50", exchange.getStringExtra("balance"));
        Screens.tap(activity.findViewById(R.id.tv_details));
        assertEquals(BalanceDetailListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(activity.findViewById(R.id.tv_toolbar_right));
        Intent rule = shadowOf(activity).getNextStartedActivity();
        assertEquals(DefWeb2Activity.class.getName(), rule.getComponent().getClassName());
        assertEquals("http://api.example/v1/help/view?code=wcu001", rule.getStringExtra("url"));
    }

    @Test
    public void aPushedAllowanceShowsItsAmountAndTheWalletIsOneTapAway() throws Exception {
        server.put("api.consumer.example/v5.10.0/redpacket/lookProduct", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"redpacketFlag\":\"1\",\"flag\":\"1\",\"Money\":\"3.5\",\"dateNUmber\":\"90\",\"lookProductListDtoOuts\":[]}}");
        // id and type go in as strings; the request is expected to send redPacketId as the number
        // 41 and type as the string "16".
        Intent intent = new Intent(App.getInstance(), RedPacketCompleteActivity.class).putExtra("id", "41").putExtra("type", "16");
        RedPacketCompleteActivity activity = open(RedPacketCompleteActivity.class, intent);
        // The dialog appears only after the lookProduct reply arrives, and the idle that follows
        // builds its view.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment") != null);
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment")).getView();

        // With flag "1" the amount Money 3.5 appears in tv_money; the group case below uses tv1
        // instead.
        assertEquals("您有3.5元津贴已到账", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        JSONObject sent = JSONObject.parseObject(sentTo(server, "/v5.10.0/redpacket/lookProduct").getString("body"));
        assertEquals(41, sent.getIntValue("redPacketId"));
        assertEquals("16", sent.getString("type"));
        Screens.tap(dialog.findViewById(R.id.iv_addSend));
        // The wallet start is recorded on the application shadow, not the activity's, so this tap
        // starts it from the application context.
        assertEquals(BalanceActivityNew.class.getName(), shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushedGroupAllowanceShowsItsAmountAndLeadsToTheSeckillHub() throws Exception {
        // flag "2" gives the group dialog, whose more button leads to the seckill hub and closes
        // this screen.
        server.put("api.consumer.example/v5.10.0/redpacket/lookProduct", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"redpacketFlag\":\"1\",\"flag\":\"2\",\"Money\":\"6\",\"dateNUmber\":\"60\",\"lookProductListDtoOuts\":[]}}");
        RedPacketCompleteActivity activity = open(RedPacketCompleteActivity.class,
                new Intent(App.getInstance(), RedPacketCompleteActivity.class).putExtra("id", "43").putExtra("type", "19"));
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment") != null);
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment")).getView();

        assertEquals("您有6元津贴已到账", ((TextView) dialog.findViewById(R.id.tv1)).getText().toString());
        Screens.tap(dialog.findViewById(R.id.bt_more));
        assertEquals(com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandBaseActivity.class.getName(),
                shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutARedPacketTheResultScreenClosesAtOnce() throws Exception {
        // With redpacketFlag "0" there is no amount to show, so the screen finishes and no dialog
        // fragment is ever added.
        server.put("api.consumer.example/v5.10.0/redpacket/lookProduct", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"redpacketFlag\":\"0\"}}");
        RedPacketCompleteActivity activity = open(RedPacketCompleteActivity.class,
                new Intent(App.getInstance(), RedPacketCompleteActivity.class).putExtra("id", "42").putExtra("type", "19"));
        // Polls until the screen finishes; the asserts after it confirm that it closed without
        // adding a dialog first.
        idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment"));
    }
}
