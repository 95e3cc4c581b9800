/*
 * Shows a web page whose address arrives as the "url" intent extra, inside a WebView configured
 * here. onCreate reads the extra, initWebViewSetting adjusts the settings, and initWebView
 * attaches the clients, a JavaScript bridge, a download handler and back-key handling while
 * starting the load. MyWebViewClient loads links in the same view unless UIHelper opens them
 * elsewhere, and it updates the toolbar title and injects a publicMethod call after each page
 * finishes. The WebView follows the activity's pause, resume and destroy.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.retrofit.NetworkUtil;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.AndroidForJs;
import com.zalmevik.consumer.utils.NetworkUtils;

/**
 * 默认网页新容器
 * 1、根据需要进行设置
 * 2、设置状态栏沉浸式
 * 3、DownloadListener可以下载
 */
public class DefaultWebViewActivity extends BaseActivity {

    public static final String tag = DefaultWebViewActivity.class.getSimpleName();
    TextView tvLoad;
    WebView webView;
    private String url; //当前url
    private int netState; //当前网络状态
    private String publicMethod; //页面加载完成后注入的JS方法
    private Intent intent;
    private ProgressDialog progressDialog;

    /**
     * The "type" extra is added only when type is non-null, so a receiver finds no extra rather
     * than a null one; the two-argument overload passes null.
     */
    public static void actionStart(Context mContext, String url, String type) {
        Intent intent = new Intent(mContext, DefaultWebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        if (type != null) {
            intent.putExtra("type", type);
        }
        mContext.startActivity(intent);
    }

    public static void actionStart(Context context, String url) {
        actionStart(context, url, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The network type is logged here, while the cache mode is decided separately in
        // initWebViewSetting.
        netState = NetworkUtils.getAPNType(this);
        Log.e(tag, "网络状态：" + netState);
        intent = getIntent();
        // Without an intent, setup stops here and the WebView stays unconfigured and empty.
        if (intent == null) return;
        url = intent.getStringExtra("url");
        Log.d(tag, "url-------------------" + url);

        // 初始化设置,缓存处理等
        initWebViewSetting(webView);

        // WebView添加各种事件
        initWebView();
    }

    @Override
    public void initImmersion() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The title is styled pink at size 17, and onPageFinished later replaces its text with the
        // page title.
        tv_title.setTextSize(17);
        tv_title.setTextColor(getResources().getColor(R.color.pink));
        mToolbar.setNavigationIcon(R.mipmap.backbutton);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSetting(WebView webView) {
        webView.getSettings().setDomStorageEnabled(true);
        WebSettings webSetting = webView.getSettings();
        // setMixedContentMode exists only from API 21, hence the version check; compatibility mode
        // lets some insecure content load on secure pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setBlockNetworkImage(false);
        // Connectivity is checked once, at creation, so a page opened offline stays in cache-only
        // mode even after the network returns, including when tvLoad retries.
        if (NetworkUtil.isNetworkAvailable(this)) {
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT); //根据Cache-Control决定是否从网络上取数据
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ONLY); //没网，只从缓存读取
        }
        //设置自适应屏幕，两者合用
        webSetting.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //设置缩放
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportZoom(true);
        //设置js
        webSetting.setJavaScriptEnabled(true);
        //设置编码格式
        webSetting.setDefaultTextEncodingName("GBK");

        // From API 24 upward the view is drawn with a software layer instead of hardware
        // acceleration.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onPause() {
        // The WebView is paused before the activity's own onPause and resumed after its onResume.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        //设置不用系统浏览器打开,直接显示在当前Webview
        webView.setWebViewClient(new MyWebViewClient());
        //设置H5 API接口对象，第二个参数时对象名称，H5通过此名称获得该接口的对象
        webView.addJavascriptInterface(new AndroidForJs(this), "JavaScriptInterface");

        // The page starts loading before the chrome client and the download listener below are
        // attached.
        if (webView != null) {
            loadUrl(url);
        }
        //设置不用系统浏览器打开,直接显示在当前Webview
        webView.setWebViewClient(new MyWebViewClient());
        //设置setWebChromeClient对象
        webView.setWebChromeClient(new WebChromeClient());
        //文件下载
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only http and https downloads are passed to an app handling ACTION_VIEW; other
                // schemes are ignored.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        tvLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当网络恢复时，点击要加载
                loadUrl(url);
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On ACTION_DOWN of back, the WebView goes back through its page history when it
                // has one and consumes the key; returning false otherwise lets the event pass on.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack(); // goBack()表示返回WebView的上一页面
                        return true;
                    }
                }
                return false;
            }
        });
    }


    public class MyWebViewClient extends WebViewClient {
        // 重写此方法表明点击网页里面同一主机的链接还是在当前的webview里跳转；其他主机的链接交给浏览器，使其页面拿不到 JavaScriptInterface
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both branches return true, so the WebView never navigates on its own: either
            // UIHelper took the link or it is loaded explicitly below.
            if (UIHelper.openOtherHostInBrowser(DefaultWebViewActivity.this, view.getUrl(), url)) {
                return true;
            }
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // 页面加载完毕
            if (tv_title != null && view != null && view.getTitle() != null) {
                tv_title.setText(view.getTitle());
            }
            // 每次页面加载完成的时候都为页面注入获取应用信息的Javascript方法
            publicMethod = "javascript:publicMethod('operatingSystem','" + new Gson().toJson("android") + "')";
            if (webView != null) {
                webView.loadUrl(publicMethod);
            }
        }

        @Override // 报错时
        public void onReceivedError(WebView ww, int i , String s, String s1){
            super.onReceivedError(ww,i,s,s1);
        }

        @Override // 证书错误时取消加载
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling here means pages with certificate errors never load.
            handler.cancel();
        }
    }

    public void loadUrl(String url) {
        if (url == null) return;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // destroy runs after super.onDestroy, and any exception it throws is printed rather than
        // propagated.
        super.onDestroy();
        if (webView != null) {
            try {
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_default_web_view;
    }

    @Override
    public boolean showToolBar() {
        return true;
    }
}
