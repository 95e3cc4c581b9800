/*
 * Callbacks for playback controls: start, retry with a numeric kind, and full screen.
 */
package com.zalmevik.consumer.aliyunplayer.listener;

public interface OnVideoControlListener {

    /**
     * 点击开始播放
     */
    void onStartPlay();

    void onRetry( int type);

    void onFullScreen();
}
