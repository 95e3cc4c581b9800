/*
 * Shows the shops where a coupon can be redeemed, either as a paged list or as markers on a map,
 * starting from the user's location. onStart asks for location permission and messages
 * mLocateHandler. Location fixes travel from mListener to mLocateHandler, which stores the city
 * and coordinates and calls nearbyShopList. refreshRequest and loadRequest build a page query from
 * couponId, activeId, currentCity, flag and the coordinates, and the presenter's answer arrives in
 * NearbyShop. NearbyShop fills the list adapters and redraws the map when it is visible. Picking a
 * city in SelectCityActivity or long-pressing the map replaces the location and reloads. The
 * redeem button either shows a popup or asks the presenter for a code, which GenerationSn shows as
 * a QR popup.
 */
package com.zalmevik.consumer.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.baidu.location.service.LocationService;
import com.zalmevik.consumer.common.LocationUtils;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Active2NearbyShopPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active2NearbyShopPresenterImpl;
import com.zalmevik.consumer.mvp.view.INearbyShopView;
import com.zalmevik.consumer.ui.adapter.NearbyShop1Adapter;
import com.zalmevik.consumer.ui.adapter.NearbyShop2Adapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.NearbyShopNotReceivePopuWindow;
import com.zalmevik.consumer.widget.NearbyShopQRCodePopuWindow;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.CouponExchangeDtoOut;
import com.talvodor.pmall.dto.CouponExchangePageDtoIn;
import com.talvodor.pmall.dto.CouponExchangePageDtoOut;
import com.talvodor.pmall.dto.GenerationSnDtoIn;
import com.talvodor.pmall.dto.GenerationSnDtoOut;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class NearbyShopActivity extends BaseSwipeToLayoutN implements INearbyShopView
        , BaiduMap.OnMarkerClickListener, BaiduMap.OnMapLongClickListener {
    /**
     * These view fields are filled by the view binder and set back to null by its unbind, so they
     * are only usable between those two calls.
     */
    ImageView ivLongpress;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    TextView tvGiftName;
    LinearLayout llRedeemNow;
    TextView tvCAddress;
    TextView tvSwitchCity;
    LinearLayout llNoShop;
    TextView tvRedeemNow;
    LinearLayout llGiftLayout;
    LinearLayout llContainer2;
    LinearLayout llContainer1;
    ImageView ivBack;
    TextView tvMapshow;
    TextView textView;
    ImageView ivArrow;
    TextView tvRefresh;
    ProgressBar progressbar;
    ImageView ivSuccess;
    TextView tvLoadMore;
    MapView map;
    ImageView ivPullDown;
    LinearLayout llPullDown;
    ImageView ivImage;
    TextView tvShopName;
    AppCompatRatingBar rbBar;
    TextView tvScore;
    TextView tvShopAddress;
    TextView tvDistance;
    ImageView imageView;
    TextView tvGetShop;
    TextView tvLookShop;
    LinearLayout llBottomshow;
    LinearLayout llDrawinglayout;

    /**
     * Request code for SelectCityActivity; onActivityResult reads the returned location only for
     * this code.
     */
    public static final int REQUESTCODE = 4369;

    private static final String tag = NearbyShopActivity.class.getSimpleName();
    private List<CouponExchangePageDtoOut> couponExchangePageDtoOutList;
    /**
     * Holds only the latest page of redeemable shops, because NearbyShop clears it on each
     * response; the map markers and the bottom panel are drawn from it.
     */
    private List<CouponExchangePageDtoOut> pageDtoOut1;
    private List<Activity2ConsumerPageDtoOut> pageDtoOut2;
    private List<CouponExchangePageDtoOut> pd;
    public static final int TYPE_1 = 0;
    public static final int TYPE_2 = 1;

    App app;
    User user;

    /**
     * Copied from each response's shopNearbyFlagOut and sent back with the next request.
     * onActivityResult resets it to "-1" after a city change.
     */
    private String flag = "-1"; // 附近店铺标识, 为"-1"时不上传

    private NearbyShop1Adapter adapter1;
    private NearbyShop2Adapter adapter2;

    /**
     * Both must be numeric strings, because every request and the code generation parse them with
     * Long.valueOf.
     */
    private String couponId, activeId; //券主键, 活动2消费者中间主键
    Intent intent;
    public TextView tv_pop_title;
    private ImageView iv_navigation;
    public CouponExchangeDtoOut mDatas;

    /**
     * 地图展示部分
     */
    public InfoWindow infoWindow;
    public View v_pop;
    private UiSettings mUiSettings;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    MarkerOptions locationMarkerOptions;
    public LatLng latLng;
    Marker marker;
    private Marker getMarker;
    public BDLocation loc;
    private LocationService locationService;
    public String currentCity;

    public BaiduMap mBaiduMap;
    /**
     * 0.0 means no known position. Both request builders send coordinates only when both values
     * are non-zero.
     */
    public Double Longitude = 0.0;//经度
    public Double Latitude = 0.0;//纬度
    public String address;//定位地址

    /**
     * -1 means locating has not started yet, 1 means locating, 2 means a network fix succeeded and
     * 3 means it failed. The value can also be replaced by the one SelectCityActivity returns.
     * onStart starts locating only while it is still -1.
     */
    private int locateProcess = -1;
    /**
     * Cleared on the first failure, so a failed fix opens city selection automatically at most
     * once.
     */
    public boolean islocation = true;
    private Double shopLongitude = 0.0;//经度
    private Double shopLatitude = 0.0;//纬度

    /**
     * The shop currently selected on the map, set by initMapValue and onMarkerClick. The
     * coordinates are kept as strings and parsed when store details or navigation are opened.
     */
    private Long shopId;
    private String latitude;
    private String lontitude;

    // 更新ui的handler
    Handler mLocateHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // 定位处理开始....
                    locateProcess = 1;
                    // waitdialog comes from the base class, and the branches below dismiss it once
                    // an answer arrives.
                    NearbyShopActivity.this.waitdialog.setMessage("定位中,请稍后...");
                    NearbyShopActivity.this.waitdialog.show();
                    locationService.start();
                    break;
                case 1:
                    if (NearbyShopActivity.this.waitdialog.isShowing()) {
                        NearbyShopActivity.this.waitdialog.dismiss();
                    }
                    BDLocation location = (BDLocation) msg.obj;
                    NearbyShopActivity.this.loc = location;
                    String locationStr = LocationUtils.getLocationStr(location);
                    Log.e(tag, locationStr);
                    // Only a network-type fix counts as success; any other location type goes to
                    // the failure branch, just as message 2 does.
                    if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                        locateProcess = 2;
                        tvCAddress.setText(location.getAddrStr());
                        currentCity = loc.getCity();
                        Longitude = loc.getLongitude();
                        Latitude = loc.getLatitude();
                        address = loc.getAddrStr();

                        // The saved position is overwritten only when no city is stored yet or the
                        // city has changed. A new fix inside the same city keeps the stored
                        // coordinates, although the fields above are still updated.
                        if (StringUtils.isEmpty(App.getInstance().getProperty("perf_location_city")) || !App.getInstance().getProperty("perf_location_city").equals(currentCity)) {
                            App.getInstance().setProperty("perf_latitude", String.valueOf(Latitude));
                            App.getInstance().setProperty("perf_longitude", String.valueOf(Longitude));
                            App.getInstance().setProperty("perf_location_city", currentCity);
                            App.getInstance().setProperty("perf_location_city_address", address);
                        }
                        // Reload the shops now that the fields hold the new coordinates and city.
                        nearbyShopList();
                    } else {
                        // 定位失败
                        locateProcess = 3;
                        if (NearbyShopActivity.this.waitdialog.isShowing()) {
                            NearbyShopActivity.this.waitdialog.dismiss();
                        }
                        // Without a fix, the header falls back to the city that was last saved.
                        tvCAddress.setText(App.getInstance().getProperty("perf_city"));
                        if (islocation) {
                            islocation = false;
                            jump();
                        }
                    }
                    // Stopped after one result, so each start message gives a single fix.
                    locationService.stop();
                    break;
                // mListener sends this when the location is null or is a server error.
                case 2:
                    // 定位失败
                    locateProcess = 3;
                    if (NearbyShopActivity.this.waitdialog.isShowing()) {
                        NearbyShopActivity.this.waitdialog.dismiss();
                    }
                    tvCAddress.setText(App.getInstance().getProperty("perf_city"));
                    if (islocation) {
                        islocation = false;
                        jump();
                    }
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * One listener is shared by both popups and is routed by button id. btn_receive closes the
     * not-received popup and also closes this screen.
     */
    public View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.btn_close1:
                    mNearbyShopNotReceivePopuWindow.dismiss();
                    break;
                case R.id.btn_close2:
                    mNearbyShopQRCodePopuWindow.dismiss();
                    break;
                case R.id.btn_receive:
                    mNearbyShopNotReceivePopuWindow.dismiss();
                    finish();
                    break;
                default:
                    break;
            }
        }
    };
    public NearbyShopNotReceivePopuWindow mNearbyShopNotReceivePopuWindow;
    public NearbyShopQRCodePopuWindow mNearbyShopQRCodePopuWindow;

    private Active2NearbyShopPresenter presenter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers that are not an Activity start this screen. Both ids
     * must be numeric strings (see couponId).
     */
    public static void actionStart(Context context, String couponId, String activeId) {
        Intent intent = new Intent(context, NearbyShopActivity.class);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("couponId", couponId);
        intent.putExtra("activeId", activeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app-wide scaling helper to the whole window's view tree.
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        // Reads the launch intent only when none is set yet.
        if (null == intent)
            intent = getIntent();
        app = App.getInstance();

        couponId = intent.getStringExtra("couponId");
        activeId = intent.getStringExtra("activeId");

        currentCity = App.getInstance().getProperty("perf_city");//城市
        pageDtoOut1 = new ArrayList<>();
        pageDtoOut2 = new ArrayList<>();
        pd = new ArrayList<>();
        // The presenter must exist before any request method runs, since they all call it.
        presenter = new Active2NearbyShopPresenterImpl(this);
        // initBaidu needs the bound map view, and initData must run before the map is first drawn,
        // because initMapValue writes to tv_pop_title and shows v_pop.
        initBaidu();
        initData();
        // The screen opens in list mode; the tv_mapshow toggle swaps the two containers.
        llContainer1.setVisibility(View.VISIBLE);
        llContainer2.setVisibility(View.GONE);
        //删除百度地图logo
        map.showZoomControls(false);
        map.showScaleControl(false);
        // Index 1 depends on the map SDK's own layout of child views, so the check on the type
        // guards against hiding some other view.
        View child = map.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public void HideLoadingState() {
        BaseHideLoadingState();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }


    /**
     * Starts again from page 0, and the running count of items goes back to 0 × PAGESIZE = 0.
     * NearbyShop sees page 0 and replaces the adapter instead of appending to it.
     */
    @Override
    public void refreshRequest() {
        PAGENUMBER = 0;
        mCurrentCounter = PAGENUMBER * PAGESIZE;
        try {
            CouponExchangePageDtoIn dtoIn = new CouponExchangePageDtoIn();
            dtoIn.couponId = Long.valueOf(couponId);
            dtoIn.city = currentCity;
            dtoIn.activity2ConsumerId = Long.valueOf(activeId);
            // The flag from the previous response is sent back unless it is still the "-1"
            // default.
            if (!flag.equals("-1")) {
                dtoIn.shopNearbyFlagIn = flag;
            }
            // Coordinates are sent only when both are known; otherwise the query relies on the
            // city alone.
            if (Latitude != 0.0 && Longitude != 0.0) {
                dtoIn.longitude = String.valueOf(Longitude);
                dtoIn.latitude = String.valueOf(Latitude);
            }
            dtoIn.setPageSize(PAGESIZE);
            dtoIn.setPageNumber(PAGENUMBER);
            presenter.nearbyShopList(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the current PAGENUMBER unchanged. NearbyShop raises it after each page, so after the
     * first response (page 0) this asks for page 1.
     */
    @Override
    public void loadRequest() {
        try {
            CouponExchangePageDtoIn dtoIn = new CouponExchangePageDtoIn();
            dtoIn.couponId = Long.valueOf(couponId);
            dtoIn.city = currentCity;
            dtoIn.activity2ConsumerId = Long.valueOf(activeId);
            if (!flag.equals("-1")) {
                dtoIn.shopNearbyFlagIn = flag;
            }
            if (Longitude != 0.0 && Latitude != 0.0) {
                dtoIn.longitude = String.valueOf(Longitude);
                dtoIn.latitude = String.valueOf(Latitude);
            }
            dtoIn.setPageSize(PAGESIZE);
            dtoIn.setPageNumber(PAGENUMBER);
            presenter.nearbyShopList(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles each page response. A receiveCouponFlag of "0" shows the no-shop hint and pages
     * pageDtoOut2 through adapter2. Any other value shows the gift panel and pages pageDtoOut1
     * through adapter1. On page 0 a new adapter and wrapper are built; later pages are appended.
     * Both paths add one to PAGENUMBER.
     */
    @Override
    public void NearbyShop(CouponExchangeDtoOut mDatas) {
        Log.e(tag, gson.toJson(mDatas));
        this.mDatas = mDatas;
        // Kept so that the next refresh or load can send it back.
        flag = this.mDatas.shopNearbyFlagOut;
        // Inflated and scaled on every response, but only attached when a new wrapper is built on
        // page 0.
        View mEmptyView = View.inflate(this, R.layout.layout_empty_view, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mEmptyView.setLayoutParams(layoutParams);
        App.scaleScreenHelper.loadView((ViewGroup) mEmptyView);
        if ("0".equals(mDatas.receiveCouponFlag)) {
            tvMapshow.setVisibility(View.GONE);
            llNoShop.setVisibility(View.VISIBLE);
            llGiftLayout.setVisibility(View.GONE);
            //在可兑范围内没有任何门店的无门店提示界面
            TOTALPAGES = this.mDatas.pageDtoOut2.getTotalPages();//总页数
            TOTALELEMENTS = this.mDatas.pageDtoOut2.getTotalElements();
            // The running item count grows by this page's size: for example, 10 items followed by
            // 7 gives 17.
            mCurrentCounter += this.mDatas.pageDtoOut2.getContent().size();
            if (PAGENUMBER > 0) {
                adapter2.addItemLast(this.mDatas.pageDtoOut2.getContent());
                adapter2.notifyDataSetChanged();
                PAGENUMBER++;
            } else {
                adapter2 = new NearbyShop2Adapter(this, this.mDatas.pageDtoOut2.getContent());
                mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter2);
                mHeaderAndFooterWrapper.setEmptyView(mEmptyView);
                swipeTarget.setAdapter(mHeaderAndFooterWrapper);

                initTarget(swipeTarget, swipeToLoadLayout, 1);
                PAGENUMBER++;
            }
        } else {
            /**
             *
             "receiveCouponFlag": "1", //"1"为未领取,2为已领取未兑换,3为已兑换(供参考)
             */
            if (null != this.mDatas.pageDtoOut1) {
                // Replaced rather than appended, so the map shows only the page that arrived last.
                pageDtoOut1.clear();
                pageDtoOut1.addAll(this.mDatas.pageDtoOut1.getContent());
                // 刷新数据
                if (llContainer2.getVisibility() == View.VISIBLE) {
                    initMapValue();
                }
            } else {
                tvMapshow.setVisibility(View.GONE);
            }
            // Per the flag comment, "2" means received but not redeemed, so the button offers to
            // generate a QR code.
            if ("2".equals(this.mDatas.receiveCouponFlag)) {
                tvRedeemNow.setText("生成二维码");
            } else {
                tvRedeemNow.setText("立即兑换");
            }
            tvMapshow.setVisibility(View.VISIBLE);
            llNoShop.setVisibility(View.GONE);
            llGiftLayout.setVisibility(View.VISIBLE);
            tvGiftName.setText(this.mDatas.couponTitle);
            if (null != this.mDatas.pageDtoOut1) {
                TOTALPAGES = this.mDatas.pageDtoOut1.getTotalPages();//总页数
                TOTALELEMENTS = this.mDatas.pageDtoOut1.getTotalElements();
                mCurrentCounter += this.mDatas.pageDtoOut1.getContent().size();
                if (PAGENUMBER > 0) {
                    adapter1.append(this.mDatas.pageDtoOut1.getContent());
                    adapter1.notifyDataSetChanged();
                    PAGENUMBER++;
                } else {
                    adapter1 = new NearbyShop1Adapter(this, this.mDatas.pageDtoOut1.getContent());
                    mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter1);
                    mHeaderAndFooterWrapper.setEmptyView(mEmptyView);
                    swipeTarget.setAdapter(mHeaderAndFooterWrapper);

                    initTarget(swipeTarget, swipeToLoadLayout, 1);
                    PAGENUMBER++;
                }
            }
        }
        // Closes the dialog opened by the locating step, if it is still open.
        if (waitdialog.isShowing()) {
            waitdialog.dismiss();
        }
    }

    /**
     * Called by the presenter after a code request from the redeem button. It shows the code in a
     * popup anchored to the top of mainLayout and puts the button text back.
     */
    @Override
    public void GenerationSn(GenerationSnDtoOut mDatas) {
        mNearbyShopQRCodePopuWindow = new NearbyShopQRCodePopuWindow(this, mDatas, itemsOnClick);
        //打开pop活动
        mNearbyShopQRCodePopuWindow.showAtLocation((View) findViewById(R.id.mainLayout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        tvRedeemNow.setText("立即兑换");
    }

    /**
     * Posts -1 when the network is up and -3 when it is not to the base class's mHandler, which
     * handles both messages.
     */
    public void nearbyShopList() {
        if (NetworkUtils.isNetAvailable(this)) {
            mHandler.sendEmptyMessage(-1);
        } else {
            mHandler.sendEmptyMessage(-3);
        }
    }

    /**
     * The map is destroyed before super.onDestroy. The listener is unregistered and locating
     * stopped again here, as onStop already does.
     */
    @Override
    public void onDestroy() {
        map.onDestroy();
        super.onDestroy();
        locationService.unregisterListener(mListener); // 注销掉监听
        locationService.stop(); // 停止定位服务
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view must follow the activity's resume and pause, so both calls are forwarded.
        map.onResume();
    }

    @Override
    protected void onPause() {
        map.onPause();
        super.onPause();
    }

    /**
     * Unregistering in onStop pairs with registering in onStart, so the listener is registered
     * only while the activity is started.
     */
    @Override
    protected void onStop() {
        locationService.unregisterListener(mListener); // 注销掉监听
        locationService.stop(); // 停止定位服务
        super.onStop();
    }

    /**
     * Runs on every start, so the listener is registered again each time. Permission is requested
     * and locating started only while locateProcess is -1, which means returning to the screen
     * does not locate again.
     */
    @Override
    protected void onStart() {
        ISREQUEST = false;
        super.onStart();
        locationService = ((App) getApplication()).locationService;
        locationService.registerListener(mListener); // 注册监听
        locationService.setLocationOption(locationService.getCityLocationClientOption());
        if (locateProcess == -1) {
            // 程序进来后处于无定位处理状态
            RxPermissions rxPermissions = new RxPermissions(this);
            //请求所需要的权限
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION
                    , Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            // Either answer sends message 0 and starts locating; a denial also
                            // shows a toast.
                            if (granted) {
                                mLocateHandler.sendEmptyMessage(0);
                            } else {
                                mLocateHandler.sendEmptyMessage(0);
                                Toast.makeText(NearbyShopActivity.this, "该功能需要赋予定位的权限！", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }

    }

    /**
     * Passes the current locate state and last location, which may be null, to city selection. The
     * choice comes back in onActivityResult.
     */
    public void jump() {
        Intent intent = new Intent(NearbyShopActivity.this, SelectCityActivity.class);
        intent.putExtra("locateProcess", locateProcess);
        intent.putExtra("loc", loc);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * Takes the city, address and coordinates returned by city selection and reloads. A result
     * with null data throws at the first read, before anything is assigned, and the catch leaves
     * the state as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUESTCODE:
                try {
                    locateProcess = data.getIntExtra("locateProcess", -1);
                    currentCity = data.getStringExtra("currentCity");
                    address = data.getStringExtra("address");
                    Longitude = data.getDoubleExtra("Longitude", 0.0);
                    Latitude = data.getDoubleExtra("Latitude", 0.0);
                    // With no address returned, the header shows the city name instead.
                    if (address == null) {
                        tvCAddress.setText(currentCity);
                    } else {
                        tvCAddress.setText(address);
                    }
                    // 获取附近店铺更新地图
                    flag = "-1";
                    nearbyShopList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_longpress:
                ivLongpress.setVisibility(View.GONE);
                break;
            case R.id.ll_drawinglayout:
                // Store details open only once a shop has been selected. The current position is
                // passed only when a fix exists; otherwise null is passed.
                if (lontitude != null && latitude != null) {

                    LatLng endPoint = new LatLng(new Double(latitude), new Double(lontitude));
                    String city = App.getInstance().getProperty("perf_city");
                    if (loc != null) {
                        if (Double.valueOf(loc.getLatitude()) != null && Double.valueOf(loc.getLongitude()) != null) {
                            LatLng currentPoint = new LatLng(loc.getLatitude(), loc.getLongitude());
                            StoreDetailsActivity.actionStart(NearbyShopActivity.this, shopId, city, currentPoint, endPoint, "stringType");
                        }
                    } else {
                        StoreDetailsActivity.actionStart(NearbyShopActivity.this, shopId, city, null, endPoint, "stringType");
                    }
                }
                break;
            // openState set to true means the next tap shows the panel. It starts false, so the
            // first tap hides the panel. onMarkerClick flips it whenever it opens the panel.
            case R.id.iv_pull_down:
                if (openState) {
                    llDrawinglayout.setVisibility(View.VISIBLE);
                } else {
                    llDrawinglayout.setVisibility(View.GONE);
                }
                openState = !openState;
                break;
            case R.id.iv_back:
                finish();
                break;
            // The first switch to the map draws the markers; later switches reuse them until
            // NearbyShop redraws.
            case R.id.tv_mapshow:
                if (llContainer1.getVisibility() == View.VISIBLE) {
                    // 当前列表显示状态
                    tvMapshow.setText("列表查看");
                    llContainer1.setVisibility(View.GONE);
                    llContainer2.setVisibility(View.VISIBLE);
                    if (firstMapShow) {
                        initMapValue();
                        firstMapShow = false;
                    }
                } else {
                    tvMapshow.setText("地图查看");
                    llContainer1.setVisibility(View.VISIBLE);
                    llContainer2.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_switch_city:
                jump();
                break;
            // Relies on NearbyShop having already stored mDatas. "1" shows the not-received popup.
            // Otherwise a logged-in user gets a code request, whose answer arrives in
            // GenerationSn, and a logged-out user is sent to log in.
            case R.id.ll_redeem_now:
                /**
                 "receiveCouponFlag": "1", //"1"为未领取,2为已领取未兑换,3为已兑换(供参考)
                 */
                if ("1".equals(mDatas.receiveCouponFlag)) {
                    // 显示PopWindow
                    mNearbyShopNotReceivePopuWindow = new NearbyShopNotReceivePopuWindow(this, itemsOnClick);
                    //打开pop活动
                    mNearbyShopNotReceivePopuWindow.showAtLocation((View) findViewById(R.id.mainLayout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    if (app.isLogin()) {
                        try {
                            GenerationSnDtoIn dtoIn = new GenerationSnDtoIn();
                            dtoIn.couponId = Long.valueOf(couponId);
                            dtoIn.activity2ConsumerId = Long.valueOf(activeId);//活动2消费者中间主键
                            presenter.generationSn(dtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Cleared after the first map draw, so toggling back and forth does not redraw.
     */
    private boolean firstMapShow = true;

    /**
     * Draws the shop markers, centres the map on the first shop and fills the bottom panel with
     * it, to match the first marker's selected icon. An empty pageDtoOut1 only clears the markers;
     * otherwise its first shop needs parseable coordinates and companyId.
     */
    private void initMapValue() {
        // Markers are drawn first, giving the first shop the selected icon that matches the panel
        // filled below.
        addMarkersToMap(pageDtoOut1);
        if (null != pd) {
            pd.clear();
            pd.addAll(pageDtoOut1);
        } else {
            pd.addAll(pageDtoOut1);
        }
        if (pd.isEmpty()) {
            return;
        }
        // The first shop's coordinates must be parseable numbers; Double.valueOf throws on null or
        // bad text.
        LatLng cenpt = new LatLng(Double.valueOf(pd.get(0).latitude), Double.valueOf(pd.get(0).longitude));
        //定义地图状态
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(cenpt);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        tv_pop_title.setText(pd.get(0).companyName + "\n" + "距您: " + pd.get(0).myshopDistance + " km");
        CouponExchangePageDtoOut out = pd.get(0);
        // companyId must be numeric, because it is parsed with Long.valueOf.
        shopId = Long.valueOf(out.companyId);
        if (out.latitude != null) {
            latitude = out.latitude;
        }
        if (out.longitude != null) {
            lontitude = out.longitude;
        }

        if (out.image1 != null) {
            Glide.with(this)
                    .load(out.image1 + AppConfig.IMG_W200_AUADRATE)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.def_gift_s)
                            .error(R.drawable.def_gift_s))
                    .into(ivImage);
        }
        if (out.companyName != null) {
            tvShopName.setText(out.companyName);
        }

        if (out.score != null) {
            Double score = Double.valueOf(out.score);
            // The score is halved for the rating bar: "8.6" gives 4.3 stars, while the text keeps
            // the raw "8.6分".
            rbBar.setRating((float) (score / 2));
            tvScore.setText(out.score + "分");
        }

        if (out.address != null) {
            tvShopAddress.setText(out.address);
        }
        if (out.myshopDistance != null) {
            tvDistance.setText("距离" + out.myshopDistance + "km");
        }

        // Uses the same view and the same -70 offset as onMarkerClick, so both selection paths
        // show an identical info window.
        infoWindow = new InfoWindow(v_pop, cenpt, -70);
        mBaiduMap.showInfoWindow(infoWindow);

    }

    /**
     * 把地址title,和距离放在Marker里
     *
     * @param companyTitleOuts 店铺列表
     */

    private void addMarkersToMap(List<CouponExchangePageDtoOut> companyTitleOuts) {
        if (null != mBaiduMap) {
            mBaiduMap.clear();
        }
        boolean isfirst = true;
        // 普通marker
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.poi_marker_pressed);

        BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.mipmap.selectmapicon);

        for (CouponExchangePageDtoOut companyTitle : companyTitleOuts) {
            // Each shop needs coordinate strings that parse as numbers, because new Double throws
            // on null or bad text.
            LatLng llA = new LatLng(new Double(companyTitle.latitude), new Double(companyTitle.longitude));
            Log.e(tag, new Gson().toJson(llA));
            Bundle extraInfo = new Bundle();
            // "bb" holds the distance line that onMarkerClick appends to the marker title.
            extraInfo.putString("bb", "\n" + "距您: " + companyTitle.myshopDistance + " km");
            extraInfo.putString("shopId", companyTitle.companyId);
            extraInfo.putString("image", companyTitle.image1);
            extraInfo.putString("shopname", companyTitle.companyName);
            extraInfo.putString("score", companyTitle.score);
            extraInfo.putString("distance", companyTitle.myshopDistance);
            extraInfo.putString("shopaddress", companyTitle.address);
            extraInfo.putString("adressMapLatitude", companyTitle.latitude);
            extraInfo.putString("adressMapLotitude", companyTitle.longitude);
            OverlayOptions Company = null;
            if (isfirst) {
                // 第一个店铺使用选中图标
                Company = new MarkerOptions()
                        .position(llA)
                        .title(companyTitle.companyName)
                        .icon(bitmap1).extraInfo(extraInfo)
                        .zIndex(9).draggable(true);
                ((MarkerOptions) Company).animateType(MarkerOptions.MarkerAnimateType.none);
                getMarker = (Marker) (mBaiduMap.addOverlay(Company));

                isfirst = false;
            } else {
                Company = new MarkerOptions()
                        .position(llA)
                        .title(companyTitle.companyName)
                        .icon(bitmap).extraInfo(extraInfo)
                        .zIndex(9).draggable(true);
                ((MarkerOptions) Company).animateType(MarkerOptions.MarkerAnimateType.none);
                mBaiduMap.addOverlay(Company);
            }

        }
        // latLng is set only by a long press, so the user's own marker is added back after the
        // clear only once a position has been picked that way.
        if (latLng != null) {
            BitmapDescriptor bitmap11 = BitmapDescriptorFactory.fromResource(R.mipmap.currentlocate);
            locationMarkerOptions = new MarkerOptions().position(latLng).title("我的位置")
                    .icon(bitmap11)
                    .zIndex(9).draggable(true);
            locationMarkerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
            marker = (Marker) (mBaiduMap).addOverlay(locationMarkerOptions);
        }

    }

    /**
     * Treats the pressed point as the user's position. The coordinates are updated at once, and
     * the address is then looked up; when the lookup returns, the shops are reloaded and the map
     * is centred there.
     */
    @Override
    public void onMapLongClick(LatLng latlng) {
        //地图长按事件监听回调函数
        Log.i("onLongClick", latlng.toString());
        this.latLng = latlng;
        // 在此移除已存在的覆盖物
        if (locationMarkerOptions != null && locationMarkerOptions.getTitle().equals("我的位置")) {
            marker.remove();
        }
        if (loc != null) {
            loc.setLatitude(latlng.latitude);
            loc.setLongitude(latlng.longitude);
        }
        // Set before the lookup finishes, so any request sent meanwhile already uses the new
        // point.
        Longitude = latlng.longitude;
        Latitude = latlng.latitude;

        // 获取当前经纬度对应地址
        final GeoCoder mSearch = GeoCoder.newInstance();
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        option.location(latlng);
        mSearch.reverseGeoCode(option);
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null address skips the reload and shows a placeholder instead. Either way the
                // GeoCoder is destroyed after its single answer.
                address = result.getAddress();
                if (address != null) {
                    tvCAddress.setText(address);
                    if (loc != null) {
                        loc.setAddrStr(address);
                    }
                    // Same network check and messages as nearbyShopList.
                    if (NetworkUtils.isNetAvailable(NearbyShopActivity.this)) {
                        mHandler.sendEmptyMessage(-1);
                    } else {
                        mHandler.sendEmptyMessage(-3);
                    }
                    //把地图中心设置为显示marker
                    MapStatus.Builder builder1 = new MapStatus.Builder();
                    builder1.target(result.getLocation());
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                            .newMapStatus(builder1.build()));

                } else {
                    tvCAddress.setText("未知位置");
                }
                mSearch.destroy();
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);
    }

    boolean openState = false;

    /**
     * Selects a shop marker, gives the old selection its normal icon, centres the map on the new
     * marker, fills the panel from the marker's extra bundle and opens the panel. Tapping the
     * user's own marker is consumed by returning true and changes nothing.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getTitle().equals("我的位置")) {
            return true;
        }
        //选中的新marker，设置状态地址
        if (getMarker != null) {
            //把原来的标志还原成原来的图标
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.poi_marker_pressed);
            getMarker.setIcon(bitmapDescriptor);
        }
        //把选中的marker保存到getMarker中
        getMarker = marker;
        //把新的标志置换
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.selectmapicon));
        Log.e(tag, "marker----" + marker.toString());
        //设置地图中心点Latlng
        //定义地图状态
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(marker.getPosition());
        mBaiduMap.animateMapStatus(mMapStatusUpdate);
        tv_pop_title.setText(marker.getTitle() + marker.getExtraInfo().getString("bb"));
        Bundle extraInfo = marker.getExtraInfo();

        if (extraInfo.getString("image") != null) {
            Glide.with(this)
                    .load(extraInfo.getString("image") + AppConfig.IMG_W200_AUADRATE)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.def_gift_s)
                            .error(R.drawable.def_gift_s))
                    .into(ivImage);
        }
        // The marker's "shopId" must be numeric, because it is parsed with Long.valueOf.
        shopId = Long.valueOf(extraInfo.getString("shopId"));
        if (extraInfo.getString("shopname") != null) {
            tvShopName.setText(extraInfo.getString("shopname"));
        }
        extraInfo.getString("score");
        if (extraInfo.getString("shopaddress") != null) {
            tvShopAddress.setText(extraInfo.getString("shopaddress"));
        }
        if (extraInfo.getString("adressMapLatitude") != null) {
            latitude = extraInfo.getString("adressMapLatitude");
        }
        if (extraInfo.getString("adressMapLotitude") != null) {
            lontitude = extraInfo.getString("adressMapLotitude");
        }
        if (extraInfo.getString("distance") != null) {
            tvDistance.setText("距离" + extraInfo.getString("distance") + "km");
        }
        infoWindow = new InfoWindow(v_pop, marker.getPosition(), -70);
        mBaiduMap.showInfoWindow(infoWindow);
        // Flipping openState along with opening the panel keeps the iv_pull_down toggle in step
        // with what is on screen.
        if (llDrawinglayout.getVisibility() == View.GONE) {
            llDrawinglayout.setVisibility(View.VISIBLE);
            openState = !openState;
        }

        // Returning false leaves the map's default marker handling in place.
        return false;
    }

    /**
     * Sets up the map once and sets this activity as both the long-press and the marker listener.
     * The location option set last here is getLocationClientOption, but onStart, which runs after
     * onCreate, sets the city option again before any locating begins.
     */
    private void initBaidu() {
        if (null == mBaiduMap) {
            mBaiduMap = map.getMap();
            mUiSettings = mBaiduMap.getUiSettings();
        }
        mBaiduMap.setMyLocationEnabled(true);// 开启定位图层
        mBaiduMap.setIndoorEnable(true);//打开并显示室内
        mBaiduMap.setOnMapLongClickListener(this);// 设置地图长按事件监听
        MyLocationConfiguration config = new MyLocationConfiguration(mCurrentMode, true, null);
        mBaiduMap.setMyLocationConfigeration(config);
        mBaiduMap.setOnMarkerClickListener(this);
        locationService = ((App) getApplication()).locationService;
        locationService.registerListener(mListener); // 注册监听
        locationService.setLocationOption(locationService.getCityLocationClientOption());
        /***
         * 定位
         */
        locationService = ((App) getApplication()).locationService;
        // 获取locationservice实例，建议应用中只初始化1个location实例，然后使用，可以参考其他示例的activity，
        // 都是通过此种方式获取locationservice实例的
        locationService.setLocationOption(locationService.getLocationClientOption());

    }

    /**
     * Inflates the info window view shown above the selected marker. Tapping its body opens store
     * details under the same rules as ll_drawinglayout. Its navigation icon needs both a fix and a
     * selected shop; otherwise it shows a hint to long-press the map or locate again.
     */
    private void initData() {
        currentCity = App.getInstance().getProperty("perf_city");//城市
        v_pop = View.inflate(getApplicationContext(), R.layout.pop, null);
        tv_pop_title = (TextView) v_pop.findViewById(R.id.title);
        iv_navigation = (ImageView) v_pop.findViewById(R.id.iv_navigation);

        RelativeLayout user_info = (RelativeLayout) v_pop.findViewById(R.id.user_info);
        user_info.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (lontitude != null && latitude != null) {

                    LatLng endPoint = new LatLng(new Double(latitude), new Double(lontitude));
                    String city = App.getInstance().getProperty("perf_city");
                    if (loc != null) {
                        if (Double.valueOf(loc.getLatitude()) != null && Double.valueOf(loc.getLongitude()) != null) {
                            LatLng currentPoint = new LatLng(loc.getLatitude(), loc.getLongitude());

                            StoreDetailsActivity.actionStart(NearbyShopActivity.this, shopId, city, currentPoint, endPoint, "stringType");
                        }
                    } else {
                        StoreDetailsActivity.actionStart(NearbyShopActivity.this, shopId, city, null, endPoint, "stringType");
                    }
                }
            }
        });
        //到这里开启百度地图的导航
        iv_navigation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (loc != null && latitude != null && lontitude != null) {
                    if (loc != null && latitude != null && lontitude != null) {

                        try {
                            //百度地图的导航的
                            LatLng startPoint = new LatLng(loc.getLatitude(), loc.getLongitude());
                            LatLng endPoint = new LatLng(Double.valueOf(latitude), Double.valueOf(lontitude));
                            RouteParaOption paraotion = new RouteParaOption().startPoint(startPoint).endPoint(endPoint);
                            // Opens a driving route from the current fix to the selected shop. Any
                            // failure, including unparseable shop coordinates, is caught and only
                            // printed.
                            BaiduMapRoutePlan.openBaiduMapDrivingRoute(paraotion, NearbyShopActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    UIHelper.ToastMessage(NearbyShopActivity.this, "长按地图设置您的当前位置或重新定位");
                }
            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_nearby_shop;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Turns location callbacks into handler messages, so mLocateHandler, which was created on the
     * thread that built the activity, does all the UI work. A null location or a server error
     * becomes message 2, and anything else becomes message 1.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Message msg = mLocateHandler.obtainMessage();
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                msg.obj = location;
                msg.what = 1;
                mLocateHandler.sendMessage(msg);
            } else {
                msg.what = 2;
                mLocateHandler.sendMessage(msg);
            }
        }

    };

}
