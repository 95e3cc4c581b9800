/*
 * Robolectric tests that walk mall screens end to end. Each test registers responses for the paths
 * a screen calls, opens the screen the way its caller does, and drives it with taps or editor
 * actions. It then checks both the request bodies the server recorded and the intents the screen
 * started. Screens reached through a static actionStart are built by open() from the intent that
 * call left on the application. Loads finish after setup, so the tests wait with idleUntil on a
 * visible result or on asked(). The login, rows and body helpers are shared with other screen test
 * classes.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.body;
import static com.zalmevik.consumer.ui.activity.ArticleScreensTest.login;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.ui.activity.ServiceScreensTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.m7.imkfsdk.chat.ChatActivity;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.db.DBManager;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopAddCartDialogActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.mfallshare.SharePanelBoonActivity;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewTaskActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Vouchers, mail orders, payment result, pay-method sheet, share pages, shop gifts, product page, searches, chat.
 * Screens whose callers are list items or far away are opened through the actionStart those
 * callers call, with their extras.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MallScreensTest extends WithStandIn {

    /**
     * Path of the mail order detail call. mailOrder() answers it, and the tests read the id the
     * screen sent to it.
     */
    private static final String MAIL_ORDER = "api.consumer.example/v4.2.0/credit_order_express/view";

    @Before
    public void reopenClicks() throws Exception {
        Screens.reopenClicks();
    }

    /**
     * Pops the most recent intent started on the application and builds the screen from it. The
     * wanted screen must therefore be the latest start, right after its actionStart or tap.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aReceivedCouponLeadsToMyVouchersAndTheirGift() throws Exception {
        // One voucher with productId 81 and activityTaskId 4. The gift intent must carry both
        // later.
        server.put("api.consumer.example/v1/exchange_voucher/list", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"id\":3,\"productId\":81,\"activityTaskId\":4,\"name\":\"面膜券\"}]}}");
        // After login the voucher request carries the logged-in person id, checked below as 7,
        // along with useState 1.
        login();
        CouponsReceiveSuccessActivity received = Robolectric.buildActivity(CouponsReceiveSuccessActivity.class,
                new Intent(App.getInstance(), CouponsReceiveSuccessActivity.class).putExtra("maintitle", "领取成功")).setup().get();
        assertEquals("领取成功", ((TextView) received.findViewById(R.id.tv_main_title)).getText().toString());
        // Tapping the details row starts the voucher list, which open() then builds.
        Screens.tap(received.findViewById(R.id.ll_details));
        CouponActivity coupons = open(CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView has no child views until it is measured and laid out, so it is sized by
        // hand before its first row is tapped.
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        Screens.tap(list.getChildAt(0));

        JSONObject asked = body(server, "/v1/exchange_voucher/list");
        assertEquals(7L, asked.getLongValue("personId"));
        assertEquals(1, asked.getIntValue("useState"));
        Intent gift = shadowOf(coupons).getNextStartedActivity();
        assertEquals(GiftDetailsActivity.class.getName(), gift.getComponent().getClassName());
        // The ids arrive as serializable Long values, so they are compared with long literals.
        assertEquals(81L, gift.getSerializableExtra("id"));
        assertEquals(4L, gift.getSerializableExtra("activityTaskId"));
    }

    @Test
    public void aVouchersQrCodeIsShownInADialog() throws Exception {
        server.put("api.consumer.example/v1/exchange_voucher/list", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"id\":3,\"productId\":81,\"activityTaskId\":4,\"name\":\"面膜券\"}]}}");
        server.put("api.consumer.example/v1/qrcode/buildTicket", "{\"code\":\"000\",\"data\":{\"myCode\":\"Q-3\",\"imei\":\"券号 3\"}}");
        login();
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        Screens.layOut(list);
        // Screens.layOut gives the list its child views, so the QR button inside the first row can
        // be found.
        Screens.tap(list.findViewById(R.id.tv_qr_code));
        // The dialog field is set only after the ticket response arrives, so the looper runs until
        // then.
        idleUntil(() -> coupons.dialog != null);

        assertEquals(3L, body(server, "/v1/qrcode/buildTicket").getLongValue("id"));
        assertEquals("券号 3", ((TextView) coupons.dialog.findViewById(R.id.tv_sn)).getText().toString());
        assertTrue(coupons.dialog.isShowing());
    }

    @Test
    public void mailOrdersOpenOnTheChosenTab() throws Exception {
        server.put("api.consumer.example/v4.2.0/credit_order_express/unified_parameter", "{\"code\":\"000\",\"data\":{}}");
        // The tab label passed here selects the tab. There are five tabs, the label sits at index
        // 3, and that tab's fragment gets it as orderState.
        Custom4MailOrderAllActivity.actionStart(App.getInstance(), "待收货");
        Custom4MailOrderAllActivity activity = open(Custom4MailOrderAllActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        idleUntil(() -> pager.getAdapter() != null);

        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        Bundle args = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getArguments();
        assertEquals("待收货", args.getString("orderState"));
    }

    /**
     * Registers a detail response with the given orderStatus and opens the detail screen for id
     * 7001. It then waits until the order number shows, so callers get a loaded screen. The
     * response also lists two cancel reasons, with types 1 and 2.
     */
    private static Custom4MailOrderInformationActivity mailOrder(int status) throws Exception {
        server.put(MAIL_ORDER, "{\"code\":\"000\",\"data\":{\"sn\":\"M7001\",\"orderStatus\":" + status + ",\"payMethod\":3,"
                + "\"price\":\"0\",\"credit\":100,\"totalCredit\":100,\"totalAmount\":\"0\",\"trackingNo\":\"YT123\",\"creditProductName\":\"面膜\","
                + "\"creditOrderExpressCancellReasonDtoOuts\":[{\"cancellReason\":\"不想要了\",\"cancellType\":1},"
                + "{\"cancellReason\":\"地址填错\",\"cancellType\":2}]}}");
        Custom4MailOrderInformationActivity.actionStart(App.getInstance(), 7001L);
        Custom4MailOrderInformationActivity activity = open(Custom4MailOrderInformationActivity.class);
        TextView number = activity.findViewById(R.id.order_number);
        idleUntil(() -> "M7001".equals(number.getText().toString()));
        return activity;
    }

    @Test
    public void confirmTheReceiptOfAMailOrderAndTrackIt() throws Exception {
        server.put("api.consumer.example/v4.2.0/credit_order_express/confirm_receipt", "{\"code\":\"000\",\"data\":{}}");
        // Status 3 shows the same label the tab test used, together with the tracking and submit
        // actions.
        Custom4MailOrderInformationActivity activity = mailOrder(3);
        assertEquals("待收货", ((TextView) activity.findViewById(R.id.order_state)).getText().toString());
        Screens.tap(activity.findViewById(R.id.wuliu));
        Intent track = shadowOf(activity).getNextStartedActivity();
        // The tracking page URL carries the trackingNo from the detail response as postid.
        assertEquals("https://m.kuaidi100.com/index_all.html?postid=YT123", track.getStringExtra("url"));

        Screens.tap(activity.findViewById(R.id.submit));
        // Confirming goes through an alert dialog; only its positive button sends the request.
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        idleUntil(() -> asked("/confirm_receipt"));

        assertEquals(7001L, body(server, "/credit_order_express/view").getLongValue("id"));
        assertEquals(7001L, body(server, "/credit_order_express/confirm_receipt").getLongValue("id"));
    }

    @Test
    public void cancelAnUnpaidMailOrderWithAReason() throws Exception {
        server.put("api.consumer.example/v5.7.1/credit_order_up/cancell", "{\"code\":\"000\",\"data\":{}}");
        // Status 1 offers cancelling. The popup lists the reasons from the detail response.
        Custom4MailOrderInformationActivity activity = mailOrder(1);
        Screens.tap(activity.findViewById(R.id.cancel));
        PopupWindow reasons = shadowOf(App.getInstance()).getLatestPopupWindow();
        // The second row of the reason list is the second reason, so cancellType 2 is sent
        // together with the order sn M7001.
        Screens.tap(((ViewGroup) ((ViewGroup) reasons.getContentView()).getChildAt(0)).getChildAt(1));
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        idleUntil(() -> asked("/credit_order_up/cancell"));

        JSONObject cancel = body(server, "/credit_order_up/cancell");
        assertEquals("M7001", cancel.getString("orderSn"));
        assertEquals(2, cancel.getIntValue("cancellType"));
    }

    @Test
    public void aPaidMailOrderOffersItsCouponAndLeadsToTheOrder() throws Exception {
        server.put("api.consumer.example/v5.2.0/credit_order/coupons", "{\"code\":\"000\",\"data\":{\"flag\":1,\"jump\":0,\"image\":\"http://img.example/c.png\"}}");
        // The order id 5001 is passed as text. The coupon request and the see-order intent must
        // both carry it as a long.
        Custom4PaySuccessActivity.actionStart(App.getInstance(), "5001", "1");
        Custom4PaySuccessActivity activity = open(Custom4PaySuccessActivity.class);
        // A coupon response with flag 1 makes the screen show the coupon in a popup window once
        // loaded.
        idleUntil(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);
        Screens.tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_coupons));
        assertEquals(Active2MyGiftTicketActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        assertEquals(5001L, body(server, "/v5.2.0/credit_order/coupons").getLongValue("id"));
        // The see-order button sits in the list adapter's header, not directly in the activity
        // layout.
        Screens.tap(((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter())
                .getHeaderLayout().findViewById(R.id.iv_see_order));
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom4MailOrderInformationActivity.class.getName(), order.getComponent().getClassName());
        // The order id goes under the ID extra as a long, with 0 as the default, so a missing
        // extra fails.
        assertEquals(5001L, order.getLongExtra("ID", 0));
    }

    /** Nothing starts this sheet (its actionStart opens the order screen): it is opened directly. */
    @Test
    public void theSheetReturnsAlipayAsThePayMethod() {
        // Tapping the first option must finish the sheet with RESULT_OK and payMethod 2.
        Custom4SelectAliPayOrWeiXinPayActivity sheet = Robolectric.buildActivity(Custom4SelectAliPayOrWeiXinPayActivity.class).setup().get();
        Screens.tap(sheet.findViewById(R.id.rl_aliPay));

        assertTrue(sheet.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).getResultCode());
        assertEquals("2", shadowOf(sheet).getResultIntent().getStringExtra("payMethod"));
    }

    @Test
    public void aSharedPointsPageLoadsAndSharesItsLink() throws Exception {
        server.put("api.consumer.example/v4.2.0/PageLayout/zidingyiMsm", "{\"code\":\"000\",\"data\":{\"shareTitle\":\"积分大放送\","
                + "\"shareIntro\":\"快来领\",\"shareurl\":\"http://share.example/p/9\"}}");
        Custom4ShareBoonActivity.actionStart(App.getInstance(), 9L);
        Custom4ShareBoonActivity activity = open(Custom4ShareBoonActivity.class);
        WebView page = activity.findViewById(R.id.wv_share_new_man_teacher);
        // The page loads the shareurl from the response, so the test waits for that URL in the
        // WebView.
        idleUntil(() -> "http://share.example/p/9".equals(shadowOf(page).getLastLoadedUrl()));
        // The header's right action opens the share panel with the title and URL from the same
        // response.
        Screens.tap(activity.findViewById(R.id.head_right_ll));

        assertEquals(9L, body(server, "/PageLayout/zidingyiMsm").getLongValue("relationId"));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(SharePanelBoonActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("积分大放送", share.getStringExtra("title"));
        assertEquals("http://share.example/p/9", share.getStringExtra("defaultUrl"));
    }

    /** Nothing starts the newbie share page: it is opened with the extra its actionStart puts. */
    @Test
    public void theNewbieSharePageLoadsAndShares() throws Exception {
        // This screen calls a different host from most others here, so its response is registered
        // under that host.
        server.put("api.example/v1/PageLayout/xinshouMsm", "{\"code\":\"000\",\"data\":{\"shareurl\":\"http://share.example/new\"}}");
        Custom4ShareNewManTeacheActivity.actionStart(App.getInstance(), false);
        Custom4ShareNewManTeacheActivity activity = open(Custom4ShareNewManTeacheActivity.class);
        WebView page = activity.findViewById(R.id.wv_share_new_man_teacher);
        idleUntil(() -> "http://share.example/new".equals(shadowOf(page).getLastLoadedUrl()));
        Screens.tap(activity.findViewById(R.id.head_right_ll));

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(SharePanelNewTaskActivity.class.getName(), share.getComponent().getClassName());
        // The default of true makes sure the false passed to actionStart is really what reaches
        // the share panel.
        assertEquals(false, share.getBooleanExtra("boolean", true));
    }

    @Test
    public void aShopsGiftsOpenWithTheShop() throws Exception {
        server.put("api.example/v4.2.0/newCreditProduct/clientCrowdCreditProductPage", "{\"code\":\"000\",\"data\":{\"totalPages\":1,"
                + "\"totalElements\":1,\"content\":[{\"id\":83,\"title\":\"眼霜\"}]}}");
        Custom4ShopAllProductActivity.actionStart(App.getInstance(), "12");
        Custom4ShopAllProductActivity activity = open(Custom4ShopAllProductActivity.class);
        // rows from ServiceScreensTest yields the list with its single product row ready to tap.
        RecyclerView list = rows(activity.findViewById(R.id.swipe_target), 1);
        Screens.tap(list.getChildAt(0));

        assertEquals(12L, body(server, "/newCreditProduct/clientCrowdCreditProductPage").getLongValue("companyId"));
        Intent gift = shadowOf(activity).getNextStartedActivity();
        assertEquals("83", gift.getStringExtra("pointsId"));
        // The shop id, passed as the string 12, is sent as companyId 12. It is handed on as a
        // string together with product id 83.
        assertEquals("12", gift.getStringExtra("shopId"));
    }

    @Test
    public void aPointsProductShowsTheCartAndAddsToIt() throws Exception {
        server.put("api.consumer.example/v4.2.0/newCreditProduct/client", "{\"code\":\"000\",\"data\":{\"id\":81,\"title\":\"面膜\","
                + "\"secKillType\":0,\"credit\":100,\"price\":\"0\"}}");
        server.put("api.consumer.example/v5.7.1/person_shopping_num", "{\"code\":\"000\",\"data\":{\"num\":3}}");
        login();
        Custom4boonDetailsActivity.actionStart(App.getInstance(), "81");
        Custom4boonDetailsActivity activity = open(Custom4boonDetailsActivity.class);
        TextView badge = activity.findViewById(R.id.cart_number);
        // Waits for both the cart count from its response and the product request. add_cart is
        // therefore only tapped once the product data can exist.
        idleUntil(() -> "3".equals(badge.getText().toString()) && asked("/newCreditProduct/client"));
        // The tap repeats inside the wait until a start is recorded, because the button may not
        // react until the screen has what it needs.
        idleUntil(() -> {
            Screens.tap(activity.findViewById(R.id.add_cart));
            return shadowOf(activity).peekNextStartedActivity() != null;
        });

        assertEquals(81L, body(server, "/newCreditProduct/client").getLongValue("creditProductId"));
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopAddCartDialogActivity.class.getName(), cart.getComponent().getClassName());
    }

    @Test
    public void searchBeautyPostsAndKeepTheKeyword() throws Exception {
        server.put("api.consumer.example/v5.6.0/beautifulTell/search", "{\"code\":\"000\",\"data\":{\"totalPages\":0,\"totalElements\":0,\"content\":[]}}");
        DBManager.getInstance(App.getInstance()).getDaoSession().getHistoryRecordDao().deleteAll(); // the open database outlives earlier tests that searched
        // perf_city is the areaName the second search must send.
        App.getInstance().setProperty("perf_city", "深圳");
        Custom5SearchThingActivity.actionStart(App.getInstance(), "面膜");
        Custom5SearchThingActivity activity = open(Custom5SearchThingActivity.class);
        idleUntil(() -> asked("/beautifulTell/search"));
        assertEquals("面膜", body(server, "/beautifulTell/search").getString("searchValue"));

        EditText key = activity.findViewById(R.id.et_serarchKey);
        key.setText("补水");
        // Fires the search editor action directly, as pressing search on the keyboard would.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // body0 is used because a lambda cannot throw the checked exception body declares. The
        // wait ends once the recorded body for the path shows the new keyword.
        idleUntil(() -> "补水".equals(body0("/beautifulTell/search").getString("searchValue")));
        assertEquals("深圳", body(server, "/beautifulTell/search").getString("areaName"));
        // The first entry on page 1 of the saved keyword list must be the keyword just searched.
        assertEquals("补水", activity.queryKeywordList(1).get(0).getName());
    }

    /**
     * Wraps server.request for use inside idleUntil lambdas, turning its checked exception into an
     * AssertionError. Returns true once the request lookup for the path gives a non-null result.
     */
    private static boolean asked(String path) {
        try {
            return server.request(path) != null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JSONObject body0(String path) {
        try {
            return body(server, path);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Nothing starts the call-center page: it is opened with the extra its actionStart puts. */
    @Test
    public void theCallCenterPageLoadsItsAddress() {
        Intent intent = new Intent(App.getInstance(), CallCenterWebActivity.class).putExtra("url", "kf.example/chat");
        CallCenterWebActivity activity = Robolectric.buildActivity(CallCenterWebActivity.class, intent).setup().get();

        assertEquals("http://kf.example/chat", shadowOf((WebView) activity.findViewById(R.id.web_View)).getLastLoadedUrl());
        assertEquals("kf.example/chat", App.getInstance().getProperty("contact_url"));
    }

    @Test
    public void aLinkInTheCallCenterPageToAnotherHostOpensInTheSystem() {
        Intent intent = new Intent(App.getInstance(), CallCenterWebActivity.class).putExtra("url", "kf.example/chat");
        CallCenterWebActivity activity = Robolectric.buildActivity(CallCenterWebActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web_View);

        // A link on the same host is loaded in the page itself, and no activity is started.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://kf.example/faq"));
        assertEquals("http://kf.example/faq", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A link to another host is also handled, but the page keeps its URL and an ACTION_VIEW
        // intent for the link is started instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.maps.org/place/1"));
        assertEquals("http://kf.example/faq", shadowOf(web).getLastLoadedUrl());
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.maps.org/place/1", view.getDataString());
    }

    @Test
    public void consultingAnAdviserHandsTheChatToTheServiceSdk() {
        // With the phone-state permission granted, the dialog starts the chat at once and
        // finishes.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ArticleSystemAuthorDtoOut adviser = new ArticleSystemAuthorDtoOut();
        adviser.name = "王老师";
        ConsultDialogActivity.actionStart(App.getInstance(), adviser);
        ConsultDialogActivity activity = open(ConsultDialogActivity.class);

        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("王老师", ((ArticleSystemAuthorDtoOut) chat.getSerializableExtra("articleSystemAuthor")).name);
        // The author handed to the chat has isIm set to 0, although the test never set it.
        assertEquals("0", ((ArticleSystemAuthorDtoOut) chat.getSerializableExtra("articleSystemAuthor")).isIm);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutThePhonePermissionNoChatStarts() {
        // With the permission denied, the dialog asks for it instead, starts nothing else and
        // stays open.
        shadowOf(App.getInstance()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        ConsultDialogActivity.actionStart(App.getInstance(), new ArticleSystemAuthorDtoOut());
        ConsultDialogActivity activity = open(ConsultDialogActivity.class);

        // Robolectric records the permission request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
