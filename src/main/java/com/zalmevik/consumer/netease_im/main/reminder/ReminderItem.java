/*
 * Carries one unread-message count to ReminderManager's callbacks.
 */
package com.zalmevik.consumer.netease_im.main.reminder;

/**
 * 未读数.
 */
public class ReminderItem {
    private final int unread;

    public ReminderItem(int unread) {
        this.unread = unread;
    }

    public int unread() {
        return unread;
    }
}
