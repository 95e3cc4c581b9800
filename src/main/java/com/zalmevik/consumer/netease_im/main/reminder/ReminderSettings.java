package com.zalmevik.consumer.netease_im.main.reminder;

public class ReminderSettings {

    /** Largest unread count shown; more shows as this. */
    public static final int MAX_UNREAD_SHOW_NUMBER = 99;

    public static int unreadMessageShowRule(int unread) {
        return Math.min(MAX_UNREAD_SHOW_NUMBER, unread);
    }
}
