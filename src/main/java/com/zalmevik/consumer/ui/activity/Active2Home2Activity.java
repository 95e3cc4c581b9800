/*
 * Combines a nearby-store list and a store map on one screen, both fed by the device location or a
 * point the user long-presses. onStart sends message 0 to mLocateHandler when no list has arrived
 * yet. That starts the location service, and mListener turns each fix into message 1 (success) or
 * 2 (failure). The handler stores coordinates in loc, Longitude, Latitude and latLng, stops the
 * service, and posts -1 to mHandler (or -3 when offline). refreshRequest and loadRequest build
 * ShopListHereDtoIn from those fields for the presenter, whose page comes back through StoreList.
 * StoreList fills the adapter and redraws markers when the map container is shown. Marker and list
 * taps set shopId and the shop coordinates that the popup, store details and driving route use.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.HomeMain2Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.HomeMain2PresenterImpl;
import com.zalmevik.consumer.mvp.view.IHomeMain2View;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.zalmevik.consumer.ui.adapter.Active2Home2Adapter;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoOut;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 附近门店+首页地图  合为一个页面
 */

public class Active2Home2Activity extends BaseSwipeToLayoutN implements IHomeMain2View,
        BaseRecyclerAdapter.OnItemClickListener,BaiduMap.OnMarkerClickListener,BaiduMap.OnMapLongClickListener{

    private App app;
    private String city;
    /**
     * Rebuilt on every refresh or load-more request, so no paging state survives in it between
     * calls.
     */
    private ShopListHereDtoIn in;
    private Context context;
    private HomeMain2Presenter presenter;
    private User user;
    public Subscription rxSubscription;
    View view;
    //界面布局
    ImageView ivLongpress;
    ImageView headLeft;
    RelativeLayout llErrorClose;
    LinearLayout llContainer1;
    LinearLayout llContainer2;
    TextView tvCurrentLocate1;
    RelativeLayout llErrorClose1;
    TextView textView;
    TextView tvCAddress;       //当前定位
    TextView tvSwitchCity;     //切换城市
    RecyclerView swipeTarget;  //首页列表
    SwipeToLoadLayout swipeToLoadLayout;   //首页
    /**
     * Nulled in onDestroy after its own onDestroy, so nothing may touch it after that.
     */
    public MapView mapView;                //百度地图
    LinearLayout llDrawinglayout;   //地图浮窗
    LinearLayout llPullDown;
    ImageView ivImage;
    TextView tvShopName;
    AppCompatRatingBar rbBar;
    TextView tvShopAddress;
    TextView tvDistance;
    ImageView imageView;
    TextView tvScore;

    TextView tvCurrentLocate;
    TextView tvMapshow;         // 地图查看
    TextView tvCity;             // 当前城市
    ImageView ll_mapshow;
    LinearLayout llTitle;       // 中间
    LinearLayout llBack;        // 首页 返回
    ImageView ivBack;           // 首页 返回 箭头

    private String tag = Active2Home2Activity.class.getSimpleName();
    private ImageView iv_navigation;
    //上拉
    float moveY = 0;
    float startY;
    //首页进来的地图页
    private Long shopId;                    // 门店id
    /**
     * Boxed and starting at 0.0. Set by a location fix, by the city-screen result or by a long
     * press. refreshRequest sends the pair only when locateProcess is 2, while loadRequest always
     * sends it.
     */
    private Double Longitude = 0.0;        //经度
    private Double Latitude = 0.0;         //纬度
    //地图
    public BDLocation loc;                   //定位
    //--地图控件--
    public BaiduMap mBaiduMap;
    /**
     * Not assigned in this class, so initBaidu passes its default null as the location mode.
     */
    private MyLocationConfiguration.LocationMode mCurrentMode; // 标记
    private UiSettings mUiSettings;  //地图UI设置
    /**
     * Null until the first StoreList, and onStart treats null as "locate now". Every response
     * replaces it rather than appending, so after a load-more it holds only the last page and the
     * map shows only those shops.
     */
    private List<ShopListHereDtoOut> ShopListHereDtoOutList;
    public InfoWindow infoWindow;
    /**
     * End point of the driving route. Remains 0.0 until a marker, list item or initMapValue
     * supplies a shop position.
     */
    private Double shopLongitude = 0.0;
    private Double shopLatitude = 0.0;

    /**
     * -1 at start, 1 while locating, 2 after a fix, 3 after a failed fix. onActivityResult may
     * overwrite it from the returned extras. Only the value 2 makes refreshRequest include
     * coordinates.
     */
    private int locateProcess = -1;        //当前定位进程
    private LocationService locationService;      // 百度定位sdk
    private String currentCity;            //当前定位城市

    private LatLng latLng;                //当前位置经纬度
    private String address;

    boolean isFirstLoc = true;                    // 是否首次定位
    private Active2Home2Adapter adapter;


    //----------------------------------------------------------------
    //进程
    // Handler的使用，当定位成功和失败的时候显示结果
    Handler mLocateHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 0:                    //开始定位
                    locateProcess = 1;
                    waitdialog.setMessage("定位中,请稍后...");
                    waitdialog.show();
                    // Results arrive asynchronously through mListener, which posts code 1 or 2
                    // back to this handler.
                    locationService.start(); // 启动定位会话
                    break;
                case 1:
                    locateProcess = 2;
                    loc = (BDLocation) msg.obj;
                    String str = LocationUtils.getLocationStr(loc);
                    Log.e(tag, str);

                    // With no address on the fix, the label falls back to the last city stored
                    // under perf_location_city.
                    if (loc.getAddress() != null) {    //获取到当前定位
                        tvCAddress.setText(loc.getAddrStr());// 显示位置详情地址信息
                    } else {
                        tvCAddress.setText(App.getInstance().getProperty("perf_location_city"));
                    }
                    // Only a network fix stores its city. Other fix types keep the coordinates but
                    // leave the saved city and currentCity unchanged.
                    if (loc.getLocType() == BDLocation.TypeNetWorkLocation) {  //网络定位成功
                        Longitude = loc.getLongitude();  //获取到经纬度
                        Latitude = loc.getLatitude();
                        currentCity = loc.getCity();    //获得当前定位城市
                        //存储市区
                        App.getInstance().setProperty("perf_location_city", currentCity);
                    } else {
                        Longitude = loc.getLongitude();  // 获取到经纬度
                        Latitude = loc.getLatitude();   //不存储市区
                    }
                    //获取地图数据
                    latLng = new LatLng(loc.getLatitude(), loc.getLongitude());  //获得当前经纬度
                    // 关闭定位
                    locationService.stop();
                    // 请求数据
                    if (NetworkUtils.isNetAvailable(Active2Home2Activity.this)) {
                        mHandler.sendEmptyMessage(-1);
                        waitdialog.setMessage("正在加载数据,请稍后");
                        waitdialog.show();
                    } else {
                        /** 无网络, 显示无网络信息**/
                        mHandler.sendEmptyMessage(-3);
                        waitdialog.dismiss();
                    }
                    break;
                // On failure the coordinates keep their previous values (0.0 on a first run).
                // locateProcess becomes 3, so refreshRequest then sends only the city.
                case 2:
                    locateProcess = 3;
                    tvCAddress.setText(App.getInstance().getProperty("perf_city"));
                    // The dialog shown by case 0 stays up only when a request was posted, and
                    // StoreList dismisses it later. Offline, it is closed here.
                    boolean isRequest = false;
                    if (NetworkUtils.isNetAvailable(Active2Home2Activity.this)) {
                        mHandler.sendEmptyMessage(-1);
                        waitdialog.setMessage("正在加载数据,请稍后");
                        isRequest = true;
                    } else {
                        /** 无网络, 显示无网络信息**/
                        mHandler.sendEmptyMessage(-3);
                    }
                    if (!isRequest) {
                        waitdialog.dismiss();
                    }
                    break;
            } // end switch
        }
    };

    @Override
    protected int getLayoutView() {
        return R.layout.activity_active2home2_1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are used right after super.onCreate, so they must already be bound by
        // then.
        llBack.setVisibility(View.VISIBLE);
        llTitle.setVisibility(View.GONE);
        App.scaleScreenHelper.loadView((ViewGroup) this.getWindow().getDecorView());
        context = this;
        headLeft.setVisibility(View.VISIBLE);
        city = App.getInstance().getProperty("perf_city");
        tvCity.setText(city);
        //存储市区
        tvCurrentLocate.setText(App.getInstance().getProperty("perf_location_city_address"));
        tvCurrentLocate1.setText(App.getInstance().getProperty("perf_location_city_address"));

        // Both refreshRequest and loadRequest request pages of this size, and every shop in a page
        // becomes a marker.
        PAGESIZE = 100;

        presenter = new HomeMain2PresenterImpl(this);
        currentCity = App.getInstance().getProperty("perf_city");  //获取当前城市位置


        llContainer1.setVisibility(View.VISIBLE);
        llContainer2.setVisibility(View.GONE);
        //地图控件
        mapView.onCreate(this, savedInstanceState);

        //地图提示框
        v_pop = View.inflate(getApplicationContext(), R.layout.pop, null);
        tv_pop_title = (TextView) v_pop.findViewById(R.id.title);
        iv_navigation = (ImageView) v_pop.findViewById(R.id.iv_navigation);
        rl_user_info = (RelativeLayout) v_pop.findViewById(R.id.user_info);
        rl_user_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens store details for the current shopId. The fifth argument is built from
                // Latitude/Longitude. The fourth comes from loc, or is null when no fix or long
                // press has happened yet.
                if (Longitude != null && Latitude != null) {
                    LatLng loc = new LatLng(Latitude, Longitude);  // 当前位置
                    String city = App.getInstance().getProperty("perf_city");
                    //获取当前经纬度
                    if (Active2Home2Activity.this.loc != null) {
                        if (Double.valueOf(Active2Home2Activity.this.loc.getLatitude()) != null
                                && Double.valueOf(Active2Home2Activity.this.loc.getLongitude()) != null) {

                            LatLng latLngL;
                            latLngL = new LatLng(Active2Home2Activity.this.loc.getLatitude(),
                                    Active2Home2Activity.this.loc.getLongitude());
                            StoreDetailsActivity.actionStart(Active2Home2Activity.this, shopId, city, latLngL,loc, "stringType");
                        }
                    } else {
                        StoreDetailsActivity.actionStart(Active2Home2Activity.this, shopId, city,null,loc, "stringType");
                    }
                }
            }
        });

        // 初始化并百度地图 数据
        initBaidu();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }   // end onCreate

    /** 初始化并百度地图 数据**/
    private void initBaidu() {
        // Map and UI settings are fetched once, so a second call only reapplies the settings
        // below.
        if (mBaiduMap == null) {
            mBaiduMap = mapView.getMap();
            mUiSettings = mBaiduMap.getUiSettings();
        }
        //允许百度地图获取我的位置
        mBaiduMap.setMyLocationEnabled(true);
        // 是否打开室内地图
        mBaiduMap.setIndoorEnable(true);
        //添加长按事件
        mBaiduMap.setOnMapLongClickListener(this);
        // 定位配置（定位模式、是否允许方向信息、 自定义图标）
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));

        // 描点点击图标
        mBaiduMap.setOnMarkerClickListener(this);

        // -----------location config ------------
        // 获取locationservice实例
        locationService = ((App) getApplication()).locationService;
        // 注册监听
        locationService.registerListener(mListener);
        // The option set last wins. This leaves the general client option in place until onStart
        // switches back to the city option.
        locationService.setLocationOption(locationService.getCityLocationClientOption());
        locationService = ((App) getApplication()).locationService;
        locationService.setLocationOption(locationService.getLocationClientOption());

        // Keeps currentCity non-null for onItemClick when perf_city has a value.
        if (currentCity == null) {
            currentCity = App.getInstance().getProperty("perf_city");
        }

        mapView.showZoomControls(false);//控制显示或隐藏ZoomControls
        mapView.showScaleControl(false);//控制比例尺控件

        // 隐藏地图的第二个子View（ImageView 或 ZoomControls）
        View child = mapView.getChildAt(1);
        // The child at index 1 is hidden only when it is an ImageView or ZoomControls, so any
        // other child is left visible.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        // 跳转至百度地图导航页面
        iv_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /** 若loc(定位) 未获取到, 则让用户长按地图表示自己位置**/
                if (loc == null || Latitude == null || Longitude == null) {
                    UIHelper.ToastMessage(Active2Home2Activity.this,"长按地图设置您的当前位置或重新定位");
                    return ;
                }

                try {
                    //百度地图跳转，起始位置：当前位置，结束位置：门店位置
                    LatLng startpoint = new LatLng(loc.getLatitude(), loc.getLongitude());     //起始位置--自己当前位置
                    // Before any shop is selected this end point is 0.0, 0.0.
                    LatLng endPoint = new LatLng(Double.valueOf(shopLatitude), Double.valueOf(shopLongitude));//结束位置--门店具体位置
                    BaiduMapRoutePlan.openBaiduMapDrivingRoute(new RouteParaOption().startPoint(startpoint).endPoint(endPoint), Active2Home2Activity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void onStart() {
        // Reset before super.onStart runs, which lets the base class see the new value during its
        // own start.
        ISREQUEST = false;
        super.onStart();
        // 获取locationservice实例
        locationService = ((App) getApplication()).locationService;
        //注册定位监听消息
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getCityLocationClientOption());
        // 没有列表数据时开始定位
        if (ShopListHereDtoOutList == null){
            mLocateHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        // 停止
        locationService.unregisterListener(mListener); // 注销掉监听
        locationService.stop(); // 停止定位服务
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }

        // Runs after super.onDestroy and before the map is destroyed, so mBaiduMap must still be
        // valid here.
        mBaiduMap.setMyLocationEnabled(false);
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        //注销定位
        locationService.unregisterListener(mListener); // 注销掉监听
        locationService.stop(); // 停止定位服务

    }


    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void judgeIfOnlineView(ReservationOnLineFlagDtoOut out) {

    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void showDialogProgress(boolean show) {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void StoreList(PageDtoOut<ShopListHereDtoOut> shopListPage) {
        //赋值
        TOTALPAGES = shopListPage.getTotalPages();
        TOTALELEMENTS = shopListPage.getTotalElements();
        // Accumulates across every response, including refreshes.
        mCurrentCounter += shopListPage.getContent().size();
        /** 若列表数据空 **/
        if (TOTALELEMENTS.longValue() == 0) {
            tvMapshow.setVisibility(View.GONE);
            ShopListHereDtoOutList = new ArrayList<>();
        }else{
            ShopListHereDtoOutList = new ArrayList<>();
            ShopListHereDtoOutList.addAll(shopListPage.getContent());  //获取地图数据
        }
        if (PAGENUMBER > 0) {// 如果大于0 就是加载更多
            adapter.addItemLast(shopListPage.getContent());
            adapter.notifyDataSetChanged();
            PAGENUMBER++;
        } else {
            /** 无数据时显示 **/
            View view = View.inflate(this,R.layout.layout_empty_view_new, null);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            App.scaleScreenHelper.loadView((ViewGroup) view);
            view.setLayoutParams(layoutParams);

            adapter = new Active2Home2Adapter(this, shopListPage.getContent(), true);
            // Copies adapterFlag so that a tip closed with iv_close stays hidden when the adapter
            // is rebuilt.
            adapter.flag = adapterFlag;
            adapter.setOnItemClickListener(this);      //走正常的Activity
            mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
            mHeaderAndFooterWrapper.setEmptyView(view);
            swipeTarget.setAdapter(mHeaderAndFooterWrapper);
            initTarget(swipeTarget, swipeToLoadLayout, 1);
            PAGENUMBER++;
        }
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);   // 刷新重制；
        if(waitdialog.isShowing())
            waitdialog.dismiss();

        // Markers are redrawn only while the map container is visible. Otherwise the first switch
        // to the map draws them through flag.
        if (llContainer2.getVisibility() == View.VISIBLE){      //地图浮窗
            //刷新地图数据
            initMapValue();
        }
    }

    @Override
    public void onItemClick(View view, int position, Object object) {
        ShopListHereDtoOut shopListHereDtoOut = (ShopListHereDtoOut) object;
        // Shops missing either coordinate string are ignored, so tapping them opens nothing.
        if (!TextUtils.isEmpty(shopListHereDtoOut.latitude) && !TextUtils.isEmpty(shopListHereDtoOut.longitude)) {
            shopLatitude = Double.valueOf(shopListHereDtoOut.latitude);
            shopLongitude = Double.valueOf(shopListHereDtoOut.longitude);
            // Built from the stored Latitude/Longitude, which are 0.0, 0.0 if no location has been
            // obtained yet.
            LatLng latLngL = new LatLng(Latitude,Longitude);
            LatLng latLng;
            latLng = new LatLng(new Double(shopListHereDtoOut.latitude),
                    new Double(shopListHereDtoOut.longitude));
            if (currentCity == null){
                currentCity = App.getInstance().getProperty("perf_city");  //获取当前城市位置
            }
            StoreDetailsActivity.actionStart(getActivity(), shopListHereDtoOut.id, currentCity, latLngL,latLng, "stringType");
        }
    }

    public static final int REQUESTCODE = 0x1111;        //请求码

    @Override
    public void onItemLongClick(View view, int position, Object object) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If data is null, getIntExtra throws on the first read, the catch prints it, and no field
        // changes. The coordinates default to 0 when the extras are absent.
        if (requestCode == REQUESTCODE) {
            try {
                locateProcess = data.getIntExtra("locateProcess", -1);    //返回当前进程
                currentCity = data.getStringExtra("currentCity");
                address = data.getStringExtra("address");
                Longitude = data.getDoubleExtra("Longitude", 0);
                Latitude = data.getDoubleExtra("Latitude", 0);
                tvCAddress.setText(address);
                waitdialog.setMessage("正在加载数据,请稍后");

                if (NetworkUtils.isNetAvailable(this)) {
                    mHandler.sendEmptyMessage(-1);
                } else {
                    /** 无网络, 显示无网络信息**/
                    mHandler.sendEmptyMessage(-3);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // super runs only after this class has handled its own request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refreshRequest() {
        try {
            in = new ShopListHereDtoIn();
            // Uses the located city (perf_location_city), not the user-chosen perf_city shown in
            // tvCity.
            in.city = App.getInstance().getProperty("perf_location_city");
            if (locateProcess == 2) {              //已经获取到当前经纬度
                in.longitude = String.valueOf(Longitude);
                in.latitude = String.valueOf(Latitude);
            }
            in.setPageSize(PAGESIZE);
            in.setPageNumber(0);
            Log.e(tag, new Gson().toJson(in));

            presenter.ShopList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadRequest() {
        try {
            in = new ShopListHereDtoIn();
            in.city = App.getInstance().getProperty("perf_location_city");
            // Unlike refresh, load-more always sends coordinates. Before any fix they go out as
            // "0.0".
            in.longitude = String.valueOf(Longitude);
            in.latitude = String.valueOf(Latitude);
            in.setPageSize(PAGESIZE);
            in.setPageNumber(PAGENUMBER);
            Log.e(tag, "加载更多入参:" + new Gson().toJson(in));
            presenter.ShopListPage(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives every click wired by the view binder. The matching case is chosen by the clicked
     * view's id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_switch_city:          //  当前地址 重新定位
                /** 开启定位**/
                locationService.registerListener(mListener);
                // 注册监听
                locationService.setLocationOption(locationService.getCityLocationClientOption());
                mLocateHandler.sendEmptyMessage(0);
                break;
            case R.id.ll_mapshow:     // 地图查看
                // Remembers that the tip banner was visible, so switching back from the map can
                // restore it.
                if (llErrorClose.getVisibility() == View.VISIBLE) {
                    llErrorCloseFlag = true;
                }
                if (llContainer1.getVisibility() == View.VISIBLE) {
                    // Without loc the toggle does nothing, so the map never opens before a fix or
                    // long press.
                    if (loc == null){
                        return ;
                    }
                    // Markers are drawn here only on the first switch, and only once a list
                    // exists. Later updates come from StoreList while the map is visible.
                    if (flag && ShopListHereDtoOutList != null) {
                        initMapValue();
                        flag = false;
                    }
                    llContainer1.setVisibility(View.GONE);
                    llContainer2.setVisibility(View.VISIBLE);
                    tvMapshow.setText("列表查看");
                    ll_mapshow.setBackgroundDrawable(null);
                    ll_mapshow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.mipmap.custom4_listshow));

                    llErrorClose.setVisibility(View.GONE);

                } else {

                    if (llErrorCloseFlag){
                        llErrorClose.setVisibility(View.VISIBLE);
                    }else {
                        llErrorClose.setVisibility(View.GONE);
                    }
                    ll_mapshow.setBackgroundDrawable(null);
                    ll_mapshow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.mipmap.custom4_map_enter_icon));

                    llContainer1.setVisibility(View.VISIBLE);
                    llContainer2.setVisibility(View.GONE);
                    tvMapshow.setText("地图查看");
                }
                break;
            case R.id.iv_close:                      // 关闭提示
                // Hides the tip inside the current adapter, and adapterFlag keeps it hidden in
                // adapters built later.
                adapter.flag = false;                // 不显示
                adapter.notifyDataSetChanged();       //刷新
                adapterFlag = false;
                llErrorClose.setVisibility(View.GONE);
                break;
            case R.id.tv_city:        //城市选择
                // Sets the shared selection mode before opening the city picker.
                AppConfig.SETSELECTION = 1;  //这是门店的城市
                CityActivity.actionStart(getActivity());
                break;
            case R.id.ll_container2:    //地图 进入跳转
                // Same target as the popup click. The fifth argument comes from
                // Latitude/Longitude, and the fourth from loc, which is null without a fix.
                if (Longitude != null && Latitude != null) {
                    LatLng loc = new LatLng(Latitude, Longitude);  // 当前位置
                    String city = App.getInstance().getProperty("perf_city");
                    //获取当前经纬度
                    if (this.loc != null) {
                        if (Double.valueOf(this.loc.getLatitude()) != null && Double.valueOf(this.loc.getLongitude()) != null) {
                            LatLng latLng;
                            latLng = new LatLng(Double.valueOf(this.loc.getLatitude()), Double.valueOf(this.loc.getLongitude()));
                            StoreDetailsActivity.actionStart(getActivity(), shopId, city, latLng,loc, "stringType");
                        }
                    } else {
                        StoreDetailsActivity.actionStart(getActivity(), shopId, city, null,loc, "stringType");
                    }
                }
                break;
            case R.id.iv_longpress:
                ivLongpress.setVisibility(View.GONE);
                break;
        } // end switch

    }

    //首次加载地图数据
    boolean flag = true;
    private boolean adapterFlag = true;     //适配器显示标志

    /**
     * Requires ShopListHereDtoOutList to be non-null. Draws every shop marker, then centres the
     * map on the first shop and fills the panel and popup with that shop's data. The first shop is
     * also the marker addMarkersToMap draws with the selected icon.
     */
    private void initMapValue() {
        addMarkersToMap(ShopListHereDtoOutList);
        if (ShopListHereDtoOutList.size() > 0) {
            LatLng latLng = new LatLng(Double.valueOf(ShopListHereDtoOutList.get(0).latitude), Double.valueOf(ShopListHereDtoOutList.get(0).longitude));
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
            mBaiduMap.setMapStatus(mapStatusUpdate);
            // Example: name "A" with shopDistance "1.2" gives the title "A", a newline, then "距您:
            // 1.2 km".
            tv_pop_title.setText(ShopListHereDtoOutList.get(0).name + "\n距您: " + ShopListHereDtoOutList.get(0).shopDistance + " km");
            ShopListHereDtoOut shopListHereDtoOut = ShopListHereDtoOutList.get(0);
            shopId = shopListHereDtoOut.id;
            if (shopListHereDtoOut.latitude != null) {
                shopLatitude = Double.valueOf(shopListHereDtoOut.latitude);
            }
            if (shopListHereDtoOut.longitude != null) {
                shopLongitude = Double.valueOf(shopListHereDtoOut.longitude);
            }
            if (shopListHereDtoOut.image1 != null) {
                Glide.with(this)
                        .load(shopListHereDtoOut.image1 + AppConfig.IMG_W200_AUADRATE)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.def_gift_s)
                                .error(R.drawable.def_gift_s))
                        .into(ivImage);
            }
            if (shopListHereDtoOut.name != null) {
                tvShopName.setText(shopListHereDtoOut.name);
            }
            if (shopListHereDtoOut.score != null) {
                // Scores are halved for the rating bar. Example: "9" gives a rating of 4.5 while
                // tvScore shows "9分".
                Double dou = Double.valueOf(shopListHereDtoOut.score) / 2;
                rbBar.setRating(dou.floatValue());
                tvScore.setText(shopListHereDtoOut.score + "分");
            }
            if (shopListHereDtoOut.address != null) {
                tvShopAddress.setText(shopListHereDtoOut.address);
            }
            if (shopListHereDtoOut.shopDistance != null) {
                tvDistance.setText("距离" + shopListHereDtoOut.shopDistance + "km");
            }
            //创建 infoWindow 展示的view
            infoWindow = new InfoWindow(v_pop, latLng, -70);
            //显示 infoWindow
            mBaiduMap.showInfoWindow(infoWindow);
        }
    }


    @Override
    public void onMapLongClick(LatLng pressedLatLng) {
        // Clearing it stops a stale address from remaining if the geocode result has none.
        if (address != null) {
            address = null;
        }                       // 点击获取地址信息
        Log.i(tag, pressedLatLng.toString());
        // Removes the previous "我的位置" marker. A new one is drawn from latLng the next time
        // addMarkersToMap runs.
        if (myLocationMarkerOptions != null) {
            if (myLocationMarkerOptions.getTitle().equals("我的位置")) {
                marker.remove();
            }
        }
        // loc is edited in place; without an earlier fix the pressed point becomes the location.
        if (loc == null) {
            loc = new BDLocation();
        }
        loc.setLatitude(pressedLatLng.latitude);
        loc.setLongitude(pressedLatLng.longitude);
        Longitude = pressedLatLng.longitude;
        Latitude = pressedLatLng.latitude;
        latLng = pressedLatLng;

        // A new GeoCoder is created for each long press and destroyed in its result callback
        // whether or not an address came back.
        final GeoCoder mSearch = GeoCoder.newInstance();                                                    // 创建 反向编码器实例
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(pressedLatLng);  // 设置反地址编码位置坐标

        mSearch.reverseGeoCode(reverseGeoCodeOption);        //  发起反地址编码请求
        // 获取反向地理编码结果
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                address = reverseGeoCodeResult.getAddress();//返回一个地址
                // With an address, the label and loc are updated, -1 is posted to mHandler with
                // the loading dialog, and the map animates to the geocoded point. Without one, the
                // label reads "未知位置" and no request is made.
                if (address != null) {
                    tvCAddress.setText(address);                  // 更新地址
                    //重新定义位置
                    loc.setAddrStr(address);
                    mHandler.sendEmptyMessage(-1);     // 重新获取数据
                    waitdialog.setMessage("正在加载数据,请稍后");
                    waitdialog.show();
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(reverseGeoCodeResult.getLocation());    //经纬度
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));//改变地图状态
                } else {
                    tvCAddress.setText("未知位置");
                }
                mSearch.destroy();
            }
        });
    }

    /**
     * Read before it is flipped. Example: starting false, the first pull-down tap hides the panel
     * and sets it true, and the next tap shows the panel.
     */
    boolean openState = false;          // 选项卡 打开状态

    public void onClick() {
        // Shows or hides the floating shop panel from openState and then flips it. A marker click
        // that opens the panel also flips openState, so the next tap here hides it.
        if (openState) {      // 打开状态时显示浮窗
            llDrawinglayout.setVisibility(View.VISIBLE);
        } else {
            llDrawinglayout.setVisibility(View.GONE);
        }
        openState = !openState; // 改变侧滑栏状态
    }

    private BDLocationListener mListener;
    MarkerOptions myLocationMarkerOptions;    // 我的位置
    private Marker getMarker;  //当前选中的标记


    // 创建BDLocationListener接口,接收位置信息的回调
    {
        mListener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                Message msg = mLocateHandler.obtainMessage();     // 获取消息
                // Only a null location or TypeServerError counts as failure (code 2). Every other
                // location type, including other error types, goes through code 1.
                if (location == null || location.getLocType() == BDLocation.TypeServerError) { // 定位失败
                    msg.what = 2;
                    mLocateHandler.sendMessage(msg);
                    return;
                }

                msg.obj = location;
                msg.what = 1;
                mLocateHandler.sendMessage(msg);
            }
        };
    }

    private boolean llErrorCloseFlag;      //显示无数据提示框

    public View v_pop;
    public TextView tv_pop_title;
    private RelativeLayout rl_user_info;

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Tapping the own-location marker is consumed without changing the selected marker or the
        // panel.
        if (marker.getTitle().equals("我的位置")) {  //点击自己不提示
            return true;
        }
        // The previously selected marker gets the normal icon back before the new one is
        // highlighted.
        if (getMarker != null) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.poi_marker_pressed);
            getMarker.setIcon(bitmap);
        }

        getMarker = marker;
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.selectmapicon));

        Log.e(tag, "marker----" + marker.toString());
        // marker选中后自动把该点居中放到屏幕的中间
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(marker.getPosition());
        mBaiduMap.animateMapStatus(u);      //改变地图状态

        // Only shop markers reach this point, and each carries the Bundle written in
        // addMarkersToMap. The keys read below must match those exactly as spelled there.
        if (marker.getExtraInfo().getString("bb") != null) {
            tv_pop_title.setText(marker.getTitle() + marker.getExtraInfo().getString("bb"));
        }

        //获取该marker绑定的数据shop
        Bundle bundle = marker.getExtraInfo();
        if (bundle.getString("image") != null) {
            Glide.with(this)
                    .load(bundle.getString("image") + AppConfig.IMG_W200_AUADRATE)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.def_gift_s)
                            .error(R.drawable.def_gift_s))
                    .into(ivImage);
        }
        // getLong returns 0 if the key is absent.
        shopId = bundle.getLong("shopId");
        if (bundle.getString("shopname") != null) {
            tvShopName.setText(bundle.getString("shopname"));
        }
        if (bundle.getString("score") != null) {
            // Same halving as initMapValue. Example: "7" gives a rating of 3.5, but the text here
            // has no "分" suffix.
            rbBar.setRating(Double.valueOf(bundle.getString("score")).floatValue() / 2);
            tvScore.setText(bundle.getString("score"));
        }
        if (bundle.getString("shopaddress") != null) {
            tvShopAddress.setText(bundle.getString("shopaddress"));
        }
        if (bundle.getString("adressMapLatitude") != null) {
            shopLatitude = Double.valueOf(bundle.getString("adressMapLatitude"));
        }
        if (bundle.getString("adressMapLotitude") != null) {

            shopLongitude = Double.valueOf(bundle.getString("adressMapLotitude"));
        }
        if (bundle.getString("distance") != null) {
            tvDistance.setText("距离" + bundle.getString("distance") + "km");
        }
        //创建 infoWindow 展示的view
        infoWindow = new InfoWindow(v_pop, marker.getPosition(), -70);
        //显示 infoWindow
        mBaiduMap.showInfoWindow(infoWindow);
        // Opens the panel if it is hidden and flips openState so that the pull-down toggle stays
        // in step.
        if (llDrawinglayout.getVisibility() == View.GONE) {
            llDrawinglayout.setVisibility(View.VISIBLE);
            openState = !openState; // 改变侧滑栏状态
        }
        // Returns false after handling the tap itself.
        return false;
    }

    /**
     * 添加多个标记点
     */
    private void addMarkersToMap(List<ShopListHereDtoOut> shopListHereVos) {
        LatLng latLng;
        mBaiduMap.clear();
        MarkerOptions markerOptions;
        //  每个门店在地图上生成标记
        //  第一个标记用选中图标，其余用普通图标
        boolean first = true;
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.poi_marker_pressed);
        BitmapDescriptor choseMarker = BitmapDescriptorFactory
                .fromResource(R.mipmap.selectmapicon);
        for (ShopListHereDtoOut shopListHereDtoOut : shopListHereVos) {
            // Each shop's latitude and longitude strings are parsed here, so every shop in the
            // list needs both values.
            latLng = new LatLng(new Double(shopListHereDtoOut.latitude),
                    new Double(shopListHereDtoOut.longitude));
            Log.e(tag, new Gson().toJson(latLng));
            Bundle bundle = new Bundle();   // marker绑定传递的Extra数据
            bundle.putString("bb", "\n距您: " + shopListHereDtoOut.shopDistance + " km");
            bundle.putLong("shopId", shopListHereDtoOut.id);
            bundle.putString("image", shopListHereDtoOut.image1);
            bundle.putString("shopname", shopListHereDtoOut.name);
            bundle.putString("score", shopListHereDtoOut.score);
            bundle.putString("distance", shopListHereDtoOut.shopDistance);
            bundle.putString("shopaddress", shopListHereDtoOut.address);
            bundle.putString("adressMapLatitude", shopListHereDtoOut.latitude);
            bundle.putString("adressMapLotitude", shopListHereDtoOut.longitude);
            if (first) {  //第一个标志特殊处理
                first = false;
                markerOptions = new MarkerOptions().position(latLng).title(shopListHereDtoOut.name).icon(choseMarker).extraInfo(bundle).zIndex(9).draggable(true);
                markerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
                getMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
            } else {
                markerOptions = new MarkerOptions().position(latLng).title(shopListHereDtoOut.name).icon(bitmap)
                        .extraInfo(bundle).zIndex(9).draggable(true);
                markerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
                mBaiduMap.addOverlay(markerOptions);
            }
        }

        //显示定位点位置
        if (this.latLng != null) {
            BitmapDescriptor currentLocate = BitmapDescriptorFactory
                    .fromResource(R.mipmap.currentlocate);
            // The title "我的位置" is how onMarkerClick and onMapLongClick recognise this marker.
            myLocationMarkerOptions = new MarkerOptions().position(this.latLng).title("我的位置").icon(currentLocate).zIndex(9).draggable(true);
            myLocationMarkerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
            marker = (Marker) mBaiduMap.addOverlay(myLocationMarkerOptions);      // 添加覆盖物
        }

    }

    /**
     * The most recent own-location marker, which onMapLongClick removes before it moves the
     * location.
     */
    Marker marker;


}
