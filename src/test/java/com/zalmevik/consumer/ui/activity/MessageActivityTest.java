/*
 * Checks MessageActivity under Robolectric against a reply for the message-log list, which is put
 * once for the class before any activity starts. One test waits until the list adapter holds the
 * single message from that reply. It then reads back the request body the activity sent and checks
 * its recipient type and page number. The other test turns notifications off through the shadow
 * NotificationManager before the activity is built, so the shortcut image is shown. It checks that
 * tapping the image starts the app-details settings screen for this package.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The message list, as the mine page's MessageActivity.actionStart opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MessageActivityTest extends WithStandIn {

    /**
     * Runs once before all tests, so the reply is in place before setup() sends the first list
     * request; the reply's single content item is what the adapter count of 1 waits for.
     */
    @BeforeClass
    public static void putReplies() throws Exception {
        server.put("api.consumer.example/v1/message_log/list", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"totalElements\":1,\"totalPages\":1,"
                + "\"content\":[{\"sendMessageContent\":\"您的预约已确认\",\"createDate\":\"2026-12-01 10:00\"}]}}");
    }

    @Test
    public void theMessagesAreListed() throws Exception {
        // setup() drives the activity through create, start and resume before the adapter is read.
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.mRecyclerView.getAdapter();
        // The list fills in later than setup() returns, so the test polls the adapter instead of
        // asserting at once.
        idleUntil(() -> adapter.getData().size() == 1);

        JSONObject body = JSONObject.parseObject(server.request("/v1/message_log/list").getString("body"));
        assertEquals(4, body.getIntValue("recipientUserType"));
        // The first list request asks for page 0.
        assertEquals(0, body.getIntValue("pageNumber"));
    }

    @Test
    public void withNotificationsOffTheShortcutOpensTheAppSettings() {
        NotificationManager nm = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Set before the activity is built, because the shortcut's visibility is checked right
        // after setup.
        shadowOf(nm).setNotificationsEnabled(false);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.ivImagey.getVisibility());

        Screens.tap(activity.ivImagey);
        // Drains the main looper so anything the tap posted has run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + App.getInstance().getPackageName(), settings.getDataString());
    }
}
