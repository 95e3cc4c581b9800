/*
 * Tests the shop list for a points-mall product. Each test starts StoreList1Activity the way its
 * start methods do: it sets up a plain host activity, takes the intent that host recorded, builds
 * the real screen from it, and waits until the adapter holds the shop from the registered reply.
 * It then checks the recorded request body and the intent a tap starts. The companyList reply is
 * shared by the whole class, so a test that swaps it puts it back in a finally block. The location
 * fix comes from a system property that noFix clears after every test.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shops where a points-mall product can be used, as the product page's StoreList1Activity.actionStart opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StoreList1ActivityTest extends WithStandIn {

    /**
     * Runs once before any test, and is public and static so a test that replaces the reply can
     * call it again. The one shop's companyId "77" is what the tap test later expects as the long
     * extra 77.
     */
    @BeforeClass
    public static void putReplies() throws Exception {
        server.put("api.example/v1/creditProduct/companyList", "{\"code\":\"000\",\"message\":\"ok\",\"data\":"
                + "{\"content\":[{\"companyId\":\"77\",\"companyName\":\"西湖店\",\"companyAddress\":\"湖滨路1号\"}]}}");
    }

    @After
    public void noFix() {
        // Without this, a fix set by one test, such as the 宁波市 one, would still be in force when
        // the next test opens the screen.
        System.clearProperty("baidu.location.fix");
    }

    /**
     * actionStart needs a context to start from. The host's shadow records the intent instead of
     * launching it, so the screen is built with exactly the extras actionStart packed, here
     * product id 41.
     */
    private static StoreList1Activity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StoreList1Activity.actionStart(host, 41L);
        return Robolectric.buildActivity(StoreList1Activity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Opened in 杭州市 with the device there too; returns once the stand-in's one shop is listed. */
    private static StoreList1Activity openInHangzhouWithOneShop() throws InterruptedException {
        App.getInstance().setProperty("perf_city", "杭州市");
        // The fix string reads latitude, longitude, city, address, in that order. Both the saved
        // city and the fix name 杭州市 here.
        System.setProperty("baidu.location.fix", "30.25,120.16,杭州市,湖滨路1号");
        StoreList1Activity activity = open();
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.swipeTarget.getAdapter();
        // Once the row is there, the reply has been parsed and bound, so the recorded request can
        // be read.
        idleUntil(() -> adapter.getData().size() == 1);
        return activity;
    }

    @Test
    public void theProductsShopsAreListedAndATapOpensTheShop() throws Exception {
        StoreList1Activity activity = openInHangzhouWithOneShop();
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.swipeTarget.getAdapter();

        // The server keeps each request, and "body" is the JSON the screen posted. It must carry
        // the id given to actionStart as creditProductId and the saved city as areaName.
        JSONObject body = JSONObject.parseObject(server.request("/v1/creditProduct/companyList").getString("body"));
        assertEquals(41L, body.getLongValue("creditProductId"));
        assertEquals("杭州市", body.getString("areaName"));
        // Calling the listener with a null view and position 0 acts as a tap on the first row,
        // without laying the list out.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), shop.getComponent().getClassName());
        // The reply's string companyId arrives as a long extra, and the -1 default would show if
        // it were missing.
        assertEquals(77L, shop.getLongExtra("id", -1));
        assertEquals("0x111", shop.getStringExtra("stringType"));
    }

    @Test
    public void aReloadThatFindsNoShopsEmptiesTheList() throws Exception {
        StoreList1Activity activity = openInHangzhouWithOneShop();
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.swipeTarget.getAdapter();

        // Only the content array changes, to empty, so the reload gets a successful reply with no
        // shops.
        server.put("api.example/v1/creditProduct/companyList", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"content\":[]}}");
        try {
            activity.refreshRequest();
            // This wait ends only if the reload replaces the earlier shop instead of keeping it.
            idleUntil(() -> adapter.getData().isEmpty());
        } finally {
            // Restores the one-shop reply even when the wait fails, because later tests in the
            // class rely on it.
            putReplies();
        }
    }

    @Test
    public void locatedInAnotherCityTheUserMaySwitchToIt() throws Exception {
        App.getInstance().setProperty("perf_city", "杭州市");
        // Unlike the helper, this test grants location permissions and gives a fix in a different
        // city from the saved one, and it expects the switch dialog.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("baidu.location.fix", "29.87,121.55,宁波市,中山路2号");
        StoreList1Activity activity = open();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Runs the work the button's click posted to the main thread before the saved city is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("宁波市", App.getInstance().getProperty("perf_city"));
        assertEquals("当前位置:中山路2号", activity.tvCurrentLocate.getText().toString());
        // The list asked for before the switch may reach the server after this one: any request counts.
        idleUntil(() -> {
            try {
                return server.requests().stream().anyMatch(r -> r.getString("path").endsWith("/v1/creditProduct/companyList")
                        && "宁波市".equals(JSONObject.parseObject(r.getString("body")).getString("areaName")));
            } catch (Exception e) {
                // The lambda cannot throw a checked exception, so the one from server.requests()
                // is wrapped.
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void aFlashSaleProductsShopsComeFromTheFlashSaleList() throws Exception {
        server.put("api.consumer.example/v5.12.0/snap_up_activity/credit_product_company_list", "{\"code\":\"000\",\"message\":\"ok\",\"data\":"
                + "{\"content\":[{\"companyId\":\"78\",\"companyName\":\"城南店\"}]}}");
        App.getInstance().setProperty("perf_city", "杭州市");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // actionStartDoh takes the flash-sale id, and the screen sends it as secKIll2Id to another
        // endpoint than the one actionStart's list uses.
        StoreList1Activity.actionStartDoh(host, 42L);
        StoreList1Activity activity = Robolectric.buildActivity(StoreList1Activity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.swipeTarget.getAdapter();
        idleUntil(() -> adapter.getData().size() == 1);

        JSONObject body = JSONObject.parseObject(server.request("/v5.12.0/snap_up_activity/credit_product_company_list").getString("body"));
        assertEquals(42L, body.getLongValue("secKIll2Id"));
        assertEquals("杭州市", body.getString("areaName"));
    }
}
