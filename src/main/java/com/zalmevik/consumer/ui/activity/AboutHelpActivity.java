/*
 * Shows a help page in a WebView with JavaScript enabled and script-opened windows allowed.
 * actionStart starts it in a new task, so any Context can launch it.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalmevik.consumer.R;

public class AboutHelpActivity extends BaseNewActivity {
    WebView wvHelp;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AboutHelpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_about_help;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("使用帮助");
        // wvHelp must be bound by super.onCreate, because these settings calls read it directly.
        wvHelp.getSettings().setJavaScriptEnabled(true);
        wvHelp.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvHelp.getSettings().setSupportMultipleWindows(true);
        // Setting a WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        wvHelp.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // the default implementation cancels the load
                    super.onReceivedSslError(view, handler, error);
                }
            });
        wvHelp.setWebChromeClient(new WebChromeClient());
        // The page is requested only in onCreate, so a recreated activity loads it again.
        wvHelp.loadUrl("http://help.example//v1/training_help/consumer_list");
    }
}
