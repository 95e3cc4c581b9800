/*
 * Shows the shops near a point either as a list or as markers on a Baidu map. The point comes from
 * stored App properties, a long press on the map, or a result from the store search screen.
 * onCreateView binds the views, restores city and coordinates, sets up the map and picks which of
 * the two views to show. refreshRequest sends a single page-0, size-1000 shop query through the
 * presenter, and the StoreList callback rebuilds the list adapter and redraws the markers through
 * initMapValue. Shared state sits in App properties (jingweidu, perf_city,
 * perf_location_latitude/lotitude and others) and in AppConfig statics (longClickAddress,
 * ShopListOrmap), and both are read again in several places.
 */
package com.zalmevik.consumer.ui.fragments_v1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseFragment;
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
import com.zalmevik.consumer.ui.fragments.Home1Fragment;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoOut;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Serves as the presenter's view, which receives shop pages in StoreList. It is also the list's
 * item-click listener and the map's marker-click and long-click listener; initBaidu registers it
 * with the map.
 */
public class Home3Fragment extends BaseFragment implements IHomeMain2View, BaseRecyclerAdapter.OnItemClickListener, BaiduMap.OnMarkerClickListener, BaiduMap.OnMapLongClickListener {

    public static final int REQUESTCODE = 0x1111;
    ImageView ivLongpress;
    RelativeLayout rlMap;
    ImageView ivPullDown;
    TextView tvCurrentLocate;
    RelativeLayout llErrorClose;
    TextView tvCurrentLocate1;
    RelativeLayout llErrorClose1;
    TextView tvMapshow;
    TextView tvCity;
    ImageView ll_mapshow;
    LinearLayout llContainer2;
    TextView textView;
    TextView tvCAddress;
    TextView tvSwitchCity;
    RecyclerView swipeTarget;
    MapView mapView;
    LinearLayout llPullDown;
    ImageView ivImage;
    TextView tvShopName;
    AppCompatRatingBar rbBar;
    TextView tvShopAddress;
    TextView tvDistance;
    ImageView imageView;
    TextView tvScore;
    ImageView ivClose;
    LinearLayout llDrawinglayout;
    /**
     * Replaced by a new implementation on every onStart and set back to null in onDestroy. Because
     * it is static, it refers only to the most recently started instance.
     */
    public static RefreshTextView refreshTextView;
    private ImageView iv_navigation;
    /**
     * Log tag for the request dump in refreshRequest.
     */
    private String tag = Active2Home2Activity.class.getSimpleName();
    View view;
    float startY, moveY = 0;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * v_pop is inflated once in onCreateView and reused as the content of every InfoWindow.
     * tv_pop_title inside it shows the selected shop's name and, when known, its distance.
     */
    public TextView tv_pop_title;
    public View v_pop;
    private RelativeLayout rl_user_info;
    private UiSettings mUiSettings;
    /**
     * Null until initBaidu takes it from mapView; onCreateView calls initBaidu only while it is
     * still null.
     */
    public BaiduMap mBaiduMap = null;
    /**
     * The marker for the user's chosen point, built from locationMarkerOptions. onMapLongClick
     * removes it before it places a new one.
     */
    Marker marker;
    private Marker getMarker;
    /**
     * Sent with the shop query when jingweidu is "1". Both start at 0.0 and are replaced from
     * perf_longitude/perf_latitude, a map long press or a search result. onItemClick passes them
     * as the user point, so with nothing stored that point is (0.0, 0.0).
     */
    public Double Longitude = 0.0, Latitude = 0.0;
    /**
     * Built only when perf_latitude and perf_longitude are both non-empty, so it stays null when
     * no coordinates are stored. onMapLongClick updates Longitude and Latitude only when it
     * exists, and onDestroy clears the stored located coordinates when it is still null.
     */
    public BDLocation loc;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * Coordinates of the shop currently in the popup. initMapValue sets them from the first shop,
     * onMarkerClick from a tapped marker and onItemClick from a tapped row; the popup and
     * navigation click handlers read them.
     */
    private Double shopLongitude = 00.0, shopLatitude = 00.0;
    public static Home3Fragment newInstance() {
        return new Home3Fragment();
    }
    public InfoWindow infoWindow;

    private int locateProcess = -1;
    private ShopListHereDtoIn shopListRequest;
    private HomeMain2Presenter presenter;
    /**
     * Replaced only when a result reports a non-zero total, so an empty result leaves the previous
     * list here. initMapValue reads it.
     */
    private List<ShopListHereDtoOut> ShopListHereDtoOutList;
    /**
     * Rebuilt on each StoreList call and null before the first result, which is why every flag
     * update checks it first.
     */
    private Active2Home2Adapter adapter;
    /**
     * Id of the shop in the popup; null until initMapValue or a marker tap assigns it.
     */
    private Long shopId;
    public Subscription rxSubscription;
    /**
     * currentCity prefers the located city (perf_location_city) and is passed to the store details
     * screen. city is the selected city shown in tvCity.
     */
    private String currentCity;
    private String city;
    /**
     * Copied into adapter.flag each time StoreList builds a new adapter, so the rebuilt list
     * starts with the flag state set by earlier steps.
     */
    private boolean adapterFlag = true;
    /**
     * Totals of the last received page. A total of 0 sends StoreList to the city-geocoding
     * fallback instead of drawing markers.
     */
    private long TOTALELEMENTS = 0;
    private int TOTALPAGES = 0;
    private String address;
    private LatLng latLng;

