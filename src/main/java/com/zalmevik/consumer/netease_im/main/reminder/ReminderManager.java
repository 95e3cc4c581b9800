package com.zalmevik.consumer.netease_im.main.reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * 未读消息提醒: holds the callbacks that are told the session unread count (the IM client that
 * counts it is not part of this app).
 */
public class ReminderManager {

    private static final ReminderManager INSTANCE = new ReminderManager();

    private final List<UnreadNumChangedCallback> callbacks = new ArrayList<>();

    public static ReminderManager getInstance() {
        return INSTANCE;
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback cb) {
        if (!callbacks.contains(cb)) callbacks.add(cb);
    }

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }
}
