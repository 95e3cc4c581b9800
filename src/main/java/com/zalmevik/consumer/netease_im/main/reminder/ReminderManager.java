package com.zalmevik.consumer.netease_im.main.reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * 未读消息提醒: tells the registered callbacks the session unread count when it changes.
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

    public void updateSessionUnreadNum(int unreadNum) {
        ReminderItem item = new ReminderItem(unreadNum);
        for (UnreadNumChangedCallback cb : new ArrayList<>(callbacks)) cb.onUnreadNumChanged(item);
    }

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }
}
