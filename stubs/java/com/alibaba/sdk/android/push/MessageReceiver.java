// Stand-in for Aliyun push (com.alibaba.sdk.android.push.MessageReceiver): turns the broadcasts below (extras title,
// summary, content, messageId, extraMap, extras as JSON, openType, openActivity, openUrl) into the callbacks.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.MESSAGE";
    public static final String ACTION_NOTIFICATION = "com.alibaba.sdk.android.push.NOTIFICATION";
    public static final String ACTION_NOTIFICATION_IN_APP = "com.alibaba.sdk.android.push.NOTIFICATION_IN_APP";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.sdk.android.push.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.alibaba.sdk.android.push.NOTIFICATION_CLICKED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.sdk.android.push.NOTIFICATION_REMOVED";

    @SuppressWarnings("unchecked")
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = intent.getStringExtra("title"), summary = intent.getStringExtra("summary");
        Object extra = intent.getSerializableExtra("extraMap");
        Map<String, String> extraMap = extra instanceof Map ? (Map<String, String>) extra : new HashMap<String, String>();
        if (ACTION_MESSAGE.equals(action)) {
            onMessage(context, new CPushMessage(title, intent.getStringExtra("content")));
        } else if (ACTION_NOTIFICATION.equals(action)) {
            onNotification(context, title, summary, extraMap);
        } else if (ACTION_NOTIFICATION_IN_APP.equals(action)) {
            onNotificationReceivedInApp(context, title, summary, extraMap, intent.getIntExtra("openType", 0),
                    intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotificationOpened(context, title, summary, intent.getStringExtra("extras"));
        } else if (ACTION_NOTIFICATION_CLICKED.equals(action)) {
            onNotificationClickedWithNoAction(context, title, summary, intent.getStringExtra("extras"));
        } else if (ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        }
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extras);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extras);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
