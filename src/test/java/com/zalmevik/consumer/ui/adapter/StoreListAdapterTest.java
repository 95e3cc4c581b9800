/*
 * Runs StoreListActivity end to end. Using a location fix set through a system property, it asks
 * the server for the shops at the use_shop path and lists the answer. A tap on a store's address
 * starts RouteActivity from the fix to the store. The test then builds RouteActivity from that
 * intent, reads and taps its only plan, builds BusRouteDetailActivity from the next intent and
 * checks its step rows. stop runs after the test and clears the property and the server.
 */
package com.zalmevik.consumer.ui.adapter;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.baidu.search.BusRouteDetailActivity;
import com.zalmevik.consumer.baidu.search.RouteActivity;
import com.zalmevik.consumer.testutil.StandIn;
import com.zalmevik.consumer.ui.activity.StoreListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A located user taps a store's address and gets the route from where they are to the store, with its steps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StoreListAdapterTest {

    /**
     * Null until the test starts it, hence the null check in stop.
     */
    private StandIn server;

    @After
    public void stop() {
        // Runs after each test, pass or fail, so the fix and the server do not carry into other
        // tests.
        System.clearProperty("baidu.location.fix");
        if (server != null) server.close();
    }

    @Test
    public void theAddressOfAStoreOpensTheRouteFromTheFix() throws Exception {
        server = StandIn.start();
        // Sets the body answered at the use_shop path: code "000" and one shop with its
        // coordinates and distance.
        server.put("api.consumer.example/v1/exchange_voucher/use_shop", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"content\":["
                + "{\"name\":\"光谷店\",\"latitude\":\"30.51\",\"longitude\":\"114.41\",\"shopDistance\":\"1.2\"}]}}");
        // The fix is "latitude,longitude,city"; 30.5 reappears in the request and as the route
        // start, and "武汉市" as the route's city.
        System.setProperty("baidu.location.fix", "30.5,114.4,武汉市");
        StoreListActivity activity = Robolectric.buildActivity(StoreListActivity.class, new Intent().putExtra("id", 7L)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list fills asynchronously, so the loop keeps idling the looper and laying the list
        // out until a row appears or 40 seconds pass.
        long deadline = System.currentTimeMillis() + 40000;
        while (list.getChildCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // Layout is repeated each pass because rows are only created during layout.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            Thread.sleep(10);
        }

        Screens.tap(list.getChildAt(0).findViewById(R.id.ll_address));

        // The recorded request body must carry the intent's id 7 as activityBaseId and the fix's
        // latitude.
        JSONObject asked = JSONObject.parseObject(server.request("/v1/exchange_voucher/use_shop").getString("body"));
        assertEquals(7L, asked.getLongValue("activityBaseId"));
        assertEquals("30.5", asked.getString("latitude"));
        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals(RouteActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("武汉市", route.getStringExtra("city"));
        // The start is the fix (latitude 30.5) and the end is the shop (longitude 114.41).
        assertEquals(30.5, ((LatLng) route.getParcelableExtra("start")).latitude, 1e-9);
        assertEquals(114.41, ((LatLng) route.getParcelableExtra("end")).longitude, 1e-9);
        // The route screen lists the one plan (a ride along the straight line); tapped, it shows the plan's steps.
        RouteActivity routes = Robolectric.buildActivity(RouteActivity.class, route).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView plans = routes.findViewById(R.id.bus_segment_list);
        // getView is called directly on the ListView's adapter, so the list needs no layout to
        // read the plan title.
        assertEquals("公交", ((TextView) plans.getAdapter().getView(0, null, plans).findViewById(R.id.bus_path_title)).getText().toString());
        plans.performItemClick(null, 0, 0);
        // Clicking plan 0 starts the detail screen; its intent is taken from the routes shadow and
        // used to build it.
        BusRouteDetailActivity detail = Robolectric.buildActivity(BusRouteDetailActivity.class, shadowOf(routes).getNextStartedActivity()).setup().get();
        ListView steps = detail.findViewById(R.id.bus_segment_list);
        List<String> rows = new ArrayList<>();
        // Reads each step's line name through the adapter in order, expecting three rows:
        // departure, the ride, arrival.
        for (int i = 0; i < steps.getAdapter().getCount(); i++) {
            rows.add(((TextView) steps.getAdapter().getView(i, null, steps).findViewById(R.id.bus_line_name)).getText().toString());
        }
        assertEquals(Arrays.asList("出发", "公交", "到达终点"), rows);
    }
}
