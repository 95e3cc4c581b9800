/*
 * Exercises StoreDetailsActivity for shop 77 and the screens reached from it: the more-shops list
 * and its city switch, following the shop and its consultant, sharing, the introduction, claiming
 * the shop's gift, and routing to the shop. The shop details and an empty credit-product page are
 * registered once. Each test adds its own replies, opens the shop, taps a view, then reads the
 * JSON body the server recorded or the intent the tap started. Tests clear the application's
 * started-activity queue before the tap they check, so an earlier intent is not read by mistake.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StoreDetailsActivityTest extends WithStandIn {

    @BeforeClass
    public static void putReplies() throws Exception {
        // The tests check these fields. fullName and adress are joined into the address line.
        // latitude and longitude are the route target. activity2ConsumerId 21 and couponId 22 go
        // to the gift calls. The nested author (id 8, 12 followers, followerFlag 0) fills the
        // consultant card.
        server.put("api.example/v1/Customer/ShopviewTwo", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"id\":\"77\",\"name\":\"西湖店\","
                + "\"fullName\":\"杭州市\",\"adress\":\"湖滨路1号\",\"latitude\":\"30.25\",\"longitude\":\"120.16\",\"personNum\":\"0\","
                + "\"followType\":\"0\",\"companyContent\":\"老店\",\"companyNotice\":\"到店领礼券\",\"noticeType\":\"0\",\"activity2ConsumerId\":\"21\",\"couponId\":\"22\","
                + "\"articleSystemAuthorDtoOut\":{\"authorId\":\"8\",\"shopId\":\"77\",\"name\":\"王顾问\",\"followerNum\":\"12\",\"followerFlag\":\"0\"}}}");
        // An empty content list gives the shop screen's credit-product request an answer with no
        // items.
        server.put("api.example/v4.2.0/newCreditProduct/clientCrowdCreditProductPage", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"content\":[]}}");
    }

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    /**
     * Opens the shop with a long "id" extra of 77. It waits until shop_name shows the name from
     * the ShopviewTwo reply, which means the details have been received and bound.
     */
    private static StoreDetailsActivity openShop77() throws Exception {
        StoreDetailsActivity activity = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent(App.getInstance(), StoreDetailsActivity.class).putExtra("id", 77L)).setup().get();
        idleUntil(() -> activity.findViewById(R.id.shop_name) != null
                && "西湖店".contentEquals(((TextView) activity.findViewById(R.id.shop_name)).getText()));
        return activity;
    }

    @Test
    public void moreShopsListsTheCityShopsAndATapOpensTheShop() throws Exception {
        server.put("api.consumer.example/v1/Customer/shopNewThreeList", "{\"code\":\"000\",\"message\":\"ok\",\"data\":"
                + "{\"totalElements\":1,\"totalPages\":1,\"content\":[{\"id\":77,\"name\":\"西湖店\",\"score\":\"9\"}]}}");
        // The stored perf_city value is sent as city in the list request.
        App.getInstance().setProperty("perf_city", "杭州市");
        HomePageLookAtMoreShopActivtiy list = Robolectric.buildActivity(HomePageLookAtMoreShopActivtiy.class).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.swipeTarget.getAdapter();
        // The list loads asynchronously, so the test waits for the adapter to hold the one shop
        // from the reply.
        idleUntil(() -> adapter.getData().size() == 1);
        assertEquals("杭州市", JSONObject.parseObject(server.request("/v1/Customer/shopNewThreeList").getString("body")).getString("city"));

        // The item click listener is called directly with position 0 and a null view, so the
        // handler has to work from the adapter data alone.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Intent shop = next();
        assertEquals(StoreDetailsActivity.class.getName(), shop.getComponent().getClassName());
        StoreDetailsActivity details = Robolectric.buildActivity(StoreDetailsActivity.class, shop).setup().get();
        idleUntil(() -> details.findViewById(R.id.shop_name) != null);

        // The id 77 taken from the list item is sent as the string "77" in the ShopviewTwo body.
        assertEquals("77", JSONObject.parseObject(server.request("/v1/Customer/ShopviewTwo").getString("body")).getString("id"));
        // The address line is fullName followed directly by adress, with no separator.
        assertEquals("杭州市湖滨路1号", ((TextView) details.findViewById(R.id.tv_store_address)).getText().toString());
    }

    @Test
    public void switchingTheCityReloadsTheMoreShopsList() throws Exception {
        server.put("api.consumer.example/v1/Customer/shopNewThreeList", "{\"code\":\"000\",\"message\":\"ok\",\"data\":"
                + "{\"totalElements\":1,\"totalPages\":1,\"content\":[{\"id\":78,\"name\":\"城南店\",\"score\":\"8\"}]}}");
        App.getInstance().setProperty("perf_city", "杭州市");
        HomePageLookAtMoreShopActivtiy list = Robolectric.buildActivity(HomePageLookAtMoreShopActivtiy.class).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.swipeTarget.getAdapter();
        idleUntil(() -> adapter.getData().size() == 1);
        // Earlier starts are cleared so that next() returns the CityActivity intent.
        shadowOf(App.getInstance()).clearNextStartedActivities();
        Screens.tap(list.findViewById(R.id.tv_toolbar_right));
        assertEquals(CityActivity.class.getName(), next().getComponent().getClassName());
        // Tapping the toolbar's right view also sets AppConfig.SETSELECTION to 1.
        assertEquals(1, AppConfig.SETSELECTION);

        // what CityActivity posts when a city is picked
        Notice notice = new Notice();
        // A MSG_NOTICE_CITY notice carries the picked city's name as content.
        notice.type = ConstanceValue.MSG_NOTICE_CITY;
        notice.content = "宁波市";
        RxBus.getDefault().sendRx(notice);
        // The list is expected to request again with the new city, so the test polls until the
        // recorded body's city matches.
        idleUntil(() -> {
            try {
                return "宁波市".equals(JSONObject.parseObject(server.request("/v1/Customer/shopNewThreeList").getString("body")).getString("city"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        idleUntil(() -> adapter.getData().size() == 1);
    }

    @Test
    public void followingTheShopSendsTheUserAndTheShop() throws Exception {
        server.put("api.consumer.example/v3.14.0/company/followOperation", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        User user = new User();
        user.uid = 71L;
        App.getInstance().saveLoginInfo(user);
        StoreDetailsActivity activity = openShop77();

        // The follow tap sends companyId from the shop and personId from the saved user (uid 71),
        // both as strings, along with flag "0".
        Screens.tap(activity.findViewById(R.id.iv_guanzhu));
        // Waits until a followOperation request has been recorded. request(...) throws a checked
        // exception, which is rewrapped for the lambda.
        idleUntil(() -> {
            try {
                return server.request("/v3.14.0/company/followOperation") != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        JSONObject body = JSONObject.parseObject(server.request("/v3.14.0/company/followOperation").getString("body"));
        assertEquals("77", body.getString("companyId"));
        assertEquals("71", body.getString("personId"));
        assertEquals("0", body.getString("flag"));
    }

    @Test
    public void theShareButtonFetchesTheShareAndOpensThePanel() throws Exception {
        server.put("api.consumer.example/v1/Customer/share", "{\"code\":\"000\",\"message\":\"ok\",\"data\":"
                + "{\"title\":\"西湖店\",\"content\":\"来看看\",\"url\":\"http://www.shop.example/s/77\",\"image\":\"a.png\"}}");
        StoreDetailsActivity activity = openShop77();
        shadowOf(App.getInstance()).clearNextStartedActivities();

        Screens.tap(activity.findViewById(R.id.head_right_ll));
        // Tapping the share area fetches the share data and then starts the panel with it.
        Intent panel = Screens.nextStarted(activity);

        // Here companyId is sent as the number 77, not a string.
        assertEquals(77L, JSONObject.parseObject(server.request("/v1/Customer/share").getString("body")).getLongValue("companyId"));
        assertEquals(StoreDetailsShareActivity.class.getName(), panel.getComponent().getClassName());
        // The reply's url is passed to the panel as the "u" extra.
        assertEquals("http://www.shop.example/s/77", panel.getStringExtra("u"));
        StoreDetailsShareActivity share = Robolectric.buildActivity(StoreDetailsShareActivity.class, panel).setup().get();
        // the share goes to the system's share sheet and, reported done, the panel closes
        Screens.tap(share.findViewById(R.id.ll_wechat));
        idleUntil(share::isFinishing);
    }

    @Test
    public void weiboOnTheSharePanelGoesToTheShareSheet() throws Exception {
        // A reply with only a url is enough to open the panel.
        server.put("api.consumer.example/v1/Customer/share", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"url\":\"http://www.shop.example/s/77\"}}");
        StoreDetailsActivity activity = openShop77();
        shadowOf(App.getInstance()).clearNextStartedActivities();
        Screens.tap(activity.findViewById(R.id.head_right_ll));
        StoreDetailsShareActivity share = Robolectric.buildActivity(StoreDetailsShareActivity.class, Screens.nextStarted(activity)).setup().get();
        Screens.tap(share.findViewById(R.id.ll_weibo));
        // The tapped row starts an ACTION_CHOOSER intent. It is read from the panel activity's own
        // shadow rather than the application's.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).getNextStartedActivity().getAction());
    }

    @Test
    public void theIntroductionOpensTheShopIntroduction() throws Exception {
        // The introduction content comes back as HTML.
        server.put("api.consumer.example/v1/company/companyContent", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"content\":\"<p>老店</p>\"}}");
        StoreDetailsActivity activity = openShop77();
        shadowOf(App.getInstance()).clearNextStartedActivities();

        Screens.tap(activity.findViewById(R.id.tv_introduceX));
        Intent intro = next();
        assertEquals(ShopIntroductionActivity.class.getName(), intro.getComponent().getClassName());
        ShopIntroductionActivity screen = Robolectric.buildActivity(ShopIntroductionActivity.class, intro).setup().get();
        // The empty-content view is hidden once the content has loaded, so its GONE state marks
        // the load as done.
        idleUntil(() -> screen.tvNoneContent.getVisibility() == android.view.View.GONE);

        assertEquals(77L, JSONObject.parseObject(server.request("/v1/company/companyContent").getString("body")).getLongValue("companyId"));
    }

    @Test
    public void theConsultantIsFollowedAndConsulted() throws Exception {
        server.put("api.example/v1/article_system_author/follow", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        User user = new User();
        user.uid = 72L;
        App.getInstance().saveLoginInfo(user);
        StoreDetailsActivity activity = openShop77();
        // The consultant's name is bound from the nested author in the shop reply.
        assertEquals("王顾问", activity.tvAuthortype2Name.getText().toString());

        Screens.tap(activity.btAuthortype2Follow);
        // The follower count goes from the reply's 12 to 13 after a successful follow, and the
        // test waits on that as the sign the reply has arrived.
        idleUntil(() -> "13".contentEquals(activity.tvAuthortype2Fans.getText()));
        JSONObject body = JSONObject.parseObject(server.request("/v1/article_system_author/follow").getString("body"));
        // The authorId "8" is sent as id 8, together with followFlag "1".
        assertEquals(8L, body.getLongValue("id"));
        assertEquals("1", body.getString("followFlag"));
        assertEquals("已关注", activity.btAuthortype2Follow.getText().toString());

        shadowOf(App.getInstance()).clearNextStartedActivities();
        Screens.tap(activity.btAuthortype2Consult);
        Intent consult = next();
        assertEquals(SkinTestDialogActivity.class.getName(), consult.getComponent().getClassName());
        // Consulting starts SkinTestDialogActivity with the author as the serializable "authorOut"
        // extra.
        assertEquals("8", ((com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut) consult.getSerializableExtra("authorOut")).authorId);
    }

    @Test
    public void theShopsGiftIsClaimedThenItsQrCodeShown() throws Exception {
        server.put("api.consumer.example/v1/activity2_consumer/receive_coupons", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        server.put("api.consumer.example/v1/my_activity2_coupon/generation_sn", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"sn\":\"SN-22\",\"myCode\":\"2222\"}}");
        User user = new User();
        user.uid = 73L;
        App.getInstance().saveLoginInfo(user);
        StoreDetailsActivity activity = openShop77();

        // The first tap on iv_get_use claims the gift through receive_coupons, and the success
        // toast is waited for.
        Screens.tap(activity.findViewById(R.id.iv_get_use));
        idleUntil(() -> "礼券领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(21L, JSONObject.parseObject(server.request("/v1/activity2_consumer/receive_coupons").getString("body")).getLongValue("activity2ConsumerId"));

        // A second tap on the same view, with the gift now claimed, requests generation_sn and
        // opens a popup window.
        Screens.tap(activity.findViewById(R.id.iv_get_use));
        idleUntil(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);
        JSONObject sn = JSONObject.parseObject(server.request("/v1/my_activity2_coupon/generation_sn").getString("body"));
        // All three ids come from the shop reply: 21, 22 and 77.
        assertEquals(21L, sn.getLongValue("activity2ConsumerId"));
        assertEquals(22L, sn.getLongValue("couponId"));
        assertEquals(77L, sn.getLongValue("companyId"));
    }

    @Test
    public void goingToTheShopWithoutALocationAsksToTurnItOn() throws Exception {
        // Both stored location keys are removed, so the shop screen has no user position.
        App.getInstance().removeProperty("perf_location_latitude", "perf_location_lotitude");
        StoreDetailsActivity activity = openShop77();

        Screens.tap(activity.findViewById(R.id.ll_go_shop));

        // Without a stored location, the tap only shows this toast.
        assertEquals("请开启定位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goingToTheShopWithoutABaiduOrGaodeAppPlansTheRouteInAnyMapApp() throws Exception {
        App.getInstance().setProperty("perf_location_latitude", "30.20");
        App.getInstance().setProperty("perf_location_lotitude", "120.10");
        // Registers an activity that handles ACTION_VIEW with the geo scheme, so a geo intent can
        // resolve when no other map app is installed.
        ComponentName mapApp = new ComponentName("map.example", "map.example.Map");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(App.getInstance().getPackageManager()).addActivityIfNotPresent(mapApp);
        shadowOf(App.getInstance().getPackageManager()).addIntentFilterForActivity(mapApp, geo);
        StoreDetailsActivity activity = openShop77();
        shadowOf(App.getInstance()).clearNextStartedActivities();

        Screens.tap(activity.findViewById(R.id.ll_go_shop));

        Intent route = next();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The route is a geo URI with 0,0 and the shop's coordinates as the query: latitude
        // "30.25" and longitude "120.16" give "geo:0,0?q=30.25,120.16". The stored user location
        // does not appear in it.
        assertEquals("geo:0,0?q=30.25,120.16", route.getDataString());
    }
}
