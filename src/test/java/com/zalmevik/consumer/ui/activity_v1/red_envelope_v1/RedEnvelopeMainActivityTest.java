package com.zalmevik.consumer.ui.activity_v1.red_envelope_v1;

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
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.dialog.red_envelope_dialog.RedPackageOpen1DialogFragment;
import com.zalmevik.consumer.dialog.red_envelope_dialog.RedPackageShareDialogFragment;
import com.zalmevik.consumer.testutil.StandIn;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * The daily cash red envelope (job 13), opened with the plain intent HomeFragment's nav item sends, and
 * the home red-envelope pop-up (job 15).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RedEnvelopeMainActivityTest {

    private static final String OK = "{\"code\":\"000\",\"message\":\"成功\",\"data\":";
    private static StandIn server;
    private ActivityController<?> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Before
    public void reopenClicks() throws Exception {
        // A click an earlier test left un-idled keeps ButterKnife's debouncer shut: open it again.
        Field enableAgain = DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
        enableAgain.setAccessible(true);
        ((Runnable) enableAgain.get(null)).run();
    }

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
        AppManager.getAppManager().finishAllActivity();
    }

    private RedEnvelopeMainActivity open() {
        Intent intent = new Intent(App.getInstance(), RedEnvelopeMainActivity.class);
        ActivityController<RedEnvelopeMainActivity> opened = Robolectric.buildActivity(RedEnvelopeMainActivity.class, intent).setup();
        controller = opened;
        return opened.get();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 4000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static JSONObject sentTo(String path) {
        try {
            return server.request(path);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static DialogFragment dialog(RedEnvelopeMainActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment");
    }

    @Test
    public void anUnopenedEnvelopeOpensOnTheTapAndShowsWhatWasTaken() throws Exception {
        server.put("api.consumer.example/v5.9.1/redpacket/redMessage", OK
                + "{\"redFlag\":\"1\",\"redPacketPersonId\":\"61\",\"highestMoney\":\"88\",\"redPacketListDtoOuts\":[{\"name\":\"小王\",\"money\":\"2元\"}]}}");
        server.put("api.consumer.example/v5.9.1/redpacket/bonus", OK
                + "{\"redFlag\":\"0\",\"flag\":\"0\",\"allMoney\":\"10\",\"dismantleMoney\":\"4.2\",\"redPacketPersonId\":\"61\"}}");
        RedEnvelopeMainActivity activity = open();
        TextView tip = activity.findViewById(R.id.tv_tip);
        idleUntil(() -> tip.getText().length() > 0);
        assertEquals("分享越多拆得越多，最高可领取88元现金！", tip.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_redGet).getVisibility());

        activity.findViewById(R.id.bt_get).performClick();
        idleUntil(() -> dialog(activity) != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1", JSONObject.parseObject(sentTo("/v5.9.1/redpacket/bonus").getString("body")).getString("flag"));
        assertEquals(RedPackageOpen1DialogFragment.class, dialog(activity).getClass());
        assertEquals("已拆得4.2元", ((TextView) dialog(activity).getView().findViewById(R.id.tv_money2)).getText().toString());
    }

    @Test
    public void anOpenedEnvelopeShowsItsTotalAndHotGoodsAndSharingAsksForTheShareOfThatEnvelope() throws Exception {
        server.put("api.consumer.example/v5.9.1/redpacket/redMessage", OK
                + "{\"redFlag\":\"2\",\"redPacketPersonId\":\"62\",\"allMoney\":\"10\",\"dismantleMoney\":\"6.5\",\"surplusMoney\":\"3.5\","
                + "\"nowDate\":0,\"endDate\":3600000,\"button\":\"0\"}}");
        server.put("api.consumer.example/v5.9.3/hot_credit_product/credit_product_list", OK
                + "{\"content\":[{\"id\":5,\"title\":\"洗面奶\",\"priceString\":\"¥20\",\"credit\":100}]}}");
        server.put("api.consumer.example/v5.9.1/redpacket/shareRedPacketNew", OK
                + "{\"speakNumber\":\"再邀2人\",\"title\":\"拆红包\",\"url\":\"http://web.example/r\",\"image\":\"https://img.example/r.png\"}}");
        RedEnvelopeMainActivity activity = open();
        RecyclerView hot = activity.findViewById(R.id.swipe_target2);
        idleUntil(() -> hot.getAdapter().getItemCount() == 1);
        assertEquals("红包总额10元", ((TextView) activity.findViewById(R.id.tv_totalMoney)).getText().toString());
        assertEquals("6.5", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nsv_redDetails).getVisibility());

        activity.findViewById(R.id.bt_share).performClick();
        idleUntil(() -> dialog(activity) != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(62, JSONObject.parseObject(sentTo("/v5.9.1/redpacket/shareRedPacketNew").getString("body")).getIntValue("redPacketId"));
        assertEquals(RedPackageShareDialogFragment.class, dialog(activity).getClass());
        assertEquals("再邀2人", ((TextView) dialog(activity).getView().findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void theHomeRedEnvelopePopUpLeadsToTheWallet() {
        // nothing in the app starts this pop-up screen; it is opened with its plain intent
        ActivityController<RedEnvelopeHomeActivity> opened = Robolectric.buildActivity(RedEnvelopeHomeActivity.class,
                new Intent(App.getInstance(), RedEnvelopeHomeActivity.class)).setup();
        controller = opened;
        RedEnvelopeHomeActivity activity = opened.get();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment")).getView();

        dialog.findViewById(R.id.bt_goSee).performClick();
        assertEquals(com.zalmevik.consumer.ui.activity_v1.BalanceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRecordLinkShowsWhoHelpedOpenTheEnvelope() throws Exception {
        server.put("api.consumer.example/v5.9.1/redpacket/redMessage", OK
                + "{\"redFlag\":\"2\",\"redPacketPersonId\":\"63\",\"allMoney\":\"10\",\"dismantleMoney\":\"6.5\",\"surplusMoney\":\"3.5\","
                + "\"nowDate\":0,\"endDate\":3600000,\"redPacketMessageDtoOuts\":[{\"name\":\"小王\",\"money\":\"1.5\"}]}}");
        server.put("api.consumer.example/v5.9.3/hot_credit_product/credit_product_list", OK + "{\"content\":[]}}");
        RedEnvelopeMainActivity activity = open();
        TextView total = activity.findViewById(R.id.tv_totalMoney);
        idleUntil(() -> total.getText().length() > 0);

        activity.findViewById(R.id.tv_redRecord).performClick();
        idleUntil(() -> dialog(activity) != null);

        assertEquals(com.zalmevik.consumer.dialog.red_envelope_dialog.RedPackageRecordMoreDialogFragment.class, dialog(activity).getClass());
    }
}
