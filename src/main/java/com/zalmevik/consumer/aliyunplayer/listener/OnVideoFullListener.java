/*
 * Single callback raised when full screen is requested.
 */
package com.zalmevik.consumer.aliyunplayer.listener;

public interface OnVideoFullListener {

    void onFullScreen();
}
