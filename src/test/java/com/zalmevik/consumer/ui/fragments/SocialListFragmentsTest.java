/*
 * Covers the follow, post and reward lists inside their tabbed hosts. tab builds a host, switches
 * its pager to a page and returns the list; each test then taps a row control and reads back the
 * JSON the server received. Every test runs as uid 41. Tests that change the my-posts reply rely
 * on the @After hook to restore the one-post reply, and the shop-score test restores its reply in
 * a finally block. Two tests check that state does not leak between rows: one rebinds a reused
 * holder, the other fires two praise taps before either reply.
 */
package com.zalmevik.consumer.ui.fragments;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.bean.ReleaseMultiItemBean;
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.FollowListActivtiy;
import com.zalmevik.consumer.ui.activity.PostListActivity;
import com.zalmevik.consumer.ui.activity.RewardListActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.adapter.PostListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The follow, post and reward lists, in the tabs of the hosts "Me" opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SocialListFragmentsTest extends WithStandIn {

    /**
     * Single-page success envelope; %s takes the row objects.
     */
    private static final String PAGE = "{\"code\":\"000\",\"data\":{\"totalElements\":1,\"totalPages\":1,\"content\":[%s]}}";
    /**
     * Empty success reply for action calls.
     */
    private static final String OK = "{\"code\":\"000\",\"data\":{}}";
    private static final String MY_POSTS = "api.consumer.example/v5.0.0/beautiful_tell_myself/find_article_list";
    /**
     * Default my-posts reply: one post by uid 41, not yet praised, with zero praises.
     */
    private static final String MY_FIRST_POST = String.format(PAGE,
            "{\"id\":15,\"personId\":41,\"nickname\":\"我\",\"content\":\"第一帖\",\"isPraise\":0,\"praiseNum\":0}");

    @BeforeClass
    public static void putReplies() throws Exception {
        // Follow tabs get one row each: a followed consultant with authorId "3", a followed user
        // with id 12, and a followed shop with companyId "6".
        server.put("api.consumer.example/v1/article_system_author/consultList", String.format(PAGE,
                "{\"authorId\":\"3\",\"name\":\"王顾问\",\"followerFlag\":\"1\",\"followerNum\":\"5\"}"));
        server.put("api.example/v1/article_system_author/follow", OK);
        server.put("api.consumer.example/v5.0.0/beautiful_tell_myself/find_user_attention_page", String.format(PAGE,
                "{\"attendtionPersonId\":12,\"nickname\":\"小美\",\"isAttention\":1,\"label\":0}"));
        server.put("api.consumer.example/v5.0.0/beautiful_tell_user/updateAttendtion", OK);
        server.put("api.consumer.example/v3.14.0/company/followList", String.format(PAGE,
                "{\"companyId\":\"6\",\"companyName\":\"雅致店\",\"followFlag\":\"1\"}"));
        server.put(MY_POSTS, MY_FIRST_POST);
        server.put("api.consumer.example/v1/beautifulTell/praise", OK);
        // The reward tab lists person 13, not yet followed; following back replies attentionStatus
        // 1.
        server.put("api.consumer.example/v5.0.0/beautiful_tell_myself/find_reward_me_page", String.format(PAGE,
                "{\"personId\":13,\"nickname\":\"阿花\",\"headConsumer\":\"h.png\",\"rewardCredit\":8,\"label\":0,\"isAttention\":0}"));
        server.put("api.consumer.example/v5.0.0/beautiful_tell_user/attention_user", "{\"code\":\"000\",\"data\":{\"attentionStatus\":1}}");
    }

    @Before
    public void logIn() {
        User user = new User();
        user.uid = 41L;
        App.getInstance().saveLoginInfo(user);
    }

    /**
     * Runs after each test, so a test that swaps the my-posts reply cannot leave two pages or two
     * posts for the next one.
     */
    @After
    public void putMyPostBack() throws Exception {
        server.put(MY_POSTS, MY_FIRST_POST);
    }

    /** Opens the host, goes to the tab, and returns its list once a row is laid out. */
    private static RecyclerView tab(Class<? extends FragmentActivity> host, int page) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(host).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Switches without smooth scrolling so the page is current before the looper drains.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter's fragment for that index; its view is what Idle.list searches.
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        return Idle.list(tab.getView());
    }

    /**
     * findViewById returns the first match in the list, which is the first row's view when rows
     * share an id.
     */
    private static String text(RecyclerView list, int id) {
        return ((TextView) list.findViewById(id)).getText().toString();
    }

    @Test
    public void unfollowAConsultant() throws Exception {
        RecyclerView list = tab(FollowListActivtiy.class, 0);
        assertEquals("王顾问", text(list, R.id.tv_name));
        // Laying out the parent gives the list a real position inside the refresh frame.
        Idle.layOut((View) list.getParent());
        assertEquals(0, list.getTop()); // the pull-to-refresh frame's target, not its footer

        Screens.tap(list.findViewById(R.id.bt_follow));
        Screens.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        JSONObject body = Idle.body(server, "/v1/article_system_author/follow");
        // The unfollow request sends authorId 3 as id and followFlag "2", against the row's "1".
        assertEquals(3, body.getLong("id"));
        assertEquals("2", body.getString("followFlag"));
    }

    @Test
    public void unfollowAUserAfterConfirming() throws Exception {
        RecyclerView list = tab(FollowListActivtiy.class, 1);
        assertEquals("小美", text(list, R.id.tv_name));

        Screens.tap(list.findViewById(R.id.bt_follow));
        Screens.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        JSONObject body = Idle.body(server, "/v5.0.0/beautiful_tell_user/updateAttendtion");
        // Both the followed person, 12, and the logged-in user, 41, go in the body.
        assertEquals(12, body.getLong("attentionPersonId"));
        assertEquals(41, body.getLong("personId"));
    }

    @Test
    public void aFollowedShopOpensItsStore() throws Exception {
        RecyclerView list = tab(FollowListActivtiy.class, 2);
        assertEquals("雅致店", text(list, R.id.tv_shop));

        Screens.tap(list.getChildAt(0));
        assertEquals(StoreDetailsActivity.class.getName(), shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());
        // The follow-list request itself must send personId as the string "41".
        assertEquals("41", Idle.body(server, "/v3.14.0/company/followList").getString("personId"));
    }

    @Test
    public void aFollowedShopRowReusedForAShopWithNoScoreShowsNoStars() throws Exception {
        String shops = "api.consumer.example/v3.14.0/company/followList";
        // Two shops, the first scored "8" and the second with no score. Rebinding row 0's holder
        // to position 1 checks that the stars are reset, not kept.
        server.put(shops, String.format(PAGE, "{\"companyId\":\"6\",\"companyName\":\"雅致店\",\"followFlag\":\"1\",\"score\":\"8\"},"
                + "{\"companyId\":\"7\",\"companyName\":\"新店\",\"followFlag\":\"1\"}"));
        try {
            RecyclerView list = tab(FollowListActivtiy.class, 2);
            RatingBar stars = list.getChildAt(0).findViewById(R.id.rb_bar);
            // A score of "8" shows as 4.0 stars on this bar.
            assertEquals(4.0f, stars.getRating(), 0f);

            ((BaseQuickAdapter) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 1);
            // No score must set the rating to 0, not keep the 4.0 from the earlier binding.
            assertEquals(0f, stars.getRating(), 0f);
        } finally {
            server.put(shops, String.format(PAGE, "{\"companyId\":\"6\",\"companyName\":\"雅致店\",\"followFlag\":\"1\"}"));
        }
    }

    @Test
    public void praiseMyPost() throws Exception {
        RecyclerView list = tab(PostListActivity.class, 0);
        assertEquals("第一帖", text(list, R.id.tv_content));

        Screens.tap(list.findViewById(R.id.ll_fabulous));
        JSONObject body = Idle.body(server, "/v1/beautifulTell/praise");
        // The praise request names post 15.
        assertEquals(15, body.getLong("id"));
    }

    @Test
    public void followBackSomeoneWhoRewardedMe() throws Exception {
        // Page 1 of the reward host lists who rewarded me.
        RecyclerView list = tab(RewardListActivity.class, 1);
        assertEquals("阿花", text(list, R.id.tv_name));

        Screens.tap(list.findViewById(R.id.bt_follow));
        JSONObject body = Idle.body(server, "/v5.0.0/beautiful_tell_user/attention_user");
        assertEquals(13, body.getLong("attentionPersonId"));
        // The toast follows the reply, so it is awaited rather than read at once.
        Idle.until(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPullAfterTheSecondPageOfMyPostsShowsTheFirstPageAgain() throws Exception {
        // totalPages 2 with one row per reply. After the list's end loads page two there are two
        // rows, and a refresh must replace them with one.
        server.put(MY_POSTS, "{\"code\":\"000\",\"data\":{\"totalElements\":2,\"totalPages\":2,\"content\":[{\"id\":15,\"content\":\"第一帖\"}]}}");
        RecyclerView list = tab(PostListActivity.class, 0);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's end asks for the second page
        Idle.until(() -> rows.size() == 2);

        SwipeToLoadLayout pull = (SwipeToLoadLayout) list.getParent();
        pull.setRefreshing(true); // what a pull past the header does
        Idle.until(() -> !pull.isRefreshing());
        // A refresh restarts at page one, so two rows become one, not three.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void twoPostsPraisedBeforeEitherReplyAreEachCountedOnce() throws Exception {
        // Two unpraised posts; both praise taps go out before either reply is handled.
        server.put(MY_POSTS, String.format(PAGE, "{\"id\":15,\"content\":\"第一帖\"},{\"id\":16,\"content\":\"第二帖\"}"));
        RecyclerView list = tab(PostListActivity.class, 0);
        List<ReleaseMultiItemBean> rows = ((PostListAdapter) list.getAdapter()).getData();
        Screens.tap(list.getChildAt(0).findViewById(R.id.ll_fabulous));
        Screens.tap(list.getChildAt(1).findViewById(R.id.ll_fabulous));

        // Each count should rise by exactly one, so the sum reaches 2 only once both replies have
        // applied to their own rows. Post 15 then shows one praise and is marked praised.
        Idle.until(() -> rows.get(0).data.praiseNum + rows.get(1).data.praiseNum == 2);
        assertEquals(1, rows.get(0).data.praiseNum);
        assertEquals(1, rows.get(0).data.isPraise);
    }
}