    /**
     * mCurrentCounter adds up the sizes of received pages. Handler message -1 resets it, together
     * with PAGENUMBER, before a fresh query.
     */
    private int mCurrentCounter = 0;
    private int PAGENUMBER = 0;
    private PreviewHandler mHandler = new PreviewHandler(this);
    private boolean mapFlag = true;

    /**
     * ButterKnife.unbind nulls every bound view field, so code that runs after this, such as
     * onDestroy, finds mapView null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getLayoutRes() and this call fills every view field from that
        // view. Nothing above this line may touch a view.
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        presenter = new HomeMain2PresenterImpl(this);
        city = App.getInstance().getProperty("perf_city");
        tvCity.setText(city);
        tvCurrentLocate1.setText(AppConfig.longClickAddress);
        // A longClickAddress that differs from the sentinel string means a point was picked by
        // long press or search. Its address fills the top bar, the bar is shown, and the list flag
        // is set.
        if (!AppConfig.longClickAddress.equals("长按可设置您的位置")) {
            if (adapter != null) {
                adapter.flag = true;
                adapter.notifyDataSetChanged();
            }
            adapterFlag = true;
            llErrorCloseFlag = true;
            tvCurrentLocate.setText(AppConfig.longClickAddress);
            llErrorClose.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city_address"))) {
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
        }

        // loc is created only when both stored strings are non-empty, so a half-stored location
        // leaves it null.
        String latitude = App.getInstance().getProperty("perf_latitude");
        String longitude = App.getInstance().getProperty("perf_longitude");

        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            loc = new BDLocation();
            if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                loc.setLatitude(Double.valueOf(latitude));
                loc.setLongitude(Double.valueOf(longitude));
            }
        }

        // currentCity falls back to the selected city when no located city is stored.
        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city"))) {
            currentCity = App.getInstance().getProperty("perf_location_city");
        } else {
            currentCity = App.getInstance().getProperty("perf_city");
        }
        // Stored coordinates are parsed with Double.valueOf, which throws NumberFormatException on
        // a non-numeric value; nothing in this method catches it.
        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_longitude"))) {
            Longitude = Double.valueOf(App.getInstance().getProperty("perf_longitude"));
        }
        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_latitude"))) {
            Latitude = Double.valueOf(App.getInstance().getProperty("perf_latitude"));
        }
        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city_address"))){
            address = App.getInstance().getProperty("perf_location_city_address");
        }
        // The popup is inflated with the application context and scaled like the other screens.
        // Its children are looked up here because initBaidu and the click handler below use them.
        v_pop = View.inflate(getActivity().getApplication(),R.layout.pop,null);
        App.scaleScreenHelper.loadView((ViewGroup) v_pop);
        tv_pop_title = (TextView) v_pop.findViewById(R.id.title);
        iv_navigation = v_pop.findViewById(R.id.iv_navigation);
        rl_user_info = v_pop.findViewById(R.id.user_info);
        // Opens store details for the shop last shown in the popup, with the stored user location
        // as start point. When either stored user coordinate is empty, no start point is passed.
        rl_user_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Longitude != null && Latitude != null) {
                    LatLng shopLatlng = new LatLng(shopLatitude, shopLongitude);
                    String currentCity = App.getInstance().getProperty("perf_city");
                    String userLatitude = App.getInstance().getProperty("perf_location_latitude");
                    String userLotitude = App.getInstance().getProperty("perf_location_lotitude");
                    LatLng userLatlng = TextUtils.isEmpty(userLatitude) || TextUtils.isEmpty(userLotitude) ? null
                            : new LatLng(Double.valueOf(userLatitude), Double.valueOf(userLotitude));
                    StoreDetailsActivity.actionStart(getActivity(), shopId, currentCity, userLatlng, shopLatlng, "stringType");
                }
            }
        });

        // initBaidu sets a listener on iv_navigation, so it has to run after the popup lookup
        // above.
        if (mBaiduMap == null) {
            initBaidu();
        }
        // Centres the map on loc at zoom 12 only when a located longitude is stored and loc
        // exists. Note that loc itself comes from perf_latitude/perf_longitude, not from the
        // perf_location_* keys.
        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude")) && loc != null) {
            MyLocationData.Builder builder = new MyLocationData.Builder();
            builder.latitude(loc.getLatitude());
            builder.longitude(loc.getLongitude());
            MyLocationData data = builder.build();
            mBaiduMap.setMyLocationData(data);
            LatLng position = new LatLng(loc.getLatitude(), loc.getLongitude());
            MapStatus.Builder builder1 = new MapStatus.Builder();
            builder1.target(position).zoom(12.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
        }
        // On first entry, jingweidu is settled and then the view is chosen. ShopListOrmap holds
        // "map" while the list is shown and "shopList" while the map is shown. For example, when
        // the located city equals the selected city and a located address is stored, the list is
        // shown and "map" is stored.
        if (AppConfig.ifFirstEnter) {
            getLatlngJingWeiDu();
            // getLatlngJingWeiDu has just filled jingweidu if it was empty, so the property read
            // here is set.
            if (!App.getInstance().getProperty("jingweidu").equals("0")) {
                if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city_address"))) {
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
            } else {
                shoMap();
                AppConfig.ShopListOrmap = "shopList";
            }
            AppConfig.ifFirstEnter = false;
        } else {
            // On later entries the stored ShopListOrmap is read back with the same meaning:
            // "shopList" brings back the map, anything else the list.
            if (AppConfig.ShopListOrmap.equals("shopList")) {
                shoMap();
            } else {

                showShopList();
            }
        }
        // Each shop-list or city notice re-runs the query and shows the notice's city.
        // refreshRequest reads perf_city from the properties, not from the notice, so the query
        // uses whatever city is stored. The cast expects the notice content to be a String.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        if (notice.type == ConstanceValue.MSG_NOTICE_SHOPLIST || notice.type == ConstanceValue.MSG_NOTICE_CITY) {
                            refreshRequest();
                            String cityName = (String) notice.content;
                            city = cityName;
                            tvCity.setText(city);
                        }
                    }
                }));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    /**
     * Pads the basic_view status bar area and switches the status bar text to dark.
     */
    @Override
    protected void immersionInit(ImmersionBar immersionBar) {
        super.immersionInit(immersionBar);
        immersionBar.statusBarView(R.id.basic_view)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_active2home2;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Sends the shop query. onStart also sends one the first time it runs, through getNetFlag.
     */
    @Override
    protected void initLogic() {
        refreshRequest();
    }

    /**
     * Fills jingweidu only while it is empty: "1" when the located city equals the selected city,
     * otherwise "0", and also "0" when either city is missing. For example, located and selected
     * city both equal to the same name gives "1". Once set, it is changed only in
     * onActivityResult.
     */
    private void getLatlngJingWeiDu() {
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
     * Shows the list and hides the map container, and sets the toggle's icon and label for
     * switching to the map. The background is cleared before the new drawable is set.
     */
    private void showShopList() {
        ll_mapshow.setBackgroundDrawable(null);
        ll_mapshow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.mipmap.custom4_map_enter_icon));
        swipeTarget.setVisibility(View.VISIBLE);
        llContainer2.setVisibility(View.GONE);
        tvMapshow.setText("地图查看");
    }

