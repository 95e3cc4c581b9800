/*
 * Shows a list of shops as markers on a Baidu map, with a bottom panel for the selected shop and
 * actions to route to it or open its detail page. actionStart packs the shop list and an optional
 * BDLocation into the intent. onCreate creates the map, centres it on the first shop and fills the
 * panel from that shop. Each marker carries its shop's fields in a Bundle, so a marker tap can
 * refill the panel without the list. Tapping the switch-city text requests location permissions,
 * then mLocateHandler starts locating, receives a fix or failure through mListener, asks the
 * presenter for shops, and StoreList redraws the markers and closes the wait dialog.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.baidu.location.service.LocationService;
import com.zalmevik.consumer.common.LocationUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.HomeMain2Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.HomeMain2PresenterImpl;
import com.zalmevik.consumer.mvp.view.IHomeMain2View;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoOut;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class Active2ShopMapActivity extends BaseActivity implements IHomeMain2View, BaiduMap.OnMarkerClickListener, BaiduMap.OnMapLongClickListener {

    public static String tag = Active2ShopMapActivity.class.getSimpleName();

    /**
     * The list is cast to Serializable, so callers must pass a serializable List implementation or
     * the cast throws ClassCastException. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start
     * this screen.
     */
    public static void actionStart(Context mContext, List<ShopListHereDtoOut> list, BDLocation loc) {
        Intent intent = new Intent(mContext, Active2ShopMapActivity.class);
        intent.putExtra("ShopListHereDtoOut", (Serializable) list);
        intent.putExtra("loc", loc);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    LinearLayout llContainer;
    TextView tvTitle;
    Toolbar toolbar;

    TextView tvCAddress;
    TextView tvSwitchCity;

    public MapView mapView;

    LinearLayout llDrawinglayout;

    LinearLayout llPullDown;

    ImageView ivImage;

    TextView tvShopName;

    AppCompatRatingBar rbBar;

    TextView tvShopAddress;

    TextView tvDistance;

    ImageView imageView;

    TextView tvGetShop;

    TextView tvLookShop;

    LinearLayout llBottomshow;

    TextView tvScore;

    /**
     * Marker for the user's long-press position. onMapLongClick removes it before adding the next
     * one, so at most one is added this way.
     */
    Marker marker;
    private String currentCity;
    float startY;
    /**
     * onClick() shows the drawer when this is true and hides it when false, then flips it, so the
     * first pull-down tap hides the drawer.
     */
    boolean openState = false;  //打开和关闭是反的
    /**
     * Filled from a location fix in mLocateHandler case 1. They are only sent with the shop
     * request while locateProcess is 2.
     */
    public Double Longitude = 0.0;
    public Double Latitude = 0.0;
    private LocationService locationService;
    /**
     * Locating state set by mLocateHandler: -1 before any attempt, 1 while locating, 2 after a fix
     * and 3 after a failure. getShopValue sends coordinates only at 2.
     */
    private int locateProcess = -1;
    public HomeMain2Presenter presenter;
    /**
     * Id of the shop currently shown in the panel, passed to StoreDetailsActivity.
     */
    private Long shopId;
    float moveY = 0;
    private List<ShopListHereDtoOut> ShopListHereDtoOutList;

    /**
     * Coordinates of the selected shop, kept as the strings the DTO carries and parsed with
     * Double.valueOf only when routing or opening details.
     */
    private String lontitude, latitude;
    /**
     * One popup view is inflated once and reused by every InfoWindow; selections only change
     * tv_pop_title's text.
     */
    public View v_pop;
    public TextView tv_pop_title;
    public InfoWindow infoWindow;

    /**
     * Options of the long-press "我的位置" marker; stays null until the first long press.
     */
    MarkerOptions ooA;
    MenuItem menu_map;

    View view;
    public BaiduMap mBaiduMap;//定义BaiduMap对象
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private UiSettings mUiSettings;
    /**
     * The user's position, which the route start needs. It comes from the intent, a long press or
     * a location fix, and stays null until one of them sets it.
     */
    public BDLocation loc;
    public Subscription rxSubscription;

    @Override
    protected int getLayoutView() {
        return R.layout.active2_activity_shopmap;
    }


    /**
     * Any toolbar menu item finishes the activity, including the "列表显示" item added in
     * onCreateOptionsMenu.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            finish();
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) this.getWindow().getDecorView());
        // The map view gets its creation callback here, before initBaidu calls getMap on it.
        mapView.onCreate(Active2ShopMapActivity.this, savedInstanceState);
        // The popup must exist before initDataValue, which sets its text and shows it for the
        // first shop.
        v_pop = View.inflate(getApplicationContext(), R.layout.pop, null);
        tv_pop_title = v_pop.findViewById(R.id.title);
        initToolbarN();
        // initBaidu runs before initDataValue because initDataValue adds markers and moves the
        // camera through mBaiduMap.
        initBaidu();
        initDataValue();
        Log.i("返回的数据", ShopListHereDtoOutList.toString());
    }

    /**
     * Creates the presenter first, since getShopValue relies on it. It then shows the intent's
     * shop list, selects the first shop and sets the address line.
     */
    private void initDataValue() {
        presenter = new HomeMain2PresenterImpl(this);
        if (getIntent() != null) {
            //接收列表的值
            if (getIntent().getSerializableExtra("ShopListHereDtoOut") != null) {
                ShopListHereDtoOutList = (List<ShopListHereDtoOut>) getIntent().getSerializableExtra("ShopListHereDtoOut");
                // Draws every shop; addMarkersToMap clears the map beforehand.
                addMarkersToMap(ShopListHereDtoOutList);
                //初始化集合第一个值
                if (ShopListHereDtoOutList.size() > 0) {
                    // The first shop must carry numeric latitude and longitude strings, because
                    // Double.valueOf throws on null or unparsable text.
                    LatLng latLng = new LatLng(Double.valueOf(ShopListHereDtoOutList.get(0).latitude), Double.valueOf(ShopListHereDtoOutList.get(0).longitude));
                    Log.e(tag, "latLng--" + latLng);
                    //定位到第一个点
                    MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(latLng);
                    mBaiduMap.setMapStatus(status);
                    // For name "A" and shopDistance "1.2", the popup reads "A", a line break, then
                    // "距您: 1.2 km".
                    tv_pop_title.setText(ShopListHereDtoOutList.get(0).name + "\n距您: " + ShopListHereDtoOutList.get(0).shopDistance + " km");

                    ShopListHereDtoOut shopListHereDtoOut = ShopListHereDtoOutList.get(0);
                    shopId = shopListHereDtoOut.id;
                    if (shopListHereDtoOut.latitude != null) {
                        latitude = shopListHereDtoOut.latitude;
                    }
                    if (shopListHereDtoOut.longitude != null) {
                        lontitude = shopListHereDtoOut.longitude;
                    }

                    if (shopListHereDtoOut.image1 != null) {
                        Glide.with(this).load(shopListHereDtoOut.image1 + AppConfig.IMG_W200_AUADRATE).apply(new RequestOptions()
                                .placeholder(R.drawable.def_gift_s)
                                .error(R.drawable.def_gift_s)).into(ivImage);
                    }
                    if (shopListHereDtoOut.name != null) {
                        tvShopName.setText(shopListHereDtoOut.name);
                    }

                    if (shopListHereDtoOut.score != null) {
                        // The score string is halved for the rating bar, so "8.6" sets a rating of
                        // 4.3, while tvScore shows the raw "8.6分".
                        Double d = (Double.valueOf(shopListHereDtoOut.score) / 2);
                        rbBar.setRating(d.floatValue());
                        tvScore.setText(shopListHereDtoOut.score + "分");
                    }
                    if (shopListHereDtoOut.address != null) {
                        tvShopAddress.setText(shopListHereDtoOut.address);
                    }
                    if (shopListHereDtoOut.shopDistance != null) {
                        tvDistance.setText("距离" + shopListHereDtoOut.shopDistance + "km");
                    }
                    // The popup is anchored at the shop's position with a vertical offset of -70.
                    infoWindow = new InfoWindow(v_pop, latLng, -70);
                    mBaiduMap.showInfoWindow(infoWindow);
                }

                //接收list列表传过来的对象
                if (getIntent().getParcelableExtra("loc") != null) {
                    loc = getIntent().getParcelableExtra("loc");
                    tvCAddress.setText(loc.getAddrStr());
                } else {
                    tvCAddress.setText(App.getInstance().getProperty("perf_city"));
                }
            }
        }
    }


    //加载百度地图
    private void initBaidu() {
        // The map and its UI settings are fetched only once; later calls reuse them.
        if (mBaiduMap == null) {
            mBaiduMap = mapView.getMap();
            mUiSettings = mBaiduMap.getUiSettings();
        }
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setIndoorEnable(true);
        mBaiduMap.setOnMapLongClickListener(this);
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
        mBaiduMap.setOnMarkerClickListener(this);
        // -----------location config ------------
        locationService = ((App) getApplication()).locationService;
        //获取locationservice实例
        locationService.registerListener(mListener);
        //注册监听
        locationService.setLocationOption(locationService.getCityLocationClientOption());
        locationService = ((App) getApplication()).locationService;
        locationService.setLocationOption(locationService.getLocationClientOption());
        // currentCity defaults to the stored city until a fix of type 161 replaces it in
        // mLocateHandler.
        if (currentCity == null) {
            currentCity = App.getInstance().getProperty("perf_city");
        }
    }

    private void initToolbarN() {
        super.initToolbarN(toolbar);
        tvTitle.setText("附近门店");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds item id 1 with order 100, always shown in the bar; onMenuItemClick finishes the
        // screen for it.
        menu_map = menu.add(0, 1, 100, "列表显示");
        menu_map.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void judgeIfOnlineView(ReservationOnLineFlagDtoOut entity) {

    }

    @Override
    public void showDialogProgress(boolean show) {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showProgress(boolean show) {

    }

    /**
     * Turns off the location layer, destroys and nulls the map view, and unregisters mListener and
     * stops locating. This keeps fixes from reaching this activity after it is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        if (this.presenter != null) {
            presenter.onDestroy();
        }
    }


    /**
     * 添加门点
     *
     * @param shopListHereDtoOuts
     */
    private void addMarkersToMap(List<ShopListHereDtoOut> shopListHereDtoOuts) {
        mBaiduMap.clear();
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.poi_marker_pressed);//构建Marker图标
        for (ShopListHereDtoOut shopListHereDtoOut : shopListHereDtoOuts) {
            // new Double(String) throws on a null or unparsable coordinate, so one bad shop stops
            // the loop.
            LatLng latLng = new LatLng(new Double(shopListHereDtoOut.latitude), new Double(shopListHereDtoOut.longitude));
            Log.e(tag, new Gson().toJson(latLng));
            Bundle bundle = new Bundle();
            // "bb" holds the distance suffix that onMarkerClick appends to the marker title for
            // the popup.
            bundle.putString("bb", "\n距您: " + shopListHereDtoOut.shopDistance + " km");
            // putLong takes a primitive, so a shop with a null id throws NullPointerException on
            // unboxing.
            bundle.putLong("shopId", shopListHereDtoOut.id);
            bundle.putString("image", shopListHereDtoOut.image1);
            bundle.putString("shopname", shopListHereDtoOut.name);
            bundle.putString("score", shopListHereDtoOut.score);
            bundle.putString("distance", shopListHereDtoOut.shopDistance);
            bundle.putString("shopaddress", shopListHereDtoOut.address);
            bundle.putString("adressMapLatitude", shopListHereDtoOut.latitude);
            bundle.putString("adressMapLotitude", shopListHereDtoOut.longitude);
            MarkerOptions option = new MarkerOptions()//在地图上标出门店的位置
                    .position(latLng).title(shopListHereDtoOut.name).icon(bitmap).extraInfo(bundle).zIndex(9).draggable(true);
            option.animateType(MarkerOptions.MarkerAnimateType.drop);
            mBaiduMap.addOverlay(option);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if ("我的位置".equals(marker.getTitle())) {
            // The long-press marker has no extra-info Bundle, so it has to leave here before
            // getExtraInfo is read below.
            return true;
        }
        Log.e(tag, "marker----" + marker.toString());
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(marker.getPosition());
        mBaiduMap.animateMapStatus(status);
        if (marker.getExtraInfo().getString("bb") != null) {
            tv_pop_title.setText(marker.getTitle() + marker.getExtraInfo().getString("bb"));
        }

        Bundle bundle = marker.getExtraInfo();
        if (bundle.getString("image") != null) {
            Glide.with(this).load(bundle.getString("image") + AppConfig.IMG_W200_AUADRATE).apply(new RequestOptions()
                    .placeholder(R.drawable.def_gift_s)
                    .error(R.drawable.def_gift_s)).into(ivImage);
        }
        // getLong yields 0 when the key is absent.
        shopId = bundle.getLong("shopId");
        if (bundle.getString("shopname") != null) {
            tvShopName.setText(bundle.getString("shopname"));
        }
        if (bundle.getString("score") != null) {
            Double d = (Double.valueOf(bundle.getString("score")) / 2);
            rbBar.setRating(d.floatValue());
            tvScore.setText(bundle.getString("score") + "分");
        }
        if (bundle.getString("distance") != null) {
            tvDistance.setText("距离" + bundle.getString("distance") + "km");
        }
        if (bundle.getString("shopaddress") != null) {
            tvShopAddress.setText(bundle.getString("shopaddress"));
        }
        if (bundle.getString("adressMapLatitude") != null) {
            latitude = bundle.getString("adressMapLatitude");
        }
        if (bundle.getString("adressMapLotitude") != null) {
            lontitude = bundle.getString("adressMapLotitude");
        }
        infoWindow = new InfoWindow(v_pop, marker.getPosition(), -70);
        mBaiduMap.showInfoWindow(infoWindow);
        // Keeps openState paired with the drawer. After onClick() hides it, openState is true, so
        // showing it here flips it to false and the next pull-down tap hides it again.
        if (llDrawinglayout.getVisibility() == View.GONE) {
            llDrawinglayout.setVisibility(View.VISIBLE);
            openState = !openState;
        }
        return false;
    }

    /**
     * 收起展开下拉框
     */
    public void onClick() {
        if (openState) {
            llDrawinglayout.setVisibility(View.VISIBLE);
        } else {
            llDrawinglayout.setVisibility(View.GONE);
        }
        openState = !openState;
    }

    /**
     * Handles the three text views bound with onClick: route, shop detail and switch city.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_shop:
                // A route needs a start point in loc and the selected shop's coordinates.
                // Otherwise a toast asks the user to long-press the map or relocate.
                if (loc == null || latitude == null || lontitude == null) {
                    UIHelper.ToastMessage(this, "长按地图设置您的当前位置或重新定位");
                } else {
                    //此处开启线路规则到终点去
                    try {
                        LatLng mPoint1 = new LatLng(loc.getLatitude(), loc.getLongitude());
                        LatLng mPoint2 = new LatLng(Double.valueOf(latitude), Double.valueOf(lontitude));
                        // Opens a driving route from the user to the shop. Any exception,
                        // including one from parsing the coordinates, is caught and turned into a
                        // toast.
                        BaiduMapRoutePlan.openBaiduMapDrivingRoute(new RouteParaOption().startPoint(mPoint1).endPoint(mPoint2), this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        UIHelper.ToastMessage(this, "无法打开路线规划");
                    }

                }
                break;
            case R.id.tv_look_shop:
                // Opens the detail page only when a shop is selected. It passes the user's point
                // when loc is known, and null otherwise.
                if (lontitude != null && latitude != null) {
                    LatLng latLng = new LatLng(new Double(latitude), new Double(lontitude));
                    String city = App.getInstance().getProperty("perf_city");
                    if (loc != null) {
                        if (Double.valueOf(loc.getLatitude()) != null && Double.valueOf(loc.getLongitude()) != null) {
                            LatLng centerLatLng = new LatLng(loc.getLatitude(), loc.getLongitude());
                            StoreDetailsActivity.actionStart(this, shopId, city, centerLatLng, latLng, "stringType");
                        }
                    } else {
                        StoreDetailsActivity.actionStart(this, shopId, city, null, latLng, "stringType");
                    }
                }
                break;
            case R.id.tv_switch_city:
                // Requests both location permissions. RxPermissions emits true only if all of them
                // are granted, and that posts message 0 to start locating.
                new RxPermissions(this).request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {//允许
                            mLocateHandler.sendEmptyMessage(0);
                        } else {
                            Toast.makeText(Active2ShopMapActivity.this, "该应用需要赋予定位的权限！", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Runs the locating steps on the looper of the thread that created it. Message 0 starts
     * locating, 1 carries a fix, and 2 reports a failure; mListener sends 1 and 2.
     */
    Handler mLocateHandler = new Handler() {

        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Shows the wait dialog, then starts the service. Its result comes back
                    // through mListener as message 1 or 2.
                    locateProcess = 1;
                    waitdialog.setMessage("定位中,请稍后...");
                    waitdialog.show();
                    locationService.start();
                    break;
                case 1:
                    locateProcess = 2;
                    // obj is the BDLocation that mListener attached.
                    loc = (BDLocation) msg.obj;
                    String str = LocationUtils.getLocationStr(loc);
                    Log.e(tag, str);
                    if (loc.getAddress() != null) {
                        tvCAddress.setText(loc.getAddrStr());
                    }
                    // Only loc type 161 updates currentCity and the stored "perf_location_city";
                    // the coordinates are taken either way.
                    if (loc.getLocType() == 161) {
                        Longitude = loc.getLongitude();
                        Latitude = loc.getLatitude();
                        currentCity = loc.getCity();
                        App.getInstance().setProperty("perf_location_city", currentCity);
                    } else {
                        Longitude = loc.getLongitude();
                        Latitude = loc.getLatitude();
                    }
                    // Stops the service after one fix so no further callbacks arrive.
                    locationService.stop();
                    if (NetworkUtils.isNetAvailable(Active2ShopMapActivity.this)) {
                        // locateProcess is now 2, so the request carries the fix's coordinates.
                        // The dialog stays up until StoreList dismisses it.
                        getShopValue();
                        waitdialog.setMessage("正在加载数据,请稍后");
                        waitdialog.show();
                        llPullDown.setEnabled(true);
                    } else {
                        UIHelper.ToastMessage(Active2ShopMapActivity.this, R.string.network_not_connected);
                        waitdialog.dismiss();
                    }
                    break;
                case 2:
                    // With locateProcess at 3, getShopValue sends only the stored city, and the
                    // address line falls back to that city.
                    locateProcess = 3;
                    // loadSent records whether a load was sent. Only then does the dialog stay up, for
                    // StoreList to dismiss.
                    boolean loadSent = false;
                    tvCAddress.setText(App.getInstance().getProperty("perf_city"));
                    if (NetworkUtils.isNetAvailable(Active2ShopMapActivity.this)) {
                        getShopValue();
                        waitdialog.setMessage("正在加载数据,请稍后");
                        loadSent = true;
                    } else {
                        UIHelper.ToastMessage(Active2ShopMapActivity.this, R.string.network_not_connected);
                    }
                    if (!loadSent) {
                        waitdialog.dismiss();
                    }
                    break;
            }
        }

    };

    /**
     * Null results and server, network and criteria errors go to 2. Every other location goes to 1
     * with the fix in obj.
     */
    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Posting to mLocateHandler moves all UI work for the result onto the handler's looper
            // thread.
            Message msg = mLocateHandler.obtainMessage();
            if (location == null) {
                msg.what = 2;
                mLocateHandler.sendMessage(msg);
                return;
            }
            if (location.getLocType() == BDLocation.TypeServerError
                    || location.getLocType() == BDLocation.TypeNetWorkException
                    || location.getLocType() == BDLocation.TypeCriteriaException) {
                msg.what = 2;
                mLocateHandler.sendMessage(msg);
                return;
            } else {
                msg.obj = location;
                msg.what = 1;
                mLocateHandler.sendMessage(msg);
                return;
            }
        }

    };


    @Override
    public void onMapLongClick(LatLng latLng) {
        Log.i(tag, latLng.toString());
        if (ooA != null && ooA.getTitle().equals("我的位置")) {
            marker.remove();
        }
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.currentlocate);//构建Marker图标
        ooA = new MarkerOptions().position(latLng).title("我的位置").icon(bitmap).zIndex(9).draggable(true);
        ooA.animateType(MarkerOptions.MarkerAnimateType.drop);
        marker = (Marker) mBaiduMap.addOverlay(ooA);
        loc = new BDLocation();
        loc.setLatitude(latLng.latitude);
        loc.setLongitude(latLng.longitude);
    }

    @Override
    public void StoreList(PageDtoOut<ShopListHereDtoOut> pageDtoOut) {
        if (pageDtoOut.getContent() != null) {
            ShopListHereDtoOutList = new ArrayList<>();
            ShopListHereDtoOutList.addAll(pageDtoOut.getContent());
            addMarkersToMap(ShopListHereDtoOutList);
        }
        if (waitdialog.isShowing()) {
            waitdialog.dismiss();
        }
    }

    /**
     * 配置查询列表
     */
    private void getShopValue() {
        try {
            ShopListHereDtoIn shopReq = new ShopListHereDtoIn();
            shopReq = new ShopListHereDtoIn();
            shopReq.city = App.getInstance().getProperty("perf_city");
            if (locateProcess == 2) {
                shopReq.longitude = String.valueOf(Longitude);
                shopReq.latitude = String.valueOf(Latitude);
            }
            shopReq.setPageSize(20);
            shopReq.setPageNumber(0);
            Log.e(tag, new Gson().toJson(shopReq));
            presenter.ShopList(shopReq);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

}
