/*
 * Sets up every X5 web view the same way from both constructors: init installs a WebViewClient
 * that keeps followed links in the view, then turns on JavaScript, file access, zoom, wide
 * viewport and DOM and database storage.
 */
package com.zalmevik.consumer.x5.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Tencent X5 WebView with JavaScript, DOM storage and zoom on; links open in the view itself
 * until the caller sets its own WebViewClient.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Loading the URL here and returning true keeps each followed link inside this view; a
        // caller's later setWebViewClient replaces this client, and this behaviour goes with it.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Together with overview mode, pages are laid out at the width their viewport asks for and
        // then scaled to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
    }
}
