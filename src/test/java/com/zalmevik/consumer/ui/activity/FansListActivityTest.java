/*
 * Tests the fans list and three tab screens of the mine page. FansListActivity loads one fan from
 * the find_fans_page reply into the BaseQuickAdapter on its swipeTarget. The tests then call the
 * adapter's listeners directly at position 0, either to follow the fan back or to open the fan's
 * page. A user with uid 57 is saved before each test, and the follow test checks the request body
 * and the Notice posted on RxBus. The tab tests compare only page counts and tab titles.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The mine page's social lists: fans, and the follow / post / tip tab screens (their tab lists are the fragments' jobs). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FansListActivityTest extends WithStandIn {

    @BeforeClass
    public static void putReplies() throws Exception {
        // The single fan carries fansPersonId 58, which the follow request must send as
        // attentionPersonId next to the logged-in uid 57.
        server.put("api.consumer.example/v5.0.0/beautiful_tell_myself/find_fans_page", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"totalElements\":1,\"totalPages\":1,"
                + "\"content\":[{\"fansPersonId\":58,\"nickname\":\"小白\",\"isAttention\":\"0\",\"label\":1,\"level\":2}]}}");
        server.put("api.consumer.example/v5.0.0/beautiful_tell_user/attention_user", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"attentionStatus\":1}}");
    }

    @Before
    public void logIn() {
        User user = new User();
        user.uid = 57L;
        App.getInstance().saveLoginInfo(user);
    }

    /**
     * Waits until the adapter holds the one fan from the reply, so callers can address position 0.
     */
    private static FansListActivity openFans() throws Exception {
        FansListActivity activity = Robolectric.buildActivity(FansListActivity.class).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.swipeTarget.getAdapter();
        idleUntil(() -> adapter.getData().size() == 1);
        return activity;
    }

    @Test
    public void aFanIsFollowedBack() throws Exception {
        // A one-slot array lets the lambda keep the received Notice. Subscribing before the screen
        // opens ensures a notice posted during the follow is caught.
        Notice[] sent = new Notice[1];
        RxBus.getDefault().toObservable(Notice.class).subscribe(n -> sent[0] = n);
        FansListActivity activity = openFans();
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.swipeTarget.getAdapter();

        // The child click listener is invoked directly instead of through a row tap; the button
        // view is looked up from the activity, and position 0 is the loaded fan.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, activity.findViewById(R.id.bt_follow), 0);
        // The success toast marks the end of the asynchronous follow, after which the recorded
        // request and the notice can be read.
        idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject body = JSONObject.parseObject(server.request("/v5.0.0/beautiful_tell_user/attention_user").getString("body"));
        assertEquals(57L, body.getLongValue("personId"));
        assertEquals(58L, body.getLongValue("attentionPersonId"));
        assertEquals(ConstanceValue.MSG_INTEGRAL_CHANGE, sent[0].type);
    }

    @Test
    public void aFanRowOpensTheFansPage() throws Exception {
        FansListActivity activity = openFans();
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.swipeTarget.getAdapter();

        // A null view is passed and the item click still opens UserPageActivity for the fan at
        // position 0.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserPageActivity.class.getName(), page.getComponent().getClassName());
    }

    /**
     * The pager's page count must equal the number of titles, so an extra or missing tab fails.
     * Each tab's text is then compared in order.
     */
    private static void assertTabs(TabLayout tabs, ViewPager pager, String... titles) {
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
    }

    @Test
    public void myFollowsHaveConsultantUserAndShopTabs() {
        FollowListActivtiy activity = Robolectric.buildActivity(FollowListActivtiy.class).setup().get();

        assertTabs(activity.tabs, activity.viewPager, "顾问", "用户", "门店");
    }

    @Test
    public void myPostsAndTipsHaveTheirTabs() {
        PostListActivity posts = Robolectric.buildActivity(PostListActivity.class).setup().get();
        // RewardListActivity exposes its tab strip as tabLayout, while the other two screens call
        // it tabs.
        RewardListActivity rewards = Robolectric.buildActivity(RewardListActivity.class).setup().get();

        assertTabs(posts.tabs, posts.viewPager, "我发布的", "我评论的");
        assertTabs(rewards.tabLayout, rewards.viewPager, "我的打赏", "受赏记录");
    }
}
