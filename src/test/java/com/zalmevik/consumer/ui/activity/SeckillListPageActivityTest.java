/*
 * Opens the paged seckill list with flag 1 and checks two cases. Online, it checks the first-page
 * request, the page counter and the poster height. Offline, it checks that the network-error page
 * is attached.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SeckillListPageActivityTest extends WithStandIn {

    private static SeckillListPageActivity open() {
        // Flag 1 matches the extra the landing screen sends for running seckills.
        Intent intent = new Intent(App.getInstance(), SeckillListPageActivity.class).putExtra("flag", 1);
        return Robolectric.buildActivity(SeckillListPageActivity.class, intent).setup().get();
    }

    @Test
    public void theRunningSeckillsLoadTheirFirstPageOnStart() throws Exception {
        // One item on one page, so the first page is also the last.
        server.put("api.consumer.example/v1/creditProductSecKill/page", "{\"code\":\"000\",\"message\":\"ok\",\"data\":"
                + "{\"totalElements\":1,\"totalPages\":1,\"content\":[{\"openType\":1,\"creditProductId\":61}]}}");
        server.put("api.consumer.example/v1/creditProductSecKill/background", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"colorValue\":\"ff6699\"}}");
        SeckillListPageActivity activity = open();
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.mRecyclerView.getAdapter();
        // The poster's height is set to screen width × 9 / 16, for example 405 on a 720-wide
        // screen; the wait also covers the one item reaching the adapter.
        idleUntil(() -> adapter.getData().size() == 1 && activity.ivActivePicture.getLayoutParams().height == App.getInstance().getSCREEN_W() * 9 / 16);
        Idle.layOut(activity.getWindow().getDecorView()); // with the poster's 16:9 size

        JSONObject body = JSONObject.parseObject(server.request("/v1/creditProductSecKill/page").getString("body"));
        assertEquals(1, body.getIntValue("openType"));
        // The first request asks for page 0 with 10 per page; after that reply PAGENUMBER is 1,
        // the next page to ask for.
        assertEquals(0, body.getIntValue("pageNumber"));
        assertEquals(10, body.getIntValue("pageSize"));
        assertEquals(1, activity.PAGENUMBER);
    }

    @Test
    public void offlineTheNetworkErrorPageIsShown() {
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; it must be set before the screen
        // opens to affect the first load.
        shadowOf(cm).setActiveNetworkInfo(null);

        SeckillListPageActivity activity = open();
        // Idles so the load attempt and its error handling run.
        shadowOf(Looper.getMainLooper()).idle();

        // ErrorHandling put the error page in the adapter's empty view
        assertNotNull(activity.netErrorView.getParent());
    }
}
