// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.notification.CPushMessage): a pushed message.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private final String title, content;

    public CPushMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
