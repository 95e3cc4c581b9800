/*
 * Hosts the main screen: one container shows one of five tab fragments at a time, chosen from a
 * bottom bar or from an Rx notice. onStart binds the push account, may fetch user info, sends a
 * one-time version check and, while AppConfig.isLocateFlag is set, asks for location permission.
 * The location SDK's callback passes each fix through mHandler, which writes coordinates and city
 * into App properties and can offer to switch the chosen city. When the chosen city differs from
 * the one ads were last fetched for, the home tab requests ads. Dismissing the ad dialog leads to
 * a red-packet list request, and then to appFlag's notification prompts. The static ac and
 * mBottomBar fields expose the running instance to other classes.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.sdk.android.man.MANPageHitBuilder;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.baidu.location.service.LocationService;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.base.view.BottomBar;
import com.zalmevik.consumer.base.view.BottomBarTab;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.LocationUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.update.UpdateUtils;
import com.zalmevik.consumer.dialog.IndexAdvertDialog;
import com.zalmevik.consumer.dialog.redpacket_dialog.AllowanceCompleteDialogFragment;
import com.zalmevik.consumer.dialog.redpacket_dialog.RedPacketCompleteDialogFragment;
import com.zalmevik.consumer.mvp.presenter.HomeAdvPresenter;
import com.zalmevik.consumer.mvp.presenter.OpenAppHuiLiuPresenter;
import com.zalmevik.consumer.mvp.presenter.RedPacketPushListPresenter;
import com.zalmevik.consumer.mvp.presenter.UpdateVersionPresenter;
import com.zalmevik.consumer.mvp.presenter.UserInfoPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.HomeAdvPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.OpenAppHuiLiuPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.RedPacketPushListPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.UpdateVersionPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.UserInfoPresenterImpl;
import com.zalmevik.consumer.mvp.view.HomeAdvView;
import com.zalmevik.consumer.mvp.view.IBottomNavigationView;
import com.zalmevik.consumer.mvp.view.IOpenHuiLiuView;
import com.zalmevik.consumer.mvp.view.IRedPacketPushListView;
import com.zalmevik.consumer.mvp.view.IUpdateVersionVIew;
import com.zalmevik.consumer.ui.activity.NotifyAppActivity;
import com.zalmevik.consumer.ui.activity.UpdateAppActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.BalanceActivityNew;
import com.zalmevik.consumer.ui.fragments_v1.Home2Fragment;
import com.zalmevik.consumer.ui.fragments_v1.Home3FragmentNew;
import com.zalmevik.consumer.ui.fragments_v1.Home4FragmentNew;
import com.zalmevik.consumer.ui.fragments_v1.HomeFragment;
import com.zalmevik.consumer.ui.fragments_v1.HomeMiddleShopFragment;
import com.zalmevik.consumer.utils.NotifyUtil;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvSaveUtils;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvTurapageUtils;
import com.zalmevik.consumer.widget.DoubleClickExitHelper;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.LookProductDtoIn;
import com.talvodor.pmall.dto.LookProductDtoOut;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * App首页入口
 * 包括5个fragment的显示
 */
public class HomeBasicActivity extends BaseActivity implements IBottomNavigationView, IUpdateVersionVIew, HomeAdvView, IRedPacketPushListView, IOpenHuiLiuView {

    private static final String tag = HomeBasicActivity.class.getSimpleName();

    /**
     * Tab fragments are created lazily by showFragment and found again by tag in restoreFragments;
     * a null field means that tab has not been shown in this instance yet.
     */
    private HomeFragment fragment1;
    private Home2Fragment fragment2;
    private HomeMiddleShopFragment fragment3;
    private Home3FragmentNew fragment4;
    private Home4FragmentNew fragment5;

    /**
     * Static so other classes can reach the bar; onDestroy clears it only while ac still points at
     * this instance, so a newer instance's bar is not wiped by an older one being destroyed.
     */
    public static BottomBar mBottomBar;

    private UserInfoPresenter presenter;
    private UpdateVersionPresenter updateVersionPresenter;
    DoubleClickExitHelper doubleClick;
    private String address = "";//地址
    private Double Longitude;//服务经度
    /**
     * The chained assignment starts both coordinates at 0, and the handler treats a 0,0 pair as
     * having no position.
     */
    private Double Latitude = Longitude = 0d;//服务纬度

