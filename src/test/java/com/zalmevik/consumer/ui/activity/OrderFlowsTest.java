/*
 * Drives points-order screens end to end against replies registered with server.put. Each test
 * opens a screen, acts on its views, and then reads the JSON bodies the app sent through body()
 * and the intents it started. The order tests share orderScreen and addressedOrderScreen, which
 * log in, open the order screen and wait for the quote and the default address to show. They also
 * share payConfirming, which runs the pay-confirm dialog. The server outlives each test, so tests
 * that replace the class-wide quote put it back in a finally block.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.body;
import static com.zalmevik.consumer.ui.activity.ArticleScreensTest.login;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Points orders: create and pay with points, review a mail order, review a service order.
 * Screens whose callers are list items or far away are opened through the actionStart those
 * callers call, with their extras.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OrderFlowsTest extends WithStandIn {

    /**
     * Quote endpoint. The reply putReplies registers for it is the one every order test sees
     * unless the test overrides it and then restores it.
     */
    private static final String AMOUNT = "api.consumer.example/v4.2.0/credit_express_order/amount";
    /**
     * Default-address endpoint. addressedOrderScreen registers it again on each call, because
     * aSentGiftWithoutAnAddressIsNotOrdered replaces its reply with null data.
     */
    private static final String ADDRESS = "api.consumer.example/v1/delivered_address/CustomerIsDefaultSet";

    @BeforeClass
    public static void putReplies() throws Exception {
        server.put(AMOUNT, "{\"code\":\"000\",\"data\":{\"type\":2,\"title\":\"面膜\",\"credit\":100,\"price\":\"0\","
                + "\"quantity\":2,\"totalCredit\":200,\"totalAmount\":\"0\"}}");
    }

    @Before
    public void reopenClicks() throws Exception {
        Screens.reopenClicks();
    }

    /**
     * Logs in and opens the order screen with "81" and "2"; the save body later carries
     * creditProductId 81 and quantity 2. It waits until the quote's title 面膜 shows, then checks
     * the iv_warrant_icon box, so every caller pays with that box set.
     */
    private static Custom4GeneralOrderActivity orderScreen() throws Exception {
        login();
        Custom4GeneralOrderActivity.actionStart(App.getInstance(), "81", "2");
        Custom4GeneralOrderActivity activity = Robolectric.buildActivity(Custom4GeneralOrderActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        idleUntil(() -> "面膜".equals(title.getText().toString()));
        ((CompoundButton) activity.findViewById(R.id.iv_warrant_icon)).setChecked(true);
        return activity;
    }

    /** The order screen once the default address shows; a save is answered with order orderId. */
    private static Custom4GeneralOrderActivity addressedOrderScreen(int orderId) throws Exception {
        // The address reply is registered before the screen opens so that the first address load
        // receives it. The save reply echoes orderId so the success screen's productId extra can
        // be matched against it.
        server.put(ADDRESS, "{\"code\":\"000\",\"data\":{\"consignee\":\"李女士\",\"phone\":\"13800000000\","
                + "\"areaName\":\"广东省深圳市\",\"address\":\"科技路1号\"}}");
        server.put("api.consumer.example/v4.2.0/credit_express_order/save", "{\"code\":\"000\",\"data\":{\"id\":" + orderId + ",\"type\":2}}");
        Custom4GeneralOrderActivity activity = orderScreen();
        TextView phone = activity.findViewById(R.id.tv_phone);
        // The phone text shows that the address reply has been applied, so waiting on it keeps the
        // pay tap from racing the address load.
        idleUntil(() -> "13800000000".equals(phone.getText().toString()));
        return activity;
    }

    /** Taps pay, expects the confirm dialog to say message, confirms and waits for the screen to close. */
    private static void payConfirming(Custom4GeneralOrderActivity activity, String message) throws Exception {
        // ll_rightnow is the pay control. The dialog is read as the latest AlertDialog, so no
        // other dialog may open between the tap and this read.
        Screens.tap(activity.findViewById(R.id.ll_rightnow));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(confirm).getMessage().toString());
        Screens.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // Waiting until the screen finishes also means the save has been answered, so the callers
        // can read the save body right after.
        idleUntil(activity::isFinishing);
    }

    @Test
    public void payForAPointsGiftSentToTheDefaultAddress() throws Exception {
        Custom4GeneralOrderActivity activity = addressedOrderScreen(5001);
        // The 200 in the message is the quote's totalCredit. With totalAmount "0", no money part
        // is added.
        payConfirming(activity, "支付将扣除200积分是否确定支付");

        // The quote request carries the quantity 2 that was passed to actionStart.
        assertEquals(2, body(server, "/credit_express_order/amount").getIntValue("quantity"));
        JSONObject order = body(server, "/credit_express_order/save");
        assertEquals(81L, order.getLongValue("creditProductId"));
        assertEquals(2, order.getIntValue("quantity"));
        assertEquals(200, order.getIntValue("totalCredit"));
        // payMethod is 3 for this points-only quote, against 2 in the money-due test below.
        assertEquals(3, order.getIntValue("payMethod"));
        assertEquals("李女士", order.getString("consignee"));
        // The sent address joins areaName and address with no separator: 广东省深圳市 + 科技路1号.
        assertEquals("广东省深圳市科技路1号", order.getString("address"));
        Intent paid = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom4PaySuccessActivity.class.getName(), paid.getComponent().getClassName());
        // The success screen's productId is the order id 5001 from the save reply, not the product
        // id 81. Its type is "1" even though the reply's type is 2.
        assertEquals("5001", paid.getStringExtra("productId"));
        assertEquals("1", paid.getStringExtra("type"));
    }

    @Test
    public void aGiftWithMoneyDueIsPaidThroughTheShownAlipay() throws Exception {
        // A quote with price 4.95 and totalAmount 9.90 (2 × 4.95) means money is due. The screen
        // then shows 支付宝 as the pay type, and the confirm message adds +9.90元.
        server.put(AMOUNT, "{\"code\":\"000\",\"data\":{\"type\":2,\"title\":\"面膜\",\"credit\":100,\"price\":\"4.95\","
                + "\"quantity\":2,\"totalCredit\":200,\"totalAmount\":\"9.90\"}}");
        try {
            Custom4GeneralOrderActivity activity = addressedOrderScreen(5002);
            assertEquals("支付宝", ((TextView) activity.findViewById(R.id.tv_pay_type)).getText().toString());
            payConfirming(activity, "支付将扣除200积分+9.90元是否确定支付");

            JSONObject order = body(server, "/credit_express_order/save");
            assertEquals(2, order.getIntValue("payMethod"));
            assertEquals("9.90", order.getString("totalAmount"));
        } finally {
            // Restores the default quote even if an assertion fails, since the registered reply
            // outlives this test.
            putReplies();
        }
    }

    @Test
    public void aGiftQuotedWithoutAMoneyTotalIsPaidWithPoints() throws Exception {
        // This quote leaves out price and totalAmount entirely. The missing total is handled like
        // "0": payMethod 3 and no money part in the message.
        server.put(AMOUNT, "{\"code\":\"000\",\"data\":{\"type\":2,\"title\":\"面膜\",\"credit\":100,"
                + "\"quantity\":2,\"totalCredit\":200}}");
        try {
            Custom4GeneralOrderActivity activity = addressedOrderScreen(5003);
            payConfirming(activity, "支付将扣除200积分是否确定支付");

            assertEquals(3, body(server, "/credit_express_order/save").getIntValue("payMethod"));
        } finally {
            putReplies();
        }
    }

    @Test
    public void aSentGiftWithoutAnAddressIsNotOrdered() throws Exception {
        // Null data means there is no default address. This reply stays registered for later tests
        // until addressedOrderScreen puts a real one back.
        server.put(ADDRESS, "{\"code\":\"000\",\"data\":null}");
        Custom4GeneralOrderActivity activity = orderScreen();
        // Lets the empty address reply be handled before the pay tap.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(activity.findViewById(R.id.ll_rightnow));

        assertEquals("请完善收货信息", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void reviewAMailOrderWithStarsAndATag() throws Exception {
        // The mail order's label list has goodList ids 11 and 12 and badList id 21. Its
        // creditProductId 81 later becomes the success screen's productId.
        server.put("api.consumer.example/v4.2.0/newCreditProduct/creditProductLabelList", "{\"code\":\"000\",\"data\":{\"creditProductId\":81,"
                + "\"title\":\"面膜\",\"goodList\":[{\"id\":11,\"name\":\"好用\"},{\"id\":12,\"name\":\"包装好\"}],\"badList\":[{\"id\":21,\"name\":\"慢\"}]}}");
        server.put("api.consumer.example/v4.2.0/newCreditProduct/saveCreditProductComment", "{\"code\":\"000\",\"data\":{\"personCredit\":300,\"returnCredit\":10}}");
        Custom4CommentMailActivity.actionStart(App.getInstance(), "M7001");
        Custom4CommentMailActivity activity = Robolectric.buildActivity(Custom4CommentMailActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        TextView title = activity.findViewById(R.id.goods_title);
        idleUntil(() -> "面膜".equals(title.getText().toString()));
        ((RatingBar) activity.findViewById(R.id.star)).setRating(5);
        // The five stars set on the star bar just above are sent as creditProductScore 10, which
        // is twice the star count.
        GridView tags = activity.findViewById(R.id.gridview);
        // Position 1 is the second goodList label, id 12. Clicking the view the adapter builds for
        // it selects that label.
        tags.getAdapter().getView(1, null, tags).performClick();
        ((EditText) activity.findViewById(R.id.edittext)).setText("很满意");
        Screens.tap(activity.findViewById(R.id.submit));
        idleUntil(activity::isFinishing);

        JSONObject review = body(server, "/newCreditProduct/saveCreditProductComment");
        assertEquals("M7001", review.getString("sn"));
        assertEquals(10, review.getIntValue("creditProductScore"));
        assertEquals("很满意", review.getString("comment"));
        assertEquals(Arrays.asList(12), review.getJSONArray("creditProductCommentLabelIds").toJavaList(Integer.class));
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom4AccessSuccessActivity.class.getName(), done.getComponent().getClassName());
        // productId 81 comes from the label-list reply and returnCredit 10 from the save reply,
        // and both arrive as strings.
        assertEquals("81", done.getStringExtra("productId"));
        assertEquals("10", done.getStringExtra("returnCredit"));
    }

    @Test
    public void aMailOrderReviewWithoutStarsIsNotSent() throws Exception {
        // Counts earlier comment saves instead of expecting none, because
        // reviewAMailOrderWithStarsAndATag may already have sent one to the same server.
        long before = sent(server, "/saveCreditProductComment");
        Custom4CommentMailActivity.actionStart(App.getInstance(), "M7002");
        Custom4CommentMailActivity activity = Robolectric.buildActivity(Custom4CommentMailActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        // No rating is set before submit, so the screen must refuse with a toast and leave the
        // save count unchanged.
        Screens.tap(activity.findViewById(R.id.submit));

        assertEquals("请先评分后再提交", ShadowToast.getTextOfLatestToast());
        assertEquals(before, sent(server, "/saveCreditProductComment"));
    }

    @Test
    public void reviewARedeemedServiceOrder() throws Exception {
        // The service-order review uses the api.example host instead of api.consumer.example, with
        // its own label-list and save paths.
        server.put("api.example/v1/creditProduct/creditProductCommentLabelList", "{\"code\":\"000\",\"data\":{\"creditProductName\":\"补水护理\","
                + "\"companyName\":\"丽人店\",\"goodList\":[{\"id\":11,\"name\":\"专业\"},{\"id\":12,\"name\":\"干净\"}],"
                + "\"badList\":[{\"id\":21,\"name\":\"慢\"}]}}");
        server.put("api.example/v1/creditProduct/creditProductCommentSave", "{\"code\":\"000\",\"data\":{\"credit\":300,\"returnCredit\":5}}");
        Custom4GoAssessActivity.actionStart(App.getInstance(), "E9001");
        Custom4GoAssessActivity activity = Robolectric.buildActivity(Custom4GoAssessActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        TextView name = activity.findViewById(R.id.tv_product_name);
        idleUntil(() -> "补水护理".equals(name.getText().toString()));
        ((RatingBar) activity.findViewById(R.id.rb_bar1)).setRating(5);
        ((RatingBar) activity.findViewById(R.id.rb_bar4)).setRating(4);
        // The expected creditProductScore 8 and companyScore 10 are twice the 4 and 5 stars set on
        // rb_bar4 and rb_bar1. The tapped second child of the flow layout is sent as label id 12.
        Screens.tap(((ViewGroup) activity.findViewById(R.id.id_flowlayout)).getChildAt(1));
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("环境好");
        Screens.tap(activity.findViewById(R.id.btSubmit));
        idleUntil(activity::isFinishing);

        // The label list is requested with the same sn E9001 that was passed to actionStart.
        assertEquals("E9001", body(server, "/creditProduct/creditProductCommentLabelList").getString("sn"));
        JSONObject review = body(server, "/creditProduct/creditProductCommentSave");
        assertEquals("E9001", review.getString("sn"));
        assertEquals(8, review.getIntValue("creditProductScore"));
        assertEquals(10, review.getIntValue("companyScore"));
        assertEquals("环境好", review.getString("comment"));
        assertEquals(Arrays.asList(12), review.getJSONArray("creditProductCommentLabelIds").toJavaList(Integer.class));
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom4AccessSuccessActivity.class.getName(), done.getComponent().getClassName());
        // returnCredit 5 is passed through from the save reply.
        assertEquals("5", done.getStringExtra("returnCredit"));
    }
}
