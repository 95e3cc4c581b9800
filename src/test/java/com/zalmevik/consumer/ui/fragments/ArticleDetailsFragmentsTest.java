/*
 * Drives the article details screen under Robolectric by building Custom3ArticleDetailsActivity
 * with an articleId extra of 7. It fills the inherited server with JSON replies and waits with
 * Idle until the views show them. Then it taps controls and reads back the JSON bodies the screen
 * sent. Replies for comments, comment praise and follow are registered once per class, while the
 * article reply is registered on each open because its isEvaluate field varies. Login state lives
 * in App: logIn saves a user before every test, so a test that needs no user must clear it itself.
 */
package com.zalmevik.consumer.ui.fragments;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;
import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The article page, opened as Custom3ArticleDetailsActivity.actionStart(ctx, id) opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ArticleDetailsFragmentsTest extends WithStandIn {

    /**
     * Runs once before every test in the class, so these replies must suit all tests; the article
     * reply varies and is set in open instead.
     */
    @BeforeClass
    public static void putReplies() throws Exception {
        // The single comment has id 21, which the praise test expects back as
        // articleSystemCommentId.
        server.put("api.example/v1/articleSystem/findArticleSystemCommentList", "{\"code\":\"000\",\"data\":{\"totalElements\":1,"
                + "\"totalPages\":1,\"content\":[{\"id\":21,\"personName\":\"小李\",\"comment\":\"有用\"}]}}");
        server.put("api.example/v1/articleSystem/articleSystemCommentAgree", "{\"code\":\"000\",\"data\":{}}");
        server.put("api.example/v1/article_system_author/follow", "{\"code\":\"000\",\"data\":{}}");
    }

    /**
     * Saves uid 41 before each test; 41 is the personId that the praise body must carry.
     */
    @Before
    public void logIn() {
        User user = new User();
        user.uid = 41L;
        App.getInstance().saveLoginInfo(user);
    }

    /**
     * Format template where %d takes isEvaluate, so open(0) builds an article closed to comments.
     * Author id 3 is what the follow request must carry, and followerFlag 0 starts the button as
     * not followed.
     */
    private static final String ARTICLE = "{\"code\":\"000\",\"data\":{\"id\":7,\"title\":\"补水三步\","
            + "\"url\":\"a/7.html\",\"isEvaluate\":%d,\"commentNum\":1,\"authorType\":1,\"createDate\":\"2026-12-01\","
            + "\"articleSystemAuthor\":{\"authorId\":\"3\",\"name\":\"王顾问\",\"followerFlag\":\"0\",\"followerNum\":\"10\"}}}";

    /**
     * Opens an article that accepts comments (isEvaluate 1).
     */
    private static Custom3ArticleDetailsActivity open() throws Exception {
        return open(1);
    }

    /**
     * Registers the article reply before building, because the text depends on the argument.
     * setup() drives the activity through create, start and resume, so the screen has begun
     * loading before the test waits.
     */
    private static Custom3ArticleDetailsActivity open(int isEvaluate) throws Exception {
        server.put("api.example/v1/articleSystem/findArticleSystemById", String.format(ARTICLE, isEvaluate));
        Intent intent = new Intent(App.getInstance(), Custom3ArticleDetailsActivity.class).putExtra("articleId", 7L);
        return Robolectric.buildActivity(Custom3ArticleDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void readAnArticleAndFollowItsAuthor() throws Exception {
        Custom3ArticleDetailsActivity activity = open();
        TextView name = activity.findViewById(R.id.tv_authortype2_name);
        // The author name is filled from the article reply, so waiting for it means the title
        // below is already set too.
        Idle.until(() -> name != null && "王顾问".equals(name.getText().toString()));

        assertEquals("补水三步", ((TextView) activity.findViewById(R.id.tv_article_title)).getText().toString());
        // The last article request's body must carry the extra's id, 7.
        assertEquals(7, new JSONObject(server.request("/v1/articleSystem/findArticleSystemById").getString("body")).getLong("id"));
        Screens.tap(activity.findViewById(R.id.bt_authortype2_follow));
        // Idle.body waits for the follow request; id 3 is the authorId from ARTICLE.
        assertEquals(3, Idle.body(server, "/v1/article_system_author/follow").getLong("id"));
        TextView follow = activity.findViewById(R.id.bt_authortype2_follow);
        // The button text changes once the follow reply is handled, not at the tap.
        Idle.until(() -> "已关注".equals(follow.getText().toString()));
    }

    /** The page carries the JavaScriptInterface bridge, so it comes over https and links to other sites leave it. */
    @Test
    public void theArticlePageLoadsOverHttpsAndSendsOtherSitesToTheBrowser() throws Exception {
        // The article's url is relative, and the expected address shows the screen joins it to an
        // https base.
        Custom3ArticleDetailsActivity activity = open();
        Idle.until(() -> activity.findViewById(R.id.x5_webview) != null);
        WebView web = activity.findViewById(R.id.x5_webview);
        Idle.until(() -> web.getUrl() != null);
        assertEquals("https://articles.example/a/7.html", web.getUrl());

        // A false result keeps a page on the same host inside the WebView.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(web, "https://articles.example/a/8.html"));
        // A true result means the app handled the link itself, here by starting an activity whose
        // data is that address.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.brand.example/"));
        assertEquals("https://www.brand.example/", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theSwitchOpensTheCommentsWherePraiseIsSent() throws Exception {
        Custom3ArticleDetailsActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.viewpagerTab);
        Screens.tap(activity.findViewById(R.id.bt_oc_switch));
        // Advances main-looper time by a second so queued work and the pager's scroll timing can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll(); // as the next frame drawn: the pager's scroll has run its time
        assertEquals(1, pager.getCurrentItem());
        // Fragment index 1 is taken as the pager's page 1, so the cast breaks if the fragment
        // order changes.
        ArticleDetailsCommentFragmentNew comments = (ArticleDetailsCommentFragmentNew) activity.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = comments.getView().findViewById(R.id.rv_view);
        // Waits for the comment reply to fill the adapter past one item; layOut then places the
        // rows so the tap below can find tv_comment_hand.
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        Idle.layOut(list);

        Screens.tap(list.findViewById(R.id.tv_comment_hand));
        JSONObject body = Idle.body(server, "/v1/articleSystem/articleSystemCommentAgree");
        assertEquals(21, body.getLong("articleSystemCommentId"));
        // 41 is the uid saved in logIn.
        assertEquals(41, body.getLong("personId"));
    }

    @Test
    public void aPraiseWithoutLoginSendsNothing() throws Exception {
        // logIn has already run in @Before, so the user is cleared here, before the screen reads
        // login state.
        App.getInstance().cleanLoginInfo();
        Custom3ArticleDetailsActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(activity.findViewById(R.id.iv_heart_normal1));
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing may have been recorded for the article praise path after the tap.
        assertNull(server.request("/v1/articleSystem/articleSystemAgree"));
    }

    @Test
    public void anArticleClosedToCommentsHidesTheCommentBar() throws Exception {
        // Counts requests made earlier first, so only this screen's comment-list calls could
        // change the count.
        long before = commentListRequests();
        Custom3ArticleDetailsActivity activity = open(0);
        // footer1 turning GONE shows the reply with isEvaluate 0 has been applied.
        Idle.until(() -> activity.findViewById(R.id.footer1).getVisibility() == View.GONE);

        assertEquals(View.GONE, activity.findViewById(R.id.footer2).getVisibility());
        // An equal count means the screen never asked for comments.
        assertEquals(before, commentListRequests());
    }

    /**
     * Counts recorded requests, each a JSON object with a path field, whose path ends with the
     * comment-list endpoint.
     */
    private static long commentListRequests() throws Exception {
        return server.requests().stream().filter(r -> r.getString("path").endsWith("/findArticleSystemCommentList")).count();
    }
}
