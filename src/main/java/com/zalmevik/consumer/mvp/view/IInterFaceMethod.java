/*
 * Generic no-argument callback, not tied to BaseView, so any class may implement it.
 */
package com.zalmevik.consumer.mvp.view;

/**
 * 用于回调的接口类
 */
public interface IInterFaceMethod {
    void doMethod();
}
