/*
 * Tests NearbyShopActivity, opened with a couponId of "5" and an activeId of "6", and the
 * SelectCityActivity reached from its city switch. Each test puts its own reply under PAGE. A
 * location fix is fed in through the "baidu.location.fix" system property, which is cleared after
 * each test, and location permissions are granted on the shadow App. The tests check the fields
 * sent in requests and how the reply's receiveCouponFlag and shop pages drive the gift title,
 * redeem label and popups. They also follow the city-switch round trip that reloads the list with
 * the picked city, search and relocation in SelectCityActivity, and the screens opened by tapping
 * list rows.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.city.CityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Shops where an activity coupon is redeemed (as Active2GetSuccessActivity opens it), the city switch, and the rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NearbyShopActivityTest extends WithStandIn {

    /**
     * Path without a scheme, shared by every test that puts a reply for the shop list.
     */
    private static final String PAGE = "api.consumer.example/v1/my_activity2_coupon/coupon_exchange_page";

    /**
     * Puts a reply with receiveCouponFlag "2", a coupon title and one shop in pageDtoOut1, for
     * tests that need a listed shop.
     */
    private static void putClaimedCouponShops() throws Exception {
        server.put(PAGE, "{\"code\":\"000\",\"message\":\"ok\",\"data\":"
                + "{\"receiveCouponFlag\":\"2\",\"couponTitle\":\"护理体验券\",\"pageDtoOut1\":{\"totalElements\":1,\"totalPages\":1,"
                + "\"content\":[{\"companyId\":\"77\",\"companyName\":\"西湖店\",\"score\":\"9\",\"address\":\"湖滨路1号\"}]}}}");
    }

    @Before
    public void clicks() throws Exception {
        Screens.reopenClicks();
    }

    /**
     * System properties are JVM-wide, so clearing the fix after each test keeps one test's
     * position out of the next, including the city-switch test, which sets none.
     */
    @After
    public void noFix() {
        System.clearProperty("baidu.location.fix");
    }

    /**
     * Parses the recorded body for the list path as JSON, and throws if nothing is recorded there.
     */
    private static JSONObject listRequest() throws Exception {
        return JSONObject.parseObject(server.request("/v1/my_activity2_coupon/coupon_exchange_page").getString("body"));
    }

    private static NearbyShopActivity open() {
        // Both ids go in as strings; the requests must carry them as numbers, 5 as couponId and 6
        // as activity2ConsumerId.
        Intent intent = new Intent(App.getInstance(), NearbyShopActivity.class).putExtra("couponId", "5").putExtra("activeId", "6");
        return Robolectric.buildActivity(NearbyShopActivity.class, intent).setup().get();
    }

    @Test
    public void aClaimedCouponWithoutAShopPageShowsTheGiftAndNoError() throws Exception {
        // pageDtoOut1 is null here, so the title must still show without a shop page and without
        // raising a toast.
        server.put(PAGE, "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"receiveCouponFlag\":\"2\",\"couponTitle\":\"护理体验券\",\"pageDtoOut1\":null}}");
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix has four comma-separated parts: latitude, longitude, city and address; the list
        // request later carries "杭州市" as city and "30.25" as latitude from it.
        System.setProperty("baidu.location.fix", "30.25,120.16,杭州市,湖滨路1号");
        NearbyShopActivity activity = open();
        idleUntil(() -> "护理体验券".contentEquals(activity.tvGiftName.getText()));
        // Idles once more after the title appears, so a toast posted later would still be counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("生成二维码", activity.tvRedeemNow.getText().toString());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void locatedShopsAreListedAndTheRedeemButtonShowsTheQrCode() throws Exception {
        putClaimedCouponShops();
        server.put("api.consumer.example/v1/my_activity2_coupon/generation_sn", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"sn\":\"SN-5\",\"myCode\":\"5566\"}}");
        User user = new User();
        user.uid = 61L;
        // A logged-in user with uid 61 is saved before the screen opens, ahead of the tap that
        // leads to the serial-number request.
        App.getInstance().saveLoginInfo(user);
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("baidu.location.fix", "30.25,120.16,杭州市,湖滨路1号");
        NearbyShopActivity activity = open();
        idleUntil(() -> "护理体验券".contentEquals(activity.tvGiftName.getText()));
        JSONObject list = listRequest();
        assertEquals(5L, list.getLongValue("couponId"));
        assertEquals(6L, list.getLongValue("activity2ConsumerId"));
        assertEquals("杭州市", list.getString("city"));
        // The latitude is sent as the same string that appears in the fix.
        assertEquals("30.25", list.getString("latitude"));

        Screens.tap(activity.findViewById(R.id.ll_redeem_now));
        // The popup appearing is the point after which the generation_sn request is read.
        idleUntil(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);

        JSONObject sn = JSONObject.parseObject(server.request("/v1/my_activity2_coupon/generation_sn").getString("body"));
        assertEquals(5L, sn.getLongValue("couponId"));
        assertEquals(6L, sn.getLongValue("activity2ConsumerId"));
        // After the popup, the redeem label no longer shows the QR-code text checked in the first
        // test.
        assertEquals("立即兑换", activity.tvRedeemNow.getText().toString());
    }

    @Test
    public void anUnclaimedCouponSendsTheUserBackToClaimIt() throws Exception {
        // Flag "1" with an empty shop page; the title "未领券" is what the wait below looks for.
        server.put(PAGE, "{\"code\":\"000\",\"message\":\"ok\",\"data\":"
                + "{\"receiveCouponFlag\":\"1\",\"couponTitle\":\"未领券\",\"pageDtoOut1\":{\"totalElements\":0,\"totalPages\":0,\"content\":[]}}}");
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("baidu.location.fix", "30.25,120.16,杭州市,湖滨路1号");
        NearbyShopActivity activity = open();
        idleUntil(() -> "未领券".contentEquals(activity.tvGiftName.getText()));

        Screens.tap(activity.findViewById(R.id.ll_redeem_now));
        idleUntil(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);
        // The receive button inside the popup must end the shop screen.
        Screens.tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_receive));

        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void aCityPickedInTheSwitchScreenReloadsTheShops() throws Exception {
        putClaimedCouponShops();
        // No permission or fix is set here; the starting city comes from the "perf_city" property.
        App.getInstance().setProperty("perf_city", "杭州市");
        NearbyShopActivity nearby = open();
        shadowOf(Looper.getMainLooper()).idle();

        Screens.tap(nearby.findViewById(R.id.tv_switch_city));
        shadowOf(Looper.getMainLooper()).idle();
        // The switch is started for a result, and this intent is kept so the result can be
        // delivered back to the shop screen later.
        Intent toSelect = shadowOf(nearby).getNextStartedActivityForResult().intent;
        assertEquals(SelectCityActivity.class.getName(), toSelect.getComponent().getClassName());
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, toSelect).setup().get();
        Screens.tap(select.findViewById(R.id.ll_switch));
        shadowOf(Looper.getMainLooper()).idle();
        Intent toCity = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(CityActivity.class.getName(), toCity.getComponent().getClassName());
        // SelectCityActivity must open CityActivity with the exact source value "2".
        assertEquals("2", toCity.getStringExtra("source"));
        // Delivers the pick straight to SelectCityActivity as CityActivity's result, and the
        // chosen city shows at once.
        shadowOf(select).receiveResult(toCity, android.app.Activity.RESULT_OK, new Intent().putExtra("city", "宁波市"));
        assertEquals("宁波市", ((TextView) select.findViewById(R.id.tv_selected_city)).getText().toString());
        Screens.tap(select.findViewById(R.id.iv_seach));
        shadowOf(Looper.getMainLooper()).idle();
        // The result code is checked as exactly 0x1111, not RESULT_OK, because that code is what
        // the shop screen receives below.
        assertEquals(0x1111, shadowOf(select).getResultCode());

        // Hands SelectCityActivity's result intent back to the shop screen under the original
        // request intent, which is what starts the reload.
        shadowOf(nearby).receiveResult(toSelect, 0x1111, shadowOf(select).getResultIntent());
        // The request made on opening carried the old city, so this polls until a recorded list
        // request carries the picked one.
        idleUntil(() -> {
            try {
                return server.request("/v1/my_activity2_coupon/coupon_exchange_page") != null && "宁波市".equals(listRequest().getString("city"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        idleUntil(() -> "护理体验券".contentEquals(nearby.tvGiftName.getText()));
    }

    @Test
    public void anAddressTheMapServiceCannotFindIsToldToTheUser() {
        // Both SelectCityActivity tests open it with locateProcess 3.
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class,
                new Intent(App.getInstance(), SelectCityActivity.class).putExtra("locateProcess", 3)).setup().get();
        ((EditText) select.findViewById(R.id.et_search)).setText("湖滨路");

        Screens.tap(select.findViewById(R.id.iv_seach));
        shadowOf(Looper.getMainLooper()).idle();

        // The typed address yields no search result, and the screen reports that in a toast.
        assertEquals("抱歉，未能找到结果", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePositionFoundByRelocatingIsTheOneTapped() throws Exception {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("baidu.location.fix", "30.5,114.4,武汉市,珞喻路1号");
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class,
                new Intent(App.getInstance(), SelectCityActivity.class).putExtra("locateProcess", 3)).setup().get();

        Screens.tap(select.findViewById(R.id.ll_reposition));
        // The row ll1 becomes visible once relocating has a position, so the tap waits for it.
        idleUntil(() -> select.findViewById(R.id.ll1).getVisibility() == View.VISIBLE);
        Screens.tap(select.findViewById(R.id.ll1));
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping that row returns the relocated city and address as currentCity and address,
        // under result code 0x1111.
        assertEquals(0x1111, shadowOf(select).getResultCode());
        assertEquals("武汉市", shadowOf(select).getResultIntent().getStringExtra("currentCity"));
        assertEquals("珞喻路1号", shadowOf(select).getResultIntent().getStringExtra("address"));
    }

    /**
     * Opens the shop screen with a three-part fix that has no address. It then measures and lays
     * out the list by hand in a 1080 by 8000 frame so that the RecyclerView creates child views.
     * The loop stops once at least two children exist or 30 seconds pass, whichever comes first.
     */
    private static NearbyShopActivity located() throws Exception {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("baidu.location.fix", "30.5,114.4,武汉市");
        Intent open = new Intent(App.getInstance(), NearbyShopActivity.class).putExtra("couponId", "5").putExtra("activeId", "6");
        NearbyShopActivity activity = Robolectric.buildActivity(NearbyShopActivity.class, open).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        long deadline = System.currentTimeMillis() + 30000;
        while (list.getChildCount() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 8000);
            Thread.sleep(10);
        }
        return activity;
    }

    @Test
    public void aRedeemingShopOpensWithTheRouteEnds() throws Exception {
        // Flag "1" with one shop that has its own coordinates; the reply has no message or page
        // totals.
        server.put(PAGE, "{\"code\":\"000\",\"data\":{\"receiveCouponFlag\":\"1\",\"couponTitle\":\"面膜券\",\"pageDtoOut1\":{\"content\":["
                + "{\"companyId\":\"31\",\"companyName\":\"光谷店\",\"score\":\"8\",\"latitude\":\"30.51\",\"longitude\":\"114.41\"}]}}}");
        NearbyShopActivity activity = located();
        RecyclerView list = activity.findViewById(R.id.swipe_target);

        // Tapping child 1 does not depend on a new list request, since the body read below is the
        // one sent on opening.
        Screens.tap(list.getChildAt(1));

        JSONObject asked = JSONObject.parseObject(server.request("/v1/my_activity2_coupon/coupon_exchange_page").getString("body"));
        assertEquals(5L, asked.getLongValue("couponId"));
        assertEquals(6L, asked.getLongValue("activity2ConsumerId"));
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(31L, shop.getLongExtra("id", -1));
        assertEquals("武汉市", shop.getStringExtra("currentCity"));
        // The current location comes from the fix (latitude 30.5), while the shop point comes from
        // the reply (longitude 114.41); the two values have different sources.
        assertEquals(30.5, ((LatLng) shop.getParcelableExtra("currentLlocation")).latitude, 1e-9);
        assertEquals(114.41, ((LatLng) shop.getParcelableExtra("shopLlocationPoint")).longitude, 1e-9);
    }

    @Test
    public void withNoShopInRangeAnotherActivityOpens() throws Exception {
        // Flag "0", with pageDtoOut2 holding two activities whose ids are 41 and 42.
        server.put(PAGE, "{\"code\":\"000\",\"data\":{\"receiveCouponFlag\":\"0\",\"pageDtoOut2\":{\"content\":["
                + "{\"activity2ConsumerId\":\"41\",\"activity2ConsumerName\":\"夏季\"},{\"activity2ConsumerId\":\"42\",\"activity2ConsumerName\":\"秋季\"}]}}}");
        NearbyShopActivity activity = located();
        RecyclerView list = activity.findViewById(R.id.swipe_target);

        Screens.tap(list.getChildAt(1));

        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(Active2DetailsActivity.class.getName(), other.getComponent().getClassName());
        // The tapped row opens Active2DetailsActivity with activeId 42 as a long, read from the
        // reply's activity2ConsumerId string.
        assertEquals(42L, other.getLongExtra("activeId", -1));
    }
}
