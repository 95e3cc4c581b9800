/*
 * No-op OnVideoControlListener, so callers can override only the callbacks they need.
 */
package com.zalmevik.consumer.aliyunplayer.listener;

public class OnVideoControlListenerImpl implements OnVideoControlListener {

    @Override
    public void onStartPlay() {

    }

    @Override
    public void onRetry( int type) {

    }

    @Override
    public void onFullScreen() {

    }
}
