/*
 * Parameterless callback; unlike most views here, it does not extend BaseView.
 */
package com.zalmevik.consumer.mvp.view;

/**
 *限时抢购分享
 */
public interface IDeftOfHandShareView {
    void setDeftOfHandShare();
}