    private App app;
    private RedPacketPushListPresenter pushListPresenter;
    private RedPacketCompleteDialogFragment rpoDialog1;
    private AllowanceCompleteDialogFragment rpoDialog2;
    private OpenAppHuiLiuPresenter openAppHuiLiuPresenter;
    /**
     * Tab indexes for showFragment, in the same order as the tabs added in onCreate; e.g. a
     * MSG_HOME_MAIN_PAGE notice with content 3 shows fragment4 and selects the fourth tab.
     */
    public static final int FRAGMENT_1 = 0;
    public static final int FRAGMENT_2 = 1;
    public static final int FRAGMENT_3 = 2;
    public static final int FRAGMENT_4 = 3;
    public static final int FRAGMENT_5 = 4;
    /**
     * Set in onCreate and cleared in onDestroy only if it still refers to the instance being
     * destroyed.
     */
    public static HomeBasicActivity ac;
    private User user;
    DeviceTypeDtoOut deviceTypeDtoOut;

    /**
     * 定位
     */
    private LocationService locationService;
    /**
     * Progress marker: -1 before locating, 1 once the SDK is started, 2 after a network fix is
     * stored, and 3 for any other fix type or a failed fix.
     */
    private int locateProcess = -1;
    private String currentCity;
    /**
     * City of the last stored fix; it appears in the switch-city dialog and becomes perf_city if
     * the user accepts.
     */
    private String locateCity = null;
    /**
     * Runs the location steps on the thread that created the activity: what 0 starts the SDK after
     * a permission grant, what 1 carries a usable BDLocation from mListener, and what 2 marks a
     * failed fix.
     */
    Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    locateProcess = 1;
                    locationService.start();// 定位SDK
                    break;
                case 1:
                    BDLocation location = (BDLocation) msg.obj;
                    Log.e("BottomNavigation", LocationUtils.getLocationStr(location));
                    // Only network-type fixes are stored; any other type, such as a GPS fix, only
                    // sets locateProcess to 3 and leaves the values stored earlier in place.
                    if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                        locateProcess = 2;
                        currentCity = location.getCity();
                        Longitude = location.getLongitude();
                        Latitude = location.getLatitude();
                        address = location.getAddrStr();

                        // Coordinates go under two key pairs; the perf_location_* pair uses the
                        // key perf_location_lotitude, and readers must use that key exactly as
                        // written.
                        App.getInstance().setProperty("perf_latitude", String.valueOf(Latitude));
                        App.getInstance().setProperty("perf_longitude", String.valueOf(Longitude));
                        App.getInstance().setProperty("perf_location_city", currentCity);
                        App.getInstance().setProperty("perf_location_city_address", address);
                        App.getInstance().setProperty("perf_location_latitude", String.valueOf(Latitude));
                        App.getInstance().setProperty("perf_location_lotitude", String.valueOf(Longitude));

