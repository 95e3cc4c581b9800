package com.zalmevik.consumer.ui.activity;

import android.view.KeyEvent;
import android.webkit.WebView;

/**
 * Web page screen: Back first walks the page history of getWebView(), then closes the screen.
 */
public abstract class BaseWebViewActivity extends BaseActivity {

    public abstract WebView getWebView();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        WebView webView = getWebView();
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
