/*
 * Shows one gift's detail page in a WebView and lets the user share it. onCreate reads the gift id
 * from the launching intent, builds the details URL from it, shows the wait dialog, configures and
 * loads the WebView, and asks the presenter for share data. The reply arrives in GiftShare, which
 * fills the share_* fields that onClick later hands to the share screen. MyWebViewClient keeps
 * links to the page's own host inside the WebView, sends other links to the system, ends the wait
 * dialog when a load finishes or fails, and calls a page script. CustomWebViewChromeClient swaps
 * the WebView for videoContainer while the page shows a full-screen view.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.api.retrofit.NetworkUtil;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.GiftDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.GiftDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.view.IGiftDetailsView;
import com.zalmevik.consumer.ui.AndroidForJs;
import com.talvodor.pmall.dto.GiftShareDtoIn;
import com.talvodor.pmall.dto.GiftShareDtoOut;

public class Active2GiftDetailsActivity extends BaseActivity implements IGiftDetailsView {
    public static final String tag = Active2GiftDetailsActivity.class.getSimpleName();
    /**
     * Callback for the full-screen custom view now on screen. onShowCustomView sets it, and
     * onHideCustomView uses it to tell the page the view is gone.
     */
    private WebChromeClient.CustomViewCallback mCallBack;
    TextView tvTitle;
    Toolbar toolbar;
    ProgressBar progress;
    WebView webView;
    ImageView ivShare;
    AppBarLayout abLayout;
    FrameLayout videoContainer;
    App app;
    public GiftDetailsPresenter presenter;
    public GiftShareDtoOut giftShareOut = null;
    /**
     * These four fields are filled only by GiftShare, so they stay null until the presenter
     * replies.
     */
    public String share_title;
    public String share_content;
    public String share_url;
    public String share_image;
    User user;
    /**
     * Details page address built in onCreate; isPageHost also uses its host as the reference host.
     */
    private String url;
    private Long id;
    /**
     * Holds the last script URL that onPageFinished sent to the page.
     */
    private String publicMethod;
    private Intent intent;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities stacked above an existing instance of this
     * screen in the task. The id travels in the "id" extra, which onCreate reads with -1 as the
     * default.
     */
    public static void actionStart(Context context, Long id) {
        Intent intent = new Intent(context, Active2GiftDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initToolbarN writes to toolbar and tvTitle, so both fields must already be bound when it
        // runs here.
        initToolbarN();
        App.scaleScreenHelper.loadView((ViewGroup) this.getWindow().getDecorView());
        this.app = App.getInstance();
        // user is set only for a logged-in user; otherwise it stays null.
        if (this.app.isLogin()) {
            this.user = this.app.getLoginInfo();
        }

        this.intent = this.getIntent();
        // With no intent the method stops here, so no URL is built, the WebView is never
        // configured or loaded, and presenter stays null.
        if (this.intent == null) {
            return;
        }
        // A missing extra gives -1, so the path then ends in /-1. For example, id 42 gives a path
        // ending in /gift/details/42.
        this.id = this.intent.getLongExtra("id", -1L);
        this.url = String.format("https://api.giftapp.example//v5.5.0/gift/details/%s", id);
        this.url = this.url.replace("null", "");
        Log.d(tag, "url" + "-------------------" + url);

        // MyWebViewClient dismisses this dialog when the page finishes or fails to load, and
        // showProgress(false) can also dismiss it.
        this.waitdialog.show();
        this.initWebView();
        // The presenter is given this activity as its view, and it must exist before giftShare is
        // called below.
        this.presenter = new GiftDetailsPresenterImpl(this);
        try {
            GiftShareDtoIn in = new GiftShareDtoIn();
            // The request carries share flag 2 and this gift's id. The invite code is set only
            // when a user is logged in; otherwise it is left unset.
            in.giftShareFlag = 2;
            in.productId = this.id;
            if (this.app.isLogin()) {
                this.user = this.app.getLoginInfo();
                in.inviteCode = this.user.myInvite;
            }

            this.presenter.giftShare(in);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    protected int getLayoutView() {
        return R.layout.activity_active2_gift_details;
    }

    public Activity getActivity() {
        return this;
    }

    private void initToolbarN() {
        super.initToolbarN(toolbar);
        // Sets a fixed title text; the navigation icon simply closes this screen.
        this.tvTitle.setText("礼品详情");
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Active2GiftDetailsActivity.this.finish();
            }
        });
    }

    private void initWebView() {
        // Every setting is applied before the first loadUrl, so it takes effect for that load. The
        // clients, the JavaScript bridge and the download handler are attached around that load.
        WebSettings webSetting = this.webView.getSettings();
        webSetting.setDomStorageEnabled(true);
        WebSettings webSettings = this.webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, an HTTPS page may not load any HTTP resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        this.webView.getSettings().setBlockNetworkImage(false);
        // The LOAD_NO_CACHE value is replaced at once. When a network is available the normal
        // cache policy applies; when none is, pages come only from the cache, so a page that was
        // never cached cannot load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (NetworkUtil.isNetworkAvailable(this)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }

        // Wide viewport together with overview mode lays the page out at its own declared width
        // and then zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        // GBK is used only for pages that do not declare their own text encoding.
        webSettings.setDefaultTextEncodingName("GBK");
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.webView.setWebViewClient(new Active2GiftDetailsActivity.MyWebViewClient());
        this.webView.setWebChromeClient(new Active2GiftDetailsActivity.CustomWebViewChromeClient());
        // Page scripts reach AndroidForJs under the name JavaScriptInterface; this needs the
        // JavaScript setting enabled above.
        this.webView.addJavascriptInterface(new AndroidForJs(this), "JavaScriptInterface");
        if (this.webView != null) {
            this.loadUrl(this.url);
        }

        this.webView.setWebViewClient(new Active2GiftDetailsActivity.MyWebViewClient());
        this.webView.setWebChromeClient(new Active2GiftDetailsActivity.CustomWebViewChromeClient());
        // Downloads are not saved here: an http or https download URL is handed to the system as a
        // VIEW intent, and any other scheme is ignored.
        this.webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    Active2GiftDetailsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }

            }
        });
    }

    /**
     * Toggles the orientation rather than forcing one: portrait becomes landscape, and anything
     * else becomes portrait. Showing and hiding the full-screen view each call it once, so the
     * second call restores the first orientation if nothing else changed it in between.
     */
    private void fullScreen() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    public void loadUrl(String url) {
        this.webView.loadUrl(url);
    }

    /**
     * Returns true when target has the same host as the details URL, ignoring letter case. A null
     * argument gives false, and so does a URI with no host, such as a mailto: link.
     */
    private boolean isPageHost(String target) {
        if (target == null || this.url == null) {
            return false;
        }
        String host = Uri.parse(target).getHost();
        String pageHost = Uri.parse(this.url).getHost();
        return host != null && pageHost != null && host.equalsIgnoreCase(pageHost);
    }

    /**
     * Hands the four share_* values to the share screen; if GiftShare has not run yet, all four
     * are null.
     */
    public void onClick() {
        StoreDetailsShareActivity.actionStart(this, this.share_title, this.share_content, this.share_url, this.share_image);
    }

    /**
     * Receives the presenter's reply and copies its title, content, url and image. giftShareDtoOut
     * must not be null, because its fields are read directly.
     */
    public void GiftShare(GiftShareDtoOut giftShareDtoOut) {
        this.giftShareOut = giftShareDtoOut;
        this.share_title = this.giftShareOut.title;
        this.share_content = this.giftShareOut.content;
        this.share_url = this.giftShareOut.url;
        this.share_image = this.giftShareOut.image;
    }

    /**
     * Lets the presenter show or hide the same wait dialog that onCreate shows.
     */
    public void showProgress(boolean show) {
        if (show) {
            this.waitdialog.show();
        } else {
            this.waitdialog.dismiss();
        }

    }

    public void showError(Throwable throwable) {
        // The message is always logged, but it appears as a toast only when App.showError is set.
        String str = "很遗憾失败了，错误是：" + throwable.toString();
        Log.e(tag, str);
        if (App.showError) {
            UIHelper.ToastMessage(this, str);
        }

    }

    protected void onResume() {
        super.onResume();
        this.webView.onResume();
        // resumeTimers restarts JavaScript timers for every WebView in the process, not only this
        // one, and onPause never pauses them.
        this.webView.resumeTimers();
    }

    protected void onPause() {
        super.onPause();
        this.webView.onPause();
    }

    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy and the field is then nulled, so
        // onPageFinished, which checks for null, sends no more script to it.
        if (this.webView != null) {
            this.webView.destroy();
            this.webView = null;
        }
    }

    public class MyWebViewClient extends WebViewClient {
        /**
         * Returning false lets the WebView load same-host links itself. Any other URL goes to the
         * system as a VIEW intent, and returning true keeps the WebView from loading it, even when
         * no app can open it and only a log line results.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (Active2GiftDetailsActivity.this.isPageHost(url)) {
                return false;
            }
            try {
                Active2GiftDetailsActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Log.e(Active2GiftDetailsActivity.tag, "no activity for " + url);
            }
            return true;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Ends the wait dialog shown in onCreate once any page, including a redirect target,
            // finishes.
            Active2GiftDetailsActivity.this.waitdialog.dismiss();
            Log.d(Active2GiftDetailsActivity.tag, "onPageFinished" + "-------------------" + url);
            // Tells the page which operating system it runs on
            Active2GiftDetailsActivity.this.publicMethod = "javascript:publicMethod('operatingSystem','" + (new Gson()).toJson("android") + "')";
            if (Active2GiftDetailsActivity.this.webView != null) {
                Active2GiftDetailsActivity.this.webView.loadUrl(Active2GiftDetailsActivity.this.publicMethod);
            }

        }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A failed load also ends the wait dialog and hides the progress bar if it is visible,
            // so neither stays on screen.
            Active2GiftDetailsActivity.this.waitdialog.dismiss();
            if (Active2GiftDetailsActivity.this.progress.getVisibility() == View.VISIBLE) {
                Active2GiftDetailsActivity.this.progress.setVisibility(View.GONE);
            }

        }
    }

    private class CustomWebViewChromeClient extends WebChromeClient {
        /**
         * Flips the orientation, hides the WebView and shows the page's full-screen view inside
         * videoContainer. The callback is kept so that onHideCustomView can report the view as
         * closed.
         */
        public void onShowCustomView(View view, CustomViewCallback callback) {
            Log.i("fangfa", "已经进入了。。。。。。。。");
            Active2GiftDetailsActivity.this.fullScreen();
            Active2GiftDetailsActivity.this.webView.setVisibility(View.GONE);
            Active2GiftDetailsActivity.this.videoContainer.setVisibility(View.VISIBLE);
            Active2GiftDetailsActivity.this.videoContainer.addView(view);
            Active2GiftDetailsActivity.this.mCallBack = callback;
            super.onShowCustomView(view, callback);
        }

        /**
         * Undoes onShowCustomView: it flips the orientation back, tells the page the custom view
         * is hidden, restores the WebView and empties videoContainer.
         */
        public void onHideCustomView() {
            Active2GiftDetailsActivity.this.fullScreen();
            if (Active2GiftDetailsActivity.this.mCallBack != null) {
                Active2GiftDetailsActivity.this.mCallBack.onCustomViewHidden();
            }

            Active2GiftDetailsActivity.this.webView.setVisibility(View.VISIBLE);
            Active2GiftDetailsActivity.this.videoContainer.removeAllViews();
            Active2GiftDetailsActivity.this.videoContainer.setVisibility(View.GONE);
            super.onHideCustomView();
        }
    }
}
