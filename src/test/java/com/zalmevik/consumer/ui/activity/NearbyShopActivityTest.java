package com.zalmevik.consumer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.StandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** F23: the shops that redeem a coupon, or the other activities when none does, open from their rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NearbyShopActivityTest {

    private static final String PAGE = "api.consumer.example/v1/my_activity2_coupon/coupon_exchange_page";
    private static StandIn server;

    @BeforeClass
    public static void start() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stop() {
        server.close();
    }

    @After
    public void noFix() {
        System.clearProperty("baidu.location.fix");
    }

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
        server.put(PAGE, "{\"code\":\"000\",\"data\":{\"receiveCouponFlag\":\"1\",\"couponTitle\":\"面膜券\",\"pageDtoOut1\":{\"content\":["
                + "{\"companyId\":\"31\",\"companyName\":\"光谷店\",\"score\":\"8\",\"latitude\":\"30.51\",\"longitude\":\"114.41\"}]}}}");
        NearbyShopActivity activity = located();
        RecyclerView list = activity.findViewById(R.id.swipe_target);

        list.getChildAt(1).performClick();

        JSONObject asked = JSONObject.parseObject(server.request("/v1/my_activity2_coupon/coupon_exchange_page").getString("body"));
        assertEquals(5L, asked.getLongValue("couponId"));
        assertEquals(6L, asked.getLongValue("activity2ConsumerId"));
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(31L, shop.getLongExtra("id", -1));
        assertEquals("武汉市", shop.getStringExtra("currentCity"));
        assertEquals(30.5, ((LatLng) shop.getParcelableExtra("currentLlocation")).latitude, 1e-9);
        assertEquals(114.41, ((LatLng) shop.getParcelableExtra("shopLlocationPoint")).longitude, 1e-9);
    }

    @Test
    public void withNoShopInRangeAnotherActivityOpens() throws Exception {
        server.put(PAGE, "{\"code\":\"000\",\"data\":{\"receiveCouponFlag\":\"0\",\"pageDtoOut2\":{\"content\":["
                + "{\"activity2ConsumerId\":\"41\",\"activity2ConsumerName\":\"夏季\"},{\"activity2ConsumerId\":\"42\",\"activity2ConsumerName\":\"秋季\"}]}}}");
        NearbyShopActivity activity = located();
        RecyclerView list = activity.findViewById(R.id.swipe_target);

        list.getChildAt(1).performClick();

        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(Active2DetailsActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(42L, other.getLongExtra("activeId", -1));
    }
}
