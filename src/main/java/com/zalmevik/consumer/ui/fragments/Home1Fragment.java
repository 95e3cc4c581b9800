/*
 * Builds a city-scoped home screen: a tab strip of article labels over a pager of NewsFragment
 * pages, plus city, search, activity and gift entry points. It also drives a one-shot location
 * lookup, an advertisement popup and an app-update check. onCreate creates three presenters and
 * asks for the label list of the saved city; the presenter answers through getHomeLiveList, which
 * builds the pages and the tab strip. On resume, location runs through mHandler (0 starts, 1
 * handles a fix, 2 handles a failure), and ads are fetched when the saved city or the logged-in
 * user changed. getAdvList shows the popup and leads to the version check, whose UpdateVersion
 * callback may open update or notification screens. Much of this state is shared with other
 * screens through App properties such as perf_city.
 */
package com.zalmevik.consumer.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.baidu.location.service.LocationService;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.LocationUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.common.UpdateManager;
import com.zalmevik.consumer.dialog.IndexAdvertDialog;
import com.zalmevik.consumer.mvp.presenter.Custom3HomeListPresenter;
import com.zalmevik.consumer.mvp.presenter.HomeAdvPresenter;
import com.zalmevik.consumer.mvp.presenter.UpdateVersionPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3HomeListImpl;
import com.zalmevik.consumer.mvp.presenter.impl.HomeAdvPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.UpdateVersionPresenterImpl;
import com.zalmevik.consumer.mvp.view.Custom3HomeListView;
import com.zalmevik.consumer.mvp.view.HomeAdvView;
import com.zalmevik.consumer.mvp.view.IUpdateVersionVIew;
import com.zalmevik.consumer.ui.activity.Active2GiftTaskActivity;
import com.zalmevik.consumer.ui.activity.Custom3SearchActivity;
import com.zalmevik.consumer.ui.activity.NotifyAppActivity;
import com.zalmevik.consumer.ui.activity.UpdateAppActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyHomeListActivity;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;
import com.zalmevik.consumer.ui.adapter.NewsFragmentPagerAdapter;
import com.zalmevik.consumer.utils.NotifyUtil;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvSaveUtils;
import com.zalmevik.consumer.widget.CustomViewPager;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.MagicIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.ArticleSystemLabelDtoOut;
import com.talvodor.pmall.dto.ArticleSystemLabelListDtoIn;
import com.talvodor.pmall.dto.ArticleSystemLabelListDtoOut;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PopupImgListDtoOut;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

/**
 * 分类fragment首页
 */
