/*
 * Shows a gift's detail page in a WebView and lets the user share it once share data has arrived.
 * onCreate turns the intent's product and task ids, plus the logged-in user's uid, into the page
 * URL, loads it through initWebView, and asks the presenter for share data. The presenter answers
 * through GiftShare, which fills the share_* fields and reveals the share menu item that
 * onCreateOptionsMenu hid. Tapping share opens the share panel when giftShareOut is set and
 * otherwise repeats the share request. Lifecycle callbacks are forwarded to the WebView, which
 * onDestroy destroys and nulls.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.ToastUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.GiftDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.GiftDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.view.IGiftDetailsView;
import com.zalmevik.consumer.ui.AndroidForJs;
import com.zalmevik.consumer.ui.mfallshare.SharePanelActivity;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.dto.GiftShareDtoIn;
import com.talvodor.pmall.dto.GiftShareDtoOut;

/**
 * 礼品详情
 */

public class GiftDetailsActivity extends BaseWebViewActivity implements IGiftDetailsView {
    public static final String tag = GiftDetailsActivity.class.getSimpleName();
    Toolbar toolbar;
    ProgressBar progress;
    public GiftDetailsPresenter presenter;
    App app;
    User user;
    /**
     * id and activityTaskId are null when the launching intent lacked them, and personId is null
     * for a guest; all three feed the URL built in onCreate.
     */
    private Long id;
    private Long activityTaskId;
    private Long personId = null;
    private Intent intent;
    private String url;
    private WebSettings webSettings;
    MenuItem menu_share;
    public String share_title, share_content, share_url, share_image;
    public GiftShareDtoOut giftShareOut = null;
    WebView webView;
    private String publicMethod;