                        // A 0,0 fix counts as no position, so the coordinate keys and jingweidu
                        // are blanked, while the city and address written above stay.
                        if (Longitude == 0 && Latitude == 0) {
                            App.getInstance().setProperty("perf_longitude", "");
                            App.getInstance().setProperty("perf_latitude", "");
                            App.getInstance().setProperty("perf_location_lotitude", "");
                            App.getInstance().setProperty("perf_location_latitude", "");
                            App.getInstance().setProperty("jingweidu", "");
                        } else {
                            // jingweidu is 1 when the located city equals the chosen city
                            // perf_city, and 0 otherwise; e.g. located in city A with perf_city
                            // set to B gives 0.
                            if (currentCity.equals(App.getInstance().getProperty("perf_city"))) {
                                App.getInstance().setProperty("jingweidu", "1");
                            } else {
                                App.getInstance().setProperty("jingweidu", "0");
                            }
                        }
                    } else {
                        locateProcess = 3;
                    }

                    // resumeFlag gates the switch-city prompt. It is cleared only after a
                    // non-empty stored city has been compared, so an empty perf_location_city
                    // returns early and leaves the flag set for the next fix.
                    if (AppConfig.resumeFlag) {
                        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city"))) {
                        } else {
                            return;
                        }

                        if (App.getInstance().getProperty("perf_location_city") != null) {
                            locateCity = App.getInstance().getProperty("perf_location_city");
                            String locateCity1 = App.getInstance().getProperty("perf_city");
                            // The dialog appears only when the located city differs from the
                            // chosen one; matching cities clear the flag without asking.
                            if (!locateCity.equals(locateCity1)) {
                                changeCityMethod();
                            }
                        }
                        AppConfig.resumeFlag = false;
                    }
                    break;
                case 2:
                    // Reached when the listener got null or a server, network or criteria error.
                    // The stored location keys are blanked so later readers see no position.
                    locateProcess = 3;
                    locationService.registerListener(mListener);
                    App.getInstance().setProperty("perf_longitude", "");
                    App.getInstance().setProperty("perf_latitude", "");
                    App.getInstance().setProperty("perf_location_lotitude", "");
                    App.getInstance().setProperty("perf_location_latitude", "");
                    App.getInstance().setProperty("jingweidu", "");
                    App.getInstance().setProperty("perf_location_city_address", "");
                    App.getInstance().setProperty("jingweidu", "jingweidu");
                    App.getInstance().setProperty("perf_location_city", "");
                    break;
            }
        }
    };

    /**
     * With flagUpVersion in onStart, this keeps the version request to at most one per instance.
     */
    private boolean updateFlag = true;
    /**
     * Called by the location SDK. It only forwards the result to mHandler, so all property writes
     * and dialogs happen in the handler's message order; a usable fix goes as what 1 with the
     * location attached, and anything else goes as what 2.
     */
    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != location && location.getLocType() != BDLocation.TypeServerError
                    && location.getLocType() != BDLocation.TypeNetWorkException
                    && location.getLocType() != BDLocation.TypeCriteriaException) {
                Message msg = mHandler.obtainMessage();
                msg.obj = location;
                msg.what = 1;
                mHandler.sendMessage(msg);
            } else {
                Message msg = mHandler.obtainMessage();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }
        }
    };
    private HomeAdvPresenter adPresenter;
    private AdvertisementDtoOut adout;
    boolean flagUpVersion = true;
    private IndexAdvertDialog advertPopwindow;
    /**
     * Latest ad list from getAdvList.
     */
    private ListDtoOut<AdvertisementDtoOut> dataAcv;
    private AdvSaveUtils advSaveUtils;
    /**
     * Decides whether the next ad response opens the ad dialog (true) or goes straight to
     * initPost; it is set true whenever a city change is seen and false once the dialog path has
     * run.
     */
    private boolean isFirstShow = true;
    /**
     * City the last ad request was sent for; onStart and home-tab selection compare it with
     * perf_city to refetch. Starting empty, it differs from any non-empty perf_city, so the first
     * onStart on the home tab requests ads.
     */
    private String advCity = "";


    /**
     * Launches with no ad and no extra intent.
     */
    public static void actionStart(Context mContext) {
        actionStart(mContext, null);
    }

    public static void actionStart(Context mContext, AdvertisementDtoOut adout) {
        actionStart(mContext, adout, null);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing instance forward and delivers the intent to
     * onNewIntent. Because onNewIntent only runs onParseIntent, the adout extra is acted on only
     * when onCreate runs.
     */
    public static void actionStart(Context mContext, AdvertisementDtoOut adout, Intent param) {
        Intent intent = new Intent();
        intent.setClass(mContext, HomeBasicActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        if (adout != null) {
            bundle.putSerializable("adout", adout);
        }
        intent.putExtras(bundle);
        // param's extras are copied after the bundle, so a key with the same name in param
        // replaces the one already set.
        if (param != null)
            intent.putExtras(param);
        mContext.startActivity(intent);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_home_basic;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is needed because onParseIntent reads getIntent(); without it the first launch
        // intent would be parsed again.
        setIntent(intent);
        onParseIntent();
    }

    private void onParseIntent() {
        Intent intent = getIntent();
        // Expects a data extra holding an Intent whenever EXTRA_JUMP_P2P is present.
        if (intent.hasExtra("EXTRA_JUMP_P2P")) {
            Intent p2pintent = intent.getParcelableExtra("data");
            String account = p2pintent.getStringExtra("account");
            TextUtils.isEmpty(account);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ac = this;
        // After recreation the fragment manager already holds the tab fragments, so they are found
        // by tag before showFragment; otherwise showFragment would add second copies over the
        // restored ones.
        if (savedInstanceState != null) {
            restoreFragments();
        }
        // The home fragment is shown, and its page hit sent, before the bar is built.
        showFragment(0);
        mBottomBar = (BottomBar) findViewById(R.id.bottomBar);
        mBottomBar.show();
        // Tab order must stay aligned with the FRAGMENT_ constants, because onTabSelected passes
        // the position straight to showFragment.
        mBottomBar.addItem(new BottomBarTab(this, R.mipmap.home_bottom_item1_noral, R.mipmap.home_bottom_item1_press, "首页"))
                .addItem(new BottomBarTab(this, R.mipmap.home_bottom_item2_noral, R.mipmap.home_bottom_item2_press, "痘达人"))
                .addItem(new BottomBarTab(this, R.mipmap.home_bottom_item5_noral, R.mipmap.home_bottom_item5_press_, "示例优选", false))
                .addItem(new BottomBarTab(this, R.mipmap.home_bottom_item3_noral, R.mipmap.home_bottom_item3_press, "找门店"))
                .addItem(new BottomBarTab(this, R.mipmap.home_bottom_item4_noral, R.mipmap.home_bottom_item4_press, "我的"));
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                showFragment(position);
                // Returning to home refetches ads only if the chosen city changed since the last
                // request, and posts HOMEVISIBLE on every selection.
                if (position == 0) {
                    if (!advCity.equals(App.getInstance().getProperty("perf_city"))) {
                        isFirstShow = true;
                        postAdv();
                    }
                    Notice n = new Notice();
                    n.type = ConstanceValue.HOMEVISIBLE;
                    sendRx(n);
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                // Reselecting the first three tabs posts a notice for that tab's fragment;
                // reselecting positions 3 and 4 posts nothing.
                switch (position) {
                    case 0:
                        Notice n = new Notice();
                        n.type = ConstanceValue.HOMEBUOTTOMRES;
                        sendRx(n);
                        break;
                    case 1:
                        Notice n1 = new Notice();
                        n1.type = ConstanceValue.POXBUOTTOMRES;
                        sendRx(n1);
                        break;
                    case 2:
                        Notice n2 = new Notice();
                        n2.type = ConstanceValue.SHOPPINGMALLBUOTTOMRES;
                        sendRx(n2);
                        break;
                }
            }
        });


        app = App.getInstance();
        doubleClick = new DoubleClickExitHelper(this);
        presenter = new UserInfoPresenterImpl(this);
        updateVersionPresenter = new UpdateVersionPresenterImpl(this);
        adPresenter = new HomeAdvPresenterImpl(this);
        pushListPresenter = new RedPacketPushListPresenterImpl(this);
        openAppHuiLiuPresenter = new OpenAppHuiLiuPresenterImpl(this);
        // The request is made only for a logged-in user, and its view callback only logs success.
        if (app.isLogin()) {
            try {
                openAppHuiLiuPresenter.getOpenAppHuiLiu();
            } catch (AppException e) {
                e.printStackTrace();
            }
        }

        advSaveUtils = new AdvSaveUtils(getActivity());

        // FIRSTINSTALLTIME is written only while FIRSTINSTALL is absent, and FIRSTINSTALL is then
        // set on every creation, so the time is recorded once and appFlag can count days from it.
        if (app.getProperty("FIRSTINSTALL") == null) {
            Date date = new Date();
            app.setProperty("FIRSTINSTALLTIME", String.valueOf(date.getTime()));
        }
        app.setProperty("FIRSTINSTALL", "1");//表示是否为首次安装

        onParseIntent();
        // An ad passed by actionStart is opened right away through AdvTurapageUtils.
        if (getIntent().getSerializableExtra("adout") != null) {
            adout = (AdvertisementDtoOut) getIntent().getSerializableExtra("adout");
            AdvTurapageUtils.advTurn(getActivity(), AdvTurapageUtils.DataConversion(adout));
        }

        // Listens on the Rx bus for MSG_HOME_MAIN_PAGE notices. Their content must be an Integer
        // tab index, which both shows the fragment and moves the bar selection so the two stay in
        // step.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice n) {
                        if (n.type == ConstanceValue.MSG_HOME_MAIN_PAGE) {
                            int index = (Integer) n.content;
                            showFragment(index);
                            mBottomBar.setCurrentItem(index);
                        }
                    }
                })
        );

        // 页面统计
        MANPageHitBuilder builder = new MANPageHitBuilder(HomeFragment.newInstance().getClass().getSimpleName());
        // The start-up page hit is named after HomeFragment; a new instance is built only to read
        // its class name.
        manService.getMANAnalytics().getDefaultTracker().send(builder.build());

        // Push is initialised here, and onCreate always runs before onStart, so the push service
        // is set up before onStart calls bindAccount.
        PushServiceFactory.init(this.getApplicationContext());
    }


    @Override
    public void UserInfo(CustomerDtoOut customerDtoOut) {
        if (customerDtoOut.accId != null) {
            String imToken = customerDtoOut.imToken;
        }
    }

    private void onLoginDone() {
    }


    private void saveLoginInfo(final String account, final String token) {
    }

    /**
     * 跳转城市
     */
    private void changeCityMethod() {
        // Accepting makes the located city the chosen perf_city, sets jingweidu to 1, broadcasts
        // MSG_NOTICE_CITY with the city name and calls Home3FragmentNew's static refresh hook if
        // one is set; cancelling stores the current time in change_time.
        DialogUtils.showAlertDialog(getActivity(), "定位到您在" + locateCity, "是否切换城市进行探索?", new RespCallback() {
            @Override
            public void onFinished(Object result) {
                App.getInstance().setProperty("perf_city", locateCity);
                App.getInstance().setProperty("jingweidu", "1");
                Notice n = new Notice();
                n.type = ConstanceValue.MSG_NOTICE_CITY;
                n.content = locateCity;
                sendRx(n);
                if (com.zalmevik.consumer.ui.fragments_v1.Home3FragmentNew.refreshTextView != null) {
                    com.zalmevik.consumer.ui.fragments_v1.Home3FragmentNew.refreshTextView.successLocate(); //重新定位
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                String timestamp = String.valueOf(System.currentTimeMillis());
                App.getInstance().setProperty("change_time", timestamp);
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * The reply arrives in UpdateVersion. updateFlag is cleared even when the presenter throws, so
     * a failed call is not retried from here.
     */
    public void getUpVersion() {
        if (updateFlag) {
            DeviceTypeDtoIn dtoIn = new DeviceTypeDtoIn();
            dtoIn.source = "1";
            dtoIn.type = "1";
            dtoIn.versionNum = app.getPackageInfo().versionName;
            try {
                updateVersionPresenter.updateVersion(dtoIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
            updateFlag = false;
        }

    }

    @Override
    public void onDestroy() {
        if (ac == this) {
            ac = null;
            mBottomBar = null;
        }
        // locationService is set only when onStart has run with isLocateFlag true, hence the null
        // check before unregistering and stopping.
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (updateVersionPresenter != null) {
            updateVersionPresenter.onDestroy();
        }
    }

    /**
     * Location stops on every stop, but onStart restarts it only while AppConfig.isLocateFlag is
     * set, so coming back to the foreground does not resume locating unless that flag has been set
     * again.
     */
    @Override
    protected void onStop() {
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        app = App.getInstance();
        // While logged in, the push account is bound to the user id on every start; user info is
        // fetched only when the stored login has no accId.
        if (app.isLogin()) {
            user = app.getLoginInfo();
            PushServiceFactory.getCloudPushService().bindAccount(String.valueOf(user.userId), new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Timber.d("@用户绑定账号 ：成功：" + user.userId);
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    Timber.d("@用户绑定账号 ：失败，原因 ： " + errorMessage);
                }
            });
            if (TextUtils.isEmpty(user.accId)) {
                try {
                    presenter.getUserInfo();
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        }

        if (flagUpVersion) {
            getUpVersion();
            flagUpVersion = false;
        }

        // Runs once until isLocateFlag is set again. The listener and the city-level option are
        // set before permission is asked, so the handler's what 0 can start the SDK directly.
        if (AppConfig.isLocateFlag) {
            locationService = ((App) getApplication()).locationService;
            locationService.registerListener(mListener);
            locationService.setLocationOption(locationService.getCityLocationClientOption());
            RxPermissions rxPermissions = new RxPermissions(this);
            // requestEach emits one Permission per requested name, so each granted permission
            // sends its own what 0 and starts the service again; the toast appears only for a
            // coarse-location denial.
            rxPermissions.requestEach(App.BASIC_PERMISSIONS_LOCATION)
                    .subscribe(new Action1<Permission>() {
                        @Override
                        public void call(Permission permission) {
                            if (permission.granted) {
                                mHandler.sendEmptyMessage(0);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                if ((permission.name).equals("android.permission.ACCESS_COARSE_LOCATION")) {
                                    Toast.makeText(HomeBasicActivity.this, "没有使用定位的权限，请在权限管理中开启，我们保证权限仅用于必要的功能。", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                if ((permission.name).equals("android.permission.ACCESS_COARSE_LOCATION")) {
                                    Toast.makeText(HomeBasicActivity.this, "没有使用定位的权限，请在权限管理中开启，我们保证权限仅用于必要的功能。", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
            AppConfig.isLocateFlag = false;
        }
        // 城市改变后,在首页弹出广告
        if (!advCity.equals(App.getInstance().getProperty("perf_city"))) {
            // A refetch happens only while the home tab is current; on other tabs it waits for
            // onTabSelected(0), which makes the same comparison.
            if (mBottomBar.getCurrentItemPosition() == 0) {
                isFirstShow = true;
                postAdv();
            }
        }
    }


    private void showAdvice(ListDtoOut<AdvertisementDtoOut> dataAcv) {

        // With no ads the dialog is skipped and initPost runs directly, so the red-packet and
        // notification prompts still run for this response.
        if (dataAcv == null) {
            initPost();
            return;
        }
        if (dataAcv.getContent().size() == 0) {
            initPost();
            return;
        }

        // The list goes to AdvSaveUtils before the dialog opens. initPost runs only from
        // onDismiss, so the red-packet and notification prompts follow the ad instead of appearing
        // with it.
        advSaveUtils.insertAuto(dataAcv);
        advSaveUtils.showMessage();
        advertPopwindow = new IndexAdvertDialog(getActivity(), dataAcv);
        advertPopwindow.show();
        advertPopwindow.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                initPost();
            }
        });
    }

    /**
     * For a logged-in user, the red-packet list response decides the next step in
     * redPacketPushList; appFlag runs directly when logged out or when the request throws.
     */
    private void initPost() {
        if (App.getInstance().isLogin()) {
            LookProductDtoIn dtoIn = new LookProductDtoIn();
            try {
                pushListPresenter.redPacketPushList(dtoIn);
            } catch (AppException e) {
                e.printStackTrace();
                appFlag();
            }
        } else {
            appFlag();   //广告页弹出后调用此方法
        }
    }

    private void postAdv() {
        // advCity is set before sending, so a failed request still counts as done for this city
        // until perf_city changes.
        advCity = App.getInstance().getProperty("perf_city");
        AdvertisementDtoIn advDto = new AdvertisementDtoIn();
        advDto.areaName = advCity;
        advDto.code = "1A01";
        try {
            adPresenter.getAdvList(advDto);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first response after a city change opens the ad dialog; later responses skip it and go
     * straight to initPost.
     */
    @Override
    public void getAdvList(AdvertisementSpaceDtoOut advertisementSpaceDtoOut) {
        dataAcv = advertisementSpaceDtoOut.listDtoOut;
        if (isFirstShow) {
            showAdvice(dataAcv);
            isFirstShow = false;
        } else {
            initPost();
        }
    }

    @Override
    public void getAdvList1s03(AdvertisementSpaceDtoOut advertisementSpaceDtoOut) {

    }


    @Override
    public void UpdateVersion(DeviceTypeDtoOut dtoOut) {
        // The response is kept, and UpdateUtils decides from it whether to prompt.
        deviceTypeDtoOut = dtoOut;
        UpdateUtils updater = new UpdateUtils(getActivity(), dtoOut);
        updater.checkAppUpdate(false);
    }

    /**
     * @param page Fragment页面位置
     * @return void
     * @Title: showFragment
     * @Description: 页面显示控制
     */
    private void showFragment(int page) {
        // All created fragments are hidden, and then the requested one is added the first time or
        // shown later, in one transaction. commitAllowingStateLoss lets this run after state is
        // saved, e.g. from an Rx notice, but then the change can be lost on recreation.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (page) {
            case FRAGMENT_1:
                if (fragment1 == null) {
                    fragment1 = new HomeFragment();
                    transaction.add(R.id.fl_container1, fragment1, HomeFragment.class.getName());
                } else {
                    transaction.show(fragment1);
                }
                break;
            case FRAGMENT_2:
                if (fragment2 == null) {
                    fragment2 = new Home2Fragment();
                    transaction.add(R.id.fl_container1, fragment2, Home2Fragment.class.getName());
                } else {
                    transaction.show(fragment2);
                }
                break;
            case FRAGMENT_3:
                if (fragment3 == null) {
                    fragment3 = new HomeMiddleShopFragment();
                    transaction.add(R.id.fl_container1, fragment3, HomeMiddleShopFragment.class.getName());
                } else {
                    transaction.show(fragment3);
                }
                break;
            case FRAGMENT_4:
                if (fragment4 == null) {
                    fragment4 = new Home3FragmentNew();
                    transaction.add(R.id.fl_container1, fragment4, Home3FragmentNew.class.getName());
                } else {
                    transaction.show(fragment4);
                }
                break;
            case FRAGMENT_5:
                if (fragment5 == null) {
                    fragment5 = new Home4FragmentNew();
                    transaction.add(R.id.fl_container1, fragment5, Home4FragmentNew.class.getName());
                } else {
                    transaction.show(fragment5);
                }
                break;
        }
        transaction.commitAllowingStateLoss();
        // The switch above leaves the requested page's field non-null, so its class name can be
        // read; a page outside 0 to 4 hides every tab and sends an empty page name.
        String pageName = "";
        if (page == FRAGMENT_1) {
            pageName = fragment1.getClass().getSimpleName();
        } else if (page == FRAGMENT_2) {
            pageName = fragment2.getClass().getSimpleName();
        } else if (page == FRAGMENT_3) {
            pageName = fragment3.getClass().getSimpleName();
        } else if (page == FRAGMENT_4) {
            pageName = fragment4.getClass().getSimpleName();
        } else if (page == FRAGMENT_5) {
            pageName = fragment5.getClass().getSimpleName();
        }
        MANPageHitBuilder builder = new MANPageHitBuilder(pageName);
        manService.getMANAnalytics().getDefaultTracker().send(builder.build());
    }

    private void restoreFragments() {
        // Tags match those used in showFragment; any tab never shown before recreation stays null
        // and is created on first selection.
        fragment1 = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        fragment2 = (Home2Fragment) getSupportFragmentManager().findFragmentByTag(Home2Fragment.class.getName());
        fragment3 = (HomeMiddleShopFragment) getSupportFragmentManager().findFragmentByTag(HomeMiddleShopFragment.class.getName());
        fragment4 = (Home3FragmentNew) getSupportFragmentManager().findFragmentByTag(Home3FragmentNew.class.getName());
        fragment5 = (Home4FragmentNew) getSupportFragmentManager().findFragmentByTag(Home4FragmentNew.class.getName());
    }

    /**
     * @param transaction
     * @return void
     * @Title: hideFragment
     * @Description: 页面隐藏控制
     */
    private void hideFragment(FragmentTransaction transaction) {
        // Each non-null fragment is hidden so that only the one showFragment shows afterwards
        // stays visible.
        if (fragment1 != null) {
            transaction.hide(fragment1);
        }

        if (fragment2 != null) {
            transaction.hide(fragment2);
        }

        if (fragment3 != null) {
            transaction.hide(fragment3);
        }

        if (fragment4 != null) {
            transaction.hide(fragment4);
        }

        if (fragment5 != null) {
            transaction.hide(fragment5);
        }
    }

    /**
     * Relies on onCreate having stored FIRSTINSTALLTIME, since Long.valueOf throws on a null or
     * non-numeric string.
     */
    public void appFlag() {
        Date date = new Date();
        LogUtils.d("firstinstalltime", app.getProperty("FIRSTINSTALLTIME") + "");
        LogUtils.d("nowtime", String.valueOf(date.getTime()) + "");
        long firstInstallTime = Long.valueOf(app.getProperty("FIRSTINSTALLTIME"));
        long now = date.getTime();
        long dis = Long.valueOf((now - firstInstallTime) / 1000);
        // Whole days since first install, truncated; e.g. 700,000,000 ms elapsed gives 700,000 s,
        // and 700,000 / 86,400 = 8 days, which passes the day > 7 checks below.
        final int day = (int) (dis / (3600 * 24));
        Log.i("showAppAccessthis", app.getProperty("showAppAccessthis") + "");
        // First run after FIRSTINSTALLUPDATE is absent: if notifications are off, the notification
        // prompt opens, and the marker is set so this branch runs once. After that, if
        // showAppAccessthis is absent, UpdateAppActivity opens after 7 days; otherwise the
        // notification prompt repeats after 7 days whenever notifications are off.
        if (app.getProperty("FIRSTINSTALLUPDATE") == null) { //更新后就弹出此更新
            if (NotifyUtil.isNotificationEnabled(getActivity())) {
            } else {
                /*显示Dialog*/
                NotifyAppActivity.actionStart(getActivity());
            }
            app.setProperty("FIRSTINSTALLUPDATE", "0");
        } else if (app.getProperty("showAppAccessthis") == null) {
            if (day > 7) {
                // The request code 8193 is matched in onActivityResult.
                startActivityForResult(new Intent(this, UpdateAppActivity.class), 8193);
            }
        } else {
            if (day > 7) {
                if (NotifyUtil.isNotificationEnabled(getActivity())) {
                } else {
                    /*显示Dialog*/
                    NotifyAppActivity.actionStart(getActivity());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the 8193 request, notifications being off opens the prompt whatever the resultCode.
        if (requestCode == 8193) {
            if (NotifyUtil.isNotificationEnabled(getActivity())) {
            } else {
                /*显示Dialog*/
                NotifyAppActivity.actionStart(getActivity());
            }
        }
    }

    /**
     * 返回键点击事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Back is consumed on both press and release, so the default handling never finishes the
        // activity; DoubleClickExitHelper sees only the ACTION_DOWN event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                doubleClick.onKeyDown(event.getKeyCode(), event);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void redPacketPushList(LookProductDtoOut dtoOut) {
        // With redpacketFlag 1, flag 1 shows the red-packet dialog and flag 2 the allowance
        // dialog, and appFlag waits for a cancel. Any other flag shows nothing and skips appFlag,
        // and a redpacketFlag other than 1 goes straight to appFlag.
        if (dtoOut.redpacketFlag != null && dtoOut.redpacketFlag.equals("1")) {
            if (dtoOut.flag.equals("1")) {
                rpoDialog1 = RedPacketCompleteDialogFragment.newInstance(dtoOut, "1");
                rpoDialog1.setOnClick(new RedPacketCompleteDialogFragment.onClick() {
                    @Override
                    public void onClick(Object result) {
                        // Confirming opens the balance screen without dismissing or calling
                        // appFlag; only cancel continues to appFlag.
                        BalanceActivityNew.actionStart(getActivity());
                    }

                    @Override
                    public void onCancel() {
                        appFlag();
                        rpoDialog1.dismiss();
                    }
                });
                rpoDialog1.show(getSupportFragmentManager(), "BottomDialogFragment");
            } else if (dtoOut.flag.equals("2")) {
                rpoDialog2 = AllowanceCompleteDialogFragment.newInstance(dtoOut);
                rpoDialog2.setOnClick(new AllowanceCompleteDialogFragment.onClick() {
                    @Override
                    public void onClick(Object result) {
                        BalanceActivityNew.actionStart(getActivity());
                    }

                    @Override
                    public void onCancel() {
                        appFlag();
                        rpoDialog2.dismiss();
                    }
                });
                rpoDialog2.show(getSupportFragmentManager(), "BottomDialogFragment");
            }
        } else {
            appFlag();
        }
    }


    @Override
    public void getOpenHuiliuView() {
        // The return-visit request needs no further handling here beyond logging success.
        LogUtils.e("回流", "success");
    }

}
