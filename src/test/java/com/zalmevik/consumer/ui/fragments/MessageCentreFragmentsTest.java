/*
 * Drives the message centre's list tabs against the server's registered replies. Each test logs in
 * as uid 41 and opens NewMessageListActivity with a tab index. It takes that tab's RecyclerView,
 * then checks row text, the activity a tap starts, or the request body sent. The class-level
 * replies give the comment, like and notice lists one row each. The test that swaps the comment
 * reply puts the default back in a finally block, so later tests still find a single row.
 */
package com.zalmevik.consumer.ui.fragments;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.NewMessageListActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The message centre's tabs, opened as "Me" opens NewMessageListActivity(index). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MessageCentreFragmentsTest extends WithStandIn {

    /**
     * Success envelope for one page; %s takes the comma-separated row objects, and both totals are
     * 1, describing a single page of rows.
     */
    private static final String PAGE = "{\"code\":\"000\",\"data\":{\"totalElements\":1,\"totalPages\":1,\"content\":[%s]}}";

    /**
     * Registered once for the whole class because server is static; any test that changes one of
     * these paths must restore the body itself.
     */
    @BeforeClass
    public static void putReplies() throws Exception {
        server.put("api.consumer.example/v5.0.0/beautiful_tell_myself/find_comment_list", String.format(PAGE,
                "{\"articleId\":15,\"uPersonId\":12,\"uNickname\":\"小美\",\"comment\":\"真好\",\"uLabel\":0,\"myLabel\":0}"));
        server.put("api.consumer.example/v5.0.0/beautiful_tell_myself/find_parise_list", String.format(PAGE,
                "{\"id\":15,\"uPersonId\":12,\"uNickname\":\"小美\",\"uLabel\":0,\"myLabel\":0}"));
        server.put("api.consumer.example/v1/message_log/list", String.format(PAGE,
                "{\"sendMessageContent\":\"您的订单已发货\",\"createDate\":\"2026-12-01\"}"));
    }

    /**
     * Runs before every test so each tab loads for a logged-in user with uid 41.
     */
    @Before
    public void logIn() {
        User user = new User();
        user.uid = 41L;
        App.getInstance().saveLoginInfo(user);
    }

    /**
     * Builds the activity with the "index" extra and drains the main looper so posted setup work
     * has run. It then asks the pager's adapter for the fragment at the current item and hands
     * that fragment's view to Idle.list to get the RecyclerView.
     */
    private static RecyclerView tab(int index) throws Exception {
        Intent intent = new Intent(App.getInstance(), NewMessageListActivity.class).putExtra("index", index);
        NewMessageListActivity activity = Robolectric.buildActivity(NewMessageListActivity.class, intent).setup().get();
        // Without draining, the pager's adapter and current item may not be set yet when they are
        // read below.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return Idle.list(tab.getView());
    }

    @Test
    public void aCommentIOpenedLeadsToItsPost() throws Exception {
        // Index 2 is the comments tab; its default row carries the commenter's nickname in
        // tv_name1.
        RecyclerView list = tab(2);
        assertEquals("小美", ((TextView) list.findViewById(R.id.tv_name1)).getText().toString());

        // Tapping the first row must start the article screen with the row's articleId, 15, as the
        // long extra "ID".
        Screens.tap(list.getChildAt(0));
        Intent post = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(BeautyInfomationActivity.class.getName(), post.getComponent().getClassName());
        // The int literal widens, so longs are compared; a missing extra returns the default 0 and
        // fails.
        assertEquals(15, post.getLongExtra("ID", 0));
    }

    @Test
    public void aCertifiedCommentRowReusedForAServedOneDropsTheCertifiedCaption() throws Exception {
        String comments = "api.consumer.example/v5.0.0/beautiful_tell_myself/find_comment_list";
        // Three rows with uLabel 3 and fromCompanyName, uLabel 2 and companyName, and uLabel 0.
        // The first row's holder is rebound to positions 1 and 2 to check that text from an
        // earlier binding is cleared.
        server.put(comments, String.format(PAGE,
                "{\"articleId\":15,\"uNickname\":\"小美\",\"uLabel\":3,\"myLabel\":0,\"fromCompanyName\":\"雅致店\"},"
                + "{\"articleId\":16,\"uNickname\":\"阿花\",\"uLabel\":2,\"myLabel\":0,\"companyName\":\"新店\"},"
                + "{\"articleId\":17,\"uNickname\":\"小红\",\"uLabel\":0,\"myLabel\":0}"));
        try {
            RecyclerView list = tab(2);
            TextView from = list.getChildAt(0).findViewById(R.id.tv_from);
            // Bound first for the uLabel 3 row, so the source caption is filled.
            assertEquals("该认证美容师来自", from.getText().toString());

            ((BaseQuickAdapter) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 1);
            // Rebinding the same holder to position 1 (uLabel 2) shows the shop name with a
            // trailing space and must blank the caption left over from position 0.
            assertEquals("新店 ", ((TextView) list.getChildAt(0).findViewById(R.id.tv_shop)).getText().toString());
            assertEquals("", from.getText().toString());

            // A commenter with no label shows no source line either.
            ((BaseQuickAdapter) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 2);
            assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.tv_shop)).getText().toString());
        } finally {
            // Restores the class default so any later test opening this tab sees one row again.
            server.put(comments, String.format(PAGE,
                    "{\"articleId\":15,\"uPersonId\":12,\"uNickname\":\"小美\",\"comment\":\"真好\",\"uLabel\":0,\"myLabel\":0}"));
        }
    }

    @Test
    public void aLikersFaceOpensTheirPage() throws Exception {
        // Index 3 is the likes tab.
        RecyclerView list = tab(3);

        Screens.tap(list.findViewById(R.id.ci_head1));
        Intent page = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(UserPageActivity.class.getName(), page.getComponent().getClassName());
        // The person id travels as a string, "12", taken from the row's uPersonId.
        assertEquals("12", page.getStringExtra("personId"));
    }

    @Test
    public void noticesAreListedAndTheSwitchedOffBannerOpensTheSettings() throws Exception {
        // Notifications are switched off before the activity is built, so the banner check below
        // sees them off.
        shadowOf((NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        RecyclerView list = tab(4);
        assertEquals("您的订单已发货", ((TextView) list.findViewById(R.id.tv_message_content)).getText().toString());
        // The notice list request must carry recipientUserType 4.
        assertEquals(4, Idle.body(server, "/v1/message_log/list").getInt("recipientUserType"));

        // The banner lies outside the list's own subtree, so the search starts from the root view
        // of the window.
        View banner = ((View) list.getParent().getParent()).getRootView().findViewById(R.id.iv_imagey);
        assertEquals(View.VISIBLE, banner.getVisibility());
        Screens.tap(banner);
        // The tap must open the app-details settings screen, identified by the started intent's
        // action.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(App.getInstance()).getNextStartedActivity().getAction());
    }
}
