/*
 * Read-only description of one video source: a plain URL or a vid with STS credentials, plus a
 * title.
 */
package com.zalmevik.consumer.aliyunplayer.bean;

import java.io.Serializable;

public interface IVideoInfo extends Serializable {

    String getType();

    String getUrl();

    String getVid();

    String getAkId();

    String getAkSecret();

    String getSecurityToken();

    String getVideoTitle();

}
