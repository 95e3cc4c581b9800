/*
 * Shows a web page whose address comes from the presenter, inside an X5WebView, with a progress
 * dialog while each page loads. onCreate creates the presenter and asks it for the rules data,
 * then sets up the web view; the presenter replies through getDeftOfHandGuiZe, which loads the
 * returned url with AppConfig.IMG_W400 appended. MyWebViewClient keeps link navigation inside the
 * view, shows a dialog when a page starts, and dismisses it when the page finishes. It then
 * replaces the toolbar title with the page title. The toolbar share button sends users who are not
 * logged in to login first.
 */
package com.zalmevik.consumer.ui.activity_v1.deftofhead_v1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.dialog.DeftOfHandShareDialogFragment;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandGuiZePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.DeftOfHandGuiZePresenterImpl;
import com.zalmevik.consumer.mvp.view.IDeftOfHandGuiZeView;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.x5.utils.X5WebView;
import com.talvodor.pmall.dto.GuizheDtoOut;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.utils.TbsLog;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class DeftOfHandGongLvActivity extends BaseActivity implements IDeftOfHandGuiZeView {

    DeftOfHandGuiZePresenter presenter;

    private ProgressDialog progressDialog;

    private X5WebView x5WebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DeftOfHandGuiZePresenterImpl(DeftOfHandGongLvActivity.this);
        x5WebView = (X5WebView) findViewById(R.id.activity_common_web_wv);
        try {
            // If the request throws AppException, a toast is shown and no url is ever loaded, so
            // the page stays blank.
            presenter.getDeftOfHandGuiZe();
        } catch (AppException e) {
            e.printStackTrace();
            Toast.makeText(this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
        // The condition is true for API levels above LOLLIPOP only; LOLLIPOP itself keeps the
        // default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            // 0: always allow mixed content
            x5WebView.getSettings()
                    .setMixedContentMode(0);
        // false lets images be fetched from the network while the page loads.
        x5WebView.getSettings()
                .setBlockNetworkImage(false);
        init();
    }

    @Override
    public void getDeftOfHandGuiZe(GuizheDtoOut out) {
        // This assumes the presenter passes a non-null out whose url is set.
        x5WebView.loadUrl(out.url + AppConfig.IMG_W400);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DeftOfHandGongLvActivity.class);
        context.startActivity(intent);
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
        // This fixed title only shows until the first page finishes, when onPageFinished replaces
        // it with the page's own title.
        tv_title.setText("抢货攻略");
        tv_title.setTextSize(17);
        tv_title.setTextColor(getResources().getColor(R.color.color_494949));
        iv_rightTitle.setVisibility(View.VISIBLE);
        iv_rightTitle.setImageResource(R.mipmap.def_more);
        // Taps within 2 seconds after an accepted one are ignored, so one burst of taps opens one
        // dialog.
        RxView.clicks(iv_rightTitle)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (App.getInstance().isLogin()) {
                            DeftOfHandShareDialogFragment.newInstance(getActivity(),"1")
                                    .show(getSupportFragmentManager(), "DeftOfHandGongLvActivity");

                        } else {
                            LoginUtils.Login(getActivity());
                        }

                    }
                });
        tv_title.setTextSize(17);
        mToolbar.setNavigationIcon(R.mipmap.backbutton);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    private void init() {
        // The client is set here, so every later load, including the one in getDeftOfHandGuiZe,
        // goes through MyWebViewClient.
        x5WebView.setWebViewClient(new MyWebViewClient());
        WebSettings webSetting = x5WebView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        // Long.MAX_VALUE places no size cap of its own on the app cache.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir creates the directory if it does not exist.
        webSetting.setAppCachePath(x5WebView.getContext().getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSetting.setDatabasePath(x5WebView.getContext().getDir("databases", Context.MODE_PRIVATE).getPath());
        webSetting.setGeolocationDatabasePath(x5WebView.getContext().getDir("geolocation",
                Context.MODE_PRIVATE).getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        long time = System.currentTimeMillis();


        TbsLog.d("time-cost", "cost time: "
                + (System.currentTimeMillis() - time));
    }

    public class MyWebViewClient extends WebViewClient {
        // 在WebView中而不是默认浏览器中显示页面
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The client loads the url itself and returns true, so the view handles the navigation
            // and onPageStarted fires for the new page.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // The null check means only one dialog exists at a time; onPageFinished nulls it so
            // the next page load shows a fresh one. The web view is disabled while the dialog is
            // up.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(DeftOfHandGongLvActivity.this);
                progressDialog.setMessage("加载中，请稍后...");
                progressDialog.show();
                x5WebView.setEnabled(false);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The dialog is only dismissed and the view re-enabled if the dialog is still showing;
            // otherwise the field is left as it is.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
                x5WebView.setEnabled(true);
            }

            // Each guard protects against a missing title view, web view or page title before the
            // toolbar text is overwritten.
            if (tv_title != null && view != null && view.getTitle() != null)
                tv_title.setText(view.getTitle());
        }

        // 错误暂不处理
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            super.onReceivedSslError(view, handler, error);
        }


    }

    @Override
    public Activity getActivity() {
        return DeftOfHandGongLvActivity.this;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_deft_of_hand_gong_lv;
    }

    @Override
    public boolean showToolBar() {
        return true;
    }
}
