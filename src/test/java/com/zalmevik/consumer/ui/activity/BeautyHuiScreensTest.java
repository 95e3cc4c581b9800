/*
 * Checks the beauty hui home screen and the older beauty forum list and detail screens with a
 * logged-in user. The home test puts one diary, no topics, no ads and one skin wiki entry, then
 * waits until the grid holds the entry and the ad request has gone out. It checks the ad body and
 * which screen and extras each tap opens. The forum test follows a post from the list to its
 * detail page, then to the share panel, checking the loaded URL and the share extras. lay() gives
 * views a fixed size so their children exist to be tapped.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.body;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.sentTo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.activity.beauty.BeautyDiaryActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyHuiSkinEncyclopediaActivity;
import com.zalmevik.consumer.ui.mfallshare.SharePanelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** "Beauty hui" home and the old beauty forum. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BeautyHuiScreensTest extends WithStandIn {

    /**
     * Logged in before each test, so requests carry personId 7 as checked on the forum URL.
     */
    @Before
    public void logIn() {
        Screens.logIn();
    }

    @Test
    public void beautyHuiHomeShowsDiariesTopicsAndSkinWiki() throws Exception {
        // Sent as areaName in the ad request.
        App.getInstance().setProperty("perf_city", "上海市");
        // One diary with id "201", shown in the carousel and opened by its first page.
        server.put("api.consumer.example/v1/beautifulConverge/jourList", "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":\"201\",\"coverImg\":\"\"}]}}");
        // no topics: the ticker's thread waits with SystemClock.sleep, which Robolectric's clock returns from at once
        server.put("api.consumer.example/v5.1.0/beautiful_converge_topic/list", "{\"code\":\"000\",\"data\":{\"list\":[]}}");
        // No ads in reply; only the request body is checked.
        server.put("api.consumer.example/v5.1.0/advertisement/advertisement_space", "{\"code\":\"000\",\"data\":{\"listDtoOut\":{\"content\":[]}}}");
        // One skin wiki entry with id 301.
        server.put("api.consumer.example/v5.1.0/skin_wiki/list", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"id\":301,\"coverImg\":\"\",\"isNull\":0}]}}");
        ActivityController<BeautyHui2HomeActivity> home = Robolectric.buildActivity(BeautyHui2HomeActivity.class).setup();
        BeautyHui2HomeActivity activity = home.get();
        RecyclerView grid = activity.findViewById(R.id.swipe_target);
        // Waits both for the wiki entry in the grid and for the ad request, which can arrive in
        // either order.
        idleUntil(() -> ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == 1 && sentTo(server, "/advertisement/advertisement_space") != null);

        JSONObject ad = body(server, "/advertisement/advertisement_space");
        // Ad request body: the slot code, userRole 4 and the preset city.
        assertEquals("1B01", ad.getString("code"));
        assertEquals(4, ad.getIntValue("userRole"));
        assertEquals("上海市", ad.getString("areaName"));

        // Laid out first so the grid has child views; the wiki entry's image sits in the second
        // child.
        lay(grid);
        Screens.tap(grid.getChildAt(1).findViewById(R.id.iv_image));
        Intent wiki = shadowOf(activity).getNextStartedActivity();
        assertEquals(BeautyHuiSkinEncyclopediaActivity.class.getName(), wiki.getComponent().getClassName());
        assertEquals("301", wiki.getStringExtra("id"));
        // The encyclopedia opens with id "301" and "baike" as the mode extra.
        assertEquals("baike", wiki.getStringExtra("baikeOrNew"));

        // The carousel's ViewPager is the first child of adloopview.
        ViewPager carousel = (ViewPager) ((ViewGroup) activity.findViewById(R.id.adloopview)).getChildAt(0);
        lay(grid);
        Screens.tap(carousel.getChildAt(0));
        Intent diary = shadowOf(activity).getNextStartedActivity();
        assertEquals(BeautyDiaryActivity.class.getName(), diary.getComponent().getClassName());
        // The diary's string id "201" is passed on as long extra "ID".
        assertEquals(201L, diary.getLongExtra("ID", 0));
    }

    @Test
    public void oldBeautyForumOpensAPostAndSharesIt() throws Exception {
        // legacy: only HomeMain1Activity (started by nothing) opens this list
        server.put("api.consumer.example/v1/beauty_forum/list", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"id\":41,\"title\":\"护肤小课堂\"}]}}");
        // Reply for the post's share data: title and share URL.
        server.put("api.consumer.example/v1/beauty_forum/url", "{\"code\":\"000\",\"data\":{\"title\":\"护肤小课堂\",\"url\":\"https://share.example/b/41\"}}");
        BeautyActivity list = Robolectric.buildActivity(BeautyActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // lay() runs inside the condition, so each poll lays the list out again until a row
        // exists.
        idleUntil(() -> rows.getAdapter().getItemCount() > 0 && lay(rows).getChildCount() > 0);
        Screens.tap(rows.getChildAt(0));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(BeautyDetailsActivity.class.getName(), intent.getComponent().getClassName());

        BeautyDetailsActivity details = Robolectric.buildActivity(BeautyDetailsActivity.class, intent).setup().get();
        // beautyShareOut is set once the share-data reply has been handled.
        idleUntil(() -> details.beautyShareOut != null);
        // The web view loads the post by id 41 with the logged-in personId 7.
        assertEquals("http://service.example/v1/beauty_forum/view?id=41&personId=7", shadowOf(details.getWebView()).getLastLoadedUrl());
        assertEquals(41, body(server, "/beauty_forum/url").getLongValue("beautyForumId"));
        ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent share = shadowOf(details).getNextStartedActivity();
        assertEquals(SharePanelActivity.class.getName(), share.getComponent().getClassName());
        // The share panel gets the share URL as "u" and the post id as long "article_id".
        assertEquals("https://share.example/b/41", share.getStringExtra("u"));
        assertEquals(41L, share.getLongExtra("article_id", 0));
    }

    /**
     * Measures with exact 1080 by 1920 specs and lays out at the origin; returns the view so it
     * can be chained inside conditions.
     */
    private static <T extends View> T lay(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }
}