    /**
     * Stores id and activityTaskId under the same extra keys that onCreate reads back. With
     * FLAG_ACTIVITY_CLEAR_TOP, launching while an instance is already in the task clears the
     * activities above it instead of stacking another copy.
     */
    public static void actionStart(Context context, Long id, Long activityTaskId) {
        Intent intent = new Intent(context, GiftDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//最上层打开页面
        intent.putExtra("id", id);
        intent.putExtra("activityTaskId", activityTaskId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutView() {
        return R.layout.activity_gift_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        app = App.getInstance();
        if (app.isLogin()) {
            //获取登录的用户信息
            user = app.getLoginInfo();
        }
        intent = getIntent();
        if (intent == null) {
            return;
        }
        // -1 is the default for an absent extra. It is turned into null below so that the URL gets
        // an empty parameter rather than -1.
        id = intent.getLongExtra("id", -1);
        activityTaskId = intent.getLongExtra("activityTaskId", -1);
        if (id.longValue() == -1l) {
            id = null;
        }
        if (activityTaskId.longValue() == -1l) {
            activityTaskId = null;
        }
        // user was loaded above under the same login check, so user.uid is only read when user was
        // set.
        if (app.isLogin()) {
            personId = user.uid;
        } else {
            personId = null;
        }

        // String.format renders a null Long as "null", which the next line strips. For example, id
        // 5 with no task and no login gives productId=5&activityTaskId=&personId=. The replace
        // removes every "null" anywhere in the string.
        url = String.format("http://api.example/v1/gift/details?productId=%s&activityTaskId=%s&personId=%s", id, activityTaskId, personId);
        url = url.replace("null", "");
        Log.d(tag, "url-------------------" + url);
        // initWebView loads url, so url has to be built before this call.
        initWebView();
        presenter = new GiftDetailsPresenterImpl(this);
        GiftShareDtoIn in;
        try {
            // Without a network, message code 5 goes to the app's no-network handler and no
            // request is made; giftShareOut then stays null, so a later share tap retries.
            if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
            } else {
                in = new GiftShareDtoIn();
                // Flag 2 and the product id match the request that the menu listener builds. The
                // invite code is attached only for a logged-in user.
                in.giftShareFlag = 2;
                in.productId = id;
                if (app.isLogin()) {
                    in.inviteCode = user.myInvite;
                }
                presenter.giftShare(in);
            }
        } catch (AppException e) {
            // An AppException here is only printed, and the share item stays hidden.
            e.printStackTrace();
        }
        ToastUtils.show(GiftDetailsActivity.this, "点击右上角分享赢好礼", Toast.LENGTH_SHORT);

    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    /**
     * This has to run after super.onCreate because it uses the bound toolbar. Back navigation
     * simply finishes the activity.
     */
    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle("礼品详情");
        // 左侧按钮 设置监听(返回事件)
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    /**
     * Consumes every menu click by returning true. With share data cached, it opens the share
     * panel with the four share_* strings. Otherwise it requests share data again, re-reading the
     * login info so that a user who logged in since onCreate sends an invite code.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            GiftShareDtoIn in;
            if (menuItem.getItemId() == R.id.action_share) {
                if (giftShareOut != null) {
                    SharePanelActivity.actionStart(GiftDetailsActivity.this, share_title, share_content, share_url, share_image, null);
                } else {
                    try {
                        if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                            App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                        } else {
                            in = new GiftShareDtoIn();
                            in.giftShareFlag = 2;
                            in.productId = id;
                            if (app.isLogin()) {
                                user = app.getLoginInfo();
                                in.inviteCode = user.myInvite;
                            }
                            presenter.giftShare(in);
                        }
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }

            }
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // The share item starts hidden and is kept in menu_share so that GiftShare can show it
        // once share data arrives.
        menu_share = menu.findItem(R.id.action_share);
        menu_share.setVisible(false);
        return true;
    }

    /**
     * The page client, chrome client and JS bridge are all installed before url is loaded, so
     * scripts on the first load can already reach AndroidForJs under the name JavaScriptInterface.
     */
    private void initWebView() {
        webView.setWebViewClient(new MyWebViewClient());
        //设置webViewChrome
        webView.setWebChromeClient(new WebChromeClient() {

            // When the page shows a custom view, such as fullscreen video, this switches to
            // landscape and sets the fullscreen flag on the parent activity's window.
            @Override
            public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
                super.onShowCustomView(view, requestedOrientation, callback);
                //设置横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                //获取父窗口，设置全屏
                getParent().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // The bar is shown for any progress below 100 and hidden at 100, so a reload
                // brings it back.
                if (newProgress == 100) {
                    if (progress.getVisibility() == View.VISIBLE) {
                        progress.setVisibility(View.GONE);
                    }
                } else {
                    progress.setVisibility(View.VISIBLE);

                }
            }
        });


        webView.addJavascriptInterface(new AndroidForJs(this), "JavaScriptInterface");
        if (webView != null) {
            loadUrl(url);
        }
        // Downloads with an http or https URL are handed to whatever app handles ACTION_VIEW; null
        // URLs and other schemes are ignored.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (downloadUrl != null && (downloadUrl.startsWith("http://") || downloadUrl.startsWith("https://"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                    startActivity(intent);
                }
            }
        });
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Presenter callback that caches the share payload, so later share taps skip the request, and
     * reveals the share item through menu_share from onCreateOptionsMenu.
     */
    @Override
    public void GiftShare(GiftShareDtoOut giftShareOut) {
        this.giftShareOut = giftShareOut;
        share_title = this.giftShareOut.title;
        share_content = this.giftShareOut.content;
        share_url = this.giftShareOut.url;
        share_image = this.giftShareOut.image;
        menu_share.setVisible(true);
    }



    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * true shows the inherited wait dialog and false dismisses it.
     */
    @Override
    public void showProgress(boolean pullToRefresh) {
        if (pullToRefresh) {
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showError(Throwable e) {
        // The error is always logged but only shown to the user when App.showError is set.
        String errorMessage = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, errorMessage);
        if (App.showError) {
            UIHelper.ToastMessage(this, errorMessage);
        }
    }

    public class MyWebViewClient extends WebViewClient {

        // 重写url
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // url here is the activity's detail-page URL, not a parameter. Returning true stops
            // the WebView from loading s itself.
            return UIHelper.openOtherHostInBrowser(GiftDetailsActivity.this, url, s);
        }

        //开始加载网页时调用
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }


        //用户加载结束执行的方法
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(tag, "onPageFinished-------------------" + url);
            // Gson quotes the string, so the call made is
            // javascript:publicMethod('operatingSystem','"android"'), and it runs after every
            // finished page load.
            publicMethod = "javascript:publicMethod('operatingSystem','" + new Gson().toJson("android") + "')";
            // webView is the activity field, which onDestroy nulls, so a late callback does
            // nothing.
            if (webView != null) {
                webView.loadUrl(publicMethod);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Hides the bar on a load error, since progress may never reach 100 in that case.
            if (progress.getVisibility() == View.VISIBLE) {
                progress.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        // resumeTimers resumes JavaScript timers for every WebView in the process, not only this
        // one.
        webView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.onDestroy();
        // The presenter is released first. Nulling the WebView after destroy makes
        // onPageFinished's null check skip any late callback.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
