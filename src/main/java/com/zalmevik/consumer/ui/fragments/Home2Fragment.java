/*
 * Shows shops for the selected city, either as a list (llContainer1) or as Baidu map markers
 * (llContainer2). The user can switch views, set a position by long-press or search, and open shop
 * details or a driving route. Settings live in App properties such as perf_city,
 * perf_location_latitude and jingweidu, and are read back in onCreateView and in the
 * RefreshTextView callbacks. refreshRequest sends a ShopListHereDtoIn to the presenter, whose
 * reply reaches StoreList. StoreList rebuilds the adapter and then, through initMapValue and
 * addMarkersToMap, the markers and popup. The selected shop's id and coordinates feed the popup,
 * the navigation button and ll_container2 clicks.
 */
package com.zalmevik.consumer.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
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
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.HomeMain2Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.HomeMain2PresenterImpl;
import com.zalmevik.consumer.mvp.view.IHomeMain2View;
import com.zalmevik.consumer.ui.activity.Active2Home2Activity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.activity.StoreSearchActivity;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the presenter's view (StoreList receives results), as the list's item-click listener,
 * and as the map's marker and long-click listener. All of those callbacks arrive on this one
 * instance.
 */
public class Home2Fragment extends BaseSwipeToLayoutNewFragmentHome2
        implements IHomeMain2View, BaseRecyclerAdapter.OnItemClickListener, BaiduMap.OnMarkerClickListener, BaiduMap.OnMapLongClickListener {

    /**
     * Copy of the last non-empty result. StoreList replaces it only when the total is non-zero,
     * and initMapValue treats its first entry as the default selected shop.
     */
    private List<ShopListHereDtoOut> ShopListHereDtoOutList;
    public static final int REQUESTCODE = 0x1111;
    /**
     * Static handle through which other code pushes updates into the live fragment. onStart
     * replaces it with a fresh implementation and onDestroy sets it to null, so callers must check
     * for null first.
     */
    public static RefreshTextView refreshTextView;
    View view;
    TextView textView;
    TextView tvLoadMore;
    RecyclerView swipeTarget;
    SmartRefreshLayout swipeToLoadLayout;
    public MapView mapView;
    LinearLayout llDrawinglayout;
    LinearLayout llPullDown;
    ImageView ivPullDown;
    TextView tvCurrentLocate;
    RelativeLayout llErrorClose;
    TextView tvCurrentLocate1;
    RelativeLayout llErrorClose1;
    ImageView ivLongpress;
    TextView tvMapshow;
    TextView tvCity;
    ImageView ll_mapshow;
    LinearLayout llContainer1;
    LinearLayout llContainer2;
    TextView tvCAddress;
    TextView tvSwitchCity;
    /**
     * Mirrors adapter.flag so that each new adapter created in StoreList starts with the current
     * banner choice. onCreateView, the close button, initMapValue and the RefreshTextView
     * callbacks all update the two together.
     */
    private boolean adapterFlag = true;//判断是否是定位市内
    private Active2Home2Adapter adapter;
    float startY;
    float moveY = 0;
    MarkerOptions locationMarkerOptions;
    Marker marker;
    private Marker getMarker;
    /**
     * Null until initBaidu assigns it from mapView. The long-press, marker, popup and centring
     * code all go through it.
     */
    public BaiduMap mBaiduMap = null;
    private UiSettings mUiSettings;
    /**
     * Coordinates sent by refreshRequest when jingweidu is "1", and used as the user's position in
     * onItemClick. They are loaded from perf_longitude and perf_latitude. A long-press overwrites
     * them only while loc is non-null, and a search result always does.
     */
    public Double Longitude = 0.0;
    public Double Latitude = 0.0;
    /**
     * Coordinates of the selected shop, set by initMapValue, onMarkerClick and onItemClick. The
     * popup click, the navigation button and ll_container2 read them, and they stay 0.0 until one
     * of those setters runs.
     */
    private Double shopLongitude = 0.0;
    private Double shopLatitude = 0.0;
    private int locateProcess = -1;
    private ShopListHereDtoIn shopListRequest;//店铺列表实体类
    private HomeMain2Presenter presenter;
    public Subscription rxSubscription;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    public TextView tv_pop_title;
    private ImageView iv_navigation;
    /**
     * Built from the stored coordinates in onCreateView, successLocate and refresh, and moved by a
     * long-press. ll_container2 and onDestroy check it for null.
     */
    public BDLocation loc;
    private boolean mapFlag = true;
    /**
     * True until the first onStart, which issues one refreshRequest and then clears the flag.
     * Later restarts of this instance do not reload the list by themselves.
     */
    private boolean getNetFlag = true; //决定判断是否要访问网络接口刷新页面
    /**
     * Position picked by long-press or search. refreshRequest sends it while onLongFlag is set,
     * and addMarkersToMap re-adds the user marker there.
     */
    private LatLng latLng;
    private String city;
    private String currentCity;//当前城市
    private String address;
    /**
     * GeoCoder created for the last empty result. It is kept so that the next empty result or
     * onDestroy can destroy it.
     */
    private GeoCoder mCitySearch;
    /**
     * Handles forward geocoding of the city name, started by StoreList when no shop is found. On
     * success it switches to the map view and pans to the city's location. A null result, an error
     * or a missing location is ignored.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        // 地理编码查询结果回调函数
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getLocation() == null) {
                return;
            }

            shoMap();//显示地图
            MapStatusUpdate u = MapStatusUpdateFactory
                    .newLatLng(result.getLocation());
            mBaiduMap.animateMapStatus(u);
        }

        // 反地理编码查询结果回调函数
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
            }
        }
    };
    /**
     * Decides, in initMapValue and the ll_mapshow toggle, whether the location banner and
     * adapter.flag are switched on. It is set to true after a long-press address is found.
     */
    private boolean showAddressFlag = false;//显示错误关闭
    /**
     * Cleared by the iv_close button and set again whenever initMapValue or the toggle shows the
     * banner. While it is false, switching to the list keeps the banner hidden, except in the
     * jingweidu "0" branch.
     */
    private boolean llErrorCloseFlag = true;//显示错误关闭
    RelativeLayout rlMap;
    private boolean firstEnterCancel = true;//第一次进入首页返回取消判断
    /**
     * Set after the user fixes a position by long-press or search. It makes refreshRequest send
     * latLng and makes addMarkersToMap redraw the user marker. initMapValue clears it once the
     * markers are drawn.
     */
    public boolean onLongFlag = false;
    /**
     * Id of the selected shop, which the popup click and ll_container2 open. initMapValue resets
     * it to the first shop of each non-empty result.
     */
    private Long shopId;
    private RelativeLayout rl_user_info;
    private String tag = Active2Home2Activity.class.getSimpleName();
    //首页测试填充
    ImageView ivImage;
    ImageView imageView;
    TextView tvShopName;
    AppCompatRatingBar rbBar;
    TextView tvShopAddress;
    TextView tvDistance;
    TextView tvScore;
    ImageView ivClose;

    //popwindow
    public InfoWindow infoWindow;
    /**
     * Popup content inflated once in onCreateView. Every InfoWindow wraps this same view, so only
     * one popup can be shown at a time.
     */
    public View v_pop;

    /**
     * Tracks the pull-down toggle. It starts false, so the first iv_pull_down click hides
     * llDrawinglayout and the second click shows it again.
     */
    boolean openState = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Binds the views, then restores banner text, coordinates, city and the list/map mode from App
     * properties before returning the layout. The popup must be inflated before initBaidu, which
     * attaches a listener to iv_navigation. initBaidu must also run before the map is centred,
     * because mBaiduMap is null until then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        presenter = new HomeMain2PresenterImpl(this);
        city = App.getInstance().getProperty("perf_city");
        tvCity.setText(city);
        tvCurrentLocate1.setText(AppConfig.longClickAddress);
        initTarget(swipeTarget, getSwipeToLoadLayout(), 0);
        //当前地址
        if (!AppConfig.longClickAddress.equals("长按可设置您的位置")) {
            if (adapter != null) {
                adapter.flag = true;
                adapter.notifyDataSetChanged();
            }
            adapterFlag = true;
            llErrorCloseFlag = true;
            tvCurrentLocate.setText(AppConfig.longClickAddress);
            llErrorClose.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city_address"))) {
            if (adapter != null) {
                adapter.flag = true;
                adapter.notifyDataSetChanged();
            }
            adapterFlag = true;
            llErrorCloseFlag = true;
            tvCurrentLocate.setText(App.getInstance().getProperty("perf_location_city_address"));
            llErrorClose.setVisibility(View.VISIBLE);
            if (mapFlag) {
                tvCurrentLocate1.setText("长按可设置您的位置");
            } else {
                tvCurrentLocate1.setText(App.getInstance().getProperty("perf_location_city_address"));
            }
        } else {
            adapterFlag = false;
            if (adapter != null) {
                adapter.flag = false;
                adapter.notifyDataSetChanged();
            }
            llErrorClose.setVisibility(View.GONE);
        }
        //初始状态经纬度值
        String latitude1 = App.getInstance().getProperty("perf_latitude");
        String longitude1 = App.getInstance().getProperty("perf_longitude");
        if (!TextUtils.isEmpty(latitude1) && !TextUtils.isEmpty(longitude1)) {
            loc = new BDLocation();
            if (!StringUtils.isEmpty(latitude1) && !StringUtils.isEmpty(longitude1)) {
                loc.setLatitude(Double.valueOf(latitude1));
                loc.setLongitude(Double.valueOf(longitude1));
            }

        }
        // Prefers the located city and falls back to the selected one. onItemClick passes this
        // value to the details screen.
        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city"))) {
            currentCity = App.getInstance().getProperty("perf_location_city");
        } else {
            currentCity = App.getInstance().getProperty("perf_city");
        }
        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_longitude")))
            Longitude = Double.valueOf(App.getInstance().getProperty("perf_longitude"));
        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_latitude")))
            Latitude = Double.valueOf(App.getInstance().getProperty("perf_latitude"));

        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city_address")))
            address = App.getInstance().getProperty("perf_location_city_address");


        // Inflated against the application context and scaled like the other views. Every
        // InfoWindow reuses this single view.
        v_pop = View.inflate(getActivity().getApplication(),R.layout.pop,null);
        App.scaleScreenHelper.loadView((ViewGroup) v_pop);
        tv_pop_title = (TextView) v_pop.findViewById(R.id.title);
        iv_navigation = (ImageView) v_pop.findViewById(R.id.iv_navigation);
        rl_user_info = (RelativeLayout) v_pop.findViewById(R.id.user_info);
        //如果是用户没有提供定位信息的时候，则获取最近的一条shopId;
        rl_user_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until both perf_location_latitude and perf_location_lotitude are
                // stored. It then opens details for shopId with the user's and the shop's
                // positions.
                if (TextUtils.isEmpty(App.getInstance().getProperty("perf_location_latitude")) || TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude"))) return;
                LatLng ShopLL = new LatLng(shopLatitude, shopLongitude);
                String city = App.getInstance().getProperty("perf_city");
                String latitude = App.getInstance().getProperty("perf_location_latitude");
                String lotitude = App.getInstance().getProperty("perf_location_lotitude");
                LatLng UserLL = new LatLng(Double.valueOf(latitude), Double.valueOf(lotitude));
                StoreDetailsActivity.actionStart(getActivity(), shopId, city, UserLL, ShopLL, "stringType");
            }
        });

        //百度地图定位
        if (mBaiduMap == null) {
            initBaidu();
        }
        // Centres the map on loc at zoom 12 when a user longitude is stored and loc was seeded
        // above. setMyLocationData places the location-layer dot at the same point.
        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude")) && loc != null) {
            MyLocationData.Builder builder = new MyLocationData.Builder();
            builder.latitude(loc.getLatitude());
            builder.longitude(loc.getLongitude());
            MyLocationData build = builder.build();
            mBaiduMap.setMyLocationData(build);
            LatLng ll = new LatLng(loc.getLatitude(), loc.getLongitude());
            MapStatus.Builder builder1 = new MapStatus.Builder();
            builder1.target(ll).zoom(12.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
        }

        // While AppConfig.ifFirstEnter is set, getLatlngJingWeiDu runs first so that jingweidu is
        // non-empty before equals is called on it. A jingweidu other than "0" together with a
        // located address shows the list; anything else shows the map. Later entries restore the
        // mode recorded in AppConfig.ShopListOrmap, where "shopList" goes with the map view and
        // "map" with the list.
        if (AppConfig.ifFirstEnter) {//做初始状态判断
            getLatlngJingWeiDu();
            //进入显示地图定位位置
            if (!App.getInstance().getProperty("jingweidu").equals("0") &&
                    !TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city_address"))) {
                if (llErrorCloseFlag) {
                    llErrorClose.setVisibility(View.VISIBLE);
                } else {
                    llErrorClose.setVisibility(View.GONE);
                }

                showShopList();
                AppConfig.ShopListOrmap = "map";
            } else {
                shoMap();
                AppConfig.ShopListOrmap = "shopList";
            }
            AppConfig.ifFirstEnter = false;
        } else {
            if (AppConfig.ShopListOrmap.equals("shopList")) {
                shoMap();
            } else {
                showShopList();
            }
        }

        // Reloads the list when a Notice of type 0x10039 arrives. Delivery is moved to the main
        // thread because refreshRequest changes iv_navigation's visibility.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        if (notice.type == 0x10039)
                            refreshRequest();
                    }
                }));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Fills jingweidu only while it is empty. The value is "1" when the located and selected
     * cities are both set and equal, otherwise "0". For example, located "A" with selected "A"
     * gives "1", while selected "B" or a missing value gives "0". An existing value is never
     * overwritten.
     */
    private void getLatlngJingWeiDu() {
        //如果用户没有选择，并且用户位置与选择城市相同，则让有地图定位显示
        if (TextUtils.isEmpty(App.getInstance().getProperty("jingweidu"))) {
            if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city")) && !TextUtils.isEmpty(App.getInstance().getProperty("perf_city"))) {
                if (App.getInstance().getProperty("perf_location_city").equals(App.getInstance().getProperty("perf_city"))) {
                    App.getInstance().setProperty("jingweidu", "1");
                } else {
                    App.getInstance().setProperty("jingweidu", "0");
                }
            } else {
                App.getInstance().setProperty("jingweidu", "0");
            }
        }
    }

    /**
     * List mode. Shows llContainer1, hides llContainer2, and sets the toggle icon and label so
     * they offer the map.
     */
    private void showShopList() {
        ll_mapshow.setBackgroundDrawable(null);
        ll_mapshow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.mipmap.custom4_map_enter_icon));
        llContainer1.setVisibility(View.VISIBLE);
        llContainer2.setVisibility(View.GONE);
        tvMapshow.setText("地图查看");
    }

    /**
     * Map mode, the mirror of showShopList. It also hides the location banner, which is only shown
     * over the list.
     */
    private void shoMap() {
        llContainer1.setVisibility(View.GONE);
        llContainer2.setVisibility(View.VISIBLE);
        tvMapshow.setText("列表查看");
        ll_mapshow.setBackgroundDrawable(null);
        ll_mapshow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.mipmap.custom4_listshow));
        llErrorClose.setVisibility(View.GONE);
    }

    /**
     * Prepares the map. It takes the BaiduMap from mapView once, enables the location layer and
     * indoor maps, and registers this fragment for long clicks and marker clicks. It then hides
     * the zoom and scale controls, plus the MapView child at index 1 when that child is an
     * ImageView or ZoomControls. It also wires the popup's navigation button, so v_pop must
     * already be inflated.
     */
    private void initBaidu() {
        if (mBaiduMap == null) {
            mBaiduMap = mapView.getMap();
            mUiSettings = mBaiduMap.getUiSettings();
        }
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 设置是否允许显示室内图，默认不开启。
        mBaiduMap.setIndoorEnable(true);
        mBaiduMap.setOnMapLongClickListener(this);
        //初始化定位点样式
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                mCurrentMode, true, null));
        mBaiduMap.setOnMarkerClickListener(this);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        iv_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a stored user longitude. It hands a driving route from the stored user
                // position to the selected shop to BaiduMapRoutePlan. Parsing or launch failures
                // are caught and only printed; with no stored longitude a toast is shown instead.
                if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude"))) {
                    try {
                        Double userLatitude = Double.valueOf(App.getInstance().getProperty("perf_location_latitude"));
                        Double userLongitude = Double.valueOf(App.getInstance().getProperty("perf_location_lotitude"));
                        LatLng start = new LatLng(userLatitude, userLongitude);
                        LatLng dest = new LatLng(Double.valueOf(shopLatitude), Double.valueOf(shopLongitude));
                        BaiduMapRoutePlan.openBaiduMapDrivingRoute(new RouteParaOption().startPoint(start).endPoint(dest), getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    UIHelper.ToastMessage(getActivity(), "长按地图设置您的当前位置或重新定位");
                }

            }
        });
    }

    /**
     * Runs the first list request once per instance. It then installs a new RefreshTextView on
     * every start, so the static handle points at this instance's views.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getNetFlag) {
            refreshRequest();
            getNetFlag = false;
        }
        refreshTextView = new RefreshTextView() {
            @Override
            public void refresh() {
                tvCity.setText(App.getInstance().getProperty("perf_city"));
                tvCurrentLocate1.setText(AppConfig.longClickAddress);
                String latitude = App.getInstance().getProperty("perf_location_latitude");
                String longitude = App.getInstance().getProperty("perf_location_lotitude");
                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) return;
                if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                    loc = new BDLocation();
                    loc.setLatitude(Double.valueOf(latitude));
                    loc.setLongitude(Double.valueOf(longitude));
                }
                latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
                refreshRequest();
            }

            @Override
            public void successLocate() {
                tvCity.setText(App.getInstance().getProperty("perf_city"));
                tvCurrentLocate1.setText(AppConfig.longClickAddress);
                //当前地址
                if (!AppConfig.longClickAddress.equals("长按可设置您的位置")) {
                    if (adapter != null) {
                        adapter.flag = true;
                        adapter.notifyDataSetChanged();
                    }
                    adapterFlag = true;
                    llErrorCloseFlag = true;
                    tvCurrentLocate.setText(AppConfig.longClickAddress);
                    llErrorClose.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city_address"))) {
                    if (adapter != null) {
                        adapter.flag = true;
                        adapter.notifyDataSetChanged();
                    }
                    adapterFlag = true;
                    llErrorCloseFlag = true;
                    tvCurrentLocate.setText(App.getInstance().getProperty("perf_location_city_address"));
                    llErrorClose.setVisibility(View.VISIBLE);
                    if (mapFlag) {
                        tvCurrentLocate1.setText("长按可设置您的位置");
                    } else {
                        tvCurrentLocate1.setText(App.getInstance().getProperty("perf_location_city_address"));
                    }
                } else {
                    adapterFlag = false;
                    if (adapter != null) {
                        adapter.flag = false;
                        adapter.notifyDataSetChanged();
                    }
                    llErrorClose.setVisibility(View.GONE);
                }
                //初始状态经纬度值
                String latitude1 = App.getInstance().getProperty("perf_latitude");
                String longitude1 = App.getInstance().getProperty("perf_longitude");
                if (!TextUtils.isEmpty(latitude1) && !TextUtils.isEmpty(longitude1)) {
                    loc = new BDLocation();
                    if (!StringUtils.isEmpty(latitude1) && !StringUtils.isEmpty(longitude1)) {
                        loc.setLatitude(Double.valueOf(latitude1));
                        loc.setLongitude(Double.valueOf(longitude1));
                    }

                }
                if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city"))) {
                    currentCity = App.getInstance().getProperty("perf_location_city");
                } else {
                    currentCity = App.getInstance().getProperty("perf_city");
                }
                if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_longitude")))
                    Longitude = Double.valueOf(App.getInstance().getProperty("perf_longitude"));
                if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_latitude")))
                    Latitude = Double.valueOf(App.getInstance().getProperty("perf_latitude"));

                if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city_address")))
                    address = App.getInstance().getProperty("perf_location_city_address");

                //如果是用户没有提供定位信息的时候，则获取最近的一条shopId;
                rl_user_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(App.getInstance().getProperty("perf_location_latitude")) || TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude"))) return;
                        LatLng ShopLL = new LatLng(shopLatitude, shopLongitude);
                        String city = App.getInstance().getProperty("perf_city");
                        String latitude = App.getInstance().getProperty("perf_location_latitude");
                        String lotitude = App.getInstance().getProperty("perf_location_lotitude");
                        LatLng UserLL = new LatLng(Double.valueOf(latitude), Double.valueOf(lotitude));
                        StoreDetailsActivity.actionStart(getActivity(), shopId, city, UserLL, ShopLL, "stringType");
                    }
                });
                //百度地图定位
                if (mBaiduMap != null && !TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude")) && loc != null) {
                    MyLocationData.Builder builder = new MyLocationData.Builder();
                    builder.latitude(loc.getLatitude());
                    builder.longitude(loc.getLongitude());
                    MyLocationData build = builder.build();
                    mBaiduMap.setMyLocationData(build);
                    LatLng ll = new LatLng(loc.getLatitude(), loc.getLongitude());
                    MapStatus.Builder builder1 = new MapStatus.Builder();
                    builder1.target(ll).zoom(12.0f);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
                }
                // getLatlngJingWeiDu leaves an existing value alone, so this call only fills a
                // jingweidu that is still empty.
                getLatlngJingWeiDu();
                //进入显示地图定位位置
                if (!App.getInstance().getProperty("jingweidu").equals("0") &&
                        !TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city_address"))) {
                    showShopList();
                    AppConfig.ShopListOrmap = "map";
                } else {
                    shoMap();
                    AppConfig.ShopListOrmap = "shopList";
                }

                iv_navigation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude"))) {
                            try {
                                Double userLatitude = Double.valueOf(App.getInstance().getProperty("perf_location_latitude"));
                                Double userLongitude = Double.valueOf(App.getInstance().getProperty("perf_location_lotitude"));
                                LatLng start = new LatLng(userLatitude, userLongitude);
                                LatLng dest = new LatLng(Double.valueOf(shopLatitude), Double.valueOf(shopLongitude));
                                BaiduMapRoutePlan.openBaiduMapDrivingRoute(new RouteParaOption().startPoint(start).endPoint(dest), getActivity());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            UIHelper.ToastMessage(getActivity(), "长按地图设置您的当前位置或重新定位");
                        }

                    }
                });
                refreshRequest();
            }

            @Override
            public void refreshLocateCity() {
                adapterFlag = false;
                if (adapter != null) {
                    adapter.flag = false;
                    adapter.notifyDataSetChanged();
                }
                llErrorClose.setVisibility(View.GONE);
                refreshRequest();
            }
        };
    }

    /**
     * The Baidu MapView needs the host's resume, pause and save-state calls forwarded to it, and
     * these three overrides do that.
     */
    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Releases the presenter, the map view and the geocoder. If loc was never built, the stored
     * user coordinates are blanked. Clearing the static handle stops callers from reaching this
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        if (presenter != null)
            presenter.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        if (loc == null) {
            App.getInstance().setProperty("perf_location_latitude", "");
            App.getInstance().setProperty("perf_location_lotitude", "");
        }
        if (refreshTextView != null)
            refreshTextView = null;
        if (mCitySearch != null)
            mCitySearch.destroy();
        super.onDestroy();
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return null;
    }

    /**
     * Supplies the bound list, swipeTarget, to the base class.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }

    @Override
    public void loadRequest() {

    }

    @Override
    public void judgeIfOnlineView(ReservationOnLineFlagDtoOut result) {

    }

    /**
     * Requests up to 1000 shops in perf_city as a single page 0, and loadRequest adds nothing
     * more. Coordinates come from Longitude and Latitude when jingweidu is "1", or from latLng
     * after a long-press or search (onLongFlag). Otherwise none are sent and the navigation button
     * is hidden. The presenter answers through StoreList.
     */
    @Override
    public void refreshRequest() {
        try {
            shopListRequest = new ShopListHereDtoIn();
            shopListRequest.city = App.getInstance().getProperty("perf_city");
            if (App.getInstance().getProperty("jingweidu") != null
                    && App.getInstance().getProperty("jingweidu").equals("1")) {
                if (Longitude != null && Latitude != null) {
                    shopListRequest.longitude = String.valueOf(Longitude);
                    shopListRequest.latitude = String.valueOf(Latitude);
                    iv_navigation.setVisibility(View.VISIBLE);
                }
            } else if (onLongFlag) {
                if (Longitude != null && Latitude != null) {
                    shopListRequest.longitude = String.valueOf(latLng.longitude);
                    shopListRequest.latitude = String.valueOf(latLng.latitude);
                    iv_navigation.setVisibility(View.VISIBLE);
                }
            } else {
                iv_navigation.setVisibility(View.GONE);
            }

            shopListRequest.setPageSize(1000);
            shopListRequest.setPageNumber(0);
            // Logs the request as JSON at error level, under the simple name of
            // Active2Home2Activity.
            Log.e(tag, new Gson().toJson(shopListRequest));
            presenter.ShopList(shopListRequest);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showProgress(boolean show) {
    }

    @Override
    public void showDialogProgress(boolean show) {

    }

    @Override
    public void showError(Throwable error) {

    }

    /**
     * Rebuilds the list on every reply. A new Active2Home2Adapter takes the current adapterFlag
     * and is wrapped together with an empty-page view. When there are results, initMapValue draws
     * the markers. When there are none, the banner is turned off and the city name is geocoded so
     * that the listener can show the map at the city.
     */
    @Override
    public void StoreList(PageDtoOut<ShopListHereDtoOut> result) {
        TOTALPAGES = result.getTotalPages();
        TOTALELEMENTS = result.getTotalElements();
        mCurrentCounter += result.getContent().size();
        // With a zero total, ShopListHereDtoOutList keeps the previous results, and initMapValue
        // is not called in that case.
        if (TOTALELEMENTS != 0) {
            ShopListHereDtoOutList = new ArrayList<ShopListHereDtoOut>();
            ShopListHereDtoOutList.addAll(result.getContent());
        }
        // The empty page is sized to fill its parent, centred and scaled before it is handed to
        // the wrapper.
        View emptyView = View.inflate(getActivity(), R.layout.default_empty_page, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        App.scaleScreenHelper.loadView((ViewGroup) emptyView);
        emptyView.setLayoutParams(layoutParams);

        adapter = new Active2Home2Adapter(getActivity(), result.getContent(), true);

        adapter.flag = adapterFlag;
        adapter.setOnItemClickListener(this);
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mHeaderAndFooterWrapper.setEmptyView(emptyView);
        swipeTarget.setAdapter(mHeaderAndFooterWrapper);
        if (TOTALELEMENTS != 0) {
            initMapValue();
        } else {
            adapterFlag = false;
            if (adapter != null) {
                adapter.flag = false;
                adapter.notifyDataSetChanged();
            }
            llErrorClose.setVisibility(View.GONE);
            // Any earlier GeoCoder is destroyed before a new one is made. The new one is kept in
            // mCitySearch so onDestroy or the next empty reply can release it. The city name
            // serves as both the city and the address.
            if (mCitySearch != null)
                mCitySearch.destroy();
            GeoCoder mSearch = GeoCoder.newInstance();
            mCitySearch = mSearch;
            mSearch.setOnGetGeoCodeResultListener(listener);
            mSearch.geocode(new GeoCodeOption().city(App.getInstance().getProperty("perf_city")).address(App.getInstance().getProperty("perf_city")));
        }
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        // Items without coordinates are ignored. Otherwise the item becomes the selected shop, and
        // its details open with the user's position taken from Latitude and Longitude, which stay
        // 0.0 when nothing was stored.
        ShopListHereDtoOut shopInfoHereDtoOut = (ShopListHereDtoOut) data;
        if (TextUtils.isEmpty(shopInfoHereDtoOut.latitude) || TextUtils.isEmpty(shopInfoHereDtoOut.longitude))
            return;
        shopLatitude = Double.valueOf(shopInfoHereDtoOut.latitude);
        shopLongitude = Double.valueOf(shopInfoHereDtoOut.longitude);
        LatLng currentLocation = new LatLng(Latitude, Longitude);
        LatLng shopLocation = new LatLng(new Double(shopInfoHereDtoOut.latitude), new Double(shopInfoHereDtoOut.longitude));
        if (currentCity == null)
            currentCity = App.getInstance().getProperty("perf_city");
        StoreDetailsActivity.actionStart(getActivity(), shopInfoHereDtoOut.id, currentCity, currentLocation, shopLocation, "stringType");
    }

    @Override
    public void onItemLongClick(View view, int position, Object data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the StoreSearchActivity result started from ll_search with request code 0x2001.
        // Any exception in this block, including one from a null data intent, is caught and
        // printed.
        if (requestCode == 0x2001) {
            try {
                SuggestionResult.SuggestionInfo suggestionInfo = data.getParcelableExtra("suggestionInfo");
                String city = suggestionInfo.city;//用户选择城市
                AppConfig.SHOPLISTRIGHTICONFLAG = true;
                // jingweidu becomes "1" only when the chosen city equals the located city. For
                // example, chosen "A" with located "A" gives "1"; any other pair gives "0".
                if (city.equals(App.getInstance().getProperty("perf_location_city"))) {//与定位城市相同，则开启地图定位
                    App.getInstance().setProperty("jingweidu", "1");
                } else {
                    App.getInstance().setProperty("jingweidu", "0");
                }
                App.getInstance().setProperty("perf_city", city);
                if (Home1Fragment.refreshTextView != null)
                    Home1Fragment.refreshTextView.refresh();
                Longitude = suggestionInfo.pt.longitude;
                Latitude = suggestionInfo.pt.latitude;
                tvCurrentLocate.setText(suggestionInfo.key);
                AppConfig.longClickAddress = suggestionInfo.key;
                tvCurrentLocate1.setText(suggestionInfo.key);
                // Places the user marker at the chosen point. Unlike the long-press path, this
                // adds to the existing overlays without clearing the map first.
                BitmapDescriptor bdA = BitmapDescriptorFactory
                        .fromResource(R.mipmap.currentlocate);
                locationMarkerOptions = new MarkerOptions().position(suggestionInfo.pt).title("我的位置")
                        .icon(bdA).zIndex(9).draggable(true);
                locationMarkerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
                // 在地图上添加Marker，并显示
                marker = (Marker) mBaiduMap.addOverlay(locationMarkerOptions);
                // Sends -1 to mHandler when the network is available and -3 otherwise.
                if (NetworkUtils.isNetAvailable(getActivity())) {
                    mHandler.sendEmptyMessage(-1);
                } else {
                    mHandler.sendEmptyMessage(-3);
                }
                // onLongFlag and latLng make the next refreshRequest search around the chosen
                // point and make the next marker redraw keep the user marker. The point is also
                // stored as the user position.
                onLongFlag = true;
                latLng = suggestionInfo.pt;
                showAddressFlag = true;
                currentCity = city;
                App.getInstance().setProperty("perf_location_latitude", String.valueOf(suggestionInfo.pt.latitude));
                App.getInstance().setProperty("perf_location_lotitude", String.valueOf(suggestionInfo.pt.longitude));
                tvCity.setText(city);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Clears adapter.flag, adapterFlag and llErrorCloseFlag, hides the banner, then
            // redraws the list with the flag off.
            case R.id.iv_close://关闭当前城市错误显示
                if (adapter != null) {
                    adapter.flag = false;
                }
                adapterFlag = false;
                llErrorCloseFlag = false;
                llErrorClose.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_close1:
                llErrorClose1.setVisibility(View.GONE);
                break;
            case R.id.iv_longpress://长按地图提示关闭
                ivLongpress.setVisibility(View.GONE);
                break;
            // Sets AppConfig.SETSELECTION to 1 and opens CityActivity.
            case R.id.ll_city:
                AppConfig.SETSELECTION = 1;
                CityActivity.actionStart(getActivity());
                break;
            // Toggles between list and map. Going to the map records "shopList". Going to the list
            // records "map", restores the banner from llErrorCloseFlag, and recomputes
            // showAddressFlag with the same rules as initMapValue. The result is then applied to
            // adapter.flag and the banner.
            case R.id.ll_mapshow:
                if (llContainer1.getVisibility() == View.VISIBLE) {
                    AppConfig.ShopListOrmap = "shopList";
                    shoMap();
                    if (firstEnterCancel) {
                        if (App.getInstance().getProperty("jingweidu").equals("0") && !TextUtils.isEmpty(App.getInstance().getProperty("perf_longitude"))) {
                            showAddressFlag = false;
                            if (!AppConfig.longClickAddress.equals("长按可设置您的位置")) {
                                showAddressFlag = true;
                            }
                        } else {
                            if (llErrorCloseFlag) {
                                showAddressFlag = true;
                            } else {
                                showAddressFlag = false;
                            }
                        }
                    }
                } else {
                    AppConfig.ShopListOrmap = "map";
                    if (llErrorCloseFlag) {
                        llErrorClose.setVisibility(View.VISIBLE);
                    } else {
                        llErrorClose.setVisibility(View.GONE);
                    }
                    showShopList();
                    if (firstEnterCancel) {
                        if (App.getInstance().getProperty("jingweidu").equals("0") && !TextUtils.isEmpty(App.getInstance().getProperty("perf_longitude"))) {
                            showAddressFlag = false;
                            if (!AppConfig.longClickAddress.equals("长按可设置您的位置")) {
                                showAddressFlag = true;
                            }
                        } else {
                            if (llErrorCloseFlag) {
                                if (TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude"))) {
                                    showAddressFlag = false;
                                } else {
                                    showAddressFlag = true;
                                }
                            } else {
                                showAddressFlag = false;
                            }
                        }
                    }
                    if (showAddressFlag) {
                        if (adapter != null) {
                            adapter.flag = true;
                            adapter.notifyDataSetChanged();
                        }
                        llErrorClose.setVisibility(View.VISIBLE);
                        llErrorCloseFlag = true;
                    } else {
                        if (adapter != null) {
                            adapter.flag = false;
                            adapter.notifyDataSetChanged();
                        }
                        adapterFlag = false;
                        llErrorClose.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.ll_container2:
                // Opens the selected shop's details. The user position is passed from loc when loc
                // exists, otherwise null.
                if (Longitude != null && Latitude != null) {
                    LatLng latLng2 = new LatLng(shopLatitude, shopLongitude);
                    String city = App.getInstance().getProperty("perf_city");
                    if (loc != null) {
                        if (Double.valueOf(loc.getLatitude()) != null && Double.valueOf(loc.getLongitude()) != null) {
                            LatLng latLng1 = new LatLng(loc.getLatitude(), loc.getLongitude());
                            //此处shopId，当没有定位的时候是当前最近的shopId。
                            StoreDetailsActivity.actionStart(getActivity(), shopId, city, latLng1, latLng2, "stringType");
                        }
                    } else {
                        //此处shopId，当没有定位的时候是当前最近的shopId。
                        StoreDetailsActivity.actionStart(getActivity(), shopId, city, null, latLng2, "stringType");
                    }
                }

                break;

            // Starts the shop search with request code 0x2001, and onActivityResult handles its
            // result.
            case R.id.ll_search:
                Intent intent = new Intent(getActivity(), StoreSearchActivity.class);
                startActivityForResult(intent, 0x2001);
                break;

        }
    }


    /**
     *
     * 进行地图标记
     *
     *
     */
    private void initMapValue() {
        // Redraws the markers for the stored result, then treats the first shop as selected by
        // setting the popup title, shopId and shop coordinates. For example, a first shop named
        // "X" with shopDistance "1.5" gets the title "X", a line break, then "1.5 km".
        addMarkersToMap(ShopListHereDtoOutList);
        if (ShopListHereDtoOutList.size() > 0) {
            LatLng ll = new LatLng(Double.valueOf(ShopListHereDtoOutList.get(0).latitude), Double.valueOf(ShopListHereDtoOutList.get(0).longitude));
            if (!TextUtils.isEmpty(ShopListHereDtoOutList.get(0).shopDistance)) {
                tv_pop_title.setText(ShopListHereDtoOutList.get(0).name + "\n" + ShopListHereDtoOutList.get(0).shopDistance + " km");
            } else {
                tv_pop_title.setText(ShopListHereDtoOutList.get(0).name);
            }
            ShopListHereDtoOut info = ShopListHereDtoOutList.get(0);
            shopId = info.id;
            if (info.latitude != null) {
                shopLatitude = Double.valueOf(info.latitude);
            }
            if (info.longitude != null) {
                shopLongitude = Double.valueOf(info.longitude);
            }
            // With jingweidu "0", the popup appears only after a long-press or search, and the map
            // centres on the first shop. Otherwise, if neither user coordinate is stored, the map
            // centres on the first shop without a popup. If coordinates are stored, the popup is
            // shown on the first shop while the map centres on the user.
            if (App.getInstance().getProperty("jingweidu").equals("0")) {
                //用户没有选择经纬度的时候也显示气泡
                if (onLongFlag) {
                    infoWindow = new InfoWindow(v_pop, ll, -70);
                    mBaiduMap.showInfoWindow(infoWindow);
                    onLongFlag = false;
                }
                MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).build());
                mBaiduMap.animateMapStatus(u);
            } else {
                if (TextUtils.isEmpty(App.getInstance().getProperty("perf_location_latitude")) && TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude"))) {
                    MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).build());
                    mBaiduMap.animateMapStatus(u);
                } else {
                    Double userLatitude = Double.valueOf(App.getInstance().getProperty("perf_location_latitude"));
                    Double userLongitude = Double.valueOf(App.getInstance().getProperty("perf_location_lotitude"));
                    LatLng userLatLng = new LatLng(userLatitude, userLongitude);
                    infoWindow = new InfoWindow(v_pop, ll, -70);
                    mBaiduMap.showInfoWindow(infoWindow);
                    MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(userLatLng).build());
                    mBaiduMap.animateMapStatus(u);
                }

            }
        }
        // Consumed here, after addMarkersToMap has used it. Later redraws leave out the user
        // marker unless a new position is set.
        onLongFlag = false;
        // Decides whether to show the location banner. With jingweidu "0" and stored city
        // coordinates, the banner follows whether a long-press or search address exists. Otherwise
        // it needs both llErrorCloseFlag and a stored user longitude. The map view always forces
        // it off.
        if (firstEnterCancel) {
            if (App.getInstance().getProperty("jingweidu").equals("0") && !TextUtils.isEmpty(App.getInstance().getProperty("perf_longitude"))) {
                showAddressFlag = false;
                if (!AppConfig.longClickAddress.equals("长按可设置您的位置")) {
                    showAddressFlag = true;
                }
            } else {
                if (llErrorCloseFlag) {
                    if (TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude"))) {
                        showAddressFlag = false;
                    } else {
                        showAddressFlag = true;
                    }
                } else {
                    showAddressFlag = false;
                }
            }
        }
        if (llContainer2.getVisibility() == View.VISIBLE) {
            showAddressFlag = false;
        }
        // Applies the decision to adapter.flag, the banner and llErrorCloseFlag. Turning it off
        // also clears adapterFlag, so the next adapter from StoreList starts with the flag off.
        if (showAddressFlag) {
            if (adapter != null) {
                adapter.flag = true;
                adapter.notifyDataSetChanged();
            }
            llErrorClose.setVisibility(View.VISIBLE);
            llErrorCloseFlag = true;
        } else {
            if (adapter != null) {
                adapter.flag = false;
                adapter.notifyDataSetChanged();
            }
            adapterFlag = false;
            llErrorClose.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the previous user marker, updates loc, Longitude and Latitude (only when loc
     * exists), and stores the pressed point. It then reverse-geocodes the point asynchronously
     * with a local GeoCoder that destroys itself in its own callback.
     */
    @Override
    public void onMapLongClick(LatLng latLng) {
        address = null;
        Log.i(tag, latLng.toString());
        if (locationMarkerOptions != null) {
            if (locationMarkerOptions.getTitle().equals("我的位置")) {
                marker.remove();
            }
        }
        if (loc != null) {
            loc.setLatitude(latLng.latitude);
            loc.setLongitude(latLng.longitude);
            Longitude = latLng.longitude;
            Latitude = latLng.latitude;
        }
        this.latLng = latLng;
        final GeoCoder mSearch = GeoCoder.newInstance();
        ReverseGeoCodeOption op = new ReverseGeoCodeOption();
        op.location(latLng);
        mSearch.reverseGeoCode(op);
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                mSearch.destroy();
                // 对反地址编码结果进行处理
                address = reverseGeoCodeResult.getAddress();
                // Set before the address checks, so the next refreshRequest sends latLng even when
                // no address is found.
                onLongFlag = true;
                if (address != null) {
                    // An empty address shows a toast and stops this callback. A null address only
                    // changes the label to the unknown-position text.
                    if(address.equals("")){
                        UIHelper.ToastMessage(getActivity(), "该区域暂未开通店铺");
                        return;
                    }
                    tvCAddress.setText(address);
                    if (loc != null) {
                        loc.setAddrStr(address);
                    }
                    // Adopts the pressed point's city as the selected city. It clears all
                    // overlays, including shop markers and any popup, before placing the user
                    // marker. The stored user coordinates come from the geocoder's location, not
                    // the raw pressed point.
                    String city = reverseGeoCodeResult.getAddressDetail().city;
                    currentCity = city;//选择城市
                    App.getInstance().setProperty("perf_city", city);
                    mBaiduMap.clear();
                    BitmapDescriptor bdA = BitmapDescriptorFactory
                            .fromResource(R.mipmap.currentlocate);
                    locationMarkerOptions = new MarkerOptions().position(reverseGeoCodeResult.getLocation()).title("我的位置")
                            .icon(bdA).zIndex(9).draggable(true);
                    locationMarkerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
                    // 在地图上添加Marker，并显示
                    marker = (Marker) mBaiduMap.addOverlay(locationMarkerOptions);
                    // Sends -1 to mHandler and asks Home1Fragment, when its handle is set, to
                    // refresh with the new city.
                    mHandler.sendEmptyMessage(-1);
                    if (Home1Fragment.refreshTextView != null) {
                        Home1Fragment.refreshTextView.refresh();
                    }
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(reverseGeoCodeResult.getLocation());
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    App.getInstance().setProperty("perf_location_latitude", String.valueOf(reverseGeoCodeResult.getLocation().latitude));
                    App.getInstance().setProperty("perf_location_lotitude", String.valueOf(reverseGeoCodeResult.getLocation().longitude));
                    tvCity.setText(city);
                    showAddressFlag = true;
                    AppConfig.longClickAddress = reverseGeoCodeResult.getAddress();
                    tvCurrentLocate.setText(AppConfig.longClickAddress);
                    tvCurrentLocate1.setText(AppConfig.longClickAddress);
                    AppConfig.SHOPLISTRIGHTICONFLAG = true;
                } else {
                    tvCAddress.setText("未知位置");
                }
            }
        });
    }

    /**
     * Handles iv_pull_down: shows or hides llDrawinglayout according to openState, then flips it.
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
     * The user marker, titled "我的位置", returns true without opening a popup. A shop marker centres
     * the map and shows the popup with the shop name plus the distance suffix stored under "bb".
     * It also becomes the selected shop, using shopId and the coordinate strings from its extras.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getTitle().equals("我的位置")) {
            return true;
        }
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(marker.getPosition());

        mBaiduMap.animateMapStatus(u);

        if (marker.getExtraInfo().getString("bb") != null) {
            tv_pop_title.setText(marker.getTitle() + marker.getExtraInfo().getString("bb"));
        }
        infoWindow = new InfoWindow(v_pop, marker.getPosition(), -70);
        mBaiduMap.showInfoWindow(infoWindow);

        Bundle extraInfo = marker.getExtraInfo();
        shopId = extraInfo.getLong("shopId");
        if (extraInfo.getString("adressMapLatitude") != null)
            shopLatitude = Double.valueOf(extraInfo.getString("adressMapLatitude"));

        if (extraInfo.getString("adressMapLotitude") != null)
            shopLongitude = Double.valueOf(extraInfo.getString("adressMapLotitude"));

        return false;
    }


    /**
     * 向地图添加Marker点
     */
    private void addMarkersToMap(List<ShopListHereDtoOut> ShopList) {
        // Clearing removes every overlay and popup, so each call rebuilds all shop markers from
        // the list. Each marker's extras carry "bb" (a line break plus the distance and " km", or
        // empty), shopId, and the raw latitude and longitude strings that onMarkerClick reads
        // back.
        mBaiduMap.clear();
        BitmapDescriptor bdA_pressed = BitmapDescriptorFactory
                .fromResource(R.mipmap.poi_marker_pressed);
        for (ShopListHereDtoOut shopInfoHereDtoOut : ShopList) {
            LatLng latLng = new LatLng(new Double(shopInfoHereDtoOut.latitude), new Double(shopInfoHereDtoOut.longitude));
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(shopInfoHereDtoOut.shopDistance)) {
                bundle.putString("bb", "\n" + shopInfoHereDtoOut.shopDistance + " km");
            } else {
                bundle.putString("bb", "");
            }
            bundle.putLong("shopId", shopInfoHereDtoOut.id);
            bundle.putString("adressMapLatitude", shopInfoHereDtoOut.latitude);
            bundle.putString("adressMapLotitude", shopInfoHereDtoOut.longitude);
            MarkerOptions ooA = new MarkerOptions().position(latLng).title(shopInfoHereDtoOut.name)
                    .icon(bdA_pressed).extraInfo(bundle).zIndex(9).draggable(true);
            ooA.animateType(MarkerOptions.MarkerAnimateType.none);

            mBaiduMap.addOverlay(ooA);
        }
        // The user marker is re-added after the clear only while onLongFlag is set and latLng
        // exists.
        if (onLongFlag && latLng != null) {
            BitmapDescriptor bdA = BitmapDescriptorFactory
                    .fromResource(R.mipmap.currentlocate);
            locationMarkerOptions = new MarkerOptions().position(latLng).title("我的位置")
                    .icon(bdA).zIndex(9).draggable(true);
            locationMarkerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
            // 在地图上添加Marker，并显示
            marker = (Marker) mBaiduMap.addOverlay(locationMarkerOptions);
        }
    }

    /**
     * Layout id for this fragment, handed to the base class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_active2home2;
    }

    /**
     * Callbacks implemented in onStart and reached through the static refreshTextView. refresh
     * reloads from the stored user position. successLocate re-runs the full restore after
     * locating. refreshLocateCity hides the banner and reloads.
     */
    public interface RefreshTextView {
        void refresh();

        void successLocate();

        void refreshLocateCity();
    }
}
