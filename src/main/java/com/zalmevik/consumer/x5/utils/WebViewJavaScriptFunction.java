/*
 * Callback contract through which a web view's JavaScript passes a string tag to its implementer.
 */
package com.zalmevik.consumer.x5.utils;

/**
 * WebViewJavaScriptFunction类说明  js 交互
 *
 */
public interface WebViewJavaScriptFunction {
    public void onJsFunctionCalled(String tag);
}
