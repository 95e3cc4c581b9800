/*
 * Tests the Custom3 screens against replies put on server. Each test logs in where the screen
 * needs a user and opens the screen either directly or from the intent its actionStart records. It
 * then waits until the replies are drawn and taps. Finally it reads back request bodies, started
 * intents, popups or toasts. The rows helper is package-visible and is also used by
 * PointsScreensTest. The follow reply is put once because the unfollow and both follow tests use
 * it.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.body;
import static com.zalmevik.consumer.ui.activity.ArticleScreensTest.login;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Follows, reservations, service items, sharing and authorisations (the Custom3 "mine" screens).
 * Screens whose callers are list items or far away are opened through the actionStart those
 * callers call, with their extras.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ServiceScreensTest extends WithStandIn {

    /**
     * Path shared by following and unfollowing; followFlag in the body tells them apart.
     */
    private static final String FOLLOW = "api.example/v1/article_system_author/follow";

    @BeforeClass
    public static void putReplies() throws Exception {
        server.put(FOLLOW, "{\"code\":\"000\",\"data\":{}}");
    }

    /**
     * Also called in the middle of the share test, so a second tap there is not held back.
     */
    @Before
    public void reopenClicks() throws Exception {
        Screens.reopenClicks();
    }

    /** Waits for the list's rows and lays them out so they can be tapped. */
    static RecyclerView rows(RecyclerView list, int count) throws InterruptedException {
        // Waits until the adapter holds exactly count items, then lays the list out; without the
        // layout getChildAt finds no children to tap.
        idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        Screens.layOut(list);
        return list;
    }

    @Test
    public void unfollowAnAdviserFromMyFollows() throws Exception {
        server.put("api.consumer.example/v1/article_system_author/consultList", "{\"code\":\"000\",\"data\":{\"totalPages\":1,"
                + "\"totalElements\":2,\"content\":[{\"authorId\":\"21\",\"name\":\"王老师\"},{\"authorId\":\"22\",\"name\":\"李老师\"}]}}");
        login();
        Custom3MineFollowActivity activity = Robolectric.buildActivity(Custom3MineFollowActivity.class).setup().get();
        RecyclerView list = rows(activity.findViewById(R.id.swipe_target), 2);
        // The second row is author 22, the one to unfollow.
        Screens.tap(list.getChildAt(1).findViewById(R.id.bt_follow));
        // Unfollowing asks for confirmation first; the positive button sends the request.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The unfollowed row is removed, taking the list from 2 rows to 1.
        idleUntil(() -> adapter.getData().size() == 1);

        JSONObject body = body(server, "/article_system_author/follow");
        assertEquals(22L, body.getLongValue("id"));
        // Unfollow sends followFlag "2"; the follow tests below expect "1".
        assertEquals("2", body.getString("followFlag"));
    }

    @Test
    public void cancelAReservationWithAReasonThenSeeTheHistory() throws Exception {
        server.put("api.example/v1/appointmentsReception/findByPersonId", "{\"code\":\"000\",\"data\":{\"totalPages\":1,"
                + "\"totalElements\":1,\"content\":[{\"id\":61,\"type\":1,\"companyState\":1,\"companyName\":\"丽人店\"}]}}");
        server.put("api.consumer.example/v1/appointmentsReception/refuseList", "{\"code\":\"000\",\"data\":{\"content\":"
                + "[{\"id\":\"1\",\"name\":\"行程有变\"},{\"id\":\"2\",\"name\":\"不想去了\"}]}}");
        server.put("api.consumer.example/v1/appointmentsReception/refuseReason", "{\"code\":\"000\",\"data\":{}}");
        login();
        Custom3MyOrderActivity activity = Robolectric.buildActivity(Custom3MyOrderActivity.class).setup().get();
        RecyclerView list = rows(activity.findViewById(R.id.swipe_target), 1);
        assertEquals("丽人店", ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_shop)).getText().toString());
        // The cancel button fetches the reason list before showing its popup, hence the wait for
        // the popup.
        Screens.tap(list.getChildAt(0).findViewById(R.id.bt_cancelReservation));
        idleUntil(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);
        PopupWindow reasons = shadowOf(App.getInstance()).getLatestPopupWindow();
        // The popup's first child groups the reasons; its second child is the second reason, sent
        // as refuseContent.
        Screens.tap(((ViewGroup) ((ViewGroup) reasons.getContentView()).getChildAt(0)).getChildAt(1));
        idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());

        // The current reservations are requested with searchType 0, the history below with 1.
        assertEquals(0, body(server, "/appointmentsReception/findByPersonId").getIntValue("searchType"));
        JSONObject cancel = body(server, "/appointmentsReception/refuseReason");
        assertEquals(61L, cancel.getLongValue("appointId"));
        assertEquals("不想去了", cancel.getString("refuseContent"));
        assertFalse(reasons.isShowing());

        Screens.tap(activity.findViewById(R.id.tv_head_right));
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom3OrderHistoryActivity.class.getName(), history.getComponent().getClassName());
        // Built from the started intent, so the history screen gets whatever extras the
        // reservation screen put.
        Custom3OrderHistoryActivity past = Robolectric.buildActivity(Custom3OrderHistoryActivity.class, history).setup().get();
        rows(past.findViewById(R.id.swipe_target), 1);
        // The body read now is the history's request, so searchType has become 1.
        assertEquals(1, body(server, "/appointmentsReception/findByPersonId").getIntValue("searchType"));
    }

    @Test
    public void showTheCodeOfAReservation() throws Exception {
        server.put("api.example/v1/appointmentsReception/findByPersonId", "{\"code\":\"000\",\"data\":{\"totalPages\":1,"
                + "\"totalElements\":1,\"content\":[{\"id\":62,\"type\":1,\"companyState\":1,\"myCode\":\"R-62\","
                + "\"appointmentsCode\":\"A62\",\"myCodeMessage\":\"到店出示\"}]}}");
        login();
        Custom3MyOrderActivity activity = Robolectric.buildActivity(Custom3MyOrderActivity.class).setup().get();
        RecyclerView list = rows(activity.findViewById(R.id.swipe_target), 1);
        // The popup opens with no request; it shows the appointmentsCode A62 and the
        // myCodeMessage, not myCode.
        Screens.tap(list.getChildAt(0).findViewById(R.id.tv_lookorder_number));

        PopupWindow code = shadowOf(App.getInstance()).getLatestPopupWindow();
        assertEquals("兑换码:A62", ((TextView) code.getContentView().findViewById(R.id.tv_sn)).getText().toString());
        assertEquals("到店出示", ((TextView) code.getContentView().findViewById(R.id.tv_rule)).getText().toString());
        Screens.tap(code.getContentView().findViewById(R.id.btn_close2));
        assertFalse(code.isShowing());
    }

    @Test
    public void aServiceItemOfAShopLeadsBackToTheShop() throws Exception {
        server.put("api.example/v1/service_show_company/serviceShowView", "{\"code\":\"000\",\"data\":"
                + "{\"name\":\"补水护理\",\"preferentialPrice\":\"99\",\"articleSystemAuthorDtoOut\":{\"shopId\":\"12\",\"shopName\":\"丽人店\"}}}");
        // as an adviser's good-at list opens it (opened from the shop itself, the shop entry is hidden);
        // the shop entry is the author's, shown with an author of a shop
        Custom3ProgrammeDetails.actionStart(App.getInstance(), 12L, 7L, 34L, "article");
        ActivityController<Custom3ProgrammeDetails> screen = Robolectric.buildActivity(Custom3ProgrammeDetails.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup();
        Custom3ProgrammeDetails activity = screen.get();
        TextView name = activity.findViewById(R.id.tv_text);
        idleUntil(() -> "补水护理".equals(name.getText().toString()));
        Screens.tap(activity.findViewById(R.id.ll_authortype3_shop));

        JSONObject body = body(server, "/v1/service_show_company/serviceShowView");
        assertEquals(12L, body.getLongValue("companyId"));
        assertEquals(34L, body.getLongValue("serviceShowCompanyId"));
        assertEquals(7L, body.getLongValue("personId"));
        // The preferential price 99 is shown with a yuan sign in front.
        assertEquals("￥99", ((TextView) activity.findViewById(R.id.tv_text1)).getText().toString());
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), shop.getComponent().getClassName());
        // The shop id travels as a serializable Long, 12.
        assertEquals(12L, shop.getSerializableExtra("id"));
        screen.destroy();
    }

    @Test
    public void aServiceItemWithoutALocationIsAskedForByTheChosenCity() throws Exception {
        server.put("api.consumer.example/v5.1.0/service_show_company/serviceShowViewFive", "{\"code\":\"000\",\"data\":"
                + "{\"name\":\"美白护理\",\"companyId\":15,\"articleSystemAuthorDtoOut\":{\"shopId\":\"15\",\"shopName\":\"雅致店\"}}}");
        // The chosen city is sent as city in the detail request.
        App.getInstance().setProperty("perf_city", "深圳");
        // Only the service id 35 is passed, so the request carries the city instead of a location.
        Custom3ProgrammeDetailsNewUseActivity.actionStart(App.getInstance(), 35L);
        ActivityController<Custom3ProgrammeDetailsNewUseActivity> screen = Robolectric.buildActivity(
                Custom3ProgrammeDetailsNewUseActivity.class, shadowOf(App.getInstance()).getNextStartedActivity()).setup();
        Custom3ProgrammeDetailsNewUseActivity activity = screen.get();
        TextView name = activity.findViewById(R.id.tv_text);
        idleUntil(() -> "美白护理".equals(name.getText().toString()));
        Screens.tap(activity.findViewById(R.id.ll_authortype3_shop));

        JSONObject body = body(server, "/service_show_company/serviceShowViewFive");
        assertEquals(35L, body.getLongValue("serviceShowCompanyId"));
        assertEquals("深圳", body.getString("city"));
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), shop.getComponent().getClassName());
        // The reply gives 15 both as companyId and as the author's shopId, so this check does not
        // tell the two apart.
        assertEquals(15L, shop.getSerializableExtra("id"));
        screen.destroy();
    }

    @Test
    public void followAnEliteAdviserOfAShop() throws Exception {
        com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut adviser = followTheOnlyEliteAdviser("{\"authorId\":\"23\",\"name\":\"赵老师\",\"followerFlag\":\"0\",\"followerNum\":\"4\"}");

        // The listing is asked for with the shop id "12" passed to actionStart, sent as a number.
        assertEquals(12L, body(server, "/Customer/employeeAuthorList").getLongValue("companyId"));
        JSONObject follow = body(server, "/article_system_author/follow");
        assertEquals(23L, follow.getLongValue("id"));
        assertEquals("1", follow.getString("followFlag"));
        // Following raises the row's fan count locally from 4 to 5.
        assertEquals("5", adviser.followerNum);
    }

    @Test
    public void followAnEliteAdviserWhoseRowHasNoFanCount() throws Exception {
        com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut adviser = followTheOnlyEliteAdviser("{\"authorId\":\"24\",\"name\":\"钱老师\",\"followerFlag\":\"0\"}");

        assertEquals(24L, body(server, "/article_system_author/follow").getLongValue("id"));
        // With no fan count in the row, following sets it to "1", so a missing count is treated as
        // 0.
        assertEquals("1", adviser.followerNum);
    }

    /** Opens shop 12's elite advisers listing the one row given, taps its follow and waits until it is followed. */
    private static com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut followTheOnlyEliteAdviser(String row) throws Exception {
        // The given row is spliced in as the only element of content.
        server.put("api.example/v1/Customer/employeeAuthorList", "{\"code\":\"000\",\"data\":{\"content\":[" + row + "]}}");
        login();
        Custom3ServeStarActivity.actionStart(App.getInstance(), "12");
        Custom3ServeStarActivity activity = Robolectric.buildActivity(Custom3ServeStarActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        // Waits until an adapter is set, since rows casts and reads it straight away.
        idleUntil(() -> ((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter() != null);
        RecyclerView list = rows(activity.findViewById(R.id.swipe_target), 1);
        Screens.tap(list.getChildAt(0).findViewById(R.id.bt_follow));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits until the row's followerFlag turns "1", which marks the follow as done.
        idleUntil(() -> "1".equals(((com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut) adapter.getData().get(0)).followerFlag));
        return (com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut) adapter.getData().get(0);
    }

    @Test
    public void shareTheAppAndCheckForANewVersion() throws Exception {
        // versionCode 0 makes the check report that the installed app is already the latest.
        server.put("api.consumer.example/v1/updateVersion/update", "{\"code\":\"000\",\"data\":{\"versionCode\":0,\"versionName\":\"0.1\"}}");
        Custom3ShareAppActivity activity = Robolectric.buildActivity(Custom3ShareAppActivity.class).setup().get();
        Screens.tap(activity.findViewById(R.id.bt_share));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(SharePanelNewActivity.class.getName(), share.getComponent().getClassName());
        // The app share is identified by id "-1" and shareType "2".
        assertEquals("-1", share.getStringExtra("id"));
        assertEquals("2", share.getStringExtra("shareType"));

        // Clears earlier dialogs so the latest alert dialog can only be the update check's, and
        // reopens clicks after the share tap.
        ShadowDialog.reset();
        reopenClicks();
        Screens.tap(activity.findViewById(R.id.bt_update));
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "您当前已经是最新版本".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        JSONObject body = body(server, "/v1/updateVersion/update");
        assertEquals("1", body.getString("source"));
        // The version sent is the installed package's versionName, with source "1".
        assertEquals(App.getInstance().getPackageInfo().versionName, body.getString("versionNum"));
    }

    @Test
    public void acceptAnAuthorisationRequest() throws Exception {
        server.put("api.example/v1/customer_empower/list", "{\"code\":\"000\",\"data\":{\"totalPages\":1,"
                + "\"totalElements\":1,\"content\":[{\"id\":71,\"companyName\":\"丽人店\"}]}}");
        server.put("api.example/v1/customer_empower/handle", "{\"code\":\"000\",\"data\":{}}");
        login();
        Custom3WarrantActivity activity = Robolectric.buildActivity(Custom3WarrantActivity.class).setup().get();
        RecyclerView list = rows(activity.findViewById(R.id.swipeTarget), 1);
        ((CompoundButton) list.getChildAt(0).findViewById(R.id.iv_warrant_icon)).setChecked(true);
        // The row's check box is set before accepting, as the screen expects.
        Screens.tap(list.getChildAt(0).findViewById(R.id.iv_accept));
        idleUntil(() -> "授权成功".equals(ShadowToast.getTextOfLatestToast()));

        // The list is asked for with personId 7, the person login() leaves logged in.
        assertEquals(7L, body(server, "/customer_empower/list").getLongValue("personId"));
        JSONObject handle = body(server, "/customer_empower/handle");
        assertEquals(71L, handle.getLongValue("id"));
        // Flag 1 is sent for accepting the authorisation with id 71.
        assertEquals(1, handle.getIntValue("flag"));
    }

    @Test
    public void withNoAuthorisationsTheHelpPageIsOffered() throws Exception {
        // An empty list makes the screen show its empty view instead of rows.
        server.put("api.example/v1/customer_empower/list", "{\"code\":\"000\",\"data\":{\"totalPages\":0,\"totalElements\":0,\"content\":[]}}");
        login();
        Custom3WarrantActivity activity = Robolectric.buildActivity(Custom3WarrantActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipeTarget);
        // Measures and lays out the list on every check at 720 × 4000, so the empty view is found
        // once attached; rows cannot be used because it waits for a row count and lays out only
        // once.
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
            return list.findViewById(R.id.tv_order) != null
                    && "什么是授权管理".equals(((TextView) list.findViewById(R.id.tv_order)).getText().toString());
        });
        Screens.tap(list.findViewById(R.id.tv_order));

        Intent help = shadowOf(activity).getNextStartedActivity();
        assertNotNull(help);
        // The help page opens in a web screen whose url extra carries the fixed help code.
        assertEquals("http://help.example/v1/help/view?code=cela0624", help.getStringExtra("url"));
    }
}
