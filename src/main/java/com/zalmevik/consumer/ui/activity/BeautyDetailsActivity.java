/*
 * Shows one article as a web page and lets the user share it. actionStart passes an article id and
 * an optional user id as extras. onCreate turns them into the page URL, sets up the WebView, and,
 * when a network is available, asks the presenter for share data. That data arrives in
 * BeautyShare, which stores the title, content, url and image and reveals the share menu item.
 * Tapping share opens SharePanelActivity with those stored values, or repeats the request if no
 * data has arrived yet.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.BeautyDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautyDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautyDetailsView;
import com.zalmevik.consumer.ui.mfallshare.SharePanelActivity;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.dto.BeautyForumUrlDtoIn;
import com.talvodor.pmall.dto.BeautyForumUrlDtoOut;

public class BeautyDetailsActivity extends BaseWebViewActivity implements IBeautyDetailsView {
    public static final String tag = GiftDetailsActivity.class.getSimpleName();
    /**
     * This stays null until BeautyShare runs; the share menu handler uses it to tell whether share
     * data has arrived.
     */
    public BeautyForumUrlDtoOut beautyShareOut = null;

    private Intent intent;
    private String url;
    private WebSettings webSettings;

    Toolbar toolbar;
    ProgressBar progress;
    WebView webView;

    App app;
    public BeautyDetailsPresenter presenter;
    User user;
    Long id;
    Long personId;

    public String share_content;
    public String share_image;
    public String share_title;
    public String share_url;

    public static void actionStart(Context context, Long id, Long personId) {
        Intent intent = new Intent(context, BeautyDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // id and personId are boxed Longs and may be null; the receiving side reads a null as its
        // -1 default.
        intent.putExtra("id", id);
        intent.putExtra("personId", personId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_beauty_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the page is requested again on first start
        // as well as each time the activity returns to the foreground.
        if (webView != null) {
            loadUrl(url);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        intent = getIntent();
        if (null == intent) {
            return;
        }
        // getLongExtra returns -1 when the extra is missing or was stored as null, which is how a
        // logged-out caller's null personId arrives.
        id = intent.getLongExtra("id", -1);
        personId = intent.getLongExtra("personId", -1);

        app = App.getInstance();

        // With id 42 and personId 7 the query becomes "?id=42&personId=7". With personId -1 only
        // "?id=42" is used, and with id -1 no URL is built and the WebView is not set up.
        if (id != -1) {
            if (personId != -1) {
                url = String.format("http://service.example/v1/beauty_forum/view?id=%s&personId=%s", String.valueOf(id), String.valueOf(personId));
            } else {
                url = String.format("http://service.example/v1/beauty_forum/view?id=%s", String.valueOf(id));
            }
            Log.d(tag, "url-------------------" + url);
            initWebView();
        }
        //初始化P层
        presenter = new BeautyDetailsPresenterImpl(this);
        try {
            // Without a network the request is skipped, and a message goes to the app-wide
            // no-network handler instead.
            if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
            } else {
                BeautyForumUrlDtoIn in = new BeautyForumUrlDtoIn();
                in.beautyForumId = id;
                presenter.beautyShare(in);
            }
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    @Override
    public WebView getWebView() {
        return this.webView;
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(getString(R.string.home_cata2));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeautyDetailsActivity.this.finish();
            }
        });
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.action_share) {
                // Share data already received opens the share panel at once; otherwise the same
                // request as in onCreate is sent, and the panel can open on a later tap.
                if (beautyShareOut != null) {
                    SharePanelActivity.actionStart(BeautyDetailsActivity.this, share_title, share_content, share_url, share_image, BeautyDetailsActivity.this.id);
                } else {
                    try {
                        if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                            App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                        } else {
                            BeautyForumUrlDtoIn in = new BeautyForumUrlDtoIn();
                            in.beautyForumId = BeautyDetailsActivity.this.id;
                            presenter.beautyShare(in);
                        }
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Returning true marks every menu click as handled, including ids other than
            // action_share.
            return true;
        }

    };

    MenuItem menu_share;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // menu_share is only assigned here, so BeautyShare depends on the options menu having been
        // created before share data arrives.
        menu_share = menu.findItem(R.id.action_share);
        menu_share.setVisible(false);
        return true;
    }

    private void initWebView() {
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress bar stays visible while the page loads and is hidden once progress
                // reaches 100.
                if (newProgress == 100) {
                    if (progress.getVisibility() == View.VISIBLE) {
                        progress.setVisibility(View.GONE);
                    }
                } else {
                    progress.setVisibility(View.VISIBLE);
                }
            }
        });
        if (webView != null) {
            loadUrl(url);
        }
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Download links with an http or https URL are handed to an external app through
                // ACTION_VIEW; any other scheme is ignored.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void BeautyShare(BeautyForumUrlDtoOut out) {
        this.beautyShareOut = out;
        share_title = beautyShareOut.title;
        share_content = beautyShareOut.content;
        share_url = beautyShareOut.url;
        share_image = beautyShareOut.image;
        menu_share.setVisible(true);
    }

    @Override
    public void showProgress(boolean active) {
        if (active == true) {
            // waitdialog is not declared in this class and is used as a modal wait indicator for
            // presenter calls.
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The error is always logged; a toast is shown only while the App.showError switch is on.
        String errorMsgTips = "很遗憾失败了，错误是：" + throwable.toString();
        Log.e(tag, errorMsgTips);
        if (App.showError) {
            UIHelper.ToastMessage(BeautyDetailsActivity.this, errorMsgTips);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link the page navigates to is loaded in this same WebView, and returning true
            // tells the WebView the app has handled the navigation.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(tag, "onPageFinished-------------------" + url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A load error would stop progress short of 100, so the progress bar is hidden here
            // instead.
            if (progress.getVisibility() == View.VISIBLE) {
                progress.setVisibility(View.GONE);
            }
        }

    }
}