    /**
     * Shows the map container and hides the list, sets the toggle for switching back to the list,
     * and hides the address bar.
     */
    private void shoMap() {
        swipeTarget.setVisibility(View.GONE);
        llContainer2.setVisibility(View.VISIBLE);
        tvMapshow.setText("列表查看");
        ll_mapshow.setBackgroundDrawable(null);
        ll_mapshow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.mipmap.custom4_listshow));
        llErrorClose.setVisibility(View.GONE);
    }

    /**
     * mapView must already be bound. Enables the my-location layer and indoor maps, and registers
     * this fragment for long clicks and marker clicks.
     */
    private void initBaidu() {
        // 首先获取Baidu的UI对象，再设置定位可用
        if (mBaiduMap == null) {
            mBaiduMap = mapView.getMap();
            mUiSettings = mBaiduMap.getUiSettings();
        }
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setIndoorEnable(true);
        mBaiduMap.setOnMapLongClickListener(this);
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
        mBaiduMap.setOnMarkerClickListener(this);

        // 隐藏多余控件
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        // Hides the MapView's second child when it is an ImageView or ZoomControls.
        View zoom = mapView.getChildAt(1);
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls)) {
            zoom.setVisibility(View.INVISIBLE);
        }
        // Opens a driving route from the stored located point to the popup shop, and needs a
        // stored located longitude. Any exception, such as a failed parse of the stored latitude,
        // is only printed; without a stored longitude a toast is shown instead.
        iv_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude"))) {
                    try {
                        Double start_lat = Double.valueOf(App.getInstance().getProperty("perf_location_latitude"));
                        Double start_lon = Double.valueOf(App.getInstance().getProperty("perf_location_lotitude"));
                        LatLng start = new LatLng(start_lat, start_lon);
                        LatLng end = new LatLng(shopLatitude, shopLongitude);
                        BaiduMapRoutePlan.openBaiduMapDrivingRoute(new RouteParaOption().startPoint(start).endPoint(end), getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    UIHelper.ToastMessage(getActivity(), "长按地图设置您的当前位置或重新定位");
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // getNetFlag makes onStart query only on its first run; later starts rely on the other
        // triggers.
        if (getNetFlag) {
            refreshRequest();
            getNetFlag = false;
        }
        // Creates a new callback on each start and replaces the static one, so external callers
        // reach the live view fields of this instance.
        refreshTextView = new RefreshTextView() {
            @Override
            public void refresh() {
                tvCity.setText(App.getInstance().getProperty("perf_city"));
                tvCurrentLocate1.setText(AppConfig.longClickAddress);
                String latitude = App.getInstance().getProperty("perf_location_latitude");
                String longitude = App.getInstance().getProperty("perf_location_lotitude");
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                        loc = new BDLocation();
                        loc.setLatitude(Double.valueOf(latitude));
                        loc.setLongitude(Double.valueOf(longitude));
                    }
                    latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
                    refreshRequest();
                }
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

            @Override
            public void successLocate() {
                tvCity.setText(App.getInstance().getProperty("perf_city"));
                tvCurrentLocate1.setText(AppConfig.longClickAddress);
                if (!AppConfig.longClickAddress.equals("长按可设置您的位置")) {
                    if (adapter != null) {
                        adapter.flag = true;
                        adapter.notifyDataSetChanged();
                    }
                    adapterFlag = true;
                    llErrorCloseFlag = true;
                    tvCurrentLocate.setText(AppConfig.longClickAddress);
                    llErrorClose.setVisibility(View.VISIBLE);
                } else {
                    if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city_address"))) {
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
                }

                String latitude = App.getInstance().getProperty("perf_latitude");
                String longitude = App.getInstance().getProperty("perf_longitude");

                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    loc = new BDLocation();
                    if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                        loc.setLatitude(Double.valueOf(latitude));
                        loc.setLongitude(Double.valueOf(longitude));
                    }
                }

                if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city"))) {
                    currentCity = App.getInstance().getProperty("perf_location_city");
                } else {
                    currentCity = App.getInstance().getProperty("perf_city");
                }
                if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_longitude"))) {
                    Longitude = Double.valueOf(App.getInstance().getProperty("perf_longitude"));
                }
                if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_latitude"))) {
                    Latitude = Double.valueOf(App.getInstance().getProperty("perf_latitude"));
                }
                if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city_address"))){
                    address = App.getInstance().getProperty("perf_location_city_address");
                }
                rl_user_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Longitude != null && Latitude != null) {
                            LatLng shopLatlng = new LatLng(shopLatitude, shopLongitude);
                            String currentCity = App.getInstance().getProperty("perf_city");
                            String userLatitude = App.getInstance().getProperty("perf_location_latitude");
                            String userLotitude = App.getInstance().getProperty("perf_location_lotitude");
                            LatLng userLatlng = TextUtils.isEmpty(userLatitude) || TextUtils.isEmpty(userLotitude) ? null
                                    : new LatLng(Double.valueOf(userLatitude), Double.valueOf(userLotitude));
                            StoreDetailsActivity.actionStart(getActivity(), shopId, currentCity, userLatlng, shopLatlng, "stringType");
                        }
                    }
                });
                // Unlike in onCreateView, the map may not exist yet, so the centring is skipped
                // when mBaiduMap is null.
                if (mBaiduMap != null) {
                    if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude")) && loc != null) {
                        MyLocationData.Builder builder = new MyLocationData.Builder();
                        builder.latitude(loc.getLatitude());
                        builder.longitude(loc.getLongitude());
                        MyLocationData data = builder.build();
                        mBaiduMap.setMyLocationData(data);
                        LatLng position = new LatLng(loc.getLatitude(), loc.getLongitude());
                        MapStatus.Builder builder1 = new MapStatus.Builder();
                        builder1.target(position).zoom(12.0f);
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
                    }
                }
                getLatlngJingWeiDu();
                if (!App.getInstance().getProperty("jingweidu").equals("0")) {
                    if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city_address"))) {
                        showShopList();
                        AppConfig.ShopListOrmap = "map";
                    } else {
                        shoMap();
                        AppConfig.ShopListOrmap = "shopList";
                    }
                } else {
                    shoMap();
                    AppConfig.ShopListOrmap = "shopList";
                }

                iv_navigation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude"))) {
                            try {
                                Double start_lat = Double.valueOf(App.getInstance().getProperty("perf_location_latitude"));
                                Double start_lon = Double.valueOf(App.getInstance().getProperty("perf_location_lotitude"));
                                LatLng start = new LatLng(start_lat, start_lon);
                                LatLng end = new LatLng(shopLatitude, shopLongitude);
                                BaiduMapRoutePlan.openBaiduMapDrivingRoute(new RouteParaOption().startPoint(start).endPoint(end), getActivity());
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
        };
    }

    /**
     * The MapView receives the fragment's resume, pause and save-state calls so the map follows
     * the fragment's lifecycle.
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
     * Releases the presenter and the map. When loc was never built, it clears the stored located
     * coordinates so later readers see them as absent.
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
        if (refreshTextView != null) {//清除当前实例
            refreshTextView = null;
        }

        super.onDestroy();
    }

    /**
     * Builds one query for the selected city. When jingweidu is "1", it sends Longitude/Latitude.
     * Otherwise it sends the picked point latLng if onLongFlag is set, or no coordinates at all,
     * and in that last case hides the navigation button. For example, jingweidu "1" with Longitude
     * 116.4 sends longitude "116.4".
     */
    public void refreshRequest() {
        try {
            shopListRequest = new ShopListHereDtoIn();
            shopListRequest.city = App.getInstance().getProperty("perf_city");
            if (App.getInstance().getProperty("jingweidu") != null && App.getInstance().getProperty("jingweidu").equals("1")) {
                if (Longitude != null && Latitude != null) {
                    shopListRequest.longitude = String.valueOf(Longitude);
                    shopListRequest.latitude = String.valueOf(Latitude);
                    iv_navigation.setVisibility(View.VISIBLE);
                }
            } else {
                if (onLongFlag) {
                    if (Longitude != null && Latitude != null) {
                        // This branch reads latLng, which is set together with onLongFlag by
                        // onMapLongClick, onActivityResult and refresh.
                        shopListRequest.longitude = String.valueOf(latLng.longitude);
                        shopListRequest.latitude = String.valueOf(latLng.latitude);
                        iv_navigation.setVisibility(View.VISIBLE);
                    }
                } else {
                    iv_navigation.setVisibility(View.GONE);
                }
            }
            // One page of up to 1000 shops, so every shop ends up on the map in a single response.
            shopListRequest.setPageSize(1000);//将所有的数据展现在地图上
            shopListRequest.setPageNumber(0);
            Log.e(tag, new Gson().toJson(shopListRequest));
            presenter.ShopList(shopListRequest);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void StoreList(PageDtoOut<ShopListHereDtoOut> shopListHereDtoOutPageDtoOut) {
        TOTALPAGES = shopListHereDtoOutPageDtoOut.getTotalPages();
        TOTALELEMENTS = shopListHereDtoOutPageDtoOut.getTotalElements();
        // Adds up the received sizes; only handler message -1 resets this.
        mCurrentCounter += shopListHereDtoOutPageDtoOut.getContent().size();
        if (TOTALELEMENTS != 0) {
            ShopListHereDtoOutList = new ArrayList<>();
            ShopListHereDtoOutList.addAll(shopListHereDtoOutPageDtoOut.getContent());
        }
        // The empty-state view fills its parent and is centred; the wrapper shows it when the list
        // has no rows.
        View Empty = View.inflate(getActivity(), R.layout.default_empty_page, null);
        RelativeLayout.LayoutParams emptyLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        App.scaleScreenHelper.loadView((ViewGroup) Empty);
        Empty.setLayoutParams(emptyLayoutParams);
        adapter = new Active2Home2Adapter(getActivity(), shopListHereDtoOutPageDtoOut.getContent(), true);
        adapter.flag = adapterFlag;
        adapter.setOnItemClickListener(this);
        // The plain adapter is set first and then replaced by the wrapper around it, so the
        // RecyclerView ends with the wrapper.
        swipeTarget.setAdapter(adapter);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mHeaderAndFooterWrapper.setEmptyView(Empty);
        swipeTarget.setAdapter(mHeaderAndFooterWrapper);
        // initMapValue reads ShopListHereDtoOutList, which was filled above only in this same
        // non-zero case.
        if (TOTALELEMENTS != 0) {
            initMapValue();
        } else {
            adapterFlag = false;
            if (adapter != null) {
                adapter.flag = false;
                adapter.notifyDataSetChanged();
            }
            llErrorClose.setVisibility(View.GONE);
            // The GeoCoder is destroyed in its forward-geocode callback, and the result is then
            // passed on to the shared listener, which switches to the map view.
            final GeoCoder mSearch = GeoCoder.newInstance();
            mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                    mSearch.destroy();
                    listener.onGetGeoCodeResult(result);
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            });
            // The listener is registered before the request is sent. The city name is used both as
            // the city and as the address.
            mSearch.geocode(new GeoCodeOption().city(
                    App.getInstance().getProperty("perf_city"))
                    .address(App.getInstance().getProperty("perf_city")));

        }
    }
    private boolean getNetFlag = true;

    /**
     * No progress, online-flag or error UI. A failed query leaves the previous list and markers as
     * they were.
     */
    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void showDialogProgress(boolean show) {

    }

    @Override
    public void judgeIfOnlineView(ReservationOnLineFlagDtoOut isOnline) {

    }

    @Override
    public void showError(Throwable e) {
    }

    /**
     * Holds the fragment through a WeakReference, so pending messages do not keep it alive. It
     * drops a message when the fragment is gone or its activity is finishing.
     */
    public static class PreviewHandler extends Handler {
        private WeakReference<Home3Fragment> ref;

        PreviewHandler(Home3Fragment activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Home3Fragment fragment = ref.get();
            if (fragment == null || fragment.getActivity().isFinishing()) {
                return;
            }
            // -1 resets paging and re-queries, and -4 refreshes the wrapper. Any other value, such
            // as the -3 sent by onActivityResult when offline, does nothing.
            switch (msg.what) {
                case -1:
                    fragment.PAGENUMBER = 0;
                    fragment.mCurrentCounter = 0;
                    fragment.refreshRequest();
                    break;
                case -4:
                    fragment.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the shop's details only when the row has both coordinates, and makes that shop the
     * popup shop. The user point is the stored Longitude/Latitude, which is (0.0, 0.0) when
     * nothing was stored.
     */
    @Override
    public void onItemClick(View view, int position, Object data) {
        ShopListHereDtoOut dto = (ShopListHereDtoOut) data;
        if (!TextUtils.isEmpty(dto.latitude) && !TextUtils.isEmpty(dto.longitude)) {
            shopLatitude = Double.valueOf(dto.latitude);
            shopLongitude = Double.valueOf(dto.longitude);
            LatLng Blatlng = new LatLng(Latitude, Longitude);
            LatLng latlng = new LatLng(new Double(dto.latitude), new Double(dto.longitude));
            if (currentCity == null) {
                currentCity = App.getInstance().getProperty("perf_city");
            }
            StoreDetailsActivity.actionStart(getActivity(), dto.id, currentCity, Blatlng, latlng, "stringType");
        }
    }

    @Override
    public void onItemLongClick(View view, int position, Object data) {

    }

    /**
     * showAddressFlag decides whether the address bar is shown after a view switch or a map
     * update. llErrorCloseFlag turns false when the user closes the bar with iv_close and stays
     * false until an address is shown again. firstEnterCancel gates the recomputation of
     * showAddressFlag.
     */
    private boolean showAddressFlag = false;
    private boolean llErrorCloseFlag = true;
    private boolean firstEnterCancel = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
         // 8193 is the request code that onClick uses to start StoreSearchActivity. A return
         // without data makes the reads below throw inside the try, and the exception is only
         // printed.
         if (requestCode == 8193) {
            try {
                SuggestionResult.SuggestionInfo info = data.getParcelableExtra("suggestionInfo");
                String citys = info.city;
                AppConfig.SHOPLISTRIGHTICONFLAG = true;
                // Searching inside the located city sets jingweidu to "1", so the next query uses
                // Longitude/Latitude. Any other city sets "0", and the query then uses latLng.
                if (citys.equals(App.getInstance().getProperty("perf_location_city"))) {
                    App.getInstance().setProperty("jingweidu", "1");
                } else {
                    App.getInstance().setProperty("jingweidu", "0");
                }
                App.getInstance().setProperty("perf_city", citys);
                if (Home1Fragment.refreshTextView != null) {
                    Home1Fragment.refreshTextView.refresh();
                }
                    Longitude = info.pt.longitude;
                    Latitude = info.pt.latitude;
                tvCurrentLocate.setText(info.key);
                AppConfig.longClickAddress = info.key;
                tvCurrentLocate1.setText(info.key);

                // The marker added here is wiped by addMarkersToMap's clear() when the new result
                // arrives. It is drawn again there because onLongFlag and latLng are set below.
                BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.currentlocate);
                locationMarkerOptions = new MarkerOptions().position(info.pt)
                        .title("我的位置")
                        .icon(mCurrentMarker)
                        .zIndex(9).draggable(true);

                locationMarkerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
                marker = (Marker) mBaiduMap.addOverlay(locationMarkerOptions);

                if (NetworkUtils.isNetAvailable(getActivity())) {
                    // The message is handled only after this method returns, so refreshRequest
                    // already sees the onLongFlag and latLng values assigned below.
                    mHandler.sendEmptyMessage(-1);
                } else {
                    mHandler.sendEmptyMessage(-3);
                }

                onLongFlag = true;
                latLng = info.pt;
                showAddressFlag = true;
                currentCity = citys;
                // Saves the picked point as the located coordinates, which the navigation button
                // and initMapValue read.
                App.getInstance().setProperty("perf_location_latitude", String.valueOf((info.pt.latitude)));
                App.getInstance().setProperty("perf_location_lotitude", String.valueOf(info.pt.longitude));
                tvCity.setText(citys);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * onLongFlag is set when a point is picked by long press or search. refreshRequest then sends
     * latLng, and initMapValue clears the flag after the map update. openState drives the
     * no-argument onClick toggle.
     */
    public boolean onLongFlag = false;
    boolean openState = false;

    /**
     * Dispatches by view id; both close buttons act only while the network is available.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_longpress:
                ivLongpress.setVisibility(View.GONE);
                break;
            case R.id.iv_close1:
                if (!NetworkUtils.isNetAvailable(getActivity())) {
                    UIHelper.ToastMessage(getActivity(), "网络不可用");
                } else {
                    llErrorClose1.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_search:
                Intent intent = new Intent(getActivity(), StoreSearchActivity.class);
                // The result comes back to onActivityResult under this same code.
                startActivityForResult(intent, 8193);
                break;
            // Hides the address bar and records the user's close in llErrorCloseFlag, so later
            // view switches keep it hidden.
            case R.id.iv_close:
                if (!NetworkUtils.isNetAvailable(getActivity())) {
                    UIHelper.ToastMessage(getActivity(), "网络不可用");
                } else {
                    if (adapter != null) {
                        adapter.flag = false;
                    }
                    adapterFlag = false;
                    llErrorCloseFlag = false;
                    llErrorClose.setVisibility(View.GONE);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            // Tapping the map container opens the popup shop's details, with the user point from
            // loc, or no user point when loc is null.
            case R.id.ll_container2:
                if (Longitude != null && Latitude != null) {
                    LatLng shopLatlng = new LatLng(shopLatitude, shopLongitude);
                    String currentCity = App.getInstance().getProperty("perf_city");
                    if (loc != null) {
                        if (Double.valueOf(loc.getLatitude()) != null && Double.valueOf(loc.getLongitude()) != null) {
                            LatLng userLatlng = new LatLng(loc.getLatitude(), loc.getLongitude());
                            StoreDetailsActivity.actionStart(getActivity(), shopId, currentCity, userLatlng, shopLatlng, "stringType");
                        }
                    } else {
                        StoreDetailsActivity.actionStart(getActivity(), shopId, currentCity, null, shopLatlng, "stringType");
                    }
                }
                break;
            case R.id.ll_city:
                AppConfig.SETSELECTION = 1;
                CityActivity.actionStart(getActivity());
                break;
            // Switches between list and map. Switching to the list shows the bar by
            // llErrorCloseFlag and then decides again by showAddressFlag. For example, jingweidu
            // "0" with perf_longitude stored and longClickAddress still the sentinel gives false,
            // which hides the bar and clears the list flag.
            case R.id.ll_mapshow:
                if (swipeTarget.getVisibility() == View.VISIBLE) {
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
        }
    }

    /**
     * Draws the markers and makes the first shop the popup shop. The camera and popup depend on
     * jingweidu. With "0", the popup opens only for a freshly picked point and the camera goes to
     * the first shop. Otherwise the camera goes to the first shop when no located coordinates are
     * stored, and to the user's point, with the popup on the first shop, when they are.
     */
    private void initMapValue() {
        addMarkersToMap(ShopListHereDtoOutList);
        if (ShopListHereDtoOutList.size() > 0) {
            LatLng ll = new LatLng(Double.valueOf(ShopListHereDtoOutList.get(0).latitude), Double.valueOf(ShopListHereDtoOutList.get(0).longitude));
            if (!TextUtils.isEmpty(ShopListHereDtoOutList.get(0).shopDistance)) {
                // With shopDistance "1.2" the popup reads the name, a line break, and "1.2 km".
                tv_pop_title.setText(ShopListHereDtoOutList.get(0).name + "\n" + ShopListHereDtoOutList.get(0).shopDistance + " km");
            } else {
                tv_pop_title.setText(ShopListHereDtoOutList.get(0).name);
            }
            ShopListHereDtoOut out = ShopListHereDtoOutList.get(0);
            shopId = out.id;
            if (out.latitude != null) {
                shopLatitude = Double.valueOf(out.latitude);
            }
            if (out.longitude != null) {
                shopLongitude = Double.valueOf(out.longitude);
            }
            if (App.getInstance().getProperty("jingweidu").equals("0")) {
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
                } else{
                    Double userLatitude = Double.valueOf(App.getInstance().getProperty("perf_location_latitude"));
                    Double userLotitude = Double.valueOf(App.getInstance().getProperty("perf_location_lotitude"));
                    LatLng userLatlng = new LatLng(userLatitude, userLotitude);
                    infoWindow = new InfoWindow(v_pop, ll, -70);
                    mBaiduMap.showInfoWindow(infoWindow);
                    MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(userLatlng).build());
                    mBaiduMap.animateMapStatus(u);
                }
            }
        }
        // Cleared after each map update, so a later query without a new pick leaves out the picked
        // point.
        onLongFlag = false;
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
        // While the map container is visible the bar stays hidden, which matches shoMap.
        if (llContainer2.getVisibility() == View.VISIBLE) {
            showAddressFlag = false;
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

    /**
     * Options of the last location marker; onMapLongClick checks its title to decide whether
     * marker must be removed.
     */
    MarkerOptions locationMarkerOptions;

    @Override
    public void onMapLongClick(LatLng latLng) {
        // Makes the long-pressed point the user's position. A reverse geocode turns it into an
        // address, then the city is switched and the shops near the point are queried again.
        address = null;
        Log.i(tag, latLng.toString());
        if (locationMarkerOptions != null) {
            if (locationMarkerOptions.getTitle().equals("我的位置")) {
                marker.remove();
            }
        }

        // Without loc, only latLng takes the new point; Longitude and Latitude keep their old
        // values.
        if (loc != null) {
            loc.setLatitude(latLng.latitude);
            loc.setLongitude(latLng.longitude);
            Longitude = latLng.longitude;
            Latitude = latLng.latitude;
        }

        this.latLng = latLng;

        // 反Geo搜索
        final GeoCoder mSearch = GeoCoder.newInstance();
        ReverseGeoCodeOption latLongToAdress = new ReverseGeoCodeOption();
        latLongToAdress.location(latLng);
        mSearch.reverseGeoCode(latLongToAdress);
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                mSearch.destroy();
                address = result.getAddress();
                // onLongFlag is set even when the address comes back empty, so the next query
                // still sends this point.
                onLongFlag = true;
                if (address != null) {
                    if (address.equals("")) {
                        UIHelper.ToastMessage(getActivity(), "该区域暂未开通店铺");
                    } else {
                        tvCAddress.setText(address);
                        if (loc != null) {
                            loc.setAddrStr(address);
                        }
                        ReverseGeoCodeResult.AddressComponent addressComponent = result.getAddressDetail();
                        String city = addressComponent.city;
                        currentCity = city;
                        App.getInstance().setProperty("perf_city", city);
                        // Clearing the map removes the shop markers too. The -1 query below
                        // redraws them, and addMarkersToMap adds the location marker back because
                        // onLongFlag is set.
                        mBaiduMap.clear();
                        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.currentlocate);
                        locationMarkerOptions = new MarkerOptions().position(result.getLocation())
                                .title("我的位置")
                                .icon(mCurrentMarker)
                                .zIndex(9).draggable(true);

                        locationMarkerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
                        marker = (Marker) mBaiduMap.addOverlay(locationMarkerOptions);

                        mHandler.sendEmptyMessage(-1);
                        if (Home1Fragment.refreshTextView != null) {
                            Home1Fragment.refreshTextView.refresh();
                        }
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(result.getLocation());
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        App.getInstance().setProperty("perf_location_latitude", String.valueOf(result.getLocation().latitude));
                        App.getInstance().setProperty("perf_location_lotitude", String.valueOf(result.getLocation().longitude));

                        tvCity.setText(city);

                        showAddressFlag = true;
                        AppConfig.longClickAddress = result.getAddress();
                        tvCurrentLocate.setText(AppConfig.longClickAddress);
                        tvCurrentLocate1.setText(AppConfig.longClickAddress);
                        AppConfig.SHOPLISTRIGHTICONFLAG = true;
                    }
                } else {
                    tvCAddress.setText("未知位置");
                }
            }
        });
    }

    /**
     * Toggles llDrawinglayout: the first call hides it and sets openState, and the next call shows
     * it again.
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
     * Handles the city geocode from StoreList. It switches to the map first in every case, and
     * pans only when the result has no error.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            shoMap();
            if (result == null
                    || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            //获取经纬度
            LatLng ll = result.getLocation();
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
            mBaiduMap.animateMapStatus(u);
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null
                    || result.error != SearchResult.ERRORNO.NO_ERROR) {
            }
        }
    };

    /**
     * Returns true for the location marker and false for shop markers.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {

        // This check must come first: the location marker is built without extraInfo, and the code
        // below reads that bundle.
        if (marker.getTitle().equals("我的位置")) {
            return true;
        }

        MapStatusUpdate u = MapStatusUpdateFactory
                .newLatLng(marker.getPosition());
        mBaiduMap.animateMapStatus(u);
        // "bb" holds a line break plus the distance, or an empty string, as put by
        // addMarkersToMap.
        if (marker.getExtraInfo().getString("bb") != null) {
            tv_pop_title.setText(marker.getTitle() + marker.getExtraInfo().getString("bb"));
        }
        infoWindow = new InfoWindow(v_pop,
                marker.getPosition(), -70);
        mBaiduMap.showInfoWindow(infoWindow);

        Bundle bundle = marker.getExtraInfo();
        // The bundle keys match the ones written in addMarkersToMap.
        shopId = bundle.getLong("shopId");
        if (bundle.getString("adressMapLatitude") != null) {
            shopLatitude = Double.valueOf(bundle.getString("adressMapLatitude"));
        }
        if (bundle.getString("adressMapLotitude") != null) {
            shopLongitude = Double.valueOf(bundle.getString("adressMapLotitude"));
        }
        return false;
    }

    /**
     * Removes all overlays and adds one marker per shop, each with a bundle that onMarkerClick
     * reads. A shop with a null or non-numeric coordinate makes the Double constructor throw.
     */
    private void addMarkersToMap(List<ShopListHereDtoOut> shopList) {
        mBaiduMap.clear();
        BitmapDescriptor bdA = BitmapDescriptorFactory
                .fromResource(R.mipmap.poi_marker_pressed);
        for (ShopListHereDtoOut resAddress : shopList) {
            LatLng position = new LatLng(new Double(resAddress.latitude),
                    new Double(resAddress.longitude));

            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(resAddress.shopDistance)) {
                bundle.putString("bb", "\n" + resAddress.shopDistance + " km");
            } else {
                bundle.putString("bb", "");
            }
            bundle.putLong("shopId", resAddress.id);
            bundle.putString("adressMapLatitude", resAddress.latitude);
            bundle.putString("adressMapLotitude", resAddress.longitude);
            MarkerOptions markerBD = new MarkerOptions().position(position).title(resAddress.name)
                    .icon(bdA).extraInfo(bundle).zIndex(9).draggable(true);
            markerBD.animateType(MarkerOptions.MarkerAnimateType.none);
            mBaiduMap.addOverlay(markerBD);
        }
        // Puts the user's picked point back after clear(), but only while a pick is pending.
        if (onLongFlag && latLng != null) {
            BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.currentlocate);
            locationMarkerOptions = new MarkerOptions().position(latLng)
                    .title("我的位置")
                    .icon(mCurrentMarker)
                    .zIndex(9).draggable(true);

            locationMarkerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
            marker = (Marker) mBaiduMap.addOverlay(locationMarkerOptions);
        }

    }

    /**
     * Implemented in onStart and exposed through the static refreshTextView field.
     */
    public interface RefreshTextView {
        void refresh();

        void refreshLocateCity();

        void successLocate();
    }

    /**
     * Used by handler message -4; mHeaderAndFooterWrapper is null until the first StoreList call.
     */
    private void notifyDataSetChanged() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }
}
