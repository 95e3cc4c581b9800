/*
 * Drives the campaign screens under Robolectric. Each test first sets the JSON reply the shared
 * server gives for each endpoint a screen calls. It then builds the activity, waits until the
 * reply shows in its views or in the request log, and checks two things: the request bodies the
 * screen sent, and the intents it starts when a control is tapped. A login with uid 7 is saved
 * before every test, and that uid is the personId the record screen sends. The helpers at the end
 * are shared by the tests: details opens the activity details screen and waits for its view
 * request, item binds one list row off-screen, overlays reads a map's markers, and count reads the
 * size of the request log.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.body;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.nextStarted;
import static com.zalmevik.consumer.testutil.Screens.sentTo;
import static com.zalmevik.consumer.testutil.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.talvodor.pmall.dto.ReceiveCouponsListDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Activity campaigns: browse, claim, share, vouchers and their use records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class Active2ScreensTest extends WithStandIn {

    /**
     * Prefix of the version-1 endpoints. Replies are registered under API plus the endpoint path,
     * while body() and sentTo() look a request up by the endpoint part alone.
     */
    private static final String API = "api.consumer.example/v1/";

    /**
     * Runs before every test, so each screen starts logged in. Tests that need a logged-out state
     * save an empty User over this one.
     */
    @Before
    public void logIn() throws Exception {
        // A click an earlier test left un-idled keeps ButterKnife's debouncer shut: open it again.
        Screens.reopenClicks();
        // uid 7 is the personId that usedCouponRecordOpensTheBeautician later finds in the
        // use_record body.
        User user = new User();
        user.uid = 7L;
        user.userName = "13800000000";
        App.getInstance().saveLoginInfo(user);
    }

    /**
     * Checks that the gift-task list asks for flag 2 and the preferred city, and that tapping a
     * row opens the details screen with that row's id.
     */
    @Test
    public void browseGiftTasksAndOpenOne() throws Exception {
        // The city is stored before the screen is built, so the first page request already carries
        // it.
        App.getInstance().setProperty("perf_city", "上海市");
        // One page holding one entry. Its id arrives as the string "12", but the started intent
        // must carry it as the long 12.
        server.put(API + "activity2_consumer/activity2_consumer_page", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"activity2ConsumerId\":\"12\",\"activity2ConsumerName\":\"春季礼\"}]}}");
        Active2GiftTaskActivity activity = Robolectric.buildActivity(Active2GiftTaskActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Waits for a bound row, not just any child view, because the title view is found only
        // once the adapter has inflated the item layout.
        idleUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_active2_title) != null);

        assertEquals("春季礼", ((TextView) list.getChildAt(0).findViewById(R.id.tv_active2_title)).getText().toString());
        JSONObject body = body(server, "activity2_consumer/activity2_consumer_page");
        // Flag 2 is what marks this request as the task list, as opposed to the history request in
        // the next test.
        assertEquals("2", body.getString("activity2Flag"));
        assertEquals("上海市", body.getString("city"));
        Screens.tap(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The row tap starts the details screen directly, with no server call in between, so the
        // intent can be read right after the tap.
        assertEquals(Active2DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12L, next.getLongExtra("activeId", 0));
    }

    /**
     * Opens the joined-activities history from the tasks screen and checks that it sends flag 3 to
     * the same page endpoint.
     */
    @Test
    public void myJoinedActivitiesAskForTheHistoryFlag() throws Exception {
        server.put(API + "activity2_consumer/activity2_consumer_page", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"activity2ConsumerId\":\"13\",\"activity2ConsumerName\":\"夏日礼\"}]}}");
        Active2GiftTaskActivity tasks = Robolectric.buildActivity(Active2GiftTaskActivity.class).setup().get();
        // The tv_my_active link is the only path the test takes from the tasks screen to the
        // history screen.
        Screens.tap(tasks.findViewById(R.id.tv_my_active));
        Intent intent = shadowOf(tasks).getNextStartedActivity();
        assertEquals(Active2HistoryActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is handed to a new history activity, so the screen sees exactly the
        // extras the tasks screen put in.
        Active2HistoryActivity activity = Robolectric.buildActivity(Active2HistoryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_active2_title) != null);

        // Both screens call one endpoint, and only activity2Flag tells their requests apart: 2 for
        // the tasks list, 3 for the history.
        assertEquals("3", body(server, "activity2_consumer/activity2_consumer_page").getString("activity2Flag"));
        Screens.tap(list.getChildAt(0));
        assertEquals(13L, shadowOf(activity).getNextStartedActivity().getLongExtra("activeId", 0));
    }

    /**
     * Checks that a refresh answered with an empty page removes the row shown before, instead of
     * keeping stale items.
     */
    @Test
    public void refreshingTheHistoryWhenNoActivityIsLeftEmptiesTheList() throws Exception {
        server.put(API + "activity2_consumer/activity2_consumer_page", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"activity2ConsumerId\":\"13\",\"activity2ConsumerName\":\"夏日礼\"}]}}");
        Active2HistoryActivity activity = Robolectric.buildActivity(Active2HistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        idleUntil(() -> text(list).contains("夏日礼"));

        // The second reply has zero pages and an empty content array, so after the refresh the
        // list has nothing to show.
        server.put(API + "activity2_consumer/activity2_consumer_page", "{\"code\":\"000\",\"data\":{\"totalPages\":0,\"totalElements\":0,\"content\":[]}}");
        // refreshRequest is called directly instead of through a pull gesture, which keeps the
        // test free of touch handling.
        activity.refreshRequest();
        idleUntil(() -> !text(list).contains("夏日礼"));
        // pageNumber 0 shows the refresh asks again from the first page.
        assertEquals(0, body(server, "activity2_consumer/activity2_consumer_page").getIntValue("pageNumber"));
    }

    /**
     * Checks that claiming the free coupons calls receive_coupons with the activity id and opens
     * the success screen with the reply.
     */
    @Test
    public void claimTheFreeCouponsOfAnActivity() throws Exception {
        // activcityOverType 0 keeps the activity open; 1 ends it, as in
        // anEndedActivityShowsNoClaimOrShare. With joinActivity 1, isComplete 1 and isReceive 0,
        // the claim row ll_get_now is shown.
        server.put(API + "activity2_consumer/activityConsumerView", "{\"code\":\"000\",\"data\":{\"activityId\":\"12\","
                + "\"activcityOverType\":\"0\",\"joinActivity\":\"1\",\"criteria\":\"1\",\"isComplete\":\"1\",\"isReceive\":\"0\"}}");
        server.put(API + "activity2_consumer/receive_coupons", "{\"code\":\"000\",\"data\":{\"activity2ConsumerId\":\"12\","
                + "\"content\":[{\"id\":\"71\",\"couponTitle\":\"补水券\"}]}}");
        // companyId is passed as the string "5", and the view request sends it as the number 5.
        Active2DetailsActivity activity = details(12L, "5");
        assertEquals(5, body(server, "activity2_consumer/activityConsumerView").getLongValue("companyId"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_get_now).getVisibility());
        Screens.tap(activity.findViewById(R.id.bt_get_now));
        // The success screen starts after the claim, so the claim body is read only once that
        // intent exists.
        Intent next = nextStarted(activity);

        assertEquals(12, body(server, "activity2_consumer/receive_coupons").getLongValue("activity2ConsumerId"));
        assertEquals(Active2GetSuccessActivity.class.getName(), next.getComponent().getClassName());
        // Here activeId moves on as the string "12", unlike the long extra the list screens send.
        assertEquals("12", next.getStringExtra("activeId"));
        // The whole reply DTO is passed as a Serializable extra, and its first coupon title
        // survives the trip.
        assertEquals("补水券", ((ReceiveCouponsListDtoOut) next.getSerializableExtra("receiveCouponsListDtoOut")).content.get(0).couponTitle);
    }

    @Test
    public void loggedOutTheClaimButtonAsksForALogin() throws Exception {
        // Saving an empty User replaces the login made in logIn, so this screen is logged out.
        App.getInstance().saveLoginInfo(new User());
        server.put(API + "activity2_consumer/activityConsumerView", "{\"code\":\"000\",\"data\":{\"activityId\":\"12\","
                + "\"activcityOverType\":\"0\",\"joinActivity\":\"2\"}}");
        Active2DetailsActivity activity = details(12L, null);
        // The request count is taken before the tap. Seeing the same count afterwards shows the
        // tap only sent the user to login and made no claim request.
        int before = server.requests().size();
        Screens.tap(activity.findViewById(R.id.bt_get_now));

        assertEquals(LoginMainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(before, server.requests().size());
    }

    /**
     * With joinActivity 2 the claim button is shown, while both share controls stay hidden.
     */
    @Test
    public void theClaimStateShowsNoShareControl() throws Exception {
        server.put(API + "activity2_consumer/activityConsumerView", "{\"code\":\"000\",\"data\":{\"activityId\":\"12\","
                + "\"activcityOverType\":\"0\",\"joinActivity\":\"2\"}}");
        Active2DetailsActivity activity = details(12L, null);

        // isShown, unlike getVisibility, is true only when the view and every ancestor are
        // visible, so a hidden parent panel also makes these checks fail.
        assertTrue(activity.findViewById(R.id.bt_get_now).isShown());
        assertFalse(activity.findViewById(R.id.ll_share_wechat).isShown());
        assertFalse(activity.findViewById(R.id.ll_share_moments).isShown());
    }

    /**
     * An ended activity (activcityOverType 1) hides both the claim row and the share icon,
     * whatever the other fields say.
     */
    @Test
    public void anEndedActivityShowsNoClaimOrShare() throws Exception {
        server.put(API + "activity2_consumer/activityConsumerView", "{\"code\":\"000\",\"data\":{\"activityId\":\"12\",\"activcityOverType\":\"1\"}}");
        Active2DetailsActivity activity = details(12L, null);

        assertEquals(View.GONE, activity.findViewById(R.id.ll_get_now).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_share).getVisibility());
    }

    /**
     * Checks both share routes: inline sharing from the share task panel, and the separate share
     * sheet opened from the icon. Both must report the share count with the activity id.
     */
    @Test
    public void shareAnActivityToWechatCountsTheShare() throws Exception {
        // criteria 3 with isComplete 0 is the share-task state, in which the ll_share panel is
        // visible.
        server.put(API + "activity2_consumer/activityConsumerView", "{\"code\":\"000\",\"data\":{\"activityId\":\"12\","
                + "\"activcityOverType\":\"0\",\"joinActivity\":\"1\",\"criteria\":\"3\",\"isComplete\":\"0\",\"hetFlag\":\"0\"}}");
        server.put(API + "activity2_consumer/activityConsumerShare", "{\"code\":\"000\",\"data\":{\"shareUrl\":\"https://share.example/a\",\"shareTitle\":\"春季礼\"}}");
        server.put(API + "activity2_consumer/activityConsumerShareCount", "{\"code\":\"000\",\"data\":{}}");
        Active2DetailsActivity activity = details(12L, null);
        // Waits until the share data from activityConsumerShare is stored in the screen's
        // shareDtoOut field, before the share control is tapped.
        Screens.idleUntilSet(activity, "shareDtoOut");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_share).getVisibility());
        Screens.tap(activity.findViewById(R.id.ll_share_wechat));
        // The count request goes out after the share, so the test waits for it to appear before
        // reading its body.
        idleUntil(() -> sentTo(server, "activity2_consumer/activityConsumerShareCount") != null);

        assertEquals(12, body(server, "activity2_consumer/activityConsumerShareCount").getLongValue("activityConsumerId"));
        // Flushes the main looper so the work that follows the share settles before the view reply
        // is swapped below.
        shadowOf(Looper.getMainLooper()).idle();
        // (the share stand-in reports the share done, which reloads the details)
        // the share task's panel hides the share icon; an activity not yet joined shows it
        server.put(API + "activity2_consumer/activityConsumerView", "{\"code\":\"000\",\"data\":{\"activityId\":\"12\","
                + "\"activcityOverType\":\"0\",\"joinActivity\":\"2\"}}");
        // A second details screen, not yet joined, is built to reach iv_share. That icon opens the
        // share sheet as its own activity.
        Active2DetailsActivity notJoined = details(12L, null);
        Screens.tap(notJoined.findViewById(R.id.iv_share));
        Intent sheet = shadowOf(notJoined).getNextStartedActivity();
        assertEquals(Active2ShareActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals(12L, sheet.getLongExtra("activeId", 0));

        // Counting requests around the build of the sheet shows that the sheet loads its own share
        // data.
        int before = count();
        Active2ShareActivity share = Robolectric.buildActivity(Active2ShareActivity.class, sheet).setup().get();
        Screens.idleUntilSet(share, "shareDtoOut");
        assertTrue(count() > before);
        // The ll_weibo choice shares, records the count and then finishes the sheet.
        Screens.tap(share.findViewById(R.id.ll_weibo));
        idleUntil(share::isFinishing);
        assertEquals(12, body(server, "activity2_consumer/activityConsumerShareCount").getLongValue("activityConsumerId"));
        // The sheet's share-data request carries the id it received as activeId.
        assertEquals(12, body(server, "activity2_consumer/activityConsumerShare").getLongValue("activityConsumerId"));
    }

    /**
     * Checks that the gift details page loads its web page for the product id, asks for its share
     * data, and hands title and url to the store share sheet.
     */
    @Test
    public void giftDetailsPageAndItsShare() throws Exception {
        server.put(API + "gift_task/client_share", "{\"code\":\"000\",\"data\":{\"title\":\"面膜礼\",\"url\":\"https://share.example/g\"}}");
        Intent intent = new Intent(App.getInstance(), Active2GiftDetailsActivity.class).putExtra("id", 9L);
        Active2GiftDetailsActivity activity = Robolectric.buildActivity(Active2GiftDetailsActivity.class, intent).setup().get();
        // share_title is read directly as the sign that the client_share reply has been applied.
        idleUntil(() -> activity.share_title != null);

        WebView web = activity.findViewById(R.id.wv_webView);
        // The web view's URL is built from the id extra 9, which is the last path segment.
        assertEquals("https://api.giftapp.example//v5.5.0/gift/details/9", shadowOf(web).getLastLoadedUrl());
        // MIXED_CONTENT_NEVER_ALLOW means a secure page in this view never loads insecure
        // subresources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        JSONObject body = body(server, "gift_task/client_share");
        assertEquals(9, body.getLongValue("productId"));
        // giftShareFlag 2 goes along with the product id in the share request.
        assertEquals(2, body.getIntValue("giftShareFlag"));
        Screens.tap(activity.findViewById(R.id.iv_share));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsShareActivity.class.getName(), next.getComponent().getClassName());
        // The store share sheet reads the title and url under the extra keys t and u.
        assertEquals("面膜礼", next.getStringExtra("t"));
        assertEquals("https://share.example/g", next.getStringExtra("u"));
    }

    @Test
    public void shopStaffListOpensAnEmployee() throws Exception {
        // nothing in the app starts this list; opened as its actionStart would
        server.put(API + "Customer/employeeList", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"id\":21,\"name\":\"小王\",\"score\":4.5}]}}");
        // companyId is put in as a long, and it comes back on the next intent as a boxed Long.
        // This is why getSerializableExtra is compared with Long.valueOf.
        Intent intent = new Intent(App.getInstance(), Active2EmployeeListActivity.class).putExtra("companyId", 5L);
        Active2EmployeeListActivity activity = Robolectric.buildActivity(Active2EmployeeListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // text(...) covers the whole row, so the name is matched wherever the item layout places
        // it.
        idleUntil(() -> list.getChildCount() == 1 && text(list.getChildAt(0)).contains("小王"));

        assertEquals(5, body(server, "Customer/employeeList").getLongValue("companyId"));
        Screens.tap(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom3BeautyConsultantActivity.class.getName(), next.getComponent().getClassName());
        // The employee id 21 from the list reply travels on as personId, next to the company id.
        assertEquals(Long.valueOf(21), next.getSerializableExtra("personId"));
        assertEquals(Long.valueOf(5), next.getSerializableExtra("companyId"));
    }

    /**
     * Checks that the employee profile fills its header from customerPersonView and its reviews
     * from employyView, and that both requests use the employee id.
     */
    @Test
    public void employeeProfileWithReviews() throws Exception {
        // nothing in the app starts this screen; opened as its actionStart would
        server.put(API + "employee/customerPersonView", "{\"code\":\"000\",\"data\":{\"name\":\"小王\",\"roleName\":\"美容师\",\"score\":4.5,\"working\":\"3\"}}");
        server.put(API + "Customer/employyView", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"name\":\"李女士\",\"content\":\"手法很好\",\"score\":\"5\"}]}}");
        Intent intent = new Intent(App.getInstance(), Active2EmployeeDetailsActivity.class).putExtra("employeeId", 21L);
        Active2EmployeeDetailsActivity activity = Robolectric.buildActivity(Active2EmployeeDetailsActivity.class, intent).setup().get();
        RecyclerView reviews = activity.findViewById(R.id.rv_view);
        // item() binds row 0 itself, so the check does not depend on where the reviews list is
        // laid out.
        idleUntil(() -> item(reviews, 0).contains("手法很好"));

        assertEquals("小王", ((TextView) activity.findViewById(R.id.tv_employee_name)).getText().toString());
        // working "3" is placed inside a fixed sentence in the experience line, not shown bare.
        assertEquals("从业经验3年", ((TextView) activity.findViewById(R.id.tv_employee_experience)).getText().toString());
        assertEquals(21, body(server, "employee/customerPersonView").getLongValue("id"));
        // Both requests send the intent's employeeId 21 under the key id.
        assertEquals(21, body(server, "Customer/employyView").getLongValue("id"));
    }

    /**
     * Checks that the claim success screen loads a recommendation for the claimed activity, and
     * routes to shops, to the recommended activity and to the voucher package.
     */
    @Test
    public void claimedCouponsLeadToShopsVouchersAndARecommendation() throws Exception {
        server.put(API + "activity2_consumer/recommended_activity2", "{\"code\":\"000\",\"data\":{\"activity2ConsumerId\":\"14\",\"img\":\"\"}}");
        // The claim DTO is parsed from the same shape the receive_coupons reply has, so the screen
        // gets what the details screen would pass it.
        ReceiveCouponsListDtoOut coupons = com.alibaba.fastjson.JSON.parseObject(
                "{\"activity2ConsumerId\":\"12\",\"content\":[{\"id\":\"71\",\"couponTitle\":\"补水券\"}]}", ReceiveCouponsListDtoOut.class);
        Intent intent = new Intent(App.getInstance(), Active2GetSuccessActivity.class)
                .putExtra("activeId", "12").putExtra("receiveCouponsListDtoOut", coupons);
        Active2GetSuccessActivity activity = Robolectric.buildActivity(Active2GetSuccessActivity.class, intent).setup().get();
        // Because the banner waits for the recommendation, tapping iv_advertisement before that
        // field is set would have no activity to open.
        Screens.idleUntilSet(activity, "mRecommendedActivity2DtoOut"); // the banner waits for the recommendation
        // The recommendation is requested with the claimed activity's id 12, sent as a number.
        assertEquals(12, body(server, "activity2_consumer/recommended_activity2").getLongValue("activity2ConsumerId"));

        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Row 0 is the single coupon. Its id 71 and the activity id go on to the nearby-shop
        // screen as strings.
        Screens.tap(list.getChildAt(0));
        Intent shops = shadowOf(activity).getNextStartedActivity();
        assertEquals(NearbyShopActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals("71", shops.getStringExtra("couponId"));
        assertEquals("12", shops.getStringExtra("activeId"));
        Screens.tap(activity.findViewById(R.id.iv_advertisement));
        assertEquals(14L, shadowOf(activity).getNextStartedActivity().getLongExtra("activeId", 0));
        // Flushes the main looper before the next tap, since, as the setup notes, a click left
        // un-idled blocks the one after it.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(activity.findViewById(R.id.tv_voucher_package));
        assertEquals(Active2MyGiftTicketActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Checks that the voucher package builds its tab pages and shows the rule text from
     * exchange_voucher2/rule in a popup.
     */
    @Test
    public void voucherPackageShowsItsTabsAndUsageRules() throws Exception {
        server.put(API + "exchange_voucher2/rule", "{\"code\":\"000\",\"data\":{\"rule\":\"每人限用一次\"}}");
        Active2MyGiftTicketActivity activity = Robolectric.buildActivity(Active2MyGiftTicketActivity.class).setup().get();
        // More than one page in the pager shows that the tabs were set up.
        assertTrue(((ViewPager) activity.findViewById(R.id.vp_pager)).getAdapter().getCount() > 1);
        Screens.tap(activity.findViewById(R.id.ll_use_layout));
        // The popup appears only after the rule reply, so the test waits for the shadow
        // application to record a popup window.
        idleUntil(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);

        assertTrue(text(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView()).contains("每人限用一次"));
    }

    @Test
    public void usedCouponRecordOpensTheBeautician() throws Exception {
        // started from a voucher list item (Active2MyGiftTicketAdapter) with its ticket id
        server.put(API + "exchange_voucher2/use_record", "{\"code\":\"000\",\"data\":{\"couponTitle\":\"补水券\",\"companyName\":\"丽人店\","
                + "\"list\":[{\"personId\":21,\"companyId\":5,\"state\":0,\"score\":5,\"waiterName\":\"小王\"}]}}");
        // The ticketId extra 71 is sent as couponId in the use_record request.
        Intent intent = new Intent(App.getInstance(), Active2CouponUseRecordActivity.class).putExtra("ticketId", 71L);
        Active2CouponUseRecordActivity activity = Robolectric.buildActivity(Active2CouponUseRecordActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // The reply's list has a single entry, so one child means the record row is bound.
        idleUntil(() -> list.getChildCount() == 1);

        JSONObject body = body(server, "exchange_voucher2/use_record");
        assertEquals(71, body.getLongValue("couponId"));
        // personId 7 comes from the login saved in logIn, not from anything in the intent.
        assertEquals(7, body.getLongValue("personId"));
        assertEquals("丽人店", ((TextView) activity.findViewById(R.id.tv_shop)).getText().toString());
        Screens.tap(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom3BeautyConsultantActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Long.valueOf(21), next.getSerializableExtra("personId"));
        // The tapped row opens the consultant screen with that row's personId and companyId, both
        // as boxed Longs.
        assertEquals(Long.valueOf(5), next.getSerializableExtra("companyId"));
    }

    /**
     * Checks that the gift use record shows the redeemed product and its count, and asks with the
     * ticket id as couponId.
     */
    @Test
    public void usedGiftRecordShowsWhatWasRedeemed() throws Exception {
        server.put(API + "exchange_voucher2/use_record", "{\"code\":\"000\",\"data\":{\"productName\":\"面膜\",\"giftNumber\":2,\"companyName\":\"雅致店\"}}");
        Intent intent = new Intent(App.getInstance(), Active2GiftUseRecordActivity.class).putExtra("ticketId", 72L);
        Active2GiftUseRecordActivity activity = Robolectric.buildActivity(Active2GiftUseRecordActivity.class, intent).setup().get();
        idleUntil(() -> "面膜".equals(((TextView) activity.findViewById(R.id.tv_name)).getText().toString()));

        // giftNumber arrives as the number 2 and is shown as the text "2".
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        assertEquals(72, body(server, "exchange_voucher2/use_record").getLongValue("couponId"));
    }

    /**
     * Checks that the nearby-shop screen uses a location fix and the preferred city in its
     * request. It also covers the map markers, navigation, the shop panel, the city picker and a
     * long press.
     */
    @Test
    public void nearbyShopsByMyLocationInAListAndOnTheMap() throws Exception {
        // The property is read as a location fix: latitude, longitude, city and address, separated
        // by commas. It is cleared in finally so later tests run without a fix.
        System.setProperty("baidu.location.fix", "45.75,126.63,哈尔滨市,中央大街1号");
        App.getInstance().setProperty("perf_city", "哈尔滨市");
        server.put(API + "Customer/shopNewThreeList", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"id\":5,\"name\":\"丽人店\",\"latitude\":\"45.76\",\"longitude\":\"126.64\",\"shopDistance\":\"1.2\",\"score\":\"9\"}]}}");
        try {
            Active2Home2Activity activity = Robolectric.buildActivity(Active2Home2Activity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.swipeTarget);
            // The null check comes first, because item() calls the adapter and would fail before
            // the list has one.
            idleUntil(() -> list.getAdapter() != null && item(list, 0).contains("丽人店"));

            JSONObject body = body(server, "Customer/shopNewThreeList");
            assertEquals("哈尔滨市", body.getString("city"));
            // The latitude from the fix is sent as the string "45.75".
            assertEquals("45.75", body.getString("latitude"));
            assertEquals("中央大街1号", ((TextView) activity.findViewById(R.id.tv_c_address)).getText().toString());
            Screens.tap(activity.findViewById(R.id.ll_mapshow));
            // After switching to the map, the shop panel ll_container2 is visible because the
            // reply held a shop.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_container2).getVisibility());
            // The map holds a marker titled with the shop's name.
            assertTrue(overlays(activity.findViewById(R.id.mapx)).stream().anyMatch(m -> "丽人店".equals(((Marker) m).getTitle())));
            // Registers an app for the geo intent that navigation should fire, so Robolectric's
            // package manager reports a handler for it.
            Intent drive = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=45.76,126.64"));
            ResolveInfo mapApp = new ResolveInfo();
            mapApp.activityInfo = new ActivityInfo();
            mapApp.activityInfo.packageName = "com.maps.example";
            mapApp.activityInfo.name = "com.maps.example.Route";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(drive, mapApp);
            Screens.tap(activity.findViewById(R.id.iv_navigation));
            // The started intent carries the shop's own coordinates from the reply, not the user's
            // fix.
            assertEquals(Uri.parse("geo:0,0?q=45.76,126.64"), shadowOf(activity).getNextStartedActivity().getData());
            shadowOf(Looper.getMainLooper()).idle();
            Screens.tap(activity.findViewById(R.id.ll_container2));
            Intent shop = shadowOf(activity).getNextStartedActivity();
            assertEquals(StoreDetailsActivity.class.getName(), shop.getComponent().getClassName());
            // Tapping the shop panel opens store details for shop id 5.
            assertEquals(5L, shop.getLongExtra("id", 0));
            shadowOf(Looper.getMainLooper()).idle();
            Screens.tap(activity.findViewById(R.id.tv_city));
            assertEquals(CityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // a long press sets my spot; Baidu's geocoder names it only from a places file, none here
            activity.onMapLongClick(new LatLng(45.8, 126.7));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("未知位置", ((TextView) activity.findViewById(R.id.tv_c_address)).getText().toString());
        } finally {
            // Runs even when an assertion fails, so the fix never leaks into the next test.
            System.clearProperty("baidu.location.fix");
        }
    }

    /**
     * Checks that without a location fix the request goes by city only, the address line shows the
     * city, and the empty result keeps the map's shop panel hidden.
     */
    @Test
    public void nearbyShopsWithoutAFixAskByCityOnly() throws Exception {
        App.getInstance().setProperty("perf_city", "北京市");
        App.getInstance().setProperty("perf_location_city", "北京市");
        server.put(API + "Customer/shopNewThreeList", "{\"code\":\"000\",\"data\":{\"totalPages\":0,\"totalElements\":0,\"content\":[]}}");
        int before = count();
        Active2Home2Activity activity = Robolectric.buildActivity(Active2Home2Activity.class).setup().get();
        // With an empty list there is nothing to poll in the views, so the test waits for a new
        // request instead.
        idleUntil(() -> count() > before);
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject body = body(server, "Customer/shopNewThreeList");
        assertEquals("北京市", body.getString("city"));
        // With no fix, latitude is missing from the body, not sent empty.
        assertFalse(body.containsKey("latitude"));
        assertEquals("北京市", ((TextView) activity.findViewById(R.id.tv_c_address)).getText().toString());
        Screens.tap(activity.findViewById(R.id.ll_mapshow));
        // No shops came back, so switching to the map leaves ll_container2 hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_container2).getVisibility());
    }

    /**
     * Checks that a long press sets a spot even when locating never produced a fix.
     */
    @Test
    public void aLongPressWithoutAFixSetsMySpot() throws Exception {
        App.getInstance().setProperty("perf_city", "北京市");
        server.put(API + "Customer/shopNewThreeList", "{\"code\":\"000\",\"data\":{\"totalPages\":0,\"totalElements\":0,\"content\":[]}}");
        Active2Home2Activity activity = Robolectric.buildActivity(Active2Home2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the toast of the shop's navigation asks for this when locating failed
        activity.onMapLongClick(new LatLng(45.8, 126.7));
        shadowOf(Looper.getMainLooper()).idle();
        // The address line changes from the city to the fallback text used when no place name is
        // found.
        assertEquals("未知位置", ((TextView) activity.findViewById(R.id.tv_c_address)).getText().toString());
    }

    /**
     * Checks that the shop map draws one marker per shop passed in, shows the first shop, and
     * switches the panel to a tapped marker.
     */
    @Test
    public void shopMapShowsAMarkerPerShopAndOpensTheTappedOne() throws Exception {
        // nothing in the app starts this map; opened as its actionStart would
        ArrayList<ShopListHereDtoOut> shops = new ArrayList<>(com.alibaba.fastjson.JSON.parseArray("[{\"id\":5,\"name\":\"丽人店\","
                + "\"latitude\":\"45.76\",\"longitude\":\"126.64\"},{\"id\":6,\"name\":\"雅致店\",\"latitude\":\"45.77\",\"longitude\":\"126.65\"}]",
                ShopListHereDtoOut.class));
        // The shops arrive as a serializable ArrayList under the extra key ShopListHereDtoOut.
        Intent intent = new Intent(App.getInstance(), Active2ShopMapActivity.class).putExtra("ShopListHereDtoOut", shops);
        Active2ShopMapActivity activity = Robolectric.buildActivity(Active2ShopMapActivity.class, intent).setup().get();
        List<?> markers = overlays(activity.findViewById(R.id.map));
        assertEquals(2, markers.size());
        // Before any tap, the panel shows the first shop in the list.
        assertEquals("丽人店", ((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString());

        // onMarkerClick is called directly with the second marker, in the order the markers were
        // added.
        activity.onMarkerClick((Marker) markers.get(1));
        assertEquals("雅致店", ((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString());
        Screens.tap(activity.findViewById(R.id.tv_look_shop));
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(6L, shop.getLongExtra("id", 0));
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(activity.findViewById(R.id.tv_get_shop));
        // This test has no location set, so the route button only shows a toast prompting a long
        // press or a new locate.
        assertEquals("长按地图设置您的当前位置或重新定位", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checks that when the share data request fails, its message is toasted and a share tap leaves
     * the sheet open.
     */
    @Test
    public void aShareTappedWithoutTheShareDataKeepsTheSheetOpen() throws Exception {
        // Code 500 with a message and no data, so shareDtoOut is never filled.
        server.put(API + "activity2_consumer/activityConsumerShare", "{\"code\":\"500\",\"message\":\"活动已结束\"}");
        Intent sheet = new Intent(App.getInstance(), Active2ShareActivity.class).putExtra("activeId", 13L);
        Active2ShareActivity share = Robolectric.buildActivity(Active2ShareActivity.class, sheet).setup().get();
        idleUntil(() -> "活动已结束".equals(ShadowToast.getTextOfLatestToast()));

        Screens.tap(share.findViewById(R.id.ll_wechat));
        shadowOf(Looper.getMainLooper()).idle();
        // Without share data the ll_wechat tap does nothing that would finish the sheet.
        assertFalse(share.isFinishing());
    }

    /**
     * Checks that the shop map panel shows score and distance for the first shop, and then for a
     * tapped one.
     */
    @Test
    public void theShopMapDrawerShowsTheTappedShopsScoreAndDistance() throws Exception {
        ArrayList<ShopListHereDtoOut> shops = new ArrayList<>(com.alibaba.fastjson.JSON.parseArray("[{\"id\":5,\"name\":\"丽人店\","
                + "\"latitude\":\"45.76\",\"longitude\":\"126.64\",\"score\":\"9\",\"shopDistance\":\"0.5\"},{\"id\":6,\"name\":\"雅致店\","
                + "\"latitude\":\"45.77\",\"longitude\":\"126.65\",\"score\":\"7\",\"shopDistance\":\"1.2\"}]", ShopListHereDtoOut.class));
        Intent intent = new Intent(App.getInstance(), Active2ShopMapActivity.class).putExtra("ShopListHereDtoOut", shops);
        Active2ShopMapActivity activity = Robolectric.buildActivity(Active2ShopMapActivity.class, intent).setup().get();
        // The score "9" is shown with a unit suffix added.
        assertEquals("9分", ((TextView) activity.findViewById(R.id.tv_score)).getText().toString());

        activity.onMarkerClick((Marker) overlays(activity.findViewById(R.id.map)).get(1));
        assertEquals("雅致店", ((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("7分", ((TextView) activity.findViewById(R.id.tv_score)).getText().toString());
        // The distance is shown in km, with text placed before and after the "1.2" from the reply.
        assertEquals("距离1.2km", ((TextView) activity.findViewById(R.id.tv_distance)).getText().toString());
    }

    /**
     * Reads the map's private overlays list by reflection. It throws NoSuchFieldException if
     * BaiduMap declares no field of that name.
     */
    private static List<?> overlays(MapView map) throws Exception {
        Field overlays = BaiduMap.class.getDeclaredField("overlays");
        overlays.setAccessible(true);
        return (List<?>) overlays.get(map.getMap());
    }

    /**
     * Opens the details screen for id and waits for at least one new request. It then flushes the
     * looper, sleeps 200 ms and flushes again, so a reply still arriving can be posted and reach
     * the views. Last, it checks that the view request asked for that id.
     */
    private Active2DetailsActivity details(long id, String companyId) throws Exception {
        int before = server.requests().size();
        Intent intent = new Intent(App.getInstance(), Active2DetailsActivity.class).putExtra("activeId", id);
        // A null companyId leaves the lowercase companyid extra out entirely, rather than putting
        // in a null.
        if (companyId != null) intent.putExtra("companyid", companyId);
        Active2DetailsActivity activity = Robolectric.buildActivity(Active2DetailsActivity.class, intent).setup().get();
        idleUntil(() -> count() > before);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // The long id from the intent is sent back as activityId in the view request.
        assertEquals(id, body(server, "activity2_consumer/activityConsumerView").getLongValue("activityId"));
        return activity;
    }

    /** The text of list item i as the list binds it (also where the list lies below the screen). */
    @SuppressWarnings("unchecked")
    private static String item(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Creates a new holder for row i's view type and binds it, without the RecyclerView laying
        // out that row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return text(holder.itemView);
    }

    /**
     * Wraps any exception from requests() in an AssertionError, so the count can be used inside
     * idleUntil lambdas and still fails the test.
     */
    private static int count() {
        try {
            return server.requests().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
