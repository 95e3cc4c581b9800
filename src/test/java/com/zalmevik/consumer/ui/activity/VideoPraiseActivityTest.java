/*
 * Checks the video campaign screens reached by opening a link. followLink runs JumpAppActivity on
 * an ACTION_VIEW intent and returns the intent it starts, and each test then builds the target
 * screen with that intent. Replies for the campaign endpoints are put on the shared server first,
 * and the request bodies it records show which ids the screens sent.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The video "praise" campaign, reached through a shared link (JumpAppActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class VideoPraiseActivityTest extends WithStandIn {

    /**
     * Runs before each test, so every screen sees user 59 as logged in.
     */
    @Before
    public void logIn() {
        User user = new User();
        user.uid = 59L;
        App.getInstance().saveLoginInfo(user);
    }

    private static Intent followLink(String query) {
        // The query string is the only part a test changes. The intent is aimed at JumpAppActivity
        // explicitly.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/open?" + query)).setClass(App.getInstance(), JumpAppActivity.class);
        Robolectric.buildActivity(JumpAppActivity.class, link).setup();
        // Runs the work JumpAppActivity posts, so the activity it starts is recorded before being
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The next activity started through the application after the link is handled, or null if
        // none was started.
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    @Test
    public void aRunningCampaignShowsItsFourRankingTabs() throws Exception {
        server.put("api.consumer.example/v4.3.0/consumer_video_activity/banner", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"openType\":1,\"banner\":\"b.png\"}}");
        // The link's activityVideoId is passed on to the campaign screen.
        Intent campaign = followLink("activityVideoId=12");

        VideoPraiseActivity activity = Robolectric.buildActivity(VideoPraiseActivity.class, campaign).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager gets its adapter once the banner reply has been handled.
        idleUntil(() -> pager.getAdapter() != null);

        // The campaign screen sends the link's id, 12, as activityVideoId.
        assertEquals(12L, JSONObject.parseObject(server.request("/v4.3.0/consumer_video_activity/banner").getString("body")).getLongValue("activityVideoId"));
        // Four ranking tabs for a running campaign.
        assertEquals(4, pager.getAdapter().getCount());
    }

    private static void putVideo() throws Exception {
        // A video with 41 praises, shown at shop 77, shared by both detail tests.
        server.put("api.consumer.example/v4.3.0/consumer_video_activity/view", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"activityVideoId\":12,\"title\":\"焕颜挑战\","
                + "\"videoId\":\"vid-3\",\"ranking\":5,\"praiseNumber\":41,\"isPrize\":0,\"activityFlag\":1,\"flag\":0,\"companyId\":77,\"companyName\":\"西湖店\"}}");
    }

    @Test
    public void aVideoIsShownAndLiked() throws Exception {
        putVideo();
        server.put("api.consumer.example/v4.3.0/consumer_video_activity/praise", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        Intent video = followLink("enrollId=3");
        // The link's enrollId reaches the details screen as the videoId extra, as a string.
        assertEquals("3", video.getStringExtra("videoId"));

        VideoPraiseDetailsActivity activity = Robolectric.buildActivity(VideoPraiseDetailsActivity.class, video).setup().get();
        // The details are loaded once the reply's praise count, 41, is shown.
        idleUntil(() -> "41".contentEquals(activity.tvPraise.getText()));
        assertEquals("西湖店", activity.tvShopName.getText().toString());
        // The same id goes to the server as enrollId.
        assertEquals(3L, JSONObject.parseObject(server.request("/v4.3.0/consumer_video_activity/view").getString("body")).getLongValue("enrollId"));

        Screens.tap(activity.ivGoPraise);
        // Liking adds one to the shown count: 41 becomes 42.
        idleUntil(() -> "42".contentEquals(activity.tvPraise.getText()));

        assertEquals(3L, JSONObject.parseObject(server.request("/v4.3.0/consumer_video_activity/praise").getString("body")).getLongValue("enrollId"));
        assertEquals("已赞", activity.tvPraiseText.getText().toString());
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith("感谢您对本活动的支持"));
    }

    @Test
    public void theVideosShopAndShareOpenFromIt() throws Exception {
        putVideo();
        VideoPraiseDetailsActivity activity = Robolectric.buildActivity(VideoPraiseDetailsActivity.class,
                new Intent(App.getInstance(), VideoPraiseDetailsActivity.class).putExtra("videoId", "3")).setup().get();
        idleUntil(() -> "41".contentEquals(activity.tvPraise.getText()));

        Screens.tap(activity.ivAddress);
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), shop.getComponent().getClassName());
        // The shop screen gets the reply's companyId, 77, as its id extra.
        assertEquals(77L, shop.getLongExtra("id", -1));
        Screens.tap(activity.ivShare);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(SharePanelNewActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("3", share.getStringExtra("id"));
        // Sharing passes the video id and share type 4, both as strings.
        assertEquals("4", share.getStringExtra("shareType"));
    }
}
