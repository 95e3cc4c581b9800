/*
 * Checks the profile screen for another person and for the logged-in person, both fed by canned
 * replies. Someone else's page is reached by tapping a post's avatar. It asks for their info with
 * their id and mine, shows three pages, and has a follow button that raises the fan count by one.
 * My own page sends only my id, shows four pages, and leads to the fans list and the profile
 * editor. Each test logs in first, and the id 7 asserted in request bodies is that logged-in
 * person.
 */
package com.zalmevik.consumer.ui.activity.user;

import static com.zalmevik.consumer.testutil.Screens.body;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.FansListActivity;
import com.zalmevik.consumer.ui.activity.PersonalInformationActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A user's beauty profile: someone else's (follow) and my own (edit, fans). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserPageActivityTest extends WithStandIn {

    /**
     * Each test puts its own reply on this path. The replies differ in isOneSelfClick, 1 on my own
     * page and 2 on someone else's.
     */
    private static final String INFO = "api.consumer.example/v5.0.0/beautiful_tell_user/find_user_info";

    @Before
    public void logIn() throws Exception {
        Screens.reopenClicks();
        Screens.logIn();
    }

    @Test
    public void followAPostsAuthorFromTheirPage() throws Exception {
        server.put("api.consumer.example/v1/beautifulTell/view", "{\"code\":\"000\",\"data\":{\"id\":101,\"nickname\":\"小美\",\"personId\":55,"
                + "\"labels\":[],\"images\":[]}}");
        server.put(INFO, "{\"code\":\"000\",\"data\":{\"personId\":55,\"nickname\":\"小美\",\"fans\":3,\"isAttention\":0,\"isOneSelfClick\":2}}");
        server.put("api.consumer.example/v5.0.0/beautiful_tell_user/attention_user", "{\"code\":\"000\",\"data\":{\"attentionStatus\":1}}");
        // The post is opened by id 101, matching the post reply, whose personId 55 is the author
        // the avatar tap must pass on.
        BeautyInfomationActivity post = Robolectric.buildActivity(BeautyInfomationActivity.class,
                new Intent(App.getInstance(), BeautyInfomationActivity.class).putExtra("ID", 101L)).setup().get();
        idleUntil(() -> "小美".equals(text(post, R.id.username_text)));
        Screens.tap(post.findViewById(R.id.head_image));
        // The page is built from the intent the avatar tap actually started, so its extras arrive
        // as the app sends them.
        Intent intent = shadowOf(post).getNextStartedActivity();
        assertEquals(UserPageActivity.class.getName(), intent.getComponent().getClassName());

        UserPageActivity page = Robolectric.buildActivity(UserPageActivity.class, intent).setup().get();
        idleUntil(() -> "小美".equals(text(page, R.id.tv_name)));
        JSONObject body = body(server, "/beautiful_tell_user/find_user_info");
        // otherPersonId is the viewed author and personId the logged-in person.
        assertEquals(55, body.getLongValue("otherPersonId"));
        assertEquals(7, body.getLongValue("personId"));
        // Someone else's page has three pages; my own has four.
        assertEquals(3, ((ViewPager) page.findViewById(R.id.viewpager)).getAdapter().getCount());

        // Runs queued main-thread work before the follow tap.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(page.findViewById(R.id.iv_user_gz));
        // The reply said 3 fans, and a successful follow shows 4.
        idleUntil(() -> "4".equals(text(page, R.id.tv_fans_num)));
        assertEquals(55, body(server, "/beautiful_tell_user/attention_user").getLongValue("attentionPersonId"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followAProfileThatGivesNoFollowState() throws Exception {
        // This reply has no isAttention field; the follow still goes through and counts up from 3
        // to 4.
        server.put(INFO, "{\"code\":\"000\",\"data\":{\"personId\":56,\"nickname\":\"阿草\",\"fans\":3,\"isOneSelfClick\":2}}");
        server.put("api.consumer.example/v5.0.0/beautiful_tell_user/attention_user", "{\"code\":\"000\",\"data\":{\"attentionStatus\":1}}");
        // Here the person id arrives as the String extra "personId" instead of through a post.
        UserPageActivity page = Robolectric.buildActivity(UserPageActivity.class,
                new Intent(App.getInstance(), UserPageActivity.class).putExtra("personId", "56")).setup().get();
        idleUntil(() -> "阿草".equals(text(page, R.id.tv_name)));

        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(page.findViewById(R.id.iv_user_gz));
        idleUntil(() -> "4".equals(text(page, R.id.tv_fans_num)));
        assertEquals(56, body(server, "/beautiful_tell_user/attention_user").getLongValue("attentionPersonId"));
    }

    @Test
    public void myOwnPageOpensMyFansAndTheProfileEditor() throws Exception {
        server.put(INFO, "{\"code\":\"000\",\"data\":{\"personId\":7,\"nickname\":\"我\",\"isOneSelfClick\":1,\"isDiary\":1}}");
        UserPageActivity page = Robolectric.buildActivity(UserPageActivity.class).setup().get();
        idleUntil(() -> "我".equals(text(page, R.id.tv_name)));

        JSONObject body = body(server, "/beautiful_tell_user/find_user_info");
        assertEquals(7, body.getLongValue("personId"));
        // On my own page the other-person id is left out of the body entirely.
        assertFalse(body.containsKey("otherPersonId"));
        assertEquals(4, ((ViewPager) page.findViewById(R.id.viewpager)).getAdapter().getCount());
        Screens.tap(page.findViewById(R.id.rl_fans));
        assertEquals(FansListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(page.findViewById(R.id.iv_user_edit));
        assertEquals(PersonalInformationActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns a text view's current text as a plain string for wait conditions and asserts.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
