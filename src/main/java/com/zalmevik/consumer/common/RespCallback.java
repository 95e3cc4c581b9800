package com.zalmevik.consumer.common;

/**
 * Answer of a dialog or a countdown: onFinished on confirm, onCancel on cancel.
 */
public abstract class RespCallback {

    public abstract void onFinished(Object data);

    public void onCancel() {
    }

    public void onError() {
    }
}
