/*
 * Screen that shows a web page and, with it, a set of advertisement images fetched for the user's
 * city. onCreate reads wapUrl from the launching intent and sends HomeMain1Presenter an ad request
 * with the stored city, or AppConfig.DefaultCity, and a fixed space code. It then loads wapUrl
 * into the bound WebView. Ad_List handles the ad result: it inflates one image item per ad into
 * llContainer and routes taps by ad type, or hides rlServiceitem when the list is empty. The
 * presenter is released in onDestroy.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.HomeMain1Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.HomeMain1PresenterImpl;
import com.zalmevik.consumer.mvp.view.IHomeMain1View;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

public class MealMemberActivity extends BaseActivity implements IHomeMain1View {

    HomeMain1Presenter presenter;
    String wapUrl;
    /**
     * rlServiceitem holds the ad area and is hidden when no ads come back; llContainer receives
     * one inflated view per ad.
     */
    LinearLayout rlServiceitem, llContainer;
    User user;
    App app;
    ImageView imageView;
    Toolbar toolbar;
    WebView mvServiceItem;
    String city;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_meal_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        // Scaling is applied to the whole window once here. Item views inflated later in Ad_List
        // are not covered by this call, so they get their own loadView.
        App.scaleScreenHelper.loadView(((ViewGroup) getWindow().getDecorView()));
        presenter = new HomeMain1PresenterImpl(this);
        Intent intent = getIntent();
        if (intent != null) {
            wapUrl = intent.getStringExtra("wapUrl");
        }
        app = App.getInstance();
        city = App.getInstance().getProperty("perf_city");
        AdvertisementDtoIn advertisementDtoIn = new AdvertisementDtoIn();
        // A null perf_city property falls back to AppConfig.DefaultCity, so the request always
        // carries an area name.
        advertisementDtoIn.areaName = city == null ? AppConfig.DefaultCity : city;
        advertisementDtoIn.code = "1F01";
        try {
            // An AppException from the request is only printed. The WebView setup below still
            // runs, so the page loads even when the ad request cannot be started.
            presenter.getAdList(advertisementDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
        // DOM storage and JavaScript are switched on before loadUrl, so the first page already
        // loads with them.
        mvServiceItem.getSettings().setDomStorageEnabled(true);
        mvServiceItem.getSettings().setJavaScriptEnabled(true);
        mvServiceItem.loadUrl(wapUrl);
        mvServiceItem.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mvServiceItem.setWebViewClient(new WebViewClient() {
                                           // Any certificate error cancels the load, so pages with
                                           // invalid HTTPS certificates are not shown.
                                           @Override
                                           public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                                               sslErrorHandler.cancel();
                                           }

                                           @Override  //在webview上点击链接时，webview不会自动跳出自带浏览器进行网页加载，而是在自己的应用程序显示网页
                                           public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                               view.loadUrl(url);
                                               return true;
                                           }
                                       }
        );
    }

    /**
     * Callers supply the page address as the "wapUrl" extra that onCreate reads.
     * FLAG_ACTIVITY_NEW_TASK allows starting from a Context that is not an Activity.
     */
    public static void actionStart(Context context, String wapUrl) {
        Intent intent = new Intent(context, MealMemberActivity.class);
        intent.putExtra("wapUrl", wapUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.service_trution);
        // The navigation icon finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void Ad_List(AdvertisementSpaceDtoOut pageData) {
        // For example, three ads add three items to llContainer, while an empty list adds none and
        // hides rlServiceitem.
        if (pageData.listDtoOut.getContent().size() > 0) {
            for (int i = 0; i < pageData.listDtoOut.getContent().size(); i++) {
                // Inflating with a null parent ignores the item root's layout attributes, so
                // llContainer's default child params apply when the view is added.
                View view = LayoutInflater.from(this).inflate(R.layout.item_mealmember, null);
                App.scaleScreenHelper.loadView(((ViewGroup) view));
                imageView = (ImageView) view.findViewById(R.id.iv_image);
                // The image URL is displayContent with the AppConfig.IMG_W800 suffix appended, and
                // def_gift_s is shown while loading and on failure.
                Glide.with(this)
                        .load(pageData.listDtoOut.getContent().get(i).displayContent+ AppConfig.IMG_W800)
                        .apply(new RequestOptions().placeholder(R.drawable.def_gift_s).error(R.drawable.def_gift_s))
                        .into(imageView);
                // position copies i because the anonymous listener can capture only effectively
                // final locals. Each listener therefore looks up its own ad when tapped.
                final int position = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdvertisementDtoOut ad = pageData.listDtoOut.getContent().get(position);
                        String url = ad.url;
                        String code = String.valueOf(ad.adType);
                        // adType is compared as a string. Types 1 and 5 open DefWebActivity with
                        // the ad url, type 3 opens the gift details for relationId, type 4 opens
                        // the task details for relationId, and any other value does nothing.
                        if ("1".equals(code) || "5".equals(code)) {
                            DefWebActivity.actionStart(MealMemberActivity.this, url, code, "0x1122");
                        } else if ("2".equals(code)) {
                            // ad type 2 has no action
                        } else if ("3".equals(code)) {
                            Active2GiftDetailsActivity.actionStart(MealMemberActivity.this, ad.relationId.longValue());
                        } else if ("4".equals(code)) {
                            Long uid;
                            // A logged-out user is passed on as a null uid instead of blocking the
                            // tap.
                            if (app.isLogin()) {
                                 user = app.getLoginInfo();
                                 uid = user.uid;
                            }else {
                                 uid = null;
                            }
                            TaskDetailsActivity.actionStart(MealMemberActivity.this, ad.relationId.longValue(),null,uid);
                        }

                    }
                });
                llContainer.addView(view);

            }

        } else {
            rlServiceitem.setVisibility(View.GONE);
        }
    }

    @Override
    public void Check_SkinTest(SkinTestRecordDtoOut skinTestRecordDtoOut) {

    }

    @Override
    public void Active2RecommendList(PageDtoOut<Activity2ConsumerPageDtoOut> activeList) {

    }

    @Override
    public void UpdateVersion(DeviceTypeDtoOut deviceTypeDtoOut) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null)
            this.presenter.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void judgeIfOnlineView(ReservationOnLineFlagDtoOut reservationOnLineFlagDtoOut) {

    }

}
