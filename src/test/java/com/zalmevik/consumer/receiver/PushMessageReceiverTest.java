/*
 * Drives the app's push receiver by broadcasting push SDK actions to the app package, then reads
 * started activities from the application shadow. Saving a login through LoginUtils binds the push
 * account to the user id. A message titled "token" logs out, and only in the foreground opens the
 * login-again screen. Opened notifications choose a screen by messageType, and a type-16
 * notification received in the foreground opens at once. The foreground helper sets the importance
 * that ActivityManager reports for the app's process.
 */
package com.zalmevik.consumer.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;

/** Log-in binds the push account; push messages log out ("token") and open the red-packet and deft-of-hand screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PushMessageReceiverTest {

    /**
     * This is the Robolectric-created application, the same one that receives the broadcasts.
     */
    private final App app = App.getInstance();

    @Test
    public void theSavedProfileBindsPushAndATokenMessageLogsOut() {
        CustomerDtoOut customer = new CustomerDtoOut();
        customer.id = 7;
        customer.userId = 70;
        customer.userName = "u7";
        customer.firstPwd = 0;
        customer.headConsumer = "http://img.example/h.png";
        // The bound account is checked below to be userId (70), not id (7).
        LoginUtils.saveLoginInfo(customer, app, null);
        assertTrue(app.isLogin());
        assertEquals("u7", app.getLoginInfo().userName);
        String[] unbound = new String[1];
        // Unbinding hands the callback the account that was bound, which is how the test reads it.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            public void onSuccess(String account) {
                unbound[0] = account;
            }

            public void onFailed(String code, String message) {
            }
        });
        // The callback is posted to the main looper, so it runs only once the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("push is bound to the user id", "70", unbound[0]);

        foreground(true);
        // The process is set to the foreground before the message, so after logging out the
        // receiver also opens a screen.
        push(new Intent(MessageReceiver.ACTION_MESSAGE).putExtra("title", "token"));
        assertFalse(app.isLogin());
        // The user name is kept, so the login screen is the one for the known user.
        assertEquals("com.zalmevik.consumer.ui.activity_v1.login_v1.LoginAgainActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inTheBackgroundATokenMessageLogsOutWithoutAScreen() {
        CustomerDtoOut customer = new CustomerDtoOut();
        // Only userId, userName and firstPwd are set; this test checks the logout and that no
        // screen starts.
        customer.userId = 71;
        customer.userName = "u8";
        customer.firstPwd = 1;
        LoginUtils.saveLoginInfo(customer, app, null);
        foreground(false);
        push(new Intent(MessageReceiver.ACTION_MESSAGE).putExtra("title", "token"));
        assertFalse(app.isLogin());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void notificationsOpenTheirScreens() {
        // Type 14 opens the friend red-packet screen and passes associatedUrl as the "url" extra;
        // type 20 opens the group one.
        push(opened("{\"messageType\":\"14\",\"associatedUrl\":\"http://web.example/r\"}"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketFriendDisActivity", started.getComponent().getClassName());
        assertEquals("http://web.example/r", started.getStringExtra("url"));
        push(opened("{\"messageType\":\"20\",\"associatedUrl\":\"http://web.example/g\"}"));
        assertEquals("com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketGroupDisActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Type 22 needs no URL and opens the deft-of-hand screen with type "1".
        push(opened("{\"messageType\":\"22\"}"));
        started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandBaseActivity", started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("type"));
        // Type 99 has no screen, so nothing is started.
        push(opened("{\"messageType\":\"99\"}"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // A red-packet result received in the foreground opens at once.
        foreground(true);
        HashMap<String, String> extra = new HashMap<>();
        extra.put("messageType", "16");
        extra.put("associatedId", "5");
        // This broadcast carries its data as an extraMap of strings rather than an "extras" JSON
        // string; associatedId becomes the "id" extra.
        push(new Intent(MessageReceiver.ACTION_NOTIFICATION).putExtra("summary", "领取结果").putExtra("extraMap", extra));
        started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketCompleteActivity", started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("id"));
    }

    /**
     * Restricts the broadcast to the app's package, and the idle runs the queued delivery before
     * the test reads the result.
     */
    private void push(Intent intent) {
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a notification-opened broadcast whose payload is a JSON string in the "extras" extra.
     */
    private static Intent opened(String extras) {
        return new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED).putExtra("extras", extras);
    }

    /**
     * Installs one running process for the app, with pid 1 and either foreground or cached
     * importance, as the only process ActivityManager reports.
     */
    private void foreground(boolean foreground) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }
}
