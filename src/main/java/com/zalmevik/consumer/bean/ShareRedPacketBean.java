package com.zalmevik.consumer.bean;

/**
 * 红包分享: the page address the red-packet web page hands over.
 */
public class ShareRedPacketBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
