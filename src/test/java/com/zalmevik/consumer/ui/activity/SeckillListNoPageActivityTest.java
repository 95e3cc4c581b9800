/*
 * Tests the seckill landing screen against replies put once for the class: one running seckill for
 * product 61, a background with one gift bag whose id is "31", and an empty recommended list.
 * open() logs in user 62 and waits until both the running list and the gift-bag list are ready.
 * next() idles the main looper and returns the next intent the application started. The come-back
 * test swaps the list reply out for a while and restores it in a finally block.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity_v1.DefaultX5WebViewActivity;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SeckillListNoPageActivityTest extends WithStandIn {

    private static SeckillListNoPageActivity activity;

    /**
     * Also called from a finally block in a test, to put back the list reply after it has been
     * replaced.
     */
    @BeforeClass
    public static void putReplies() throws Exception {
        // One running entry for product 61, with start 6 and notStart 0.
        server.put("api.consumer.example/v1/creditProductSecKill/list", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"start\":6,\"notStart\":0,"
                + "\"startSecKillList\":[{\"openType\":1,\"creditProductId\":61,\"startTime\":1765843200,\"nowTime\":1765843200,\"secKillTime\":1765846800}]}}");
        // The gift bag's id "31" appears later as christmasId in the page URL.
        server.put("api.consumer.example/v1/creditProductSecKill/background", "{\"code\":\"000\",\"message\":\"ok\",\"data\":"
                + "{\"colorValue\":\"ff6699\",\"giftBagButtonDtoOuts\":[{\"id\":\"31\",\"imagePath\":\"b.png\"}]}}");
        server.put("api.example/v4.2.0/newCreditProduct/clientCrowdCreditProductList", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"content\":[]}}");
    }

    @Before
    public void clicks() throws Exception {
        Screens.reopenClicks();
    }

    private static SeckillListNoPageActivity open() throws Exception {
        User user = new User();
        // This uid appears as personId in the gift-bag URL.
        user.uid = 62L;
        App.getInstance().saveLoginInfo(user);
        SeckillListNoPageActivity activity = Robolectric.buildActivity(SeckillListNoPageActivity.class).setup().get();
        // The running list and the gift bags come from separate replies, so the wait covers both.
        idleUntil(() -> activity.llSeckillingList.getChildCount() == 1 && activity.rvChristmas.getAdapter() != null);
        return activity;
    }

    private static Intent next() {
        // Lets click handlers posted to the main looper run before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    @Test
    public void aRunningSeckillRowOpensItsProduct() throws Exception {
        SeckillListNoPageActivity activity = open();

        Screens.tap(activity.llSeckillingList.getChildAt(0));

        Intent product = next();
        assertEquals(Custom4boonDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("61", product.getStringExtra("pointsId"));
    }

    @Test
    public void runningSeckillsShowAgainWhenTheyComeBack() throws Exception {
        User user = new User();
        user.uid = 62L;
        App.getInstance().saveLoginInfo(user);
        // Keeps the controller so the test can pause and resume the same activity.
        ActivityController<SeckillListNoPageActivity> screen = Robolectric.buildActivity(SeckillListNoPageActivity.class).setup();
        SeckillListNoPageActivity activity = screen.get();
        idleUntil(() -> activity.llSeckillingList.getChildCount() == 1);

        // A reply with no running seckills should hide the section on the next resume.
        server.put("api.consumer.example/v1/creditProductSecKill/list", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"start\":0,\"notStart\":0}}");
        try {
            // Pause then resume makes the screen load again, as the wait for GONE shows.
            screen.pause().resume();
            idleUntil(() -> activity.llSeckilling.getVisibility() == View.GONE);
        } finally {
            // Restores the class replies even if the wait fails, so later tests still get the
            // one-entry list.
            putReplies();
        }
        // A second resume with the restored reply must show the section again.
        screen.pause().resume();
        idleUntil(() -> activity.llSeckilling.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.llSeckillingList.getVisibility());
        // Exactly one row after two reloads, so rows from earlier loads are not kept alongside the
        // new ones.
        assertEquals(1, activity.llSeckillingList.getChildCount());
    }

    @Test
    public void moreRunningSeckillsOpenThePagedList() throws Exception {
        SeckillListNoPageActivity activity = open();
        assertEquals(View.VISIBLE, activity.tvMore1.getVisibility());

        Screens.tap(activity.tvMore1);

        Intent more = next();
        assertEquals(SeckillListPageActivity.class.getName(), more.getComponent().getClassName());
        // Flag 1 is the extra the paged list is opened with for running seckills.
        assertEquals(1, more.getIntExtra("flag", -1));
    }

    @Test
    public void aGiftBagButtonOpensItsPageForTheUser() throws Exception {
        SeckillListNoPageActivity activity = open();
        BaseQuickAdapter bags = (BaseQuickAdapter) activity.rvChristmas.getAdapter();

        // Calls the item click listener directly for position 0 with a null view, without laying
        // out the list.
        bags.getOnItemClickListener().onItemClick(bags, null, 0);

        Intent page = next();
        assertEquals(DefaultX5WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The URL joins the gift bag's id 31 with the logged-in uid 62.
        assertEquals("http://api.shop.example/v5.8.0/shopping_wap/view?christmasId=31&personId=62", page.getStringExtra("url"));
    }

    @Test
    public void theShareButtonOpensTheSharePanelForTheSeckillPage() throws Exception {
        SeckillListNoPageActivity activity = open();

        Screens.tap(activity.btShare);

        Intent share = next();
        assertEquals(SharePanelNewActivity.class.getName(), share.getComponent().getClassName());
        // The share panel receives id "0" and shareType "13" as strings.
        assertEquals("0", share.getStringExtra("id"));
        assertEquals("13", share.getStringExtra("shareType"));
    }
}
