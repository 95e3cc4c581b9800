/*
 * Shows a splash advertisement before the home page. onCreate asks AdPresenter for the ad list of
 * the saved city, or of a fixed default city, and prepares a five-second countdown. Ad_List shows
 * the first ad and starts the countdown, or goes straight to the home page when the list is empty;
 * AdshowError also goes home. The screen is left when the countdown ends, when the user taps skip
 * or the ad, or when it is paused; a tap on the ad sets click so that onPause passes the ad on to
 * HomeBasicActivity.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.AdPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.AdPresenterImpl;
import com.zalmevik.consumer.mvp.view.IAdView;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;

public class AdActivity extends Activity implements IAdView {

    private String tag = AdActivity.class.getSimpleName();
    private boolean click = false;//点击广告跳转状态 true点击了广告
    App app;
    User user;
    AdvertisementDtoOut adout;
    CountDownTimer timer;
    AdPresenter presenter;
    ImageView llAd;
    TextView tvSkip;
    LinearLayout llSkip;
    TextView tvTime;
    RelativeLayout activityAd;


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AdActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen-scaling helper is given the decor view before the layout is set.
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);
        app = App.getInstance();
        presenter = new AdPresenterImpl(this);
        String city = App.getInstance().getProperty("perf_city");
        // Falls back to a fixed city name when no perf_city property has been saved.
        if (null == city) city = "哈尔滨";
        AdvertisementDtoIn in = new AdvertisementDtoIn();
        in.areaName = city;
        in.code = "1Q01";
        try {
            presenter.getAdList(in);
        } catch (AppException e) {
            e.printStackTrace();
            AdshowError(e);
        }
        // The timer is only built here and is started in Ad_List. Each tick shows the whole
        // seconds left: the first tick reports about 5000 ms, shown as 5, or as 4 if the tick
        // arrives a little late, because the division truncates.
        timer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvTime.setText(String.valueOf(millisUntilFinished / 1000));//设置倒计时时间
            }

            public void onFinish() {//倒计时结束后进入首页
                tvTime.setVisibility(View.GONE);
                HomeBasicActivity.actionStart(AdActivity.this, null);
                overridePendingTransition(0, 0);
                finish();
            }
        };
    }

    public void Ad_List(AdvertisementSpaceDtoOut model) {
        // Only the first ad is used, and its image URL is displayContent with AppConfig.IMG_SOURCE
        // appended. An empty displayContent leaves the image blank, but the skip button and
        // countdown still appear.
        if (model.listDtoOut.getContent().size() > 0) {
            adout = model.listDtoOut.getContent().get(0);
            if (!TextUtils.isEmpty(adout.displayContent))
                Glide.with(this).load(adout.displayContent + AppConfig.IMG_SOURCE).into(llAd);
            llSkip.setVisibility(View.VISIBLE);
            timer.start();
        } else {
            HomeBasicActivity.actionStart(this, null);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void AdshowError(Throwable e) {
        HomeBasicActivity.actionStart(AdActivity.this, null);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (timer != null) timer.cancel();
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling on every pause stops a countdown that is still running from opening the home
        // page later.
        timer.cancel();
        // After a tap on the ad, the home page opens with that ad (onClick has already called
        // finish). A pause that is not part of finishing, such as leaving the app, opens home and
        // finishes. A pause caused by skip or by the timer finishing does nothing more.
        if (click) {
            if (adout != null)
                HomeBasicActivity.actionStart(this, adout);
            else
                HomeBasicActivity.actionStart(this, null);
        } else if (!isFinishing()) {
            HomeBasicActivity.actionStart(this, null);
            finish();
        }
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_ad:
                if (adout != null) {
                    timer.cancel();
                    // click is set before finish so that the onPause which follows sees it and
                    // hands the ad to the home page; a tap before any ad has loaded is ignored.
                    click = true;
                    overridePendingTransition(0, 0);
                    finish();
                }
                break;
            case R.id.ll_skip:
                timer.cancel();
                HomeBasicActivity.actionStart(AdActivity.this, null);
                overridePendingTransition(0, 0);
                finish();
                break;
        }
    }

    /**
     * 屏蔽back键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of the back key is swallowed, by returning false without passing it
        // on; the key-up and every other key go through the default dispatch.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            //屏蔽back键
            return false;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
