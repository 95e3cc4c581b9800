/*
 * Robolectric tests of the 拼手快 screens: the hub and its orders tab, buying, confirming and paying,
 * the drying list, the guide, sharing, the earn-points page and the new-user pop-up. Each test
 * registers canned JSON replies on `server`, keyed by URL. It opens a screen through its
 * actionStart or through an Intent with the extras its callers pass, and waits with idleUntil
 * until the reply shows. It then taps views and checks started activities, dialogs found by tag,
 * toasts, and the JSON bodies the screen sent. The helpers rows, row and
 * ordersTabWithOnePendingOrder share the orders-tab setup. confirmScreen and CONFIRM share the
 * confirm-order setup, with CONFIRM's isFlag filled in by each test.
 */
package com.zalmevik.consumer.ui.activity_v1.deftofhead_v1;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.logIn;
import static com.zalmevik.consumer.testutil.Screens.open;
import static com.zalmevik.consumer.testutil.Screens.sentSince;
import static com.zalmevik.consumer.testutil.Screens.sentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The 拼手快 hub, its orders, buying, confirming and paying, the drying list,
 * the guide, sharing an order, the earn-points page and the new-user pop-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DeftOfHandTest extends WithStandIn {

    /**
     * Prefix of each success reply, with code "000". It leaves data open, so each test appends its
     * payload and the closing brace.
     */
    private static final String OK = "{\"code\":\"000\",\"message\":\"成功\",\"data\":";

    /** The rows the list's adapter holds (its empty view aside). */
    private static List<?> rows(RecyclerView list) {
        // Counts come from the adapter's getData(), because the empty-tip holder that can sit at
        // position 0 is not a data row.
        return ((com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The orders tab of a logged-in user, once it shows its one pending order (sn D11, pay number P11). */
    private DeftOfHandBaseActivity ordersTabWithOnePendingOrder() throws Exception {
        // One pending order: orderStatus 1, payMethod 2 and a payNumber P11 that differs from its
        // sn D11, so the pay test can tell which value is sent.
        server.put("api.consumer.example/v5.12.0/customer_seckill/all_list", OK + "{\"content\":[{\"id\":11,\"type\":0,\"sn\":\"D11\","
                + "\"productName\":\"面霜\",\"orderStatus\":1,\"payNumber\":\"P11\",\"payMethod\":2}],\"totalPages\":1,\"totalElements\":1}}");
        logIn();
        // type "1" with an empty sn opens the hub on its orders tab.
        DeftOfHandBaseActivity activity = open(DeftOfHandBaseActivity.class,
                new Intent(App.getInstance(), DeftOfHandBaseActivity.class).putExtra("type", "1").putExtra("sn", ""));
        // Returns only once the order is in the adapter, so callers can lay out row 0 at once.
        idleUntil(() -> rows(activity.findViewById(R.id.swipeTarget)).size() == 1);
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out creates the holders. The position must hold a row, or the
        // lookup returns null and .itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theHubScrollsTheBuyersAndItsOrdersTabAsksALoggedOutUserToLogIn() throws Exception {
        // One scroll message; tv_info is expected to read 购买了 followed by creditProductName.
        server.put("api.consumer.example/v5.12.0/snap_up_activity/scroll_message", OK
                + "{\"content\":[{\"nickname\":\"小李\",\"creditProductName\":\"面膜\"}]}}");
        DeftOfHandBaseActivity.actionStart(App.getInstance());
        DeftOfHandBaseActivity activity = open(DeftOfHandBaseActivity.class, shadowOf(App.getInstance()).getNextStartedActivity());
        // tv_info is null until the scroll content is built, so the wait covers both the request
        // and the view.
        idleUntil(() -> sentTo(server, "/snap_up_activity/scroll_message") != null && activity.findViewById(R.id.tv_info) != null);

        assertEquals("购买了面膜", ((TextView) activity.findViewById(R.id.tv_info)).getText().toString());
        // The hub opens on the shop-list fragment, found by its class name as tag.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(
                "com.zalmevik.consumer.ui.fragments_v1.deftofhead_v1.DeftOfHandShopListFragment").isVisible());
        // layout2 is the orders tab. With no user logged in, the tap starts LoginMainActivity and
        // the orders fragment is never added.
        Screens.tap(activity.findViewById(R.id.layout2));
        assertEquals(LoginMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(DeftOfHandKillFragMent.class.getName()));
        // the hub's own 抢货攻略, in the row under the tabs' frame (the shop list's page, found first, has one of its own)
        Screens.tap(activity.ivGongLve);
        assertEquals(DeftOfHandGongLvActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePendingOrderIsPaidWithItsPayNumberAndAnUnpaidAlipayAnswerIsToasted() throws Exception {
        // The reply carries an Alipay form; in this test run the payment does not complete, so the
        // screen toasts 支付失败.
        server.put("api.consumer.example/v5.12.0/credit_order_up/payment_up", OK + "{\"sn\":\"D11\",\"form\":\"app_id=1&biz_content=x\"}}");
        DeftOfHandBaseActivity activity = ordersTabWithOnePendingOrder();
        RecyclerView list = activity.findViewById(R.id.swipeTarget);
        // The tab's first load asks for page 0.
        assertEquals(0, JSONObject.parseObject(sentTo(server, "/customer_seckill/all_list").getString("body")).getIntValue("pageNumber"));

        // On a pending row, tv_button starts payment.
        Screens.tap(row(list, 0).findViewById(R.id.tv_button));
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject sent = JSONObject.parseObject(sentTo(server, "/v5.12.0/credit_order_up/payment_up").getString("body"));
        // The payment request's sn field carries the pay number P11, not the order sn D11.
        assertEquals("P11", sent.getString("sn"));
        assertEquals(0, sent.getIntValue("type"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnTheOrdersTabTheOrdersAreReloadedFromTheFirstPage() throws Exception {
        DeftOfHandBaseActivity activity = ordersTabWithOnePendingOrder();
        RecyclerView list = activity.findViewById(R.id.swipeTarget);

        // layout1 leaves the orders tab. The request count is taken before layout2 returns to it,
        // so only the reload caused by coming back is counted.
        Screens.tap(activity.findViewById(R.id.layout1));
        int before = server.requests().size();
        Screens.tap(activity.findViewById(R.id.layout2));
        idleUntil(() -> {
            // sentSince can throw a checked exception, which the lambda cannot declare, so any
            // failure is rethrown as an AssertionError.
            try {
                return sentSince(server, before, "/customer_seckill/all_list") == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // The reload starts from page 0, not the page after the last one loaded.
        assertEquals(0, JSONObject.parseObject(sentTo(server, "/customer_seckill/all_list").getString("body")).getIntValue("pageNumber"));
    }

    @Test
    public void pullingTheOrdersToRefreshWhenNoneAreLeftClearsTheOldRows() throws Exception {
        DeftOfHandBaseActivity activity = ordersTabWithOnePendingOrder();
        RecyclerView list = activity.findViewById(R.id.swipeTarget);

        // the order was removed on the server
        server.put("api.consumer.example/v5.12.0/customer_seckill/all_list", OK + "{\"content\":[],\"totalPages\":0,\"totalElements\":0}}");
        int before = server.requests().size();
        // A 600-pixel drag down the list triggers pull-to-refresh.
        Screens.drag(list, 600);
        idleUntil(() -> rows(list).isEmpty());

        assertEquals(0, JSONObject.parseObject(sentTo(server, "/customer_seckill/all_list").getString("body")).getIntValue("pageNumber"));
        // Exactly one refresh request is sent, and the empty tip then takes position 0 in place of
        // the old row.
        assertEquals(1, sentSince(server, before, "/customer_seckill/all_list"));
        assertEquals("您还没有相关的订单", ((TextView) row(list, 0).findViewById(R.id.tv_tip)).getText().toString());
    }

    @Test
    public void afterAPaidSeckillTheOrdersTabOffersToShareThatOrder() throws Exception {
        logIn();
        // what Custom4PaySuccessActivity sends for a paid seckill order
        DeftOfHandBaseActivity activity = open(DeftOfHandBaseActivity.class,
                new Intent(App.getInstance(), DeftOfHandBaseActivity.class).putExtra("type", "2").putExtra("sn", "D20"));
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment tip = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment");
        assertEquals(com.zalmevik.consumer.dialog.DeftOfHandShareTipDialogFragment.class, tip.getClass());

        // tv_share replaces the tip with the share dialog under the same tag. Its arguments carry
        // the sn D20 and the Intent's type "2" as state.
        Screens.tap(tip.getView().findViewById(R.id.tv_share));
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment share = activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment");
        assertEquals(com.zalmevik.consumer.dialog.DeftOfHandShareDialogFragment.class, share.getClass());
        assertEquals("D20", share.getArguments().getString("sn"));
        assertEquals("2", share.getArguments().getString("state"));
    }

    @Test
    public void aFinishedMailOrderIsDeletedOnlyAfterTheUserConfirms() throws Exception {
        // A finished mail order: type 1, orderStatus 5. Its tv_button deletes the order only after
        // a confirm dialog.
        server.put("api.consumer.example/v5.12.0/customer_seckill/all_list", OK + "{\"content\":[{\"id\":12,\"type\":1,\"sn\":\"D12\","
                + "\"productName\":\"口红\",\"orderStatus\":5,\"payMethod\":1}],\"totalPages\":1,\"totalElements\":1}}");
        server.put("api.consumer.example/v4.2.0/credit_order_express/delete", OK + "{}}");
        logIn();
        DeftOfHandBaseActivity activity = open(DeftOfHandBaseActivity.class,
                new Intent(App.getInstance(), DeftOfHandBaseActivity.class).putExtra("type", "1").putExtra("sn", ""));
        RecyclerView list = activity.findViewById(R.id.swipeTarget);
        idleUntil(() -> rows(list).size() == 1);

        int before = server.requests().size();
        Screens.tap(row(list, 0).findViewById(R.id.tv_button));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing the negative button sends no delete request.
        Screens.tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, sentSince(server, before, "/credit_order_express/delete"));

        Screens.tap(row(list, 0).findViewById(R.id.tv_button));
        // The positive button sends the delete request, and the row then leaves the adapter.
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> rows(list).isEmpty());

        // The delete request carries the row's id 12, not its sn.
        assertEquals(12, JSONObject.parseObject(sentTo(server, "/credit_order_express/delete").getString("body")).getIntValue("id"));
        assertTrue(rows(list).isEmpty());
    }

    @Test
    public void aReceivedOrderIsSharedToWeChatAndReportedWithItsSn() throws Exception {
        // A received order, orderStatus 4. Its tv_button fetches share content from
        // findShareUtils.
        server.put("api.consumer.example/v5.12.0/customer_seckill/all_list", OK + "{\"content\":[{\"id\":13,\"type\":0,\"sn\":\"D13\","
                + "\"productName\":\"面膜\",\"orderStatus\":4,\"payMethod\":1}],\"totalPages\":1,\"totalElements\":1}}");
        server.put("api.example/v1/shareUtils/findShareUtils", OK + "{\"title\":\"拼手快\",\"intro\":\"一起抢\",\"url\":\"http://web.example/s?id=1\"}}");
        server.put("api.consumer.example/v5.12.0/customer_seckill/share_success", OK + "{}}");
        logIn();
        DeftOfHandBaseActivity activity = open(DeftOfHandBaseActivity.class,
                new Intent(App.getInstance(), DeftOfHandBaseActivity.class).putExtra("type", "1").putExtra("sn", ""));
        RecyclerView list = activity.findViewById(R.id.swipeTarget);
        idleUntil(() -> rows(list).size() == 1);
        // The mark is taken after the list loads, so only the fetch caused by the tap counts.
        int before = server.requests().size();

        Screens.tap(row(list, 0).findViewById(R.id.tv_button));
        idleUntil(() -> {
            try {
                return sentSince(server, before, "/shareUtils/findShareUtils") == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        androidx.fragment.app.DialogFragment share = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment");
        Screens.idleUntilSet(share, "model"); // the buttons wait for the reply's content
        Screens.tap(share.getView().findViewById(R.id.ll_wechat));
        // the row is marked shared when the user is back from the share app
        idleUntil(() -> Integer.valueOf(1).equals(((com.talvodor.pmall.dto.CustomerSeckillAllPageDtoOut) rows(list).get(0)).isShare));

        JSONObject success = JSONObject.parseObject(sentTo(server, "/customer_seckill/share_success").getString("body"));
        // share_success carries the order sn D13 and the row's type 0.
        assertEquals("D13", success.getString("sn"));
        assertEquals(0, success.getIntValue("type"));
    }

    @Test
    public void anOrderSharedFromALinkWithoutAQueryGetsTheCityAndFlagAsItsQuery() throws Exception {
        server.put("api.consumer.example/v5.12.0/customer_seckill/all_list", OK + "{\"content\":[{\"id\":13,\"type\":0,\"sn\":\"D13\","
                + "\"productName\":\"面膜\",\"orderStatus\":4,\"payMethod\":1}],\"totalPages\":1,\"totalElements\":1}}");
        // Unlike the previous test, this url has no '?', so the screen must start a new query
        // instead of extending one.
        server.put("api.example/v1/shareUtils/findShareUtils", OK + "{\"title\":\"拼手快\",\"intro\":\"一起抢\",\"url\":\"http://web.example/s\"}}");
        server.put("api.consumer.example/v5.12.0/customer_seckill/share_success", OK + "{}}");
        // perf_city is set before the screen opens, so the share link can carry the city.
        App.getInstance().setProperty("perf_city", "杭州市");
        logIn();
        DeftOfHandBaseActivity activity = open(DeftOfHandBaseActivity.class,
                new Intent(App.getInstance(), DeftOfHandBaseActivity.class).putExtra("type", "1").putExtra("sn", ""));
        RecyclerView list = activity.findViewById(R.id.swipeTarget);
        idleUntil(() -> rows(list).size() == 1);
        Screens.tap(row(list, 0).findViewById(R.id.tv_button));
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment") != null);
        androidx.fragment.app.DialogFragment share = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment");
        Screens.idleUntilSet(share, "model");

        Screens.tap(share.getView().findViewById(R.id.ll_wechat));
        // Tapping WeChat starts a chooser. Its inner Intent's text is the intro, a newline, and
        // the url with cityName (perf_city in UTF-8 percent-encoding) and flag=1 added after '?'.
        Intent sheet = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        assertEquals("一起抢\nhttp://web.example/s?cityName=%E6%9D%AD%E5%B7%9E%E5%B8%82&flag=1",
                ((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // back from the share app
        idleUntil(() -> Integer.valueOf(1).equals(((com.talvodor.pmall.dto.CustomerSeckillAllPageDtoOut) rows(list).get(0)).isShare));
    }

    @Test
    public void theDryingListShowsTheBuyersOfItsSeckill() throws Exception {
        server.put("api.consumer.example/v5.12.0/customer_seckill/drying_list", OK + "{\"content\":[{\"nickname\":\"小王\","
                + "\"productName\":\"面霜\",\"createDate\":\"06-01\"}],\"totalPages\":1,\"totalElements\":1}}");
        // the seckillId DeftOfHandHavingFragment passes
        DeftOfHandDryingListActivity.actionStart(App.getInstance(), 55L);
        DeftOfHandDryingListActivity activity = open(DeftOfHandDryingListActivity.class, shadowOf(App.getInstance()).getNextStartedActivity());
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        idleUntil(() -> rows(list).size() == 1);

        assertEquals("小王", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        JSONObject sent = JSONObject.parseObject(sentTo(server, "/customer_seckill/drying_list").getString("body"));
        assertEquals(55, sent.getIntValue("seckillId"));
        // The first request asks for page 0.
        assertEquals(0, sent.getIntValue("pageNumber"));
    }

    @Test
    public void theEarnPointsPageShowsWhatInvitingEarnsAndItsShareNeedsALogin() throws Exception {
        // firstView fills tv_name from name, tv_jifen from credit and tv_goodfriend from
        // yaoqingCredit.
        server.put("api.consumer.example/v5.15.1/spell_fast/firstView", OK + "{\"name\":\"小美\",\"credit\":\"120\",\"yaoqingCredit\":\"50\","
                + "\"lianjieCredit\":\"10\",\"list\":[\"https://img.example/1.png\",\"https://img.example/2.png\",\"https://img.example/3.png\"]}}");
        EarningPointsHandQuickActivity.actionStart(App.getInstance());
        EarningPointsHandQuickActivity activity = open(EarningPointsHandQuickActivity.class, shadowOf(App.getInstance()).getNextStartedActivity());
        TextView name = activity.findViewById(R.id.tv_name);
        // The wait also covers the ad-space request, so its body can be read below.
        idleUntil(() -> name.getText().length() > 0 && sentTo(server, "/advertisement/advertisement_space") != null);

        assertEquals("小美", name.getText().toString());
        assertEquals("120", ((TextView) activity.findViewById(R.id.tv_jifen)).getText().toString());
        assertEquals("50", ((TextView) activity.findViewById(R.id.tv_goodfriend)).getText().toString());
        // The ad-space request carries the code 1PZ1.
        assertEquals("1PZ1", JSONObject.parseObject(sentTo(server, "/advertisement/advertisement_space").getString("body")).getString("code"));
        // iv_2 starts the share; with no user logged in, it leads to LoginMainActivity.
        Screens.tap(activity.findViewById(R.id.iv_2));
        assertEquals(LoginMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBuyDialogTakesTheChosenQuantityToTheConfirmScreen() throws Exception {
        // The buy_now reply starts at quantity 1 with maxQuantity 3 and names company 4, 东门店.
        server.put("api.consumer.example/v5.12.0/customer_seckill/buy_now", OK + "{\"seckillId\":55,\"productName\":\"面霜\",\"price\":\"30\","
                + "\"credit\":0,\"quantity\":1,\"maxQuantity\":3,\"type\":1,\"isCompany\":1,\"companyId\":4,\"companyName\":\"东门店\",\"city\":\"北京市\",\"usefulLife\":30}}");
        // The city is read from perf_city and sent with buy_now.
        App.getInstance().setProperty("perf_city", "北京市");
        DohBuyDialogActivity activity = open(DohBuyDialogActivity.class,
                new Intent(App.getInstance(), DohBuyDialogActivity.class).putExtra("seckillId", 55L));
        TextView shop = activity.findViewById(R.id.shop);
        idleUntil(() -> shop.getText().length() > 0);
        JSONObject sent = JSONObject.parseObject(sentTo(server, "/customer_seckill/buy_now").getString("body"));
        assertEquals(55, sent.getIntValue("seckillId"));
        assertEquals("北京市", sent.getString("city"));
        assertEquals("东门店", shop.getText().toString());

        // Three taps from 1 would reach 4, but the number shows 3, so the count stops at
        // maxQuantity.
        for (int i = 0; i < 3; i++) {
            Screens.tap(activity.findViewById(R.id.number_right));
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after a frame
        }
        assertEquals("3", ((TextView) activity.findViewById(R.id.number)).getText().toString());
        Screens.tap(activity.findViewById(R.id.go_buy));

        // go_buy passes the quantity as number, the seckill as id and the company as companyId,
        // then finishes the dialog.
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(DohOrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(3, confirm.getIntExtra("number", 0));
        assertEquals(55L, confirm.getLongExtra("id", 0));
        assertEquals(4L, confirm.getLongExtra("companyId", 0));
        assertTrue(activity.isFinishing());
    }

    /**
     * %d is isFlag. money "10" is the red-packet balance. The one item has price 10 and quantity
     * 3, giving totalAmount 30.
     */
    private static final String CONFIRM = OK + "{\"isData\":1,\"totalAmount\":\"30\",\"totalCredit\":0,\"money\":\"10\",\"isSufficient\":1,"
            + "\"isUseRedPacket\":1,\"isFlag\":%d,\"customerSeckillConfirmCompanyLists\":[{\"id\":4,\"name\":\"东门店\","
            + "\"totalAmount\":\"30\",\"totalCredit\":0,\"totalQuantity\":3,\"customerSeckillConfirmItemLists\":[{\"seckillId\":55,\"quantity\":3,\"name\":\"面霜\",\"price\":\"10\",\"credit\":0,\"walletPrice\":\"5\",\"label\":3}]}]}}";

    /**
     * Opens the confirm screen with quantity 3, seckill 55 and company 4, then waits until the
     * price shows the confirm reply.
     */
    private DohOrderConfirmActivity confirmScreen() throws Exception {
        // the extras the buy dialog sends (see the test above)
        DohOrderConfirmActivity activity = open(DohOrderConfirmActivity.class, new Intent(App.getInstance(), DohOrderConfirmActivity.class)
                .putExtra("number", 3).putExtra("id", 55L).putExtra("companyId", 4L));
        idleUntil(() -> ((TextView) activity.findViewById(R.id.price)).getText().length() > 0);
        return activity;
    }

    @Test
    public void theRedPacketIsDeductedAndTheUnpaidAlipayOrderGoesBackToTheOrdersTab() throws Exception {
        // isFlag 0 leaves out the address step that the isFlag 1 test relies on.
        server.put("api.consumer.example/v5.12.0/customer_seckill/confirm", String.format(CONFIRM, 0));
        server.put("api.consumer.example/v5.12.0/customer_seckill/save", OK + "{\"sn\":\"S9\",\"isSeckill\":1,\"type\":0,\"form\":\"app_id=1\"}}");
        logIn();
        DohOrderConfirmActivity activity = confirmScreen();
        JSONObject asked = JSONObject.parseObject(sentTo(server, "/customer_seckill/confirm").getString("body"));
        assertEquals(3, asked.getIntValue("quantity"));
        assertEquals(55, asked.getIntValue("seckillId"));
        assertEquals(4, asked.getIntValue("companyId"));
        // The balance line is built from money.
        assertEquals("(余额10元)", ((TextView) activity.findViewById(R.id.red_package)).getText().toString());

        ((CompoundButton) activity.findViewById(R.id.sw)).setChecked(true);
        assertEquals("10.00元", ((TextView) activity.findViewById(R.id.red_number)).getText().toString());
        // iv_alipay1 selects Alipay, which save sends as payMethod 2.
        Screens.tap(activity.findViewById(R.id.iv_alipay1));
        Screens.tap(activity.findViewById(R.id.submit));
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject saved = JSONObject.parseObject(sentTo(server, "/customer_seckill/save").getString("body"));
        assertEquals(2, saved.getIntValue("payMethod"));
        // totalAmount is 30 minus the 10 red packet, which gives 20.00. The 10.00 is also put on
        // the item as redPacketMoney.
        assertEquals("20.00", saved.getString("totalAmount"));
        assertEquals("10.00", saved.getJSONArray("saveItemDtoIns").getJSONObject(0).getString("redPacketMoney"));
        assertEquals(3, saved.getJSONArray("saveItemDtoIns").getJSONObject(0).getIntValue("quantity"));
        // After the unpaid Alipay answer, the screen goes to the hub with type "1", the orders
        // tab.
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeftOfHandBaseActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("1", back.getStringExtra("type"));
    }

    @Test
    public void aMailedItemWithoutAnAddressIsNotSaved() throws Exception {
        // isFlag 1 marks a mailed item. The default-address reply has code 666 and no address.
        server.put("api.consumer.example/v5.12.0/customer_seckill/confirm", String.format(CONFIRM, 1));
        server.put("api.consumer.example/v1/delivered_address/CustomerIsDefaultSet", "{\"code\":\"666\",\"message\":\"无默认地址\"}");
        logIn();
        DohOrderConfirmActivity activity = confirmScreen();
        // The screen waits for the address reply and idles so it is handled before submit; the
        // count is then marked, so any save sent after it would be caught.
        idleUntil(() -> sentTo(server, "/delivered_address/CustomerIsDefaultSet") != null);
        shadowOf(Looper.getMainLooper()).idle();
        int before = server.requests().size();

        Screens.tap(activity.findViewById(R.id.submit));
        // Without an address, submit only toasts and sends no save request.
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sentSince(server, before, "/customer_seckill/save"));
    }

    @Test
    public void theGuideShowsThePageTheServerNames() throws Exception {
        server.put("api.consumer.example/v5.15.1/spell_fast/guizhe", OK + "{\"url\":\"http://web.example/guide\"}}");
        DeftOfHandGongLvActivity activity = open(DeftOfHandGongLvActivity.class, new Intent(App.getInstance(), DeftOfHandGongLvActivity.class));
        com.tencent.smtt.sdk.WebView web = activity.findViewById(R.id.activity_common_web_wv);
        idleUntil(() -> web.getUrl() != null);

        // The screen adds ?x-oss-process=image/resize,w_400 to the url the server names before
        // loading it.
        assertEquals("http://web.example/guide?x-oss-process=image/resize,w_400", web.getUrl());
    }

    @Test
    public void theNewUserPopUpShowsTheCreditAndLeadsToTheHub() {
        // nothing in the app starts this pop-up screen; it is opened with the extra its actionStart puts
        com.talvodor.pmall.dto.NewPersonCreditDtoOut out = new com.talvodor.pmall.dto.NewPersonCreditDtoOut();
        out.credit = "100";
        DeftOfHomeActivity.actionStart(App.getInstance(), out);
        DeftOfHomeActivity activity = open(DeftOfHomeActivity.class, shadowOf(App.getInstance()).getNextStartedActivity());
        // Idling lets the pop-up's dialog fragment commit before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("DeftOfHandHomeMainDialogFragment")).getView();
        assertEquals("快来0元+积分兑换更多好货!", ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString());

        // tv_deftOfHand opens the hub and finishes the pop-up screen.
        Screens.tap(dialog.findViewById(R.id.tv_deftOfHand));
        assertEquals(DeftOfHandBaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
