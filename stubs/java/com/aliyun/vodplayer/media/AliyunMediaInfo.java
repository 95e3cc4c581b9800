// Stand-in for the Aliyun VOD player 3.x (com.aliyun.vodplayer.media.AliyunMediaInfo): what is known about
// the prepared media; here no cover URL (none can be fetched).
package com.aliyun.vodplayer.media;

public class AliyunMediaInfo {
    private final String postUrl;

    AliyunMediaInfo(String postUrl) {
        this.postUrl = postUrl;
    }

    public String getPostUrl() {
        return postUrl;
    }
}
