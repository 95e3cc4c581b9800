/*
 * Shows a company's service items as a web page. The caller passes a shop id in the intent, and
 * onCreate adds it as a query parameter to a fixed page address, which the bound web view then
 * loads. The toolbar shows a fixed title, and its navigation icon closes the screen. If the intent
 * or its shopId extra is missing, the web view is never set up and stays empty.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.zalmevik.consumer.R;

public class ServiceItemActivity extends BaseActivity {

    Toolbar toolbar;
    AppBarLayout appbar;
    WebView wvServiceitem;
    Intent intent;
    String str;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_serviceitem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before the intent check, so the toolbar gets its title and back action even
        // when no page is loaded.
        initToolbar();
        intent = getIntent();
        if (intent == null) {
            return;
        }
        str = intent.getStringExtra("shopId");
        if (str != null) {
            wvServiceitem.getSettings().setDomStorageEnabled(true);
            WebSettings settings = wvServiceitem.getSettings();
            settings.setJavaScriptEnabled(true);
            // Software rendering is set on the web view before the page is requested.
            wvServiceitem.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // The shopId extra is sent as the companyId query value. For example, shopId "42"
            // makes the address end with companyId=42.
            wvServiceitem.loadUrl("http://api.example//v1/company_wap/service_item?companyId=" + str);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            // With this client, SSL errors cancel the load, and links followed from the page open
            // in this same web view rather than being passed to another app.
            wvServiceitem.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                               SslError error) {
                    // Reject pages whose certificate cannot be verified
                    handler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //使用WebView加载显示url
                    view.loadUrl(url);
                    //返回true
                    return true;
                }
            });

        }

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the activity start from a Context that is not an Activity, such
     * as the application context.
     */
    public static void actionStart(Context context, String shopId) {
        Intent intent = new Intent(context, ServiceItemActivity.class);
        intent.putExtra("shopId", shopId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle("服务项目");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
