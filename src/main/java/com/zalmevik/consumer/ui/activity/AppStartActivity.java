/*
 * Runs the launch screen: it paints a welcome background, waits two seconds, then asks the server
 * for start-page settings and routes the user to a guide, to an ad splash, or straight to
 * HomeBasicActivity. Control passes through two presenters whose replies arrive as the view
 * callbacks appStart/showError and Ad_List/AdshowError. appStart feeds redirectTo, which may call
 * requestAd. On a first run a privacy dialog is shown and given a callback that registers push and
 * then requests the start page. The ad stage's Timer countdown, Handler-posted delayed jump and
 * adout field are shared between the callbacks, the click listeners and onDestroy, which tears
 * them down.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.aliyunplayer.utils.NetworkUtils;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.GlideCacheUtil;
import com.zalmevik.consumer.mvp.presenter.AdPresenter;
import com.zalmevik.consumer.mvp.presenter.AppStartPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.AdPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.AppStartPresenterImpl;
import com.zalmevik.consumer.mvp.view.IAdView;
import com.zalmevik.consumer.mvp.view.IAppStartView;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;
import com.zalmevik.consumer.widget.DoubleClickExitHelper;
import com.zalmevik.consumer.widget.dialog.PrivacyDialog;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.StartPageDtoIn;
import com.talvodor.pmall.dto.StartPageDtoOut;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AppStartActivity extends Activity implements IAppStartView, IAdView {

    private static final String tag = AppStartActivity.class.getSimpleName();

    private AppStartPresenter presenter;
    private AdPresenter adpresenter;
    private String versionName;
    private DoubleClickExitHelper doubleClick;

    /**
     * Delayed jump to the home screen, created only when an ad image is shown; it is null until
     * then, which is why every removeCallbacks call checks it first.
     */
    private Runnable runnable;
    private Handler handler;
    /**
     * Handle on the two-second start delay, kept so onDestroy can cancel the callback if the
     * screen closes first.
     */
    private Subscription subscription;
    private boolean click = false;
    /**
     * Seconds left in the ad countdown; the timer task lowers it once a second and shows it in
     * tvTime.
     */
    private int recLen = 5;

    LinearLayout llSkip;
    RelativeLayout ad_layout;
    ImageView ad_img;
    TextView tvTime;
    /**
     * First ad from the ad list; passed to HomeBasicActivity when the ad image is tapped,
     * otherwise null is passed.
     */
    AdvertisementDtoOut adout;

    Timer timer = new Timer();
    /**
     * Starting from recLen 5 with a tick every second, the label reads 4, 3, 2, 1, 0 and then -1
     * on the sixth tick, when the timer is cancelled and the skip button hidden; the 5000 ms
     * delayed jump normally fires around the time the label reads 0.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Timer ticks run on a background thread, so the view updates are posted to the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen--;
                    tvTime.setText(" " + recLen);
                    if (recLen < 0) {
                        timer.cancel();
                        llSkip.setVisibility(View.GONE);
                    }
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status-bar settings are applied to the window before the content view is set.
        initStatus();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // A welcome_pager URL saved by appStart on an earlier launch replaces the bundled image;
        // with none stored, the bundled mipmap is used.
        if (TextUtils.isEmpty(App.getInstance().getProperty("welcome_pager"))) {
            // The custom ViewTarget sets the loaded drawable as the layout's background rather
            // than as an ImageView source.
            Glide.with(AppStartActivity.this).load(R.mipmap.welcome_consumer).into(new ViewTarget<View, Drawable>(findViewById(R.id.ll_appstart)) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    this.view.setBackground(resource.getCurrent());
                }
            });
        }else {
            Glide.with(AppStartActivity.this).load(App.getInstance().getProperty("welcome_pager")).into(new ViewTarget<View, Drawable>(findViewById(R.id.ll_appstart)) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    this.view.setBackground(resource.getCurrent());
                }
            });
        }

        App.getInstance().initLoginInfo();

        presenter = new AppStartPresenterImpl(this);
        adpresenter = new AdPresenterImpl(this);
        doubleClick = new DoubleClickExitHelper(this);

        llSkip = findViewById(R.id.ll_skip);
        ad_layout = findViewById(R.id.ad_layout);
        ad_img = findViewById(R.id.ad_img);
        tvTime = findViewById(R.id.tv_time);
        handler = new Handler();

        // Skip goes home at once and removes the pending delayed jump so HomeBasicActivity is not
        // started a second time; the countdown timer keeps running until onDestroy cancels it.
        llSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeBasicActivity.actionStart(AppStartActivity.this, null);
                overridePendingTransition(0, 0);
                finish();
                if (null != runnable) {
                    handler.removeCallbacks(runnable);
                }
            }
        });

        // Tapping the ad passes the shown ad, or null if none was loaded, to the home screen, then
        // finishes and removes the delayed jump.
        ad_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click = true;
                if (click) {
                    if (adout != null) {
                        HomeBasicActivity.actionStart(AppStartActivity.this,adout);
                    }else {
                        HomeBasicActivity.actionStart(AppStartActivity.this, null);
                    }
                }else {
                    HomeBasicActivity.actionStart(AppStartActivity.this, null);
                }
                finish();
                if (null != runnable) {
                    handler.removeCallbacks(runnable);
                }
            }
        });

        // If the package lookup fails, versionName stays null.
        try {
            //获取APP版本名
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // After a two-second delay, on the main thread: with no network only a toast is shown and
        // nothing further runs, so the screen stays; on a first run the privacy dialog is shown
        // with a callback that registers push and calls requestApp; otherwise requestApp runs
        // directly.
        subscription = Observable.timer(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (!NetworkUtils.isNetworkConnected(AppStartActivity.this)) {
                    Toast.makeText(AppStartActivity.this, "您的网络已断开！", Toast.LENGTH_LONG).show();
                } else {
                    if (App.getInstance().IsFistRun()) {
                        //隐私协议
                        PrivacyDialog privacyDialog = new PrivacyDialog(AppStartActivity.this, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                initCloudChannel(App.getInstance());
                                requestApp();
                                return null;
                            }
                        });
                        privacyDialog.show();


                    } else {
                        requestApp();
                    }
                }
            }
        });

    }

    /**
     * Builds the start page request. isLook is 1 when version_look names the running version and
     * the part after its last underscore is not "0".
     */
    public void requestApp() {
        StartPageDtoIn dtoin = new StartPageDtoIn();
        dtoin.appVersion = versionName;

        /**
         * 是否符合看过提示的版型和版本
         */
        int la = 0; //是否需要看过提示 //0不需要看过,1需要看过
        if (!TextUtils.isEmpty(App.getInstance().getProperty("version_look"))) {
            String look = App.getInstance().getProperty("version_look");
            //版本号
            String versionlook = StringUtils.substringBefore(look, "_");
            //是否需要提示
            String lookhint = StringUtils.substringAfterLast(look, "_");

            // Example: version_look "2.1.0_0" with versionName "2.1.0" gives versionlook "2.1.0"
            // and lookhint "0", so la stays 0. With no underscore, versionlook is the whole value
            // and lookhint is empty.
            if (versionName.equals(versionlook)) {
                if (!"0".equals(lookhint)) {
                    la = 1;
                }
            }
        }
        dtoin.isLook = la;
        dtoin.appType = 0;

        // The reply comes back through appStart or showError; if appStartPage throws, the
        // exception is only printed and no navigation follows.
        try {
            presenter.appStartPage(dtoin);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the ad list for the stored city; replies arrive in Ad_List or AdshowError, and a
     * thrown AppException is only printed, leaving the screen in place.
     */
    public void requestAd() {
        String city = App.getInstance().getProperty("perf_city");
        AdvertisementDtoIn dtoin = new AdvertisementDtoIn();
        // Only a null city falls back to the fixed default; an empty string is sent as is.
        dtoin.areaName = city == null ? "哈尔滨" : city;
        dtoin.code = "1Q01";

        try {
            adpresenter.getAdList(dtoin);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Lollipop and above draw the layout under a transparent status bar; older versions set the
     * translucent-status window flag instead.
     */
    private void initStatus() {
        //初始化状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            attributes.flags |= flagTranslucentStatus;
        }
    }

    private void parseNormalIntent(Intent intent) {
        showMainActivity(intent);
    }

    private void showMainActivity(Intent intent) {
        HomeBasicActivity.actionStart(this, null, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    //设置默认城市并跳转首页
    private void jump_city() {
        // Overwrites any city already stored under perf_city before going home.
        App.getInstance().setProperty("perf_city", "北京市");
        HomeBasicActivity.actionStart(this, null);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * 跳转APP详情页
     *
     * @return
     */
    private Intent getAppDetailSettingIntent() {
        // NEW_TASK lets the intent be started from any context. From API 9 it opens the system
        // app-details screen for this package through a package: URI; the FROYO branch targets the
        // settings app's component directly, with the package name as an extra.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        return localIntent;
    }

    /**
     * Chooses the next screen from the start-page reply, or from null after an error. Guide pages
     * win whenever isGuiDancePage is 1. Otherwise a first run sets the default city and goes home,
     * while later runs start the ad stage when getCity() is true and set the default city
     * otherwise. For example, a later run with a null reply and getCity() true calls requestAd.
     */
    private void redirectTo(StartPageDtoOut dtoOut) {

        if (App.getInstance().IsFistRun()) {
            // Stores 0 under perf_first_run before either branch, so both the guide path and the
            // city path record the first run.
            App.getInstance().setProperty("perf_first_run", String.valueOf(0));
            //需要看导航页
            if (dtoOut != null && dtoOut.isGuiDancePage == 1)
            {
                GuidePagerActivity.actionStart(this, dtoOut.listDtoOut);
                finish();
            } else {
                jump_city();
            }
        } else {
            if (dtoOut != null && dtoOut.isGuiDancePage == 1) {
                GuidePagerActivity.actionStart(this, dtoOut.listDtoOut);
                finish();
            } else {
                if (App.getInstance().getCity()) {
                    requestAd();
                } else {
                    jump_city();
                }
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back-key event is consumed, so the system never finishes this screen on back; only
        // the press (ACTION_DOWN) reaches the double-click exit helper, so one press and release
        // counts once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                doubleClick.onKeyDown(event.getKeyCode(), event);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A non-empty androidImgUrl, with AppConfig.IMG_SOURCE appended, is downloaded into Glide's
     * cache at full size and saved as welcome_pager for onCreate on the next launch; an empty one
     * clears Glide's disk image cache and removes the stored property. Either way redirectTo then
     * decides the next screen.
     */
    @Override
    public void appStart(StartPageDtoOut dtoOut) {
        if (!TextUtils.isEmpty(dtoOut.androidImgUrl)) {
            Glide.with(AppStartActivity.this)
                    .load(dtoOut.androidImgUrl + AppConfig.IMG_SOURCE)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

            App.getInstance().setProperty("welcome_pager",dtoOut.androidImgUrl + AppConfig.IMG_SOURCE);

        }else {
            //清除加载图片缓存记录
            GlideCacheUtil.getInstance().clearImageDiskCache(AppStartActivity.this);
            App.getInstance().removeProperty("welcome_pager",dtoOut.androidImgUrl + AppConfig.IMG_SOURCE);
        }
        redirectTo(dtoOut);
    }

    /**
     * A failed start-page request still leaves the launch screen, with redirectTo working from a
     * null reply.
     */
    @Override
    public void showError() {
        redirectTo(null);
    }

    /**
     * Only the first ad is used. When it has an image, the skip button appears, the countdown
     * starts after one second and a jump home is posted for five seconds later. An ad with empty
     * displayContent shows the ad layout but starts neither, so the screen waits for a tap on the
     * image. An empty list goes home at once.
     */
    @Override
    public void Ad_List(AdvertisementSpaceDtoOut adSpace) {

        if (adSpace.listDtoOut.getContent().size() > 0) {
            ad_layout.setVisibility(View.VISIBLE);
            adout = adSpace.listDtoOut.getContent().get(0);
            if (!TextUtils.isEmpty(adout.displayContent)) {
                Glide.with(this)
                        .load(adout.displayContent + AppConfig.IMG_SOURCE)
                        .into((ImageView) findViewById(R.id.ad_img));

                llSkip.setVisibility(View.VISIBLE);

                //执行定时器
                timer.schedule(task, 1000, 1000);

                //延迟跳到首页
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        HomeBasicActivity.actionStart(AppStartActivity.this, null);
                        overridePendingTransition(0, 0);
                        finish();
                    }
                };
                handler.postDelayed(runnable, 5000);
            }

        }else {
            HomeBasicActivity.actionStart(this, null);
            overridePendingTransition(0, 0);
            finish();
        }

    }

    /**
     * An ad error goes straight home without an ad.
     */
    @Override
    public void AdshowError(Throwable e) {
        HomeBasicActivity.actionStart(this, null);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Registers with the cloud push service; on success, if the user is not logged in, any bound
     * account is unbound, and all failures are only logged. On Android 8.0 and above it also
     * creates notification channel "1" with high importance, red lights and vibration.
     */
    private void initCloudChannel(Context applicationContext) {
        PushServiceFactory.getCloudPushService().register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.d(tag, "init cloudchannel success");
                if (!App.getInstance().isLogin()) {
                    //账号解绑
                    PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            Log.i(tag, "@用户解绑账户 ： 成功");
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {
                            Log.i(tag, "@用户解绑账户 ： 失败，原因 ：" + errorMessage);
                        }
                    });
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e("---", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0特殊处理逻辑
            // 通知渠道的id
            String id = "1";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "notification channel";
            // 用户可以看到的通知渠道的描述
            String description = "notification description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.setDescription(description);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            // Durations in milliseconds, alternating between waiting and vibrating, starting with
            // a 100 ms wait.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            //最后在notificationmanager中创建该通知渠道
            NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            // Calling this again with the same id does not recreate the channel.
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        if (null != subscription) {
            subscription.unsubscribe();
        }
        if (null != runnable) {
            handler.removeCallbacks(runnable);
        }
        if (null != presenter) {
            presenter.onDestroy();
        }
        if (null != adpresenter){
            adpresenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
