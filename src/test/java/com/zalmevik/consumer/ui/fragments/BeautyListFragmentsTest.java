/*
 * Tests beauty post lists and the video campaign ranking through the activities that host them:
 * BeautyHomeListActivity for channel tabs, BeautyOneItemActivity for one label, and
 * VideoPraiseActivity for the ranking and its shop search. Replies are registered once in
 * putReplies, and tests that need another ranking replace that reply before building the screen.
 * tab and searchShop wait for the ViewPager adapter, fetch a page's fragment through
 * instantiateItem, and take a list from its view with Idle.list. Login is per test here: tests
 * that praise call logIn to save uid 41, and the no-login test clears the user.
 */
package com.zalmevik.consumer.ui.fragments;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvodor.pmall.dto.ConsumerVideoActivityPageDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.VideoPraiseActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyHomeListActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyOneItemActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Post lists by channel and by label, and the video-praise ranking, in their hosts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BeautyListFragmentsTest extends WithStandIn {

    /**
     * One post, id 15 by person 12, with isPraise 0 so that tapping its praise control sends a
     * request.
     */
    private static final String POSTS = "{\"code\":\"000\",\"data\":{\"totalElements\":1,\"totalPages\":1,\"content\":"
            + "[{\"id\":15,\"personId\":12,\"nickname\":\"小美\",\"content\":\"第一帖\",\"listViewType\":1,\"label\":\"0\",\"isPraise\":0}]}}";
    private static final String OK = "{\"code\":\"000\",\"data\":{}}";
    /**
     * Kept as a constant so tests can replace the rankings reply under the same key.
     */
    private static final String RANKINGS = "api.consumer.example/v4.3.0/consumer_video_activity/rankings";

    /** A ranking page of the given total, one unpraised entry per enroll id. */
    private static String rankings(int total, int... enrollIds) {
        StringBuilder rows = new StringBuilder();
        // A comma is added only when rows already holds text, so the first entry has none and the
        // JSON array stays valid.
        for (int id : enrollIds) rows.append(rows.length() > 0 ? "," : "").append("{\"enrollId\":").append(id)
                .append(",\"name\":\"小美\",\"activityFlag\":1,\"praiseNumber\":3,\"myPraiseNumber\":0,\"flag\":0,\"isPrize\":0}");
        // totalPages is always 1, whatever total is passed.
        return "{\"code\":\"000\",\"data\":{\"totalElements\":" + total + ",\"totalPages\":1,\"content\":[" + rows + "]}}";
    }

    @BeforeClass
    public static void putReplies() throws Exception {
        // Both title endpoints return one label with id 2, which the post list requests must carry
        // as labelId.
        server.put("api.consumer.example/v1/beautifulTell/titleList", "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":2,\"labelName\":\"护肤\",\"type\":1}]}}");
        server.put("api.consumer.example/v5.6.0/beautifulTell/beautifulTellTitleList", "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":2,\"labelName\":\"护肤\",\"type\":1}]}}");
        server.put("api.consumer.example/v1/beautifulTell/page", POSTS);
        server.put("api.consumer.example/v1/beautifulTell/labelPage", POSTS);
        server.put("api.consumer.example/v1/beautifulTell/praise", OK);
        server.put("api.consumer.example/v4.3.0/consumer_video_activity/banner", "{\"code\":\"000\",\"data\":{\"openType\":4}}");
        // By default the ranking has one entry, enrollId 90.
        server.put(RANKINGS, rankings(1, 90));
        server.put("api.consumer.example/v4.3.0/consumer_video_activity/praise", OK);
    }

    /**
     * Waits until the pager has at least one page, then idles so the fragment's view exists. It
     * then asks the adapter for the fragment at the current item and returns the list that
     * Idle.list finds in its view.
     */
    private static RecyclerView tab(FragmentActivity activity, int pagerId) throws Exception {
        ViewPager pager = activity.findViewById(pagerId);
        Idle.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return Idle.list(tab.getView(), 1);
    }

    private static void logIn() {
        User user = new User();
        user.uid = 41L;
        App.getInstance().saveLoginInfo(user);
    }

    @Test
    public void aChannelsPostIsPraised() throws Exception {
        // A user is needed here, or the praise would not be sent.
        logIn();
        BeautyHomeListActivity activity = Robolectric.buildActivity(BeautyHomeListActivity.class,
                new Intent(App.getInstance(), BeautyHomeListActivity.class).putExtra("title", "美丽说")).setup().get();
        RecyclerView list = tab(activity, R.id.view_pager);
        assertEquals("第一帖", ((TextView) Idle.row(list, R.id.tv_intro)).getText().toString());
        // 2 is the label id from the titleList reply.
        assertEquals(2, Idle.body(server, "/v1/beautifulTell/page").getLong("labelId"));

        // ll_zan is the praise control of the post row; the body must carry post id 15 and
        // personId 41.
        Screens.tap(list.findViewById(R.id.ll_zan));
        JSONObject body = Idle.body(server, "/v1/beautifulTell/praise");
        assertEquals(15, body.getLong("id"));
        assertEquals(41, body.getLong("personId"));
    }

    @Test
    public void aLabelsPostOpensThePost() throws Exception {
        // typeId is passed as the string "2", yet the request carries it as the number 2.
        BeautyOneItemActivity activity = Robolectric.buildActivity(BeautyOneItemActivity.class,
                new Intent(App.getInstance(), BeautyOneItemActivity.class).putExtra("typeId", "2").putExtra("name", "#护肤")).setup().get();
        RecyclerView list = tab(activity, R.id.view_pager);

        Screens.tap(Idle.row(list, R.id.ll_main_parent));
        // The post activity is started from the application context, so the application's shadow
        // records it rather than the activity's.
        Intent post = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(BeautyInfomationActivity.class.getName(), post.getComponent().getClassName());
        // The row passes its post id, 15, under the extra ID.
        assertEquals(15, post.getLongExtra("ID", 0));
        assertEquals(2, Idle.body(server, "/v1/beautifulTell/labelPage").getLong("labelId"));
    }

    @Test
    public void praiseWithoutLoginSendsNothing() throws Exception {
        // No login is saved before this test, and clearing the user makes that certain.
        App.getInstance().cleanLoginInfo();
        BeautyOneItemActivity activity = Robolectric.buildActivity(BeautyOneItemActivity.class,
                new Intent(App.getInstance(), BeautyOneItemActivity.class).putExtra("typeId", "2").putExtra("name", "#护肤")).setup().get();
        RecyclerView list = tab(activity, R.id.view_pager);

        Screens.tap(Idle.row(list, R.id.ll_zan));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing may have been recorded for the praise path.
        assertNull(server.request("/v1/beautifulTell/praise"));
    }

    @Test
    public void voteForAnEntryInTheRanking() throws Exception {
        logIn();
        VideoPraiseActivity activity = Robolectric.buildActivity(VideoPraiseActivity.class,
                new Intent(App.getInstance(), VideoPraiseActivity.class).putExtra("activityVideoId", "5")).setup().get();
        RecyclerView list = tab(activity, R.id.viewpager);
        // The string extra "5" arrives in the request body as the number 5.
        assertEquals(5, Idle.body(server, "/v4.3.0/consumer_video_activity/rankings").getLong("activityVideoId"));

        Screens.tap(Idle.row(list, R.id.iv_go_praise));
        // 90 is the enrollId of the only ranking row.
        assertEquals(90, Idle.body(server, "/v4.3.0/consumer_video_activity/praise").getLong("enrollId"));
        // The toast appears after the praise reply is handled, so the test waits for it.
        Idle.until(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("感谢您对本活动的支持"));
    }

    /** The shop-search tab of campaign 5, after searching for the name; returns the tab's view. */
    private static View searchShop(String name) throws Exception {
        VideoPraiseActivity activity = Robolectric.buildActivity(VideoPraiseActivity.class,
                new Intent(App.getInstance(), VideoPraiseActivity.class).putExtra("activityVideoId", "5")).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        Idle.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        ((TextView) page.findViewById(R.id.et_text)).setText(name);
        Screens.tap(page.findViewById(R.id.iv_search));
        return page;
    }

    @Test
    public void aShopSearchsNextPageIsLoadedAtItsEnd() throws Exception {
        logIn();
        // A total of 2 with one row tells the list that another page exists.
        server.put(RANKINGS, rankings(2, 90));
        RecyclerView list = Idle.list(searchShop("西湖"), 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's end asks for more
        // The second page repeats the same reply, so the data grows from one entry to two.
        Idle.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
    }

    @Test
    public void aSecondShopSearchReplacesTheFirstOnesResults() throws Exception {
        logIn();
        View page = searchShop("西湖");
        RecyclerView list = Idle.list(page, 1);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The new reply has enrollId 91, which marks the results of the second search.
        server.put(RANKINGS, rankings(1, 91));
        ((TextView) page.findViewById(R.id.et_text)).setText("东湖");
        Screens.tap(page.findViewById(R.id.iv_search));

        // Waits until the last row comes from the second reply.
        Idle.until(() -> ((ConsumerVideoActivityPageDtoOut) rows.getItem(rows.getData().size() - 1)).enrollId == 91);
        // A size of 1 shows the first results were dropped, not kept with the new ones.
        assertEquals(1, rows.getData().size());
    }

    @Test
    public void twoEntriesPraisedBeforeEitherReplyAreBothMarkedPraised() throws Exception {
        logIn();
        // Two rows, enrollIds 90 and 91, both starting with flag 0.
        server.put(RANKINGS, rankings(2, 90, 91));
        VideoPraiseActivity activity = Robolectric.buildActivity(VideoPraiseActivity.class,
                new Intent(App.getInstance(), VideoPraiseActivity.class).putExtra("activityVideoId", "5")).setup().get();
        RecyclerView list = tab(activity, R.id.viewpager);
        // Both taps come before any idling, so both praise requests are pending at once.
        Screens.tap(list.getChildAt(0).findViewById(R.id.iv_go_praise));
        Screens.tap(list.getChildAt(1).findViewById(R.id.iv_go_praise));

        // Two toasts mean both praise replies were handled.
        Idle.until(() -> ShadowToast.shownToastCount() == 2);
        // The first entry's flag must still be 1 after the second reply, not reset by it.
        assertEquals(1, (int) ((ConsumerVideoActivityPageDtoOut) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).flag);
    }
}
