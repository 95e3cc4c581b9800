/*
 * Checks the counting requests sent when an ad or the floating red-packet button is tapped. A
 * local server started once for the class answers chosen host paths with fixed bodies and records
 * each request it receives. awaitRequest polls that record and idles the main looper between
 * polls, so queued main-thread work can run. Each recorded request comes back as a JSON object
 * with scheme, token, device, method, status and body fields.
 */
package com.zalmevik.consumer.utils.mfutils.advutils;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.talvodor.pmall.dto.RedPacketButtonDtoOut;
import com.zalmevik.consumer.api.ApiClient;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.testutil.StandIn;
import com.zalmevik.consumer.ui.activity.loopview.internal.LoopData;
import com.zalmevik.consumer.utils.mfutils.skip_package.RedPacketSkip;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tap reports go out over https on MFService's plain client, which trusts only the device's
 * CAs: the stand-in's CA is one (the pom's javax.net.ssl.trustStore).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TapReportTest {

    private static StandIn server;

    @BeforeClass
    public static void start() throws Exception {
        server = StandIn.start();
        // Answers are keyed by host and path. This one answers the ad counter with a success body,
        // and the button test adds its own answers later.
        server.put("api.shop.example/v5.14.2/Customer/entranceNumCommon", "{\"code\":\"000\",\"data\":{}}");
    }

    @AfterClass
    public static void stop() {
        server.close();
    }

    @Test
    public void aTappedAdIsCountedWithItsCodeAndType() throws Exception {
        // The token set here must come back in the request's token field.
        AppConfig.getAppConfig(App.getInstance()).setAccessToken("tok-ad");
        LoopData.ItemData item = new LoopData().new ItemData();
        // Type 2 starts no screen in advTurn, yet it is still counted, with its code and type sent
        // in the body.
        item.type = "2";
        item.code = "C9";
        AdvTurapageUtils.advTurn(Robolectric.buildActivity(Activity.class).setup().get(), item);

        JSONObject sent = awaitRequest("/v5.14.2/Customer/entranceNumCommon");
        assertEquals("https", sent.getString("scheme"));
        assertEquals("tok-ad", sent.getString("token"));
        assertEquals(ApiClient.getAppUserAgent(), sent.getString("device"));
        JSONObject body = JSONObject.parseObject(sent.getString("body"));
        assertEquals("C9", body.getString("code"));
        assertEquals("2", body.getString("type"));
    }

    /** Both answers are only read for the log: one that is not JSON throws nothing on OkHttp's thread. */
    @Test
    public void theFloatingButtonCountsEachTapAndAsksForPointsOnJumpType5() throws Exception {
        // Swaps in a default handler that stores any uncaught exception. The old handler is put
        // back before the final check.
        Throwable[] thrown = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        // Both endpoints answer with a body that is not JSON.
        server.put("api.shop.example/v5.15.1/Customer/buttonNum", "<html>502</html>");
        server.put("api.shop.example/v5.15.1/Customer/zuanJifen", "<html>502</html>");
        User user = new User();
        user.uid = 7L;
        App.getInstance().saveLoginInfo(user);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView button = new ImageView(activity);
        RedPacketButtonDtoOut dto = new RedPacketButtonDtoOut();
        dto.image = "http://img.example/button.png";
        dto.flag = 1;
        dto.jumpType = 5;
        RedPacketSkip.getSingleton().skipClassShowImage(activity, dto, button);
        button.performClick();

        // A jumpType 5 click sends two requests: the button count with type 7 in its body, and a
        // GET to zuanJifen.
        assertEquals(7, JSONObject.parseObject(awaitRequest("/v5.15.1/Customer/buttonNum").getString("body")).getIntValue("type"));
        assertEquals("GET", awaitRequest("/v5.15.1/Customer/zuanJifen").getString("method"));
        // The pause gives the answer callbacks time to run, so a parse failure in them would reach
        // the stored handler before it is swapped back.
        Thread.sleep(1000);
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertNull(thrown[0]);
    }

    private static JSONObject awaitRequest(String path) throws Exception {
        // Waits up to 30 seconds. If no request arrives, found stays null and assertNotNull fails,
        // naming the path.
        long deadline = System.currentTimeMillis() + 30000;
        JSONObject found;
        while ((found = server.request(path)) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no request to " + path, found);
        // The html answers are also sent with status 200, so only their bodies are unusable.
        assertEquals(200, found.getIntValue("status"));
        return found;
    }
}
