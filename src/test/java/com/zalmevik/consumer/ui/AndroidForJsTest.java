/*
 * Drives the AndroidForJs bridge that web screens expose, and checks which screen or dialog each
 * call leads to: the image viewer, an article, the dialer, login, the seckill list or a popup.
 * Most tests take the bridge from a screen's ShadowWebView under the name "JavaScriptInterface";
 * the popup test builds one directly. The class shares one StandIn server through WithStandIn, and
 * putReplies stores the replies the screens ask for. Network results are posted to the main
 * looper, and the test thread is the main thread, so the tests idle the looper in loops bounded by
 * deadlines.
 */
package com.zalmevik.consumer.ui;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.sentSince;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom4ShareNewManTeacheActivity;
import com.zalmevik.consumer.ui.activity.SeckillListPageActivity;
import com.zalmevik.consumer.ui.activity_v1.DefaultWebViewActivity;
import com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity;
import com.zalmevik.consumer.widget.phoneview.sample.ImageShowActivity;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** Web pages call the app through the "JavaScriptInterface" bridge their screens add. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AndroidForJsTest extends WithStandIn {

    @BeforeClass
    public static void putReplies() throws Exception {
        server.put("api.shop.example/v4.2.2/creditProductSecKill/home", "{\"code\":\"000\",\"data\":{\"moreType\":1,\"openType\":3}}");
        server.put("api.example/v1/PageLayout/xinshouMsm", "{\"code\":\"000\",\"data\":{\"shareurl\":\"http://web.example/task\"}}");
    }

    @Test
    public void theTaskPageOpensTappedImagesAndArticlesThroughTheBridge() throws Exception {
        Custom4ShareNewManTeacheActivity activity = Robolectric.buildActivity(Custom4ShareNewManTeacheActivity.class).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.wv_share_new_man_teacher));
        // The task page's URL comes from the xinshouMsm reply, so the WebView loads it only after
        // that request returns and its result is idled off the main looper. The wait is capped at
        // 30 s.
        long deadline = System.currentTimeMillis() + 30000;
        while (web.getLastLoadedUrl() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("http://web.example/task", web.getLastLoadedUrl());
        WebSettings settings = ((WebView) activity.findViewById(R.id.wv_share_new_man_teacher)).getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        AndroidForJs bridge = (AndroidForJs) web.getJavascriptInterface("JavaScriptInterface");

        // One comma-separated string is split into the two URLs of the "infos" extra.
        bridge.openImage("http://img.example/a.jpg,http://img.example/b.jpg");
        Intent images = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(Arrays.asList("http://img.example/a.jpg", "http://img.example/b.jpg"), images.getStringArrayListExtra("infos"));
        // Building the image screen from the recorded intent checks that it sets up with those
        // extras without throwing.
        Robolectric.buildActivity(ImageShowActivity.class, images).setup();

        // The id 5 in the JSON argument has to arrive as a long "articleId" extra.
        bridge.onRequest(AndroidForJs.ART_D_JUMP_ARTICLE, "{\"id\":5}");
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom3ArticleDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(5L, article.getLongExtra("articleId", -1));
    }

    @Test
    public void aPageDialsTheServiceLineAndSendsAGuestWhoBuysToLogIn() {
        // Logging out makes the user a guest, so the buy-now call below must lead to the login
        // screen.
        App.getInstance().cleanLoginInfo();
        Intent open = new Intent(App.getInstance(), DefaultWebViewActivity.class).putExtra("url", "http://web.example/shop");
        DefaultWebViewActivity activity = Robolectric.buildActivity(DefaultWebViewActivity.class, open).setup().get();
        AndroidForJs bridge = (AndroidForJs) shadowOf((WebView) activity.findViewById(R.id.webView)).getJavascriptInterface("JavaScriptInterface");

        // The number should come back as a tel: URI on an ACTION_DIAL intent.
        bridge.onRequest(AndroidForJs.CALL, "4001234567");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());

        bridge.onRequest(AndroidForJs.TUNEUP_BUY_NOW, "{\"id\":\"9\"}");
        assertEquals(LoginMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The seckill request goes over https on MFService's plain client, which trusts the device's CAs (the stand-in's, see the pom). */
    @Test
    public void aPageAskingForTheSeckillOpensTheListTheServerNames() throws Exception {
        Intent open = new Intent(App.getInstance(), DefaultWebViewActivity.class).putExtra("url", "http://web.example/shop");
        DefaultWebViewActivity activity = Robolectric.buildActivity(DefaultWebViewActivity.class, open).setup().get();
        AndroidForJs bridge = (AndroidForJs) shadowOf((WebView) activity.findViewById(R.id.webView)).getJavascriptInterface("JavaScriptInterface");

        bridge.onRequest(AndroidForJs.GO_SHOPPING, "");

        // Both idling and reading the next started activity happen inside the loop, because the
        // start is posted only when the reply arrives.
        Intent list = null;
        long deadline = System.currentTimeMillis() + 30000;
        while (list == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            list = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals(SeckillListPageActivity.class.getName(), list.getComponent().getClassName());
        // The value 3 is the openType that putReplies stores in the seckill reply.
        assertEquals(3, list.getIntExtra("flag", -1));
    }

    /** An error answer without data, an empty body or one that is not JSON opens nothing, and nothing throws on OkHttp's thread. */
    @Test
    public void aSeckillAnswerWithoutAListOpensNothing() throws Exception {
        Intent open = new Intent(App.getInstance(), DefaultWebViewActivity.class).putExtra("url", "http://web.example/shop");
        DefaultWebViewActivity activity = Robolectric.buildActivity(DefaultWebViewActivity.class, open).setup().get();
        AndroidForJs bridge = (AndroidForJs) shadowOf((WebView) activity.findViewById(R.id.webView)).getJavascriptInterface("JavaScriptInterface");
        Throwable[] thrown = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Per the comment above, the reply is handled on OkHttp's thread, where an exception would
        // not fail the test. The default handler therefore records it, and the old handler is put
        // back in finally.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        try {
            for (String answer : new String[]{"{\"code\":\"500\",\"message\":\"失败\"}", "", "<html>502</html>"}) {
                server.put("api.shop.example/v4.2.2/creditProductSecKill/home", answer);
                // The request count is taken before the call, so sentSince counts only this
                // round's request and ignores earlier ones.
                int from = server.requests().size();
                bridge.onRequest(AndroidForJs.GO_SHOPPING, "");
                long asked = System.currentTimeMillis() + 30000;
                while (sentSince(server, from, "/creditProductSecKill/home") == 0 && System.currentTimeMillis() < asked) {
                    Thread.sleep(10);
                }
                // Once the request has arrived, up to one second of idling gives a posted result
                // time to run or throw. The loop stops early if something was thrown.
                long settle = System.currentTimeMillis() + 1000;
                while (thrown[0] == null && System.currentTimeMillis() < settle) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                // The answer is used as the assertion message, so a failure shows which of the
                // three replies caused it.
                assertNull(answer, thrown[0]);
                assertNull(answer, shadowOf(activity).getNextStartedActivity());
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            // Since the server is shared by the whole class, the original seckill reply is stored
            // again for any test that runs later.
            putReplies();
        }
    }

    /** The page's script calls the bridge on the WebView's own thread, not the main one. */
    @Test
    public void anArticlePageAskingForTheAuthorsIntroductionShowsItInAPopup() throws Exception {
        // actionStart starts the screen from the application context, so the intent is read back
        // from the application's shadow and used to build the activity.
        Custom3ArticleDetailsActivity.actionStart(App.getInstance(), 5L);
        Custom3ArticleDetailsActivity activity = Robolectric.buildActivity(Custom3ArticleDetailsActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        // The test waits until the layout view exists, idling the main looper as it goes.
        idleUntil(() -> activity.findViewById(R.id.layout) != null);
        AndroidForJs bridge = new AndroidForJs(activity);

        Throwable[] thrown = new Throwable[1];
        // The call runs on its own thread, as a page's script would. The popup only shows if the
        // bridge hands that work to the main looper, which the idle after join then runs.
        Thread page = new Thread(() -> {
            try {
                bridge.onRequest(AndroidForJs.ART_D_JUMP_INTRODUCE, "{\"name\":\"王顾问\",\"introduce\":\"十年护肤经验\"}");
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        page.start();
        page.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(thrown[0]);
        // The popup is read from the application's shadow and must be showing once the main looper
        // has been idled.
        PopupWindow popup = shadowOf(App.getInstance()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
    }
}
