/*
 * Each test registers the replies a screen asks for on the shared server, then opens the screen
 * with an explicit intent from to, carrying the extras its code reads. Tests drive the screens
 * with taps, typed text, direct callback calls and lifecycle steps. They then check recorded
 * request bodies, started intents, activity results, toasts, dialogs and popups. Several tests
 * chain screens by opening the intent one screen started as the next one. row lays a RecyclerView
 * out until a row shows a given text, and oldHome prepares the replies and login for the old home
 * screen; each test that sets the location-fix system property clears it in a finally block.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.body;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.open;
import static com.zalmevik.consumer.testutil.Screens.sentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.talvodor.pmall.dto.CouponExchangePageDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Screens nothing in the app starts: each is declared in the manifest and opened here by its
 * intent, with the extras its code reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UnstartedScreensTest extends WithStandIn {

    /**
     * Prefix for v1 replies on the consumer host. Paths written with "//v1/", or under another
     * version, do not share it and are spelled out in full.
     */
    private static final String API = "api.consumer.example/v1/";

    /**
     * Builds the explicit intent against the application context, and callers chain putExtra onto
     * it.
     */
    private static Intent to(Class<?> screen) {
        return new Intent(App.getInstance(), screen);
    }

    @Test
    public void reportingAUserConfirmsAndCloses() throws Exception {
        PingBiAndJuBaoActivity activity = open(PingBiAndJuBaoActivity.class, to(PingBiAndJuBaoActivity.class));
        // The icon tap opens a confirmation AlertDialog, and the positive button of the latest
        // dialog is pressed.
        Screens.tap(activity.findViewById(R.id.iv_image));
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        idleUntil(activity::isFinishing);

        // The toast only has to begin with 举报成功, so any text after that may vary.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("举报成功"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shopServiceItemsPageLoadsForTheShop() {
        ServiceItemActivity activity = open(ServiceItemActivity.class, to(ServiceItemActivity.class).putExtra("shopId", "12"));

        // The shopId extra "12" is expected in the companyId query of a page address on the api
        // host, double slash included.
        assertEquals("http://api.example//v1/company_wap/service_item?companyId=12",
                shadowOf((WebView) activity.findViewById(R.id.wv_serviceitem)).getLastLoadedUrl());
    }

    @Test
    public void memberPackagePageShowsThePageAndItsAds() throws Exception {
        // Two ads in the reply must become two children of the ad container. The request's code
        // "1F01" is checked as it stands.
        server.put("api.consumer.example/v5.1.0/advertisement/advertisement_space",
                "{\"code\":\"000\",\"data\":{\"listDtoOut\":{\"content\":[{\"displayContent\":\"a.png\"},{\"displayContent\":\"b.png\"}]}}}");
        MealMemberActivity activity = open(MealMemberActivity.class, to(MealMemberActivity.class).putExtra("wapUrl", "http://wap.example/meal/3"));
        ViewGroup ads = activity.findViewById(R.id.ll_container);
        idleUntil(() -> ads.getChildCount() == 2);

        assertEquals("http://wap.example/meal/3", shadowOf((WebView) activity.findViewById(R.id.mv_serviceItem)).getLastLoadedUrl());
        assertEquals("1F01", body(server, "advertisement/advertisement_space").getString("code"));
    }

    @Test
    public void staffProfileShowsDetailsAndItsReviews() throws Exception {
        // Three replies are registered: the profile, one page of reviews, and the totals. The
        // totals' allCount "4" becomes the label "4 条评价".
        server.put(API + "employee/customerPersonView", "{\"code\":\"000\",\"data\":{\"name\":\"张美\",\"roleName\":\"美容师\",\"working\":\"3\"}}");
        server.put(API + "Customer/employyView", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"name\":\"李女士\",\"content\":\"手法专业\"}]}}");
        server.put(API + "Customer/viewCount", "{\"code\":\"000\",\"data\":{\"allScore\":\"9\",\"allCount\":\"4\"}}");
        TeamStaffDetailsActivity activity = open(TeamStaffDetailsActivity.class, to(TeamStaffDetailsActivity.class).putExtra("id", 5L));
        TextView count = activity.findViewById(R.id.tv_evaluation_number);
        // The label and the name come from different calls, so each one is waited for separately.
        idleUntil(() -> count.getText().toString().equals("4 条评价"));
        idleUntil(() -> ((TextView) activity.findViewById(R.id.tv_name)).getText().toString().equals("张美"));
        // working "3" is expected with the year suffix as "3年".
        assertEquals("3年", ((TextView) activity.findViewById(R.id.tv_year)).getText().toString());
        assertEquals(5, body(server, "employee/customerPersonView").getLongValue("id"));

        Screens.tap(count);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StaffEvaluateListActivity.class.getName(), next.getComponent().getClassName());
        // The review list is opened with the very intent the tap started, so it reads the same
        // staff id 5.
        assertEquals(5L, next.getLongExtra("id", -1));
        StaffEvaluateListActivity reviews = open(StaffEvaluateListActivity.class, next);
        // Waiting for the review row also means the page request was recorded before its body is
        // read.
        row(reviews.findViewById(R.id.recycler_view), "手法专业");
        assertEquals(5, body(server, "Customer/employyView").getLongValue("id"));
    }

    @Test
    public void aReviewScoreOutOfTenShowsTheSameStarsOnTheProfileAsInTheReviewList() throws Exception {
        server.put(API + "employee/customerPersonView", "{\"code\":\"000\",\"data\":{\"name\":\"张美\"}}");
        server.put(API + "Customer/employyView", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"name\":\"李女士\",\"content\":\"还行\",\"score\":\"6\"}]}}");
        // The review score and the total score are both "6". The review list and the profile's own
        // list row must show the same rating.
        server.put(API + "Customer/viewCount", "{\"code\":\"000\",\"data\":{\"allScore\":\"6\",\"allCount\":\"1\"}}");
        TeamStaffDetailsActivity activity = open(TeamStaffDetailsActivity.class, to(TeamStaffDetailsActivity.class).putExtra("id", 5L));
        ListView reviews = activity.findViewById(R.id.lv_list);
        idleUntil(() -> reviews.getAdapter() != null && reviews.getAdapter().getCount() == 1);
        // getView with no convert view makes the profile adapter inflate and bind a fresh row, so
        // no layout pass is needed.
        RatingBar onProfile = reviews.getAdapter().getView(0, null, reviews).findViewById(R.id.rb_bar);

        StaffEvaluateListActivity list = open(StaffEvaluateListActivity.class,
                to(StaffEvaluateListActivity.class).putExtra("id", 5L));
        RatingBar inList = row(list.findViewById(R.id.recycler_view), "还行").findViewById(R.id.rb_bar);
        // The score "6" from the reply is expected as a rating of 3.0.
        assertEquals(3.0f, inList.getRating(), 0f);
        assertEquals(inList.getRating(), onProfile.getRating(), 0f);
    }

    /**
     * The selectPerson reply shared by the login tests. Its id 7 becomes the saved login uid they
     * both assert.
     */
    private static final String PERSON = "{\"code\":\"000\",\"data\":{\"id\":7,\"userId\":70,\"userName\":\"13800000000\"}}";

    @Test
    public void oldAccountLoginSendsTheAccountAndLogsIn() throws Exception {
        // The token returned here must be sent on the following selectPerson request, as the token
        // check below shows.
        server.put("api.consumer.example/v1/login/customerToken", "{\"code\":\"000\",\"data\":{\"token\":\"t-3\"}}");
        server.put(API + "Customer/selectPerson", PERSON);
        LoginAccountActivity activity = open(LoginAccountActivity.class, to(LoginAccountActivity.class));
        ((EditText) activity.findViewById(R.id.cet_account)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.cet_password)).setText("secret1");
        Screens.tap(activity.findViewById(R.id.bt_login));
        idleUntil(activity::isFinishing);

        assertEquals("13800000000", body(server, "/login/customerToken").getString("userName"));
        assertEquals("secret1", body(server, "/login/customerToken").getString("password"));
        // server.request exposes the request's token as well as its body.
        assertEquals("t-3", server.request("/Customer/selectPerson").getString("token"));
        assertEquals(Long.valueOf(7), App.getInstance().getLoginInfo().uid);
    }

    @Test
    public void oldPhoneLoginSendsACodeThenLogsIn() throws Exception {
        server.put(API + "verifyCode/send", "{\"code\":\"000\",\"data\":{}}");
        server.put("api.consumer.example/v1/login/customerphoneToken", "{\"code\":\"000\",\"data\":{\"token\":\"t-4\"}}");
        server.put(API + "Customer/selectPerson", PERSON);
        LoginPhoneActivity activity = open(LoginPhoneActivity.class, to(LoginPhoneActivity.class));
        ((EditText) activity.findViewById(R.id.cet_phone_number)).setText("13800000000");
        // The code request goes out first. The wait makes sure it is recorded before its phone
        // number is read.
        Screens.tap(activity.findViewById(R.id.tb_get_validate_code));
        idleUntil(() -> sentTo(server, "/verifyCode/send") != null);
        assertEquals("13800000000", body(server, "/verifyCode/send").getString("phonenumber"));

        ((EditText) activity.findViewById(R.id.cet_verification_code)).setText("123456");
        Screens.tap(activity.findViewById(R.id.bt_login));
        idleUntil(activity::isFinishing);

        // The login request must carry both the typed code and the phone number entered before the
        // code was asked for.
        assertEquals("123456", body(server, "/login/customerphoneToken").getString("captcha"));
        assertEquals("13800000000", body(server, "/login/customerphoneToken").getString("phonenumber"));
        assertEquals(Long.valueOf(7), App.getInstance().getLoginInfo().uid);
    }

    @Test
    public void phoneLoginsFindPasswordLinkOpensTheFindPasswordScreen() {
        LoginPhoneActivity activity = open(LoginPhoneActivity.class, to(LoginPhoneActivity.class));
        Screens.tap(activity.findViewById(R.id.tv_find_pw));

        assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lays the list out and waits for a row that shows {@code text}; returns that row. */
    private static View row(RecyclerView list, String text) throws InterruptedException {
        // A one-element array carries the matching row out of the lambda.
        View[] found = new View[1];
        idleUntil(() -> {
            // A RecyclerView only creates and binds children during layout. Measuring and laying
            // out at a fixed 720 by 4000 on every wait pass makes rows appear for data that
            // arrived since the last pass.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> views = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
                // If several children show the text, the last one found is returned.
                if (!views.isEmpty()) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void myReservationsListThenACancelReason() throws Exception {
        server.put("api.consumer.example//v1/reservation_consumer/my_reservation", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"reservationId\":6,\"reservationNumber\":\"R6\",\"treatmentItem\":\"1\",\"reservationState\":\"2\"}]}}");
        server.put("api.consumer.example//v1/reservation_consumer/view_cancel_reason",
                "{\"code\":\"000\",\"data\":{\"reservationNumber\":\"R6\",\"cancelReason\":\"临时有事\",\"cancelReasonFlag\":\"0\"}}");
        Screens.logIn();
        MyReservationActivity activity = open(MyReservationActivity.class, to(MyReservationActivity.class));
        // The row's bt_event button, not the row itself, is what opens the cancel reason.
        Screens.tap(row(activity.findViewById(R.id.swipeTarget), "R6").findViewById(R.id.bt_event));
        // The first page of reservations is requested as page number 0.
        assertEquals(0, body(server, "reservation_consumer/my_reservation").getIntValue("pageNumber"));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookCannelSeasonActivity.class.getName(), next.getComponent().getClassName());
        LookCannelSeasonActivity reason = open(LookCannelSeasonActivity.class, next);
        TextView shown = reason.findViewById(R.id.cannelseason);
        // The reason screen reads the reservation id from the intent and shows cancelReason once
        // the reply arrives.
        idleUntil(() -> shown.getText().toString().equals("临时有事"));
        assertEquals(6, body(server, "reservation_consumer/view_cancel_reason").getLongValue("reservationId"));
    }

    @Test
    public void aRefreshedReservationWithoutRemarksOrTimeShowsNoneOfThePreviousOnes() throws Exception {
        String page = "api.consumer.example//v1/reservation_consumer/my_reservation";
        // The first reply carries remarks and an arrival time. The refreshed reply has neither.
        server.put(page, "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,\"content\":[{\"reservationId\":5,"
                + "\"reservationNumber\":\"R5\",\"treatmentItem\":\"1\",\"reservationState\":\"2\",\"remarks\":\"带毛巾\",\"arriveTime\":\"12-20 10:00\"}]}}");
        Screens.logIn();
        MyReservationActivity activity = open(MyReservationActivity.class, to(MyReservationActivity.class));
        RecyclerView list = activity.findViewById(R.id.swipeTarget);
        assertEquals("带毛巾", ((TextView) row(list, "R5").findViewById(R.id.tv_remarks)).getText().toString());

        server.put(page, "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,\"content\":[{\"reservationId\":6,"
                + "\"reservationNumber\":\"R6\",\"treatmentItem\":\"1\",\"reservationState\":\"2\"}]}}");
        // onRefresh reloads the list, and the R6 row may be bound into the same view that showed
        // R5.
        activity.onRefresh();
        View r6 = row(list, "R6");

        // Binding must hide the remarks block and blank the time when those fields are absent,
        // instead of leaving R5's values.
        assertEquals(View.GONE, r6.findViewById(R.id.ll_5).getVisibility());
        assertEquals("", ((TextView) r6.findViewById(R.id.tv_arriveTime)).getText().toString());
    }

    @Test
    public void aCancelReasonThatFailsToLoadClosesTheWaitDialogAndSaysWhy() throws Exception {
        // A code other than "000" with a message acts as a failed load.
        server.put("api.consumer.example//v1/reservation_consumer/view_cancel_reason", "{\"code\":\"666\",\"message\":\"预约不存在\"}");
        Screens.logIn();
        open(LookCannelSeasonActivity.class, to(LookCannelSeasonActivity.class).putExtra("reservationId", "6"));
        idleUntil(() -> "预约不存在".equals(ShadowToast.getTextOfLatestToast()));

        // The failure must both show its message and dismiss the ProgressDialog shown while
        // loading.
        assertFalse(waitDialogShown());
    }

    /**
     * Looks at every dialog shown so far. Any ProgressDialog among them that is still showing
     * counts.
     */
    private static boolean waitDialogShown() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    @Test
    public void treatmentRecordsOpenTheDetailsWhereAStepIsReviewed() throws Exception {
        // The list has one course, id 31. The details reply gives its shop and one step with
        // processId "51" and personId "7".
        server.put(API + "treatment/cuntomerlist", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"id\":31,\"name\":\"祛痘疗程\",\"serviceType\":1,\"cycleType\":2}]}}");
        server.put(API + "treatment/processlist", "{\"code\":\"000\",\"data\":{\"id\":31,\"name\":\"祛痘疗程\",\"cycleType\":2,\"companyName\":\"光谷店\","
                + "\"areaInfos\":[{\"processName\":\"第1次护理\",\"processId\":\"51\",\"personId\":\"7\",\"reviewId\":\"0\"}]}}");
        server.put(API + "treatment/reviewPerson", "{\"code\":\"000\",\"data\":{\"processName\":\"第1次护理\"}}");
        server.put(API + "treatment/reviewsave", "{\"code\":\"000\",\"data\":{}}");
        Screens.logIn();
        TreatmentRecordActivity activity = open(TreatmentRecordActivity.class, to(TreatmentRecordActivity.class));
        Screens.tap(row(activity.findViewById(R.id.recyclerView), "祛痘疗程"));
        assertEquals(7, body(server, "treatment/cuntomerlist").getLongValue("personId"));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreatmentDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen opens with the intent the row tap started, so it asks for course 31.
        TreatmentDetailsActivity details = open(TreatmentDetailsActivity.class, next);
        TextView shop = details.findViewById(R.id.tv_4);
        idleUntil(() -> shop.getText().toString().equals("光谷店"));
        assertEquals(31, body(server, "treatment/processlist").getLongValue("id"));

        // The step's row is found by the localized to_evaluate text, and its tv_evaluate control
        // starts the review screen.
        Screens.tap(row(details.findViewById(R.id.recycler_view), details.getString(R.string.to_evaluate)).findViewById(R.id.tv_evaluate));
        TreatmentEvaluateActivity review = open(TreatmentEvaluateActivity.class, shadowOf(details).getNextStartedActivity());
        ((EditText) review.findViewById(R.id.et_evaluation)).setText("很满意");
        Screens.tap(review.findViewById(R.id.bt_submit));
        // Submitting posts the typed content with the step's processId "51", then finishes the
        // review screen and starts SuccessActivity.
        idleUntil(review::isFinishing);
        assertEquals("很满意", body(server, "treatment/reviewsave").getString("content"));
        assertEquals("51", body(server, "treatment/reviewsave").getString("processId"));
        assertEquals(SuccessActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceItemShowsItsPricesThenOpensThePackageAndConsults() throws Exception {
        // Two price specs: the first has only an original price, shown as "￥199"; the second is a
        // package with a wapUrl.
        server.put("api.consumer.example//v1/service_show_company/view", "{\"code\":\"000\",\"data\":{\"name\":\"补水护理\",\"serviceShowCompanySpecifications\":["
                + "{\"name\":\"单次\",\"originalPrice\":\"199\"},{\"name\":\"会员套餐\",\"preferentialPrice\":\"999\",\"wapUrl\":\"http://wap.example/meal/3\"}]}}");
        server.put(API + "consultationEndPoint/findSkinTestByPersonNews", "{\"code\":\"000\",\"data\":{\"skinTestRecordFlag\":1}}");
        Screens.logIn();
        ServiceItemDetailsActivity activity = open(ServiceItemDetailsActivity.class,
                to(ServiceItemDetailsActivity.class).putExtra("companyId", "8").putExtra("itemId", "11"));
        ViewGroup prices = activity.findViewById(R.id.ll_container);
        idleUntil(() -> prices.getChildCount() == 2);
        assertEquals("补水护理", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("￥199", ((TextView) prices.getChildAt(0).findViewById(R.id.tv_price2)).getText().toString());
        assertEquals(11, body(server, "service_show_company/view").getLongValue("serviceShowCompanyId"));

        // Tapping the second spec passes its wapUrl on to MealMemberActivity.
        Screens.tap(prices.getChildAt(1));
        Intent meal = shadowOf(activity).getNextStartedActivity();
        assertEquals(MealMemberActivity.class.getName(), meal.getComponent().getClassName());
        assertEquals("http://wap.example/meal/3", meal.getStringExtra("wapUrl"));

        Screens.tap(activity.findViewById(R.id.btn_consulation));
        // The consult screen is started after a request, so the test peeks, which leaves the
        // intent queued, until one appears and only then takes it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent consult = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsultActivity.class.getName(), consult.getComponent().getClassName());
        // The string companyId extra "8" is expected on the consult intent as the long 8.
        assertEquals(8L, consult.getLongExtra("companyid", -1));
    }

    @Test
    public void treatmentRecordsOpenedLoggedOutStayOpenAndAskForNothing() throws Exception {
        // Screens.logIn is not called here, so the screen opens with no login.
        TreatmentRecordActivity activity = open(TreatmentRecordActivity.class, to(TreatmentRecordActivity.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        // Every recorded request is checked, so no list request may have been made at all.
        assertFalse(server.requests().stream().anyMatch(r -> r.getString("path").endsWith("treatment/cuntomerlist")));
    }

    @Test
    public void oldMinePageShowsTheCountersAndOpensTreatmentRecords() throws Exception {
        // giftTaskNum feeds the active counter and exchangeVoucherNum the coupon counter, expected
        // as "3" and "2".
        server.put(API + "myWorkbenchEndPoint/findByMyWorkbenchNews",
                "{\"code\":\"000\",\"data\":{\"giftTaskNum\":3,\"exchangeVoucherNum\":2,\"followNumber\":5}}");
        server.put(API + "Customer/personLevel", "{\"code\":\"000\",\"data\":{\"level\":2}}");
        Screens.logIn();
        App.getInstance().setProperty("perf_city", "武汉市");
        HomeMain3Activity activity = open(HomeMain3Activity.class, to(HomeMain3Activity.class));
        TextView coupons = activity.findViewById(R.id.tv_coupon);
        idleUntil(() -> coupons.getText().toString().equals("2"));
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_active)).getText().toString());
        // The saved city is sent in the workbench request as city.
        assertEquals("武汉市", body(server, "findByMyWorkbenchNews").getString("city"));

        Screens.tap(activity.findViewById(R.id.ll_serveRecord));
        assertEquals(TreatmentRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookingPicksACourseThenAShopThenGoesToTheTime() throws Exception {
        server.put(API + "reservation_consumer/consumer_list", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,\"content\":[{\"id\":41,"
                + "\"companyId\":8,\"companyName\":\"光谷店\",\"treatmentName\":\"补水疗程\",\"cureState\":\"1\",\"authorizationFlag\":\"1\"}]}}");
        server.put(API + "reservation_consumer/select_shop", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"id\":\"9\",\"name\":\"汉街店\",\"score\":\"8\"}]}}");
        Screens.logIn();
        OrderChooseCourseActivity courses = open(OrderChooseCourseActivity.class, to(OrderChooseCourseActivity.class));
        // Tapping the course starts the shop chooser with the course id "41" and saves the
        // course's companyId "8" as the companyid property.
        Screens.tap(row(courses.swipeTarget, "补水疗程"));
        Intent next = shadowOf(courses).getNextStartedActivity();
        assertEquals(OrderChooseShopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("41", next.getStringExtra("id"));
        assertEquals("8", App.getInstance().getProperty("companyid"));

        OrderChooseShopActivity shops = open(OrderChooseShopActivity.class, next);
        Screens.tap(row(shops.findViewById(R.id.swipe_target), "汉街店"));
        assertEquals(41, body(server, "reservation_consumer/select_shop").getLongValue("id"));
        assertEquals(ChooseOrderTimeActivity.class.getName(), shadowOf(shops).getNextStartedActivity().getComponent().getClassName());
        // Choosing a shop overwrites companyid with that shop's id "9".
        assertEquals("9", App.getInstance().getProperty("companyid"));
    }

    @Test
    public void backFromTheTimeTheShopListListsEachShopOnce() throws Exception {
        server.put(API + "reservation_consumer/select_shop", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"id\":\"9\",\"name\":\"汉街店\",\"score\":\"8\"}]}}");
        Screens.logIn();
        // actionStart is called on the application, so its intent is read from the application's
        // shadow. The controller is kept so the lifecycle can be driven later.
        OrderChooseShopActivity.actionStart(App.getInstance(), "41", "1", "1");
        ActivityController<OrderChooseShopActivity> shops = Robolectric.buildActivity(OrderChooseShopActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup();
        RecyclerView list = shops.get().findViewById(R.id.swipe_target);
        Screens.tap(row(list, "汉街店"));
        assertEquals(ChooseOrderTimeActivity.class.getName(), shadowOf(shops.get()).getNextStartedActivity().getComponent().getClassName());

        shops.pause().stop().restart().start().resume(); // back from the time
        // The wait needs both a second select_shop request and mCurrentCounter back at 1, so the
        // reload has finished before the count is read.
        idleUntil(() -> {
            try {
                return server.requests().stream().filter(r -> r.getString("path").endsWith("/select_shop")).count() == 2
                        && shops.get().mCurrentCounter == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // One item in the inner adapter means the reloaded page replaced the first one. Appending
        // would have given two.
        assertEquals(1, ((BaseRecyclerAdapter<?>) ((HeaderAndFooterWrapper<?>) list.getAdapter()).getInnerAdapter()).getItemCount());
        // Takes the kept controller through to destroy.
        shops.pause().stop().destroy();
    }

    @Test
    public void shopCityRelocatesAndReturnsTheFix() throws Exception {
        // Location permissions are granted so that relocating can use the fix from the system
        // property.
        shadowOf(App.getInstance()).grantPermissions(App.BASIC_PERMISSIONS_LOCATION);
        System.setProperty("baidu.location.fix", "30.5,114.4,武汉市,光谷大道1号");
        try {
            SelectShopCityActivity activity = open(SelectShopCityActivity.class, to(SelectShopCityActivity.class));
            // Tapping the relocate control requests a fix, and tv1 then shows its city.
            Screens.tap(activity.findViewById(R.id.ll_reposition));
            TextView city = activity.findViewById(R.id.tv1);
            idleUntil(() -> city.getText().toString().equals("武汉市"));

            Screens.tap(activity.findViewById(R.id.ll1));
            // Tapping the located row sets result code 4369 with the fix's address, its city,
            // locateProcess 2 and latitude 30.5, all taken from the property string.
            assertEquals(4369, shadowOf(activity).getResultCode());
            Intent result = shadowOf(activity).getResultIntent();
            assertEquals("光谷大道1号", result.getStringExtra("address"));
            assertEquals("武汉市", result.getStringExtra("currentCity"));
            assertEquals(2, result.getIntExtra("locateProcess", -1));
            assertEquals(30.5, result.getDoubleExtra("Latitude", 0), 1e-9);
        } finally {
            System.clearProperty("baidu.location.fix");
        }
    }

    @Test
    public void voucherShopMapShowsTheShopOpensItAndReloadsForAnotherCity() throws Exception {
        server.put(API + "my_activity2_coupon/coupon_exchange_page", "{\"code\":\"000\",\"data\":{\"receiveCouponFlag\":\"1\",\"pageDtoOut1\":{\"content\":[]}}}");
        // A single shop is built in code and passed as an ArrayList extra, together with a
        // location whose address fills tv_c_address.
        CouponExchangePageDtoOut shop = new CouponExchangePageDtoOut();
        shop.companyId = "9";
        shop.companyName = "光谷店";
        shop.latitude = "30.51";
        shop.longitude = "114.41";
        BDLocation loc = new BDLocation();
        loc.setLatitude(30.5);
        loc.setLongitude(114.4);
        loc.setAddrStr("光谷大道1号");
        NearbyShopMapActivity activity = open(NearbyShopMapActivity.class, to(NearbyShopMapActivity.class)
                .putExtra("CouponExchangePageDtoOut", new ArrayList<>(Collections.singletonList(shop))).putExtra("loc", loc)
                .putExtra("locateProcess", 2).putExtra("couponId", "3").putExtra("activeId", "4"));
        assertEquals("光谷店", ((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("光谷大道1号", ((TextView) activity.findViewById(R.id.tv_c_address)).getText().toString());

        // The shop panel opens StoreDetailsActivity, turning companyId "9" into the long extra 9.
        Screens.tap(activity.findViewById(R.id.ll_drawinglayout));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(9L, details.getLongExtra("id", -1));

        // What the city screen returns (its result code and extras).
        activity.onActivityResult(NearbyShopMapActivity.REQUESTCODE, 4369, new Intent().putExtra("locateProcess", 2)
                .putExtra("currentCity", "上海市").putExtra("address", "人民广场").putExtra("Longitude", 121.47).putExtra("Latitude", 31.23));
        // The returned city makes the screen reload, and the body is read only once that request
        // is recorded.
        idleUntil(() -> sentTo(server, "coupon_exchange_page") != null);
        assertEquals("上海市", body(server, "coupon_exchange_page").getString("city"));
        // couponId "3" and activeId "4" from the start extras are sent as numbers, activeId under
        // activity2ConsumerId. The result's latitude goes out as the string "31.23".
        assertEquals(3, body(server, "coupon_exchange_page").getLongValue("couponId"));
        assertEquals(4, body(server, "coupon_exchange_page").getLongValue("activity2ConsumerId"));
        assertEquals("31.23", body(server, "coupon_exchange_page").getString("latitude"));
    }

    @Test
    public void voucherShopMapWithoutALocationReloadsForTheChosenCity() throws Exception {
        server.put(API + "my_activity2_coupon/coupon_exchange_page", "{\"code\":\"000\",\"data\":{\"receiveCouponFlag\":\"1\",\"pageDtoOut1\":{\"content\":[]}}}");
        CouponExchangePageDtoOut shop = new CouponExchangePageDtoOut();
        shop.companyId = "9";
        shop.latitude = "30.51";
        shop.longitude = "114.41";
        // Here the screen gets neither loc nor locateProcess, and a city chosen on return must
        // still bring a reload for that city.
        NearbyShopMapActivity activity = open(NearbyShopMapActivity.class, to(NearbyShopMapActivity.class)
                .putExtra("CouponExchangePageDtoOut", new ArrayList<>(Collections.singletonList(shop)))
                .putExtra("couponId", "3").putExtra("activeId", "4"));

        activity.onActivityResult(NearbyShopMapActivity.REQUESTCODE, 4369, new Intent().putExtra("locateProcess", 2)
                .putExtra("currentCity", "上海市").putExtra("address", "人民广场").putExtra("Longitude", 121.47).putExtra("Latitude", 31.23));
        idleUntil(() -> sentTo(server, "coupon_exchange_page") != null);
        assertEquals("上海市", body(server, "coupon_exchange_page").getString("city"));
        assertEquals("31.23", body(server, "coupon_exchange_page").getString("latitude"));
    }

    /**
     * Registers the replies the old home screen reads, with the caller's version name in the
     * update reply. It logs in, saves 武汉市 as the city and opens the screen. The update test passes
     * "99.0"; the others pass the installed version name.
     */
    private static HomeMain1Activity oldHome(String version) throws Exception {
        shadowOf(App.getInstance()).grantPermissions(App.BASIC_PERMISSIONS_STORAGE);
        server.put(API + "updateVersion/update", "{\"code\":\"000\",\"data\":{\"versionName\":\"" + version + "\",\"updateLog\":\"修复问题\"}}");
        server.put("api.consumer.example/v5.1.0/advertisement/advertisement_space",
                "{\"code\":\"000\",\"data\":{\"listDtoOut\":{\"content\":[{\"displayContent\":\"a.png\",\"adType\":1}]}}}");
        server.put(API + "activity2_consumer/activity2_consumer_page", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"activity2ConsumerId\":\"15\",\"activity2ConsumerName\":\"春季活动\"}]}}");
        server.put(API + "activity2_consumer/popup_img_list", "{\"code\":\"000\",\"data\":{\"activity2ConsumerId\":\"15\",\"popupImg\":\"p.png\"}}");
        Screens.logIn();
        App.getInstance().setProperty("perf_city", "武汉市");
        return open(HomeMain1Activity.class, to(HomeMain1Activity.class));
    }

    @Test
    public void oldHomeShowsAdsAndActivitiesAndBooksFromTheMenu() throws Exception {
        // onLineFlag "1" is registered only for this test. The menu's booking entry then leads to
        // OrderChooseCourseActivity.
        server.put(API + "reservation_consumer/on_line_flag", "{\"code\":\"000\",\"data\":{\"onLineFlag\":\"1\"}}");
        HomeMain1Activity activity = oldHome(App.getInstance().getPackageInfo().versionName);
        Screens.tap(row(activity.swipeTarget, "春季活动"));
        // The ad request is expected with code "1M01" and the saved city as areaName.
        assertEquals("1M01", body(server, "advertisement/advertisement_space").getString("code"));
        assertEquals("武汉市", body(server, "advertisement/advertisement_space").getString("areaName"));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Active2DetailsActivity.class.getName(), details.getComponent().getClassName());

        Screens.tap(activity.findViewById(R.id.iv_menu_more));
        Screens.tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_order));
        // The course screen is started after a request, so the test waits for an intent before
        // taking it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(OrderChooseCourseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldHomeSkinTestCheckThatFailsClosesTheWaitDialog() throws Exception {
        // The skin-test check fails with a message, and the test expects that message as a toast.
        server.put("api.consumer.example/v1/consultationEndPoint/findSkinTestByPersonNews", "{\"code\":\"666\",\"message\":\"服务繁忙\"}");
        HomeMain1Activity activity = oldHome(App.getInstance().getPackageInfo().versionName);
        // llCata1 may not exist or be attached right after opening, so the test waits for both
        // before tapping it.
        idleUntil(() -> activity.llCata1 != null && activity.llCata1.isAttachedToWindow());
        Screens.tap(activity.llCata1);
        idleUntil(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));

        // After the failure, no ProgressDialog may still be showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
    }

    @Test
    public void oldHomeOffersANewerVersion() throws Exception {
        // "99.0" is not the installed version, and the screen is expected to show a dialog whose
        // message is the updateLog.
        oldHome("99.0");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("修复问题", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // The update request is expected with source "1" and the installed version name as
        // versionNum.
        assertEquals("1", body(server, "updateVersion/update").getString("source"));
        assertEquals(App.getInstance().getPackageInfo().versionName, body(server, "updateVersion/update").getString("versionNum"));
    }

    @Test
    public void oldNearbyShopsListsShopsNearTheFixAndBooks() throws Exception {
        // One shop near the fix. onLineFlag is "0" for this test.
        server.put(API + "Customer/shopNewThreeList", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"id\":9,\"name\":\"光谷店\",\"latitude\":\"30.51\",\"longitude\":\"114.41\"}]}}");
        server.put(API + "reservation_consumer/on_line_flag", "{\"code\":\"000\",\"data\":{\"onLineFlag\":\"0\"}}");
        shadowOf(App.getInstance()).grantPermissions(App.BASIC_PERMISSIONS_LOCATION);
        // This fix has no address field: only latitude, longitude and city.
        System.setProperty("baidu.location.fix", "30.5,114.4,武汉市");
        try {
            Screens.logIn();
            HomeMain2Activity activity = open(HomeMain2Activity.class, to(HomeMain2Activity.class));
            Screens.tap(row(activity.recyclerView, "光谷店"));
            // The fix latitude is sent as the string "30.5".
            assertEquals("30.5", body(server, "Customer/shopNewThreeList").getString("latitude"));
            Intent details = shadowOf(activity).getNextStartedActivity();
            assertEquals(StoreDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(9L, details.getLongExtra("id", -1));

            // Triggers the toolbar's reservation item directly. With onLineFlag "0",
            // SeekAdviceActivity is expected.
            activity.toolbar.getMenu().performIdentifierAction(R.id.action_reservation, 0);
            idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(SeekAdviceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.clearProperty("baidu.location.fix");
        }
    }

    @Test
    public void aNearbyShopRowReusedForAShopWithNoScoreShowsNoStars() throws Exception {
        // The first shop has score "8" and the second has no score.
        server.put(API + "Customer/shopNewThreeList", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":2,"
                + "\"content\":[{\"id\":9,\"name\":\"光谷店\",\"score\":\"8\"},{\"id\":10,\"name\":\"新店\"}]}}");
        server.put(API + "reservation_consumer/on_line_flag", "{\"code\":\"000\",\"data\":{\"onLineFlag\":\"0\"}}");
        shadowOf(App.getInstance()).grantPermissions(App.BASIC_PERMISSIONS_LOCATION);
        System.setProperty("baidu.location.fix", "30.5,114.4,武汉市");
        try {
            Screens.logIn();
            HomeMain2Activity activity = open(HomeMain2Activity.class, to(HomeMain2Activity.class));
            View shop = row(activity.recyclerView, "光谷店");
            RatingBar stars = shop.findViewById(R.id.rb_bar);
            // Score "8" is expected as 4.0 stars.
            assertEquals(4.0f, stars.getRating(), 0f);

            // Rebinding the first row's holder with the second shop must reset the rating to 0
            // instead of keeping 4.0.
            activity.adapter.onBindViewHolder((BaseRecyclerAdapter.BaseRecyclerViewHolder) activity.recyclerView.getChildViewHolder(shop), 1);
            assertEquals(0f, stars.getRating(), 0f);
        } finally {
            System.clearProperty("baidu.location.fix");
        }
    }

    /** The tabs' own screens are not run here (the host's LocalActivityManager starts none); C10 and C13 open them directly. */
    @Test
    public void oldTabHomeOpensOnTheHomeTabAndSwitchesToMine() {
        HomeTabHostActivity activity = open(HomeTabHostActivity.class, to(HomeTabHostActivity.class));
        // The tab tags follow the radio buttons: checking button 3 selects tag "3", and checking
        // button 2 selects tag "2".
        assertEquals("1", activity.getTabHost().getCurrentTabTag());

        ((RadioButton) activity.findViewById(R.id.RadioButton3)).setChecked(true);
        assertEquals("3", activity.getTabHost().getCurrentTabTag());
        ((RadioButton) activity.findViewById(R.id.RadioButton2)).setChecked(true);
        assertEquals("2", activity.getTabHost().getCurrentTabTag());
    }

    /** The shops list itself is shown in StoreListAdapterTest; here the voucher has no shop. */
    @Test
    public void voucherShopsWithNoneSayWhyAndOfferTasks() throws Exception {
        // use_shop fails with code 666 and a message. The error_prompt reply supplies the content
        // of the popup that follows.
        server.put(API + "exchange_voucher/use_shop", "{\"code\":\"666\",\"message\":\"该券暂无可用店铺\",\"data\":null}");
        server.put("api.consumer.example//v1/sys_setting/error_prompt", "{\"code\":\"000\",\"data\":{\"prompt\":\"去做任务\",\"imgUrl\":\"e.png\"}}");
        System.setProperty("baidu.location.fix", "30.5,114.4,武汉市");
        try {
            StoreListActivity activity = open(StoreListActivity.class, to(StoreListActivity.class).putExtra("id", 7L));
            // By the time the prompt popup appears, the failure message is expected in tv_info.
            idleUntil(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);
            assertEquals("该券暂无可用店铺", ((TextView) activity.findViewById(R.id.tv_info)).getText().toString());
            // The id extra 7L is sent as activityBaseId.
            assertEquals(7, body(server, "exchange_voucher/use_shop").getLongValue("activityBaseId"));

            // Tapping the popup's layout opens GiftTaskActivity.
            Screens.tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_layout));
            assertEquals(GiftTaskActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.clearProperty("baidu.location.fix");
        }
    }

    @Test
    public void oldAccountLoginWithoutAPasswordSendsNothing() throws Exception {
        // The request count is taken before opening, so only requests made by this screen are
        // counted afterwards.
        int before = server.requests().size();
        LoginAccountActivity activity = open(LoginAccountActivity.class, to(LoginAccountActivity.class));
        ((EditText) activity.findViewById(R.id.cet_account)).setText("13800000000");
        Screens.tap(activity.findViewById(R.id.bt_login));

        // An empty password puts the password_null error on the field, and no token request is
        // sent.
        assertEquals(activity.getString(R.string.password_null), ((EditText) activity.findViewById(R.id.cet_password)).getError().toString());
        assertEquals(0, Screens.sentSince(server, before, "/login/customerToken"));
    }
}