public class Home1Fragment extends BaseFragment implements HomeAdvView, Custom3HomeListView,
        IUpdateVersionVIew {

    /**
     * Argument key newInstance writes the id under; onCreate reads it back into mParam1, which
     * stays 0 when no arguments were set.
     */
    private static final String ARG_PARAM1         = "param1";
    private int                 mParam1            = 0;
    public static String        tag                = Home1Fragment.class.getSimpleName();

    /**
     * Refreshed from the perf_city property in onCreate and initDataValue; the shown city text is
     * set from the same property.
     */
    private String              city;
    private HomeAdvPresenter    adPresenter;
    private IndexAdvertDialog   advertPopwindow;

    private View                rootview;

    /**
     * Callback that other screens can call through the static field below to re-read perf_city
     * into tvCity and reload the label list. onStart installs it and onDestroy clears it.
     */
    public static interface RefreshTextView {
        public void refresh();
    }

    // 定义一个刷新的接口
    public static RefreshTextView refreshTextView                  = null;
    public String                 locationCity;
    public TextView               tvCity;
    ImageView                     ivActiveIcon;
    ImageView                     ivActiveIcon1;
    LinearLayout                  mainRootview;
    View                          categoryLine;
    LinearLayout                  llSearch;
    FrameLayout                   llContainer;
    ImageView                     topGift;
    DeviceTypeDtoOut              deviceTypeDtoOut;
    private PopupImgListDtoOut    pd;
    /**
     * 百度地图定位
     */
    private LocationService       locationService;
    /**
     * Loads the label list; the result comes back through getHomeLiveList.
     */
    private Custom3HomeListPresenter presenter;
    /**
     * Pager pages, cleared and rebuilt every time a label list arrives.
     */
    private ArrayList<Fragment>   fragments          = new ArrayList<Fragment>();
    private CustomViewPager       mViewPager;
    /**
     * Last fix from a network location. Both start at 0.0, and a fix of exactly 0,0 is treated in
     * case 1 as no position.
     */
    private Double                Longitude = 0.0, Latitude = 0.0;
    App                           app;
    /**
     * Location progress: -1 before starting, 1 once started, 2 after a network fix, 3 after a
     * failure or a fix of another type.
     */
    private int                   locateProcess      = -1;
    // 定位得到的城市
    private String                locateCity         = null;
    /**
     * Runs the version check; the reply arrives in UpdateVersion.
     */
    private UpdateVersionPresenter updateVersionPresenter;

    /**
     * Lets getUpVersion run its permission request only once per fragment instance, although
     * getAdvList and the popup's dismissal both call it.
     */
    private boolean               updateFlag         = true;
    /* *
     * 定位监听回调
     */
    private BDLocationListener    mListener          = new BDLocationListener() {
        // Does no work here and only hands the result to mHandler, so the handling that touches
        // views and App properties runs on the handler's thread. A null result or one of the three
        // error types becomes message 2; any other type becomes message 1 carrying the location.
        @Override
        public void onReceiveLocation(BDLocation obj) {
            // obtainMessage returns a message already targeted at mHandler, so sendMessage
            // delivers it back to dispatchMessage below.
            Message message = mHandler.obtainMessage();
            if (null != obj && obj.getLocType() != BDLocation.TypeServerError
                    && obj.getLocType() != BDLocation.TypeNetWorkException
                    && obj.getLocType() != BDLocation.TypeCriteriaException) {
                message.obj = obj;
                message.what = 1;
                mHandler.sendMessage(message);
            } else {
                message.what = 2;
                mHandler.sendMessage(message);
            }
        }
    };

    /**
     * Created without a Looper, so it binds to the looper of the thread that constructs the
     * fragment. It overrides dispatchMessage, so every message is handled here directly.
     */
    Handler                       mHandler           = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                // Sent by onResume only after the listener and the location options are set, so
                // the first result has somewhere to go.
                case 0: {
                    locateProcess = 1;
                    locationService.start();// 启动定位
                }
                    break;
                case 1: {
                    BDLocation obj = (BDLocation) msg.obj;
                    Log.e("BottomNavigation", LocationUtils.getLocationStr(obj));
                    // Only a network-based fix updates the stored position. Any other fix type
                    // just sets locateProcess to 3 and leaves the stored properties untouched.
                    if (obj.getLocType() == BDLocation.TypeNetWorkLocation) {
                        locateProcess = 2;
                        currentCity = obj.getCity();
                        Longitude = obj.getLongitude();
                        Latitude = obj.getLatitude();
                        address = obj.getAddrStr();
                        // The fix is written under two sets of keys (perf_latitude/perf_longitude
                        // and perf_location_latitude/perf_location_lotitude); readers elsewhere
                        // may use either set.
                        App.getInstance().setProperty("perf_latitude", String.valueOf(Latitude));
                        App.getInstance().setProperty("perf_longitude", String.valueOf(Longitude));
                        App.getInstance().setProperty("perf_location_city", currentCity);
                        App.getInstance().setProperty("perf_location_city_address", address);
                        App.getInstance().setProperty("perf_location_latitude", String.valueOf(Latitude));
                        App.getInstance().setProperty("perf_location_lotitude",
                                String.valueOf(Longitude));
                        // Example: a fix of longitude 0.0 and latitude 0.0 blanks every coordinate
                        // key and jingweidu instead of storing zeros, but keeps perf_location_city
                        // and the address.
                        if (Longitude == 0 && Latitude == 0) {
                            App.getInstance().setProperty("perf_longitude", "");
                            App.getInstance().setProperty("perf_latitude", "");
                            App.getInstance().setProperty("perf_location_lotitude", "");
                            App.getInstance().setProperty("perf_location_latitude", "");
                            App.getInstance().setProperty("jingweidu", "");
                        } else {
                            // jingweidu becomes "1" when the located city matches the city text on
                            // screen, and "0" otherwise. For example, a fix in one city while
                            // tvCity shows another gives "0".
                            if (currentCity.equals(tvCity.getText().toString().trim())) {
                                App.getInstance().setProperty("jingweidu", "1");
                            } else {
                                App.getInstance().setProperty("jingweidu", "0");
                            }
                            // Home2Fragment is told about a successful fix only when real
                            // coordinates were stored.
                            if (Home2Fragment.refreshTextView != null) {
                                Home2Fragment.refreshTextView.successLocate();
                            }
                        }
                    } else {
                        locateProcess = 3;
                    }
                    // One-shot city-switch prompt, reached for any message 1, whatever the fix
                    // type. When perf_location_city is empty it returns early and leaves
                    // resumeFlag set, so a later fix can still prompt.
                    if (AppConfig.resumeFlag == true) {
                        if (TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city"))) {
                            return;
                        }
                        if (App.getInstance().getProperty("perf_location_city") != null) {
                            locateCity = App.getInstance().getProperty("perf_location_city");
                        }
                        // Prompts only when the located city differs from the saved perf_city;
                        // resumeFlag is cleared whether or not the dialog appears.
                        if (locateCity != null
                                && !locateCity.equals(App.getInstance().getProperty("perf_city"))) {
                            changeCityMethod();
                        }
                        AppConfig.resumeFlag = false;
                    }
                }
                    break;
                // On failure, clears the stored coordinates, address and located city, tells
                // Home2Fragment to refresh its city, and shows a failure toast.
                case 2: {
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
                    if (Home2Fragment.refreshTextView != null) {
                        Home2Fragment.refreshTextView.refreshLocateCity();
                    }
                    UIHelper.ToastMessage(getActivity(), "定位失败");

                }
                    break;
            }
        };
    };

    private boolean               timeFlag           = true;
    private int                   TIME               = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.main;
    }

    /**
     * Puts the id into the fragment's arguments so it survives recreation by the framework;
     * onCreate reads it back.
     */
    public static Home1Fragment newInstance(int id) {
        Home1Fragment fragment = new Home1Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
        }
        presenter = new Custom3HomeListImpl(this);
        updateVersionPresenter = new UpdateVersionPresenterImpl(this);
        adPresenter = new HomeAdvPresenterImpl(this);
        getHomeSide();
        this.city = App.getInstance().getProperty("perf_city");
        // Created here because onResume calls getValue on it on every resume.
        advSaveUtils = new AdvSaveUtils(getActivity());
        app = App.getInstance();
        // FIRSTINSTALLTIME, in epoch milliseconds, is written only while FIRSTINSTALL is absent,
        // and FIRSTINSTALL is set right after. The timestamp is therefore written once and later
        // read by UpdateVersion and onActivityResult to measure time since install.
        if (app.getProperty("FIRSTINSTALL") == null) {
            Date nowtime = new Date();
            app.setProperty("FIRSTINSTALLTIME", String.valueOf(nowtime.getTime()));
        }
        app.setProperty("FIRSTINSTALL", "1");

    }

    @Override
    public void onStart() {
        super.onStart();
        refreshTextView = new RefreshTextView() {

            @Override
            public void refresh() {
                initDataValue();
                getHomeSide();
                tvCity.setText(App.getInstance().getProperty("perf_city"));
            }
        };
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tvCity.setText(App.getInstance().getProperty("perf_city"));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.isLocateFlag == true) {
            // 只执行一次
            locationService = ((App) getActivity().getApplication()).locationService;
            locationService.registerListener(mListener);
            locationService.setLocationOption(locationService.getCityLocationClientOption());
            mHandler.sendEmptyMessage(0);
            AppConfig.isLocateFlag = false;
        }
        // advCity holds the city of the last ad request (set in postAdv), so ads are fetched again
        // when the saved city has changed since then. isFirstShow is set again so the new result
        // can show the popup.
        if (!advCity.equals(App.getInstance().getProperty("perf_city"))) {
            isFirstShow = true;
            topGift.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).asGif().load(R.mipmap.gift_box).apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(topGift);
            postAdv();
        }
        // A stored value that differs from the logged-in uid means another user. AdvSaveUtils is
        // re-created for that user and the ads are fetched again with the animated gift icon.
        if (!advSaveUtils.getValue().equals("" + App.getInstance().getLoginInfo().uid)) {
            advSaveUtils = new AdvSaveUtils(getActivity());
            topGift.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).asGif().load(R.mipmap.gift_box).apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(topGift);
            postAdv();
        }
    }

    private boolean isChangeCityWindow;

    // 改变城市的方法弹窗
    private void changeCityMethod() {
        isChangeCityWindow = true;
        DialogUtils.showAlertDialog(getActivity(), "定位到您在" + locateCity, "是否切换城市进行探索?",
                new RespCallback() {

                    @Override
                    public void onFinished(Object result) {
                        App.getInstance().setProperty("perf_city", locateCity);
                        tvCity.setText(locateCity);
                        App.getInstance().setProperty("jingweidu", "1");
                        Home2Fragment.refreshTextView.successLocate();
                        Notice notice = new Notice();
                        notice.type = ConstanceValue.MSG_BOON_ADVERTISEMENT;
                        RxBus.getDefault().sendRx(notice);
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        String s = String.valueOf(System.currentTimeMillis());
                        App.getInstance().setProperty("change_time", s);
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        /*** 退出时销毁定位 * */
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
    }

    /**
     * Asks for storage permissions before checking the version. When granted, it sends the current
     * versionName to the update presenter; when refused, it shows a toast and finishes the host
     * activity. updateFlag is cleared as soon as the request is subscribed, not when the answer
     * comes, so a refusal still blocks later calls.
     */
    public void getUpVersion() {
        if (updateFlag) {
            RxPermissions mPermissions = new RxPermissions(getActivity());
            mPermissions.request(App.BASIC_PERMISSIONS_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                DeviceTypeDtoIn dto = new DeviceTypeDtoIn();
                                dto.source = "1";
                                dto.type = "1";
                                dto.versionNum = app.getPackageInfo().versionName;
                                try {
                                    updateVersionPresenter.updateVersion(dto);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(getActivity(), "该应用需要赋予存储权限，不开启将无法正常工作！", Toast.LENGTH_LONG)
                                        .show();
                                getActivity().finish();
                            }
                        }
                    });
            updateFlag = false;
        }
    }

    /**
     * Requests the label list for the saved city. An AppException is only logged, so a failed
     * request leaves the pager as it was.
     */
    public void getHomeSide() {
        try {
            ArticleSystemLabelListDtoIn dto = new ArticleSystemLabelListDtoIn();
            dto.city = App.getInstance().getProperty("perf_city");
            presenter.getHomeLiveList(dto);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single click target for all views bound with a click listener, chosen by view id. Tapping
     * the city resets AppConfig.SETSELECTION to 0 before opening the city picker.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_active_icon:
                Active2GiftTaskActivity.actionStart(getActivity());
                break;
            case R.id.iv_active_icon1:
                BeautyHomeListActivity.actionStart(getActivity());
                break;
            case R.id.tv_city:
                AppConfig.SETSELECTION = 0;
                CityActivity.actionStart(getActivity());
                break;
            case R.id.ll_search:
                Custom3SearchActivity.actionStart(getActivity());
                break;
            case R.id.top_gift:
                startActivity(new Intent(getActivity(), HomeBasicActivity.class));
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootview = super.onCreateView(inflater, container, savedInstanceState);
        initDataValue();
        return rootview;
    }

    private void initDataValue() {
        city = App.getInstance().getProperty("perf_city");
        tvCity.setText(city);

    }

    /**
     * Builds the tab strip: one title per label (black normally, red when selected), and tapping a
     * title moves the pager to that index. The indicator is a red line as wide as the title. It
     * must run after initFragment has set mViewPager, since both the click handler and
     * ViewPagerHelper.bind use it to keep the strip and pager in step.
     */
    private void initMagicIndicator1(View v, final List<ArticleSystemLabelDtoOut> list) {
        MagicIndicator magicIndicator = (MagicIndicator) v.findViewById(R.id.magic_indicator1);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null list gives zero tabs instead of a failure.
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(
                        context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(Color.RED);
                simplePagerTitleView.setText(list.get(index).labelName);
                App.scaleScreenHelper.loadViewSize(simplePagerTitleView, 35);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.RED);
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Inserts a made-up first label named "示例精选" with id -1 into the server list itself, so the
     * page count is the label count plus one. For example, three labels from the server give four
     * pages with idkey 0 to 3, the first being the made-up one.
     */
    private void initFragment(View v, ArticleSystemLabelListDtoOut out) {
        final List<ArticleSystemLabelDtoOut> list = out.articleSystemLabelDtoOutList;
        mViewPager = (CustomViewPager) v.findViewById(R.id.view_pager);
        // Clears the old pages so a reload does not stack the new pages after the previous ones.
        fragments.clear();

        ArticleSystemLabelDtoOut dtoOut = new ArticleSystemLabelDtoOut();
        dtoOut.labelName = "示例精选";
        dtoOut.id = -1l;
        list.add(0, dtoOut);

        // 活动图标
        if (!TextUtils.isEmpty(out.imageUrl)) {
            // The activity icon appears only when an image URL came back; the placeholder and the
            // error image are the same drawable.
            Glide.with(mContext).load(out.imageUrl + AppConfig.IMG_NO_STYLE)
                    .apply(new RequestOptions().placeholder(R.drawable.exciting_activity).error(
                            R.drawable.exciting_activity)).into(ivActiveIcon);
            ivActiveIcon.setVisibility(View.VISIBLE);
        } else {
            ivActiveIcon.setVisibility(View.GONE);
        }
        // 美丽华佗图标
        if (!TextUtils.isEmpty(out.beautifulTellImage)) {
            // The beauty icon follows the same rule: shown with the returned image, or hidden when
            // the URL is empty.
            Glide.with(mContext).load(out.beautifulTellImage + AppConfig.IMG_NO_STYLE)
                    .into(ivActiveIcon1);
            ivActiveIcon1.setVisibility(View.VISIBLE);
        } else {
            ivActiveIcon1.setVisibility(View.GONE);
        }

        // Each page gets the label id, its name and its position (idkey) as arguments.
        for (int i = 0, size = list.size(); i < size; i++) {
            Bundle bundle = new Bundle();
            bundle.putLong("id", list.get(i).id);
            bundle.putString("name", list.get(i).labelName);
            bundle.putInt("idkey", i);
            NewsFragment fragment = new NewsFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        NewsFragmentPagerAdapter mAdapetr = new NewsFragmentPagerAdapter(
                getFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapetr);
        initMagicIndicator1(v, list);
    }

    /**
     * Holds the last label result; it starts as an empty object and is replaced by each presenter
     * callback.
     */
    private ArticleSystemLabelListDtoOut out = new ArticleSystemLabelListDtoOut();

    @Override

    public void getHomeLiveList(ArticleSystemLabelListDtoOut out) {
        this.out = out;
        initFragment(rootview, out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8193) {
            Date nowtime = new Date();
            Log.i("firstinstalltime", app.getProperty("FIRSTINSTALLTIME"));
            Log.i("nowtime", nowtime.getTime() + "");
            Long second = ((nowtime.getTime()) - Long.valueOf(
                    app.getProperty("FIRSTINSTALLTIME"))) / 1000;
            Long di = second / (24 * 60 * 60);
            if (second > 30) {
                boolean enabled = NotifyUtil.isNotificationEnabled(getActivity());
                if (!enabled) {
                    NotifyAppActivity.actionStart(getActivity());
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        /*** 退出时销毁定位 * */
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
        if (updateVersionPresenter != null) {
            updateVersionPresenter.onDestroy();
        }
        if (refreshTextView != null) {
            refreshTextView = null;
        }
    }

    private AdvSaveUtils   advSaveUtils;
    /**
     * Last ad list, read again when the popup is dismissed to decide the gift icon.
     */
    private ListDtoOut<AdvertisementDtoOut> dataAcv;
    private String         address;
    private String         currentCity;
    /**
     * Lets the popup show once per ad fetch; onResume sets it again when the city changes.
     */
    private boolean        isFirstShow        = true;
    /**
     * City of the last ad request, compared with perf_city in onResume.
     */
    private String         advCity            = "";
    /**
     * On the first ad result only: an empty list triggers the version check here, since no popup
     * will be dismissed to trigger it.
     */
    boolean                flagUpVersion      = true;

    /**
     * Flipped when UpdateVersion opens the update screen, so the notification prompt below is
     * skipped and onActivityResult handles it instead.
     */
    private boolean        isUpdateAppflag    = true;
    private boolean        isFirstNotify      = true;

    @Override
    public void getAdvList(AdvertisementSpaceDtoOut out) {
        dataAcv = out.listDtoOut;
        if (isFirstShow) {
            showAdvice(dataAcv);
            isFirstShow = false;
        }
        if (flagUpVersion) {
            if (out.listDtoOut.getContent().size() <= 0) {
                getUpVersion();
            }
            flagUpVersion = false;
        }
        if (advSaveUtils.getExitAll(out.listDtoOut)) {
            Glide.with(getActivity()).load(R.mipmap.icon_index_gift_noral).into(topGift);
        } else {
            Glide.with(getActivity()).asGif().load(R.mipmap.gift_box).apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(topGift);
        }
    }

    @Override
    public void getAdvList1s03(AdvertisementSpaceDtoOut out) {
    }

    @Override
    public void UpdateVersion(DeviceTypeDtoOut out) {
        this.deviceTypeDtoOut = out;
        UpdateManager.getUpdateManager().checkAppUpdate(getActivity(), false, out);
        Log.i("showAppAccessthis", app.getProperty("showAppAccessthis") + "");
        if (app.getProperty("showAppAccessthis") == null) {
            Date nowtime = new Date();// 获得当前时间
            Log.i("firstinstalltime", app.getProperty("FIRSTINSTALLTIME"));
            Log.i("nowtime", nowtime.getTime() + "");
            Long second = ((nowtime.getTime()) - Long.valueOf(
                    app.getProperty("FIRSTINSTALLTIME"))) / 1000;
            Long di = second / (24 * 60 * 60);
            if (di > 7) {
                isUpdateAppflag = !isUpdateAppflag;
                startActivityForResult(new Intent(getContext(), UpdateAppActivity.class),
                        8193);
            }
        }
        // The same seven-day rule, applied to the notification prompt. It runs only when the
        // update screen was not opened above, since that flip set the flag to false.
        if (isUpdateAppflag) {
            Date nowtime = new Date();// 获得当前时间
            Log.i("firstinstalltime", app.getProperty("FIRSTINSTALLTIME"));
            Log.i("nowtime", nowtime.getTime() + "");
            Long second = ((nowtime.getTime()) - Long.valueOf(
                    app.getProperty("FIRSTINSTALLTIME"))) / 1000;
            // 安装至今的天数
            Long di = second / (24 * 60 * 60);
            if (di > 7) {
                boolean enabled = NotifyUtil.isNotificationEnabled(getActivity());
                if (!enabled) {
                    NotifyAppActivity.actionStart(getActivity());
                }
            }

        }
    }

    /**
     * A null or empty list shows nothing, which is why getAdvList starts the version check itself
     * in that case. Otherwise the list is recorded in advSaveUtils and shown in a dialog;
     * dismissing it starts the version check and may switch the gift to the static icon.
     */
    private void showAdvice(ListDtoOut<AdvertisementDtoOut> out) {
        if (out == null || out.getContent().size() == 0) {
            return;
        }
        advSaveUtils.insertAuto(out);
        advSaveUtils.showMessage();
        advertPopwindow = new IndexAdvertDialog(getActivity(), out);
        advertPopwindow.show();

        advertPopwindow.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                getUpVersion();
                if (advSaveUtils.getExitAll(dataAcv)) {
                    Glide.with(getActivity()).load(R.mipmap.icon_index_gift_noral).into(topGift);
                }
            }
        });

    }

    /**
     * Records the requested city in advCity before asking, so onResume compares against the city
     * of the latest request. An AppException is only logged, leaving the previous ads and icon in
     * place.
     */
    private void postAdv() {
        advCity = App.getInstance().getProperty("perf_city");
        AdvertisementDtoIn dto = new AdvertisementDtoIn();
        dto.areaName = advCity;
        dto.code = "1A01";
        try {
            adPresenter.getAdvList(dto);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }
}
