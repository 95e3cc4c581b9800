/*
 * Walks the gift-task screens. GiftTaskActivity lists tasks for the logged-in user, and a row
 * opens TaskDetailsActivity with the task ids as extras. The details button acts by the task's
 * state, and the gift name opens GiftDetailsActivity. Before each test, clicks are reopened and
 * user 64 with invite code INV64 is logged in; both values reappear in request bodies and in the
 * gift page's address. openTask builds a details screen from a canned explain reply, and next()
 * idles the main looper before reading what the application started.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.mfallshare.SharePanelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Gift tasks (opened from a web page's script call), their details and the gift page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GiftTaskActivityTest extends WithStandIn {

    @Before
    public void logIn() throws Exception {
        Screens.reopenClicks();
        User user = new User();
        user.uid = 64L;
        user.myInvite = "INV64";
        App.getInstance().saveLoginInfo(user);
    }

    /**
     * Screens started from the details and gift pages are read from the application shadow after
     * idling, so work queued by a tap has run first.
     */
    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    /**
     * Completes the explain reply with the state fields passed in, so each test picks the branch;
     * isComplete, isReceive and criteriaId decide what btAction does. The reply is registered
     * before the screen is built. The method returns only once the gift name is shown, meaning the
     * reply has been applied.
     */
    private static TaskDetailsActivity openTask(String explain) throws Exception {
        server.put("api.consumer.example/v1/gift_task/explain", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"fullName\":\"修护精华\",\"exchangeNumber\":1,"
                + "\"criteriaNumber\":1,\"number\":1,\"productId\":88,\"activityTaskId\":7," + explain + "}}");
        Intent intent = new Intent(App.getInstance(), TaskDetailsActivity.class)
                .putExtra("activityTaskId", 7L).putExtra("activityTaskOnceId", 70L).putExtra("personId", 64L);
        TaskDetailsActivity task = Robolectric.buildActivity(TaskDetailsActivity.class, intent).setup().get();
        idleUntil(() -> "修护精华".contentEquals(task.tvGiftName.getText()));
        return task;
    }

    @Test
    public void aTaskRowOpensItsDetailsAndADoneTaskClaimsTheGift() throws Exception {
        // One complete, unclaimed task; its ids 7 and 70 must travel into the details extras.
        server.put("api.consumer.example/v1/gift_task/list", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"totalElements\":1,\"totalPages\":1,"
                + "\"content\":[{\"fullName\":\"修护精华\",\"activityTaskId\":7,\"activityTaskOnceId\":70,\"number\":1,\"criteriaNumber\":1,\"isComplete\":1,\"isReceive\":0}]}}");
        server.put("api.consumer.example/v1/gift_task/receive", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        GiftTaskActivity tasks = Robolectric.buildActivity(GiftTaskActivity.class).setup().get();
        RecyclerView list = tasks.findViewById(R.id.recycler_view);
        // Waiting for the first row to be bound means the list call has already been sent when its
        // body is read.
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(64L, JSONObject.parseObject(server.request("/v1/gift_task/list").getString("body")).getLongValue("personId"));

        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent details = next();
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(7L, details.getLongExtra("activityTaskId", -1));
        assertEquals(70L, details.getLongExtra("activityTaskOnceId", -1));
        assertEquals(64L, details.getLongExtra("personId", -1));

        // With isComplete 1 and isReceive 0 the button claims the gift: it sends both ids,
        // finishes the screen and opens CouponsReceiveSuccessActivity.
        TaskDetailsActivity task = openTask("\"isComplete\":1,\"isReceive\":0,\"criteriaId\":2");
        assertEquals("领取礼券", task.btAction.getText().toString());
        Screens.tap(task.btAction);
        // The claim is asynchronous; the screen finishing marks that the receive request has been
        // made.
        idleUntil(task::isFinishing);
        JSONObject receive = JSONObject.parseObject(server.request("/v1/gift_task/receive").getString("body"));
        assertEquals(7L, receive.getLongValue("activityTaskId"));
        assertEquals(70L, receive.getLongValue("activityTaskOnceId"));
        assertEquals(CouponsReceiveSuccessActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void anUndoneRegisterTaskOpensRegistration() throws Exception {
        // An incomplete task with criteriaId 1 opens RegisterActivity and closes the details
        // screen at once, without a request to wait for.
        TaskDetailsActivity task = openTask("\"isComplete\":0,\"criteriaId\":1");

        Screens.tap(task.btAction);

        assertEquals(RegisterActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(task.isFinishing());
    }

    @Test
    public void anInviteTaskSharesTheUsersInvitation() throws Exception {
        server.put("api.consumer.example/v1/gift_task/invitation_share", "{\"code\":\"000\",\"message\":\"ok\",\"data\":"
                + "{\"title\":\"邀请好友\",\"content\":\"一起领\",\"url\":\"http://api.example/i/INV64\"}}");
        // With criteriaId 5 the button first fetches share text for the user's invite code, then
        // starts SharePanelActivity.
        TaskDetailsActivity task = openTask("\"isComplete\":0,\"criteriaId\":5");

        Screens.tap(task.btAction);
        Intent[] panel = new Intent[1];
        // The panel starts only after the invitation_share reply, so the loop polls the
        // application's started activities and keeps the first one found in a one-slot array.
        idleUntil(() -> (panel[0] = shadowOf(App.getInstance()).getNextStartedActivity()) != null);

        assertEquals("INV64", JSONObject.parseObject(server.request("/v1/gift_task/invitation_share").getString("body")).getString("inviteCode"));
        assertEquals(SharePanelActivity.class.getName(), panel[0].getComponent().getClassName());
    }

    @Test
    public void theGiftNameOpensTheGiftPageWhichOffersAShare() throws Exception {
        server.put("api.consumer.example/v1/gift_task/client_share", "{\"code\":\"000\",\"message\":\"ok\",\"data\":"
                + "{\"title\":\"修护精华\",\"content\":\"免费领\",\"url\":\"http://api.example/s/88\",\"image\":\"g.png\"}}");
        TaskDetailsActivity task = openTask("\"isComplete\":0,\"criteriaId\":2");
        Screens.tap(task.tvGiftName);
        Intent gift = next();
        assertEquals(GiftDetailsActivity.class.getName(), gift.getComponent().getClassName());
        // The gift page gets the reply's productId 88 as "id" along with the task id 7.
        assertEquals(88L, gift.getLongExtra("id", -1));
        assertEquals(7L, gift.getLongExtra("activityTaskId", -1));

        GiftDetailsActivity page = Robolectric.buildActivity(GiftDetailsActivity.class, gift).setup().get();
        // The page address combines productId, activityTaskId and the logged-in user's id, here
        // 88, 7 and 64.
        assertEquals("http://api.example/v1/gift/details?productId=88&activityTaskId=7&personId=64", shadowOf(page.webView).getLastLoadedUrl());
        // giftShareOut is set once the client_share reply has been applied. The looper is then
        // advanced one second of simulated time, so delayed tasks posted by the page run before
        // the request is read.
        idleUntil(() -> page.giftShareOut != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JSONObject share = JSONObject.parseObject(server.request("/v1/gift_task/client_share").getString("body"));
        assertEquals(88L, share.getLongValue("productId"));
        assertEquals("INV64", share.getString("inviteCode"));

        // The share action is triggered through the toolbar menu and must start
        // SharePanelActivity.
        page.toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent panel = next();
        assertEquals(SharePanelActivity.class.getName(), panel.getComponent().getClassName());
    }
}
