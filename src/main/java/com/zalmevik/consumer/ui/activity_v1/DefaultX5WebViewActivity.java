/*
 * Hosts a web page in an X5WebView. The url, id and shareType come from the launch intent. Page
 * scripts reach the app through AndroidForJs. In-page links stay in the same view unless UIHelper
 * sends them to the browser. Each finished page sets the toolbar title. The share button appears
 * only when both id and shareType were given. Back walks the web history before closing, and the
 * view is destroyed with the activity.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.AndroidForJs;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewActivity;
import com.zalmevik.consumer.x5.utils.X5WebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 网页容器: loads url with the AndroidForJs bridge; the toolbar's more button shares the page
 * through SharePanelNewActivity by id and shareType (e.g. "12" for the gift-pack page).
 */
public class DefaultX5WebViewActivity extends BaseActivity {

    private X5WebView x5WebView;
    private String id;
    private String shareType;

    public static void actionStart(Context context, String url, String id, String shareType) {
        Intent intent = new Intent(context, DefaultX5WebViewActivity.class);
        // The new-task flag lets callers start this from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("id", id);
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // id and shareType are read before super.onCreate so they are set before any base-class
        // setup runs; initToolbar depends on both.
        id = getIntent().getStringExtra("id");
        shareType = getIntent().getStringExtra("shareType");
        super.onCreate(savedInstanceState);
        x5WebView = (X5WebView) findViewById(R.id.activity_common_web_wv);
        // Page scripts reach the bridge as the global object JavaScriptInterface.
        x5WebView.addJavascriptInterface(new AndroidForJs(this), "JavaScriptInterface");
        x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links to another host open in the browser, so their pages never get the bridge.
                if (UIHelper.openOtherHostInBrowser(DefaultX5WebViewActivity.this, view.getUrl(), url)) {
                    return true;
                }
                // The link is loaded into this same view, and true is returned because the load
                // has already been issued here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only sets the title when both the toolbar title view and the page title exist.
                if (tv_title != null && view.getTitle() != null) {
                    tv_title.setText(view.getTitle());
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url extra the view stays blank.
        if (url != null) {
            x5WebView.loadUrl(url);
        }
    }

    @Override
    public void initImmersion() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setTextSize(17);
        tv_title.setTextColor(getResources().getColor(R.color.color_494949));
        mToolbar.setNavigationIcon(R.mipmap.backbutton);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The share button is shown only when both extras are non-null; otherwise iv_rightTitle
        // keeps the visibility it had before.
        if (id != null && shareType != null) {
            iv_rightTitle.setVisibility(View.VISIBLE);
            iv_rightTitle.setImageResource(R.mipmap.def_more);
            iv_rightTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharePanelNewActivity.actionStart(DefaultX5WebViewActivity.this, id, shareType);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history and closes the activity only when there is
        // none.
        if (x5WebView != null && x5WebView.canGoBack()) {
            x5WebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (x5WebView != null) {
            // Destroying the web view here releases it before the activity's own teardown.
            x5WebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_default_x5_web_view;
    }

    @Override
    public boolean showToolBar() {
        return true;
    }
}
