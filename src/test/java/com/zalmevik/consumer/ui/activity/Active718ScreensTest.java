/*
 * Tests the 7.18 promotion screens with the same pattern: register JSON replies, build a screen,
 * wait for the reply in its views, then check request bodies, started intents and toasts. The
 * landing page and the three sub-promotion pages all call one list endpoint and differ only in the
 * request's type field: 0 for the landing, 1 for the one-pox page, 2 for the 539 cash page and 3
 * for the triple page. The triple page hands its product id to a buy sheet, which validates the
 * chosen quantity before starting the order screen. Every test starts logged in, so bodies carry
 * personId 7.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.body;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talvodor.pmall.dto.ShareUtilsDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity;
import com.zalmevik.consumer.ui.mfallshare.SharePanelFourAloneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The 7.18 promotion: landing collage, the three sub-promotions and the redeem sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class Active718ScreensTest extends WithStandIn {

    /**
     * The full path is used when registering replies. Lookups in the request log use only the tail
     * "/activity718/list".
     */
    private static final String LIST = "api.consumer.example/v5.2.0/activity718/list";
    /**
     * Prefix of the credit-order endpoints, which sit under a different version segment from LIST.
     */
    private static final String ORDER = "api.consumer.example/v4.2.0/credit_express_order/";

    @Before
    public void logIn() throws Exception {
        Screens.reopenClicks();
        // Runs after reopenClicks, so each test starts logged in and with taps accepted.
        Screens.logIn();
    }

    @Test
    public void landingCollageLeadsToTheSubPromotionsAndShares() throws Exception {
        // Three images tagged 1, 2 and 3. In collage order, taps on them open the triple, one-pox
        // and 539 pages.
        server.put(LIST, "{\"code\":\"000\",\"data\":{\"title\":\"7.18狂欢\",\"shareTitle\":\"来抢券\",\"wapUrl\":\"https://share.example/718\","
                + "\"imageList\":[{\"img\":\"\",\"tag\":1},{\"img\":\"\",\"tag\":2},{\"img\":\"\",\"tag\":3}]}}");
        Active718SpecialActivity activity = Robolectric.buildActivity(Active718SpecialActivity.class).setup().get();
        ViewGroup collage = activity.findViewById(R.id.mainLayout);
        // One collage child per imageList entry, so three children means the reply has been laid
        // out.
        idleUntil(() -> collage.getChildCount() == 3);

        JSONObject body = body(server, "/activity718/list");
        assertEquals(0, body.getIntValue("type"));
        // personId 7 is the login made in setup.
        assertEquals(7, body.getLongValue("personId"));
        assertEquals("7.18狂欢", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        Screens.tap(collage.getChildAt(0).findViewById(R.id.imageview));
        assertEquals(Active718TripleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(collage.getChildAt(1).findViewById(R.id.imageview));
        assertEquals(Active718OnePoxActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(collage.getChildAt(2).findViewById(R.id.imageview));
        assertEquals(Active718_539CashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(activity.findViewById(R.id.more));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(SharePanelFourAloneActivity.class.getName(), share.getComponent().getClassName());
        // The reply's wapUrl becomes the url in the share panel's DTO.
        assertEquals("https://share.example/718", ((ShareUtilsDtoOut) share.getSerializableExtra("shareDtoOut")).url);
    }

    @Test
    public void claimTheOnePoxCouponThenUseItAtAShop() throws Exception {
        // useState 0 is the unclaimed state, in which the button offers to receive the coupon.
        server.put(LIST, "{\"code\":\"000\",\"data\":{\"title\":\"一元抢\",\"useState\":0,\"activity2ConsumerId\":30,\"couponId\":31,\"imageList\":[]}}");
        server.put("api.consumer.example/v1/activity2_consumer/receive_coupons", "{\"code\":\"000\",\"data\":{\"content\":[]}}");
        Active718OnePoxActivity activity = Robolectric.buildActivity(Active718OnePoxActivity.class).setup().get();
        TextView button = activity.findViewById(R.id.bt_immediatelyBuy);
        // the button reads "receive" from onCreate on and ignores taps until the list is in: wait for its title
        idleUntil(() -> "一元抢".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals(activity.getString(R.string.immediately_receive), button.getText().toString());
        assertEquals(1, body(server, "/activity718/list").getIntValue("type"));

        // Registered again with useState 1 before the tap, so the list read after the claim
        // reports the coupon as claimed and the button switches to use.
        server.put(LIST, "{\"code\":\"000\",\"data\":{\"title\":\"一元抢\",\"useState\":1,\"activity2ConsumerId\":30,\"couponId\":31,\"imageList\":[]}}");
        Screens.tap(button);
        idleUntil(() -> activity.getString(R.string.to_use).equals(button.getText().toString()));
        // The claim sends activity2ConsumerId 30 from the list reply.
        assertEquals(30, body(server, "/activity2_consumer/receive_coupons").getLongValue("activity2ConsumerId"));

        Thread.sleep(2100); // the button takes one tap per 2 s
        Screens.tap(button);
        Intent shops = shadowOf(activity).getNextStartedActivity();
        assertEquals(NearbyShopActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals("31", shops.getStringExtra("couponId"));
        // The coupon id 31 and activity id 30 go on to the shop screen as strings.
        assertEquals("30", shops.getStringExtra("activeId"));
    }

    @Test
    public void the539CashCouponIsClaimedFromItsImage() throws Exception {
        // useState2 2 shows the used text. The id claimed from the image is
        // activity2ConsumerId529, not activity2ConsumerId.
        server.put(LIST, "{\"code\":\"000\",\"data\":{\"title\":\"539\",\"useState2\":2,\"activity2ConsumerId529\":40,\"imageList\":[{\"img\":\"\",\"tag\":6}]}}");
        server.put("api.consumer.example/v1/activity2_consumer/receive_coupons", "{\"code\":\"000\",\"data\":{\"content\":[]}}");
        Active718_539CashActivity activity = Robolectric.buildActivity(Active718_539CashActivity.class).setup().get();
        ViewGroup images = activity.findViewById(R.id.ll_tripeLayout);
        idleUntil(() -> images.getChildCount() == 1);
        assertEquals(2, body(server, "/activity718/list").getIntValue("type"));
        assertEquals(activity.getString(R.string.used), ((TextView) activity.findViewById(R.id.bt_immediatelyBuy)).getText().toString());

        // Only requests made after the tap count, so an earlier claim request could not satisfy
        // the wait.
        int before = server.requests().size();
        Screens.tap(images.getChildAt(0).findViewById(R.id.imageview));
        idleUntil(() -> sent("/activity2_consumer/receive_coupons", before));
        // 40 is the id from activity2ConsumerId529 in the list reply.
        assertEquals(40, body(server, "/activity2_consumer/receive_coupons").getLongValue("activity2ConsumerId"));
    }

    @Test
    public void loggedOutTheTripleBuyButtonAsksForALogin() throws Exception {
        // An empty User replaces the setup's login.
        App.getInstance().saveLoginInfo(new User());
        server.put(LIST, "{\"code\":\"000\",\"data\":{\"title\":\"三重礼\",\"productId\":50,\"imageList\":[]}}");
        Active718TripleActivity activity = Robolectric.buildActivity(Active718TripleActivity.class).setup().get();
        // An offset of 0 means any list request at all, enough to know the screen has asked.
        idleUntil(() -> sent("/activity718/list", 0));
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(activity.findViewById(R.id.bt_immediatelyBuy));

        assertEquals(LoginMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Checks the buy flow: the triple page passes its product id, the sheet shows price and
     * credit, one step up gives quantity 2, and validate runs before the order screen opens.
     */
    @Test
    public void redeemTwoOfTheTripleProductThenConfirmTheOrder() throws Exception {
        server.put(LIST, "{\"code\":\"000\",\"data\":{\"title\":\"三重礼\",\"productId\":50,\"imageList\":[{\"img\":\"\",\"tag\":7}]}}");
        server.put(ORDER + "quantity_purchased", "{\"code\":\"000\",\"data\":{\"productCredit\":100,\"productPrice\":\"9.9\"}}");
        server.put(ORDER + "validate", "{\"code\":\"000\",\"data\":{}}");
        int before = server.requests().size();
        Active718TripleActivity triple = Robolectric.buildActivity(Active718TripleActivity.class).setup().get();
        ViewGroup images = triple.findViewById(R.id.ll_tripeLayout);
        idleUntil(() -> images.getChildCount() == 1);
        assertEquals(3, body(server, "/activity718/list").getIntValue("type"));
        Screens.tap(triple.findViewById(R.id.bt_immediatelyBuy));
        Intent intent = shadowOf(triple).getNextStartedActivity();
        // productId 50 from the list reply is passed as a long extra.
        assertEquals(50L, intent.getLongExtra("productId", 0));

        Active718BuyActivity sheet = Robolectric.buildActivity(Active718BuyActivity.class, intent).setup().get();
        idleUntil(() -> "9.9".equals(((TextView) sheet.findViewById(R.id.tv_price)).getText().toString()));
        // tv_unitprice shows productCredit 100, while tv_price shows productPrice "9.9".
        assertEquals("100", ((TextView) sheet.findViewById(R.id.tv_unitprice)).getText().toString());
        assertEquals(50, body(server, "/credit_express_order/quantity_purchased").getLongValue("creditProductId"));
        // One tap on the right arrow raises the quantity from 1 to 2, the value validate is
        // expected to send.
        Screens.tap(sheet.findViewById(R.id.iv_choosenumber_right));
        Screens.tap(sheet.findViewById(R.id.bt_redeemNow));
        Intent order = nextStarted(sheet);

        JSONObject validate = body(server, "/credit_express_order/validate");
        assertEquals(2, validate.getIntValue("quantity"));
        assertEquals(50, validate.getLongValue("creditProductId"));
        assertEquals(7, validate.getLongValue("personId"));
        assertEquals(Custom4GeneralOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("50", order.getStringExtra("productId"));
        // The order screen gets productId and quantity as strings, "50" and "2".
        assertEquals("2", order.getStringExtra("selectNumber"));
    }

    /**
     * Checks that a refused validate shows the server's message, starts nothing and leaves the
     * sheet open.
     */
    @Test
    public void aRefusedRedeemShowsTheServersReasonAndStays() throws Exception {
        server.put(ORDER + "quantity_purchased", "{\"code\":\"000\",\"data\":{\"productCredit\":100,\"productPrice\":\"9.9\"}}");
        server.put(ORDER + "validate", "{\"code\":\"500\",\"message\":\"已超过限购数量\"}");
        Active718BuyActivity sheet = Robolectric.buildActivity(Active718BuyActivity.class,
                new Intent(App.getInstance(), Active718BuyActivity.class).putExtra("productId", 50L)).setup().get();
        Screens.tap(sheet.findViewById(R.id.iv_choosenumber_left));
        // At quantity 1 the left arrow only toasts that the count cannot go below 1.
        assertEquals("商品数量不能小于1", ShadowToast.getTextOfLatestToast());
        // Flushed before the next tap so that tap is accepted.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(sheet.findViewById(R.id.bt_redeemNow));
        // The message from the code-500 reply is what the toast shows.
        idleUntil(() -> "已超过限购数量".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(sheet).getNextStartedActivity());
        assertFalse(sheet.isFinishing());
    }

    /**
     * True once any request after the first `after` recorded ones has a path ending in path. Any
     * exception becomes an AssertionError so the check can sit inside an idleUntil lambda.
     */
    private static boolean sent(String path, int after) {
        try {
            return server.requests().stream().skip(after).anyMatch(r -> r.getString("path").endsWith(path));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
