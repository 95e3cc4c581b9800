/*
 * Applies a fixed set of settings to a given WebView: DOM storage, mixed content, zoom, JavaScript
 * with a bridge object, cache mode, GBK text encoding and a layer type chosen by platform version.
 * It keeps no state, so it can be run on any WebView before content loads.
 */
package com.zalmevik.consumer.utils.mfutils.webviewutils;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zalmevik.consumer.api.retrofit.NetworkUtil;
import com.zalmevik.consumer.ui.AndroidForJs;

public class WebViewUtils {
    /**
     * 用于加载WebView配置信息
     */
    public void initWebViewSetting(WebView mWVClinic,Context context) {
        mWVClinic.getSettings().setDomStorageEnabled(true);
        WebSettings setting = mWVClinic.getSettings();
        // Mixed-content modes exist only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWVClinic.getSettings().setBlockNetworkImage(false);
        // Page scripts reach the AndroidForJs object under the global name JavaScriptInterface
        // once JavaScript is enabled below.
        mWVClinic.addJavascriptInterface(new AndroidForJs(context),"JavaScriptInterface");
        if(NetworkUtil.isNetworkAvailable(context)){
            setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        }else {
            setting.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        setting.setLoadWithOverviewMode(true);
        setting.setBuiltInZoomControls(true);
        setting.setSupportZoom(true);
        setting.setJavaScriptEnabled(true);
        setting.setDefaultTextEncodingName("GBK");
        // API 24 and above render in software, API 23 and below use a hardware layer.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            mWVClinic.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            mWVClinic.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        }
    }
}
