/*
 * Drives the points-gift screens under Robolectric against JSON replies put on server. Each screen
 * is opened with the intent its actionStart records, then the test taps views and checks the
 * request bodies sent, the intents started or the toasts shown. The recommended-gift reply is put
 * once for the whole class, and clicks are reopened before every test. The quantitySheet and order
 * helpers log in, put the reply, open the screen and wait until the reply is drawn, so tests using
 * them can tap at once.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.body;
import static com.zalmevik.consumer.ui.activity.ArticleScreensTest.login;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.ui.activity.ServiceScreensTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * Points gifts: review reward, quantity sheet, gift list, points bill, points-order details.
 * Screens whose callers are list items or far away are opened through the actionStart those
 * callers call, with their extras.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PointsScreensTest extends WithStandIn {

    /**
     * Path of the recommended-gift list; its single gift, id 81, is what the review-reward screen
     * lists.
     */
    private static final String RECOMMENDED = "api.example/v4.2.0/newCreditProduct/clientCrowdCreditProductList";
    /**
     * Put by order() and by the address test, each with its own body and each just before its
     * screen opens.
     */
    private static final String ORDER = "api.example/v1/credit_order/view";

    /**
     * Runs once per class, so this reply serves every test here that reaches the recommended list.
     */
    @BeforeClass
    public static void putReplies() throws Exception {
        server.put(RECOMMENDED, "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":81,\"title\":\"面膜\"}]}}");
    }

    /**
     * Runs before every test, so each one starts with clicks reopened whatever an earlier test
     * tapped.
     */
    @Before
    public void reopenClicks() throws Exception {
        Screens.reopenClicks();
    }

    @Test
    public void aReviewRewardShowsThePointsAndRecommendsGifts() throws Exception {
        // Calling actionStart on the application only records the intent; building the activity
        // from getNextStartedActivity gives it exactly those extras. The header checks below show
        // the third argument as points earned (10) and the second as the balance (120).
        Custom4AccessSuccessActivity.actionStart(App.getInstance(), "5", "120", "10");
        Custom4AccessSuccessActivity activity = Robolectric.buildActivity(Custom4AccessSuccessActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        // Waits for the one gift from the recommended reply and lays the list out so its children
        // exist.
        RecyclerView list = rows(activity.findViewById(R.id.swipe_target), 1);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();

        assertEquals("评价成功赚取了10积分", ((TextView) adapter.getHeaderLayout().findViewById(R.id.tv_text1)).getText().toString());
        assertEquals("您现在的积分余额为120积分", ((TextView) adapter.getHeaderLayout().findViewById(R.id.tv_text2)).getText().toString());
        // The adapter has a header layout, which takes the first child, so the only gift row is
        // child 1.
        Screens.tap(list.getChildAt(1));
        Intent gift = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom4boonDetailsActivity.class.getName(), gift.getComponent().getClassName());
        // The gift id 81 from the reply reaches the detail screen as the string extra pointsId.
        assertEquals("81", gift.getStringExtra("pointsId"));
    }

    /**
     * The reply gives 100 points held and 30 per item, so with the quantity starting at 1, three
     * items cost 90 and fit, while four cost 120 and do not. Waiting for the unit price to read 30
     * proves the reply has been applied before callers tap.
     */
    private static Custom4BoonChooseDetailsNumberActivity quantitySheet() throws Exception {
        server.put("api.consumer.example/v4.2.0/credit_express_order/quantity_purchased", "{\"code\":\"000\",\"data\":"
                + "{\"credit\":100,\"productCredit\":30,\"productPrice\":\"0\"}}");
        // Logs in before the sheet opens, so it starts with a logged-in user.
        login();
        // Nothing in the app starts this sheet: it is opened with the extras its actionStart puts.
        Custom4BoonChooseDetailsNumberActivity.actionStart(App.getInstance(), "81", "0", "0");
        Custom4BoonChooseDetailsNumberActivity activity = Robolectric.buildActivity(Custom4BoonChooseDetailsNumberActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        TextView unit = activity.findViewById(R.id.tv_unitprice);
        idleUntil(() -> "30".equals(unit.getText().toString()));
        return activity;
    }

    @Test
    public void redeemTwoOfAPointsGift() throws Exception {
        // Code 000 lets validation pass, so the sheet moves on to the order screen.
        server.put("api.consumer.example/v4.2.0/credit_express_order/validate", "{\"code\":\"000\",\"data\":{}}");
        Custom4BoonChooseDetailsNumberActivity activity = quantitySheet();
        // One tap on the right arrow raises the quantity from 1 to 2, the value the validate
        // request must carry.
        Screens.tap(activity.findViewById(R.id.iv_choosenumber_right));
        Screens.tap(activity.findViewById(R.id.ll_redeem_now));
        // The sheet finishes only after validation succeeds, so once it is finishing both requests
        // have been sent and the order intent has been started.
        idleUntil(activity::isFinishing);

        // The product id passed to actionStart as the string "81" is sent as the number 81.
        assertEquals(81L, body(server, "/credit_express_order/quantity_purchased").getLongValue("creditProductId"));
        JSONObject check = body(server, "/credit_express_order/validate");
        assertEquals(2, check.getIntValue("quantity"));
        assertEquals(81L, check.getLongValue("creditProductId"));
        // The order screen receives the product and the quantity as strings, "81" and "2".
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom4GeneralOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("81", order.getStringExtra("productId"));
        assertEquals("2", order.getStringExtra("selectNumber"));
    }

    @Test
    public void aRefusedRedeemShowsTheServersReason() throws Exception {
        // A non-000 code with a message must surface that message as a toast.
        server.put("api.consumer.example/v4.2.0/credit_express_order/validate", "{\"code\":\"500\",\"message\":\"已超过限购数量\"}");
        Custom4BoonChooseDetailsNumberActivity activity = quantitySheet();
        // Redeems at the starting quantity of 1, without touching the arrows.
        Screens.tap(activity.findViewById(R.id.ll_redeem_now));
        idleUntil(() -> "已超过限购数量".equals(ShadowToast.getTextOfLatestToast()));

        // Null means no screen was started after the refusal.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreThanThePointsCoverOffersToEarnPoints() throws Exception {
        Custom4BoonChooseDetailsNumberActivity activity = quantitySheet();
        // Three taps take the quantity from 1 to 4, which costs 4 × 30 = 120 against the 100
        // points held.
        for (int i = 0; i < 3; i++) {
            Screens.tap(activity.findViewById(R.id.iv_choosenumber_right));
            // Idles after each tap so each change is applied before the next tap.
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("4", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());
        // Once the points no longer cover the total, the redeem button is hidden and the
        // not-enough view is the way on.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_redeem_now).getVisibility());
        Screens.tap(activity.findViewById(R.id.tv_point_noenough));
        assertEquals(Custom4RelaseGetIconActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void browseThePointsGiftsOfTheCity() throws Exception {
        // One page holding one gift, id 82, distinct from the 81 of the recommended list.
        server.put("api.example/v4.2.0/newCreditProduct/clientCreditProductPage", "{\"code\":\"000\",\"data\":{\"totalPages\":1,"
                + "\"totalElements\":1,\"content\":[{\"id\":82,\"title\":\"精华\"}]}}");
        // Set before the screen opens; the list request sends it as selectArea.
        App.getInstance().setProperty("perf_city", "深圳");
        Custom4BoonHome2IntegralGetGiftActivity.actionStart(App.getInstance(), "0x11");
        Custom4BoonHome2IntegralGetGiftActivity activity = Robolectric.buildActivity(Custom4BoonHome2IntegralGetGiftActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        RecyclerView list = rows(activity.findViewById(R.id.swipe_target), 1);
        // The only row is child 0; tapping it opens that gift's details.
        Screens.tap(list.getChildAt(0));

        assertEquals("深圳", body(server, "/newCreditProduct/clientCreditProductPage").getString("selectArea"));
        assertEquals("82", shadowOf(activity).getNextStartedActivity().getStringExtra("pointsId"));
    }

    @Test
    public void myPointsShowTheMonthsEarnedAndSpent() throws Exception {
        // Two separate requests feed the header: the bill code comes from creditView, the month's
        // figures from creditJournal.
        server.put("api.example/v1/PageLayout/creditView", "{\"code\":\"000\",\"data\":{\"CreditCode\":\"88-66\"}}");
        server.put("api.example/v1/PageLayout/creditJournal", "{\"code\":\"000\",\"data\":{\"creditAdd\":\"20\",\"creditSubtract\":\"5\"}}");
        login();
        Custom4BoonIntegralBillActivity.actionStart(App.getInstance());
        Custom4BoonIntegralBillActivity activity = Robolectric.buildActivity(Custom4BoonIntegralBillActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        ViewGroup header = ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter()).getHeaderLayout();
        TextView month = header.findViewById(R.id.tv_icon_points);
        TextView bill = header.findViewById(R.id.tv_bill);
        // Waits on both texts because they come from two different replies that may arrive in
        // either order.
        idleUntil(() -> "您本月赚取了20积分".equals(month.getText().toString()) && "88-66".equals(bill.getText().toString()));
        // Switching to spending rewrites the same TextView with creditSubtract, 5, in place of
        // creditAdd, 20.
        Screens.tap(header.findViewById(R.id.ll_points_outcome));

        assertEquals("您本月支出了5积分", month.getText().toString());
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the + 1; the first load sends the month without
        // padding, so a single-digit month stays one digit.
        assertEquals(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1), body(server, "/PageLayout/creditJournal").getString("yearMoth"));
    }

    @Test
    public void thePointsOfAPickedMonthAreAskedFor() throws Exception {
        // Zero figures are enough here; the test only counts journal requests and checks the month
        // sent.
        server.put("api.example/v1/PageLayout/creditJournal", "{\"code\":\"000\",\"data\":{\"creditAdd\":\"0\",\"creditSubtract\":\"0\"}}");
        login();
        // Built with no intent, since this screen needs no extras.
        Custom4BoonIntegralBillActivity activity = Robolectric.buildActivity(Custom4BoonIntegralBillActivity.class).setup().get();
        ViewGroup header = ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter()).getHeaderLayout();
        // Waits for the first journal load to finish, so the count taken next already includes it.
        idleUntil(() -> ((TextView) header.findViewById(R.id.tv_icon_points)).getText().length() > 0);
        long before = Screens.sent(server, "/PageLayout/creditJournal");
        Screens.tap(header.findViewById(R.id.ll_data));
        // Confirms the date popup without changing it, which picks the current month.
        Screens.tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
        // Waits for exactly one more journal request; sent throws a checked exception, so the
        // lambda rethrows it as an AssertionError.
        idleUntil(() -> {
            try {
                return Screens.sent(server, "/PageLayout/creditJournal") == before + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        Calendar now = Calendar.getInstance();
        // A picked month is zero-padded with %02d, unlike the first load, and the header label
        // shows the same padded year and month.
        assertEquals(String.format("%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1),
                body(server, "/PageLayout/creditJournal").getString("yearMoth"));
        assertEquals(String.format("%d年%02d月", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1),
                ((TextView) header.findViewById(R.id.tv_data)).getText().toString());
    }

    /**
     * Splices status raw into the JSON, so callers pass a number as text. Every order here has sn
     * S9001, exchangeSn E9001, returnCredit 5 and two cancel reasons, types 1 and 2. The helper
     * waits until the order number shows S9001.
     */
    private static Custom4BoonOderDetailsActivity order(String status) throws Exception {
        server.put(ORDER, "{\"code\":\"000\",\"data\":{\"sn\":\"S9001\",\"exchangeSn\":\"E9001\",\"companyId\":1,\"orderStatus\":" + status
                + ",\"totalAmount\":\"0\",\"totalCredit\":200,\"credit\":200,\"price\":\"0\",\"refundFlag\":0,\"refundDate\":0,"
                + "\"returnCredit\":5,\"creditOrderCancellReasonDtoOuts\":[{\"cancellReason\":\"不想要了\",\"cancellType\":1},"
                + "{\"cancellReason\":\"买错了\",\"cancellType\":2}]}}");
        login();
        // The id goes in as the string "9001"; the view request sends it as the number 9001, as
        // the cancel test checks.
        Custom4BoonOderDetailsActivity.actionStart(App.getInstance(), "9001");
        Custom4BoonOderDetailsActivity activity = Robolectric.buildActivity(Custom4BoonOderDetailsActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        TextView number = activity.findViewById(R.id.tv_order_number);
        idleUntil(() -> "S9001".equals(number.getText().toString()));
        return activity;
    }

    @Test
    public void aMailedPointsOrderWithoutAnAddressOpens() throws Exception {
        // Its own body for order S9002, with an empty receivingAddress and no cancel reasons.
        server.put(ORDER, "{\"code\":\"000\",\"data\":{\"sn\":\"S9002\",\"companyId\":2,\"orderStatus\":1,\"receivingAddress\":\"\","
                + "\"totalAmount\":\"0\",\"totalCredit\":200,\"credit\":200,\"price\":\"0\",\"refundFlag\":0,\"refundDate\":0}}");
        login();
        Custom4BoonOderDetailsActivity.actionStart(App.getInstance(), "9002");
        Custom4BoonOderDetailsActivity activity = Robolectric.buildActivity(Custom4BoonOderDetailsActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        TextView number = activity.findViewById(R.id.tv_order_number);
        idleUntil(() -> "S9002".equals(number.getText().toString()));

        // With an empty address the label shows only its prefix.
        assertEquals("收货地址:", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void cancelAnUnpaidPointsOrderWithAReason() throws Exception {
        server.put("api.example/v5.7.1/credit_order_up/cancell", "{\"code\":\"000\",\"data\":{}}");
        // Status 1 is the unpaid state, shown with the waiting-for-payment text.
        Custom4BoonOderDetailsActivity activity = order("1");
        assertEquals("等待支付", ((TextView) activity.findViewById(R.id.tv_text1)).getText().toString());
        Screens.tap(activity.findViewById(R.id.rl_cancel_order));
        PopupWindow reasons = shadowOf(App.getInstance()).getLatestPopupWindow();
        // The popup's first child is a group of reasons; tapping its second child picks
        // cancellType 2 and sends the cancel at once, with no further confirmation.
        Screens.tap(((ViewGroup) ((ViewGroup) reasons.getContentView()).getChildAt(0)).getChildAt(1));
        idleUntil(activity::isFinishing);

        assertEquals(9001L, body(server, "/v1/credit_order/view").getLongValue("id"));
        JSONObject cancel = body(server, "/credit_order_up/cancell");
        // The cancel names the order by its sn, not by the numeric id used to view it.
        assertEquals("S9001", cancel.getString("orderSn"));
        assertEquals(2, cancel.getIntValue("cancellType"));
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showTheRedeemCodeOfAPaidOrder() throws Exception {
        server.put("api.example/v1/credit_order/generate_qr_code", "{\"code\":\"000\",\"data\":"
                + "{\"exchangeSn\":\"E9001\",\"explain\":\"到店出示\",\"qrCode\":\"http://img.example/q.png\"}}");
        // Status 4 puts the redeem-code action on tv_button1.
        Custom4BoonOderDetailsActivity activity = order("4");
        Screens.tap(activity.findViewById(R.id.tv_button1));
        // The popup appears only after the QR reply arrives, so its existence marks the request as
        // done.
        idleUntil(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);

        assertEquals("S9001", body(server, "/credit_order/generate_qr_code").getString("sn"));
        PopupWindow code = shadowOf(App.getInstance()).getLatestPopupWindow();
        assertTrue(code.isShowing());
        // The code text is the exchangeSn from the QR reply, behind a fixed prefix.
        assertEquals("兑换码E9001", ((TextView) code.getContentView().findViewById(R.id.tv_sn)).getText().toString());
    }

    @Test
    public void aFinishedPointsOrderAsksForAReview() throws Exception {
        // Status 5 asks for a review, and the promised points are the order's returnCredit, 5.
        Custom4BoonOderDetailsActivity activity = order("5");
        assertEquals("待评价,评价就送5积分", ((TextView) activity.findViewById(R.id.tv_text3)).getText().toString());
        Screens.tap(activity.findViewById(R.id.tv_button2));

        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom4GoAssessActivity.class.getName(), review.getComponent().getClassName());
        // The review screen receives the exchangeSn E9001 as productId, not the sn S9001.
        assertEquals("E9001", review.getStringExtra("productId"));
    }
}
