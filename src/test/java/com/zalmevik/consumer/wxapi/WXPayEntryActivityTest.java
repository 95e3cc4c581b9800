/*
 * Each test writes the keys of one payment case into AppConfig, queues a fake WeChat answer with a
 * chosen errCode and starts WXPayEntryActivity through Robolectric. The activity handles the
 * answer while it is being set up, so every check runs right after answer returns. The checks
 * cover the toast, the activity and extras started next, notices posted on RxBus, a static choice
 * left in AppConfig, and the removal of the keys that were used. The route depends on which key is
 * set: order type 1 leads to the mall screens, order type 2 with a seckill sn to the seckill
 * orders, a seckill order id to a bus notice only, and an order list type of 0 to all points
 * orders.
 */
package com.zalmevik.consumer.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.ui.activity.Custom4BoonOrderAllActivity;
import com.zalmevik.consumer.ui.activity.Custom4MailOrderAllActivity;
import com.zalmevik.consumer.ui.activity.Custom4PaySuccessActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/** Where WeChat's payment answer leads, by the keys the paying screen left in AppConfig. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WXPayEntryActivityTest {

    /**
     * errCode is the only thing the tests vary: 0 gives the 支付成功 toast and -2 the 支付失败 toast,
     * while -1 is used once, for the seckill list case; getType is the same for every answer.
     */
    private static BaseResp payment(int errCode) {
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return 5;
            }
        };
        resp.errCode = errCode;
        return resp;
    }

    /**
     * The answer has to be queued before the activity is built, because the activity takes it
     * while setup() creates and resumes it; the intent names the activity explicitly and carries
     * no extras.
     */
    private static WXPayEntryActivity answer(int errCode) {
        WXAPIFactory.setNextResponse(payment(errCode));
        return Robolectric.buildActivity(WXPayEntryActivity.class, new Intent(App.getInstance(), WXPayEntryActivity.class)).setup().get();
    }

    @Test
    public void aPaidMallOrderOpensThePaymentSuccessOfItsSnAndForgetsTheKeys() {
        AppConfig config = AppConfig.getAppConfig(App.getInstance());
        // Order type 1 together with a payment sn is the paid mall case.
        config.set(AppConfig.CONF_ORDERTYPE, "1");
        config.set(AppConfig.CONF_PAYMENT_SN, "S5");
        WXPayEntryActivity activity = answer(0);

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom4PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        // type echoes the stored order type, and paymentSn echoes the stored sn.
        assertEquals("1", next.getStringExtra("type"));
        assertEquals("S5", next.getStringExtra("paymentSn"));
        // Both keys must be gone after routing, so leftovers cannot send the next answer the same
        // way.
        assertNull(config.get(AppConfig.CONF_ORDERTYPE));
        assertNull(config.get(AppConfig.CONF_PAYMENT_SN));
        // The entry activity closes itself once it has handed on.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnpaidMallOrderGoesBackToAllMailOrders() {
        // Only the order type is set; the unpaid mall route works without a payment sn.
        AppConfig.getAppConfig(App.getInstance()).set(AppConfig.CONF_ORDERTYPE, "1");
        WXPayEntryActivity activity = answer(-2);

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom4MailOrderAllActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("全部", next.getStringExtra("tag"));
    }

    @Test
    public void aSeckillOrderPaidFromItsListTellsTheListOnTheBus() {
        // No order type here: the seckill order id on its own selects the bus route.
        AppConfig.getAppConfig(App.getInstance()).set(AppConfig.CONF_DEFT_OF_HAND_ORDERID, "D11");
        List<Integer> types = new ArrayList<>();
        // Subscribed before the activity starts, so a notice posted during setup is caught.
        Subscription bus = RxBus.getDefault().toObservable(Notice.class).subscribe(n -> types.add(n.type));
        WXPayEntryActivity activity = answer(-1);
        // Runs whatever is still queued on the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Unsubscribed at once, so notices from later tests do not land in this list.
        bus.unsubscribe();

        // Exactly one notice, of the refresh type, and no screen is opened: the paying list is
        // told instead.
        assertEquals(List.of(ConstanceValue.MSG_WECHAT_REFRESH_NOTICE), types);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(AppConfig.getAppConfig(App.getInstance()).get(AppConfig.CONF_DEFT_OF_HAND_ORDERID));
    }

    @Test
    public void anUnpaidSeckillOrderGoesBackToTheSeckillOrdersTab() {
        // Order type 2 together with a seckill sn is the seckill case; the stored sn is removed
        // afterwards.
        AppConfig.getAppConfig(App.getInstance()).set(AppConfig.CONF_ORDERTYPE, "2");
        AppConfig.getAppConfig(App.getInstance()).set(AppConfig.CONF_DEFT_OF_HAND_SN, "D9");
        WXPayEntryActivity activity = answer(-2);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeftOfHandBaseActivity.class.getName(), next.getComponent().getClassName());
        // The extra is 1 even though the stored order type is 2.
        assertEquals("1", next.getStringExtra("type"));
        assertNull(AppConfig.getAppConfig(App.getInstance()).get(AppConfig.CONF_DEFT_OF_HAND_SN));
    }

    @Test
    public void aPaidPendingPointsOrderOpensAllPointsOrders() {
        AppConfig.getAppConfig(App.getInstance()).set(AppConfig.CONF_ORDERLISTTYPE, "0");
        WXPayEntryActivity activity = answer(0);

        assertEquals(Custom4BoonOrderAllActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The chosen state is read from the static AppConfig.chooseOrderState, not from the
        // intent.
        assertEquals("全部", AppConfig.chooseOrderState);
        assertNull(AppConfig.getAppConfig(App.getInstance()).get(AppConfig.CONF_ORDERLISTTYPE));
    }
}
