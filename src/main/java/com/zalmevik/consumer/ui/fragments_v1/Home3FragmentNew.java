/*
 * Shows the shops of a chosen city either as a list or as markers on a Baidu map, and switches
 * between two containers with one toggle. The user's position comes from stored app properties:
 * the located point ("perf_latitude"/"perf_longitude"), a point picked by long press or store
 * search ("perf_location_latitude"/"perf_location_lotitude"), and the "jingweidu" flag that
 * records whether the chosen city is the located one. initLogic builds the shop request from
 * these, and the presenter answers through shopListNew. shopListNew rebuilds the list, lets
 * initMapValue draw markers and pick the first shop, then requests coupons, which shopCoupon
 * merges into the rows. Long press, search results, Rx notices, onResume and the static
 * refreshTextView callbacks all end in initLogic again, while onLongFlag, latLng, llErrorCloseFlag
 * and adapterFlag carry state between these paths.
 */
package com.zalmevik.consumer.ui.fragments_v1;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.zalmevik.consumer.mvp.presenter.ShopListNewPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ShopListNewPresenterImpl;
import com.zalmevik.consumer.mvp.view.IShopListNewView;
import com.zalmevik.consumer.ui.activity.Active2Home2Activity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.activity.StoreSearchActivity;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.zalmevik.consumer.ui.adapter.Active2Home2Adapter;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.dto.CouponListDtoOut;
import com.talvodor.pmall.dto.ShopListDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoOut;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 首页的地图页面
 */

public class Home3FragmentNew extends BaseFragment
        implements IShopListNewView, BaseRecyclerAdapter.OnItemClickListener,
        BaiduMap.OnMarkerClickListener, BaiduMap.OnMapLongClickListener, View.OnClickListener {

    public static final int REQUESTCODE = 0x1111;
    View view;

    RelativeLayout llErrorClose, llErrorClose1;
    private ImageView iv_navigation;
    private RelativeLayout rl_user_info;
    public TextView tv_pop_title;
    ImageView ivLongpress;
    LinearLayout llPullDown;
    RelativeLayout rlMap;
    View topView;
    /**
     * Last point chosen by long press or a search result. When onLongFlag is set, initLogic and
     * the coupon request send it instead of Longitude/Latitude, and addMarkersToMap redraws the
     * own-location marker there.
     */
    private LatLng latLng;
    float startY;

    ImageView ivPullDown;
    TextView tvCurrentLocate;
    TextView tvCurrentLocate1;
    TextView tvMapshow;
    TextView tvCity;
    RecyclerView swipeTarget;
    SmartRefreshLayout swipeToLoadLayout;

    /**
     * 抽屉布局开合状态
     */
    boolean openState = false;
    ImageView llMapshow;
    LinearLayout llContainer1;
    LinearLayout llContainer2;
    TextView textView;
    TextView tvCAddress;
    TextView tvSwitchCity;
    LinearLayout llSearch;

    ImageView ivImage;
    TextView tvShopName;
    AppCompatRatingBar rbBar;
    TextView tvShopAddress;
    TextView tvDistance;
    ImageView imageView;
    TextView tvScore;

    ImageView ivClose;
    ImageView ivClose1;
    LinearLayout llCity;
    LinearLayout llDrawinglayout;

    private String tag = Active2Home2Activity.class.getSimpleName();
    float moveY = 0f;


    /**
     * Own-location marker currently on the map. onMapLongClick removes it through this field
     * before placing a new one.
     */
    Marker marker;

    /**
     * Options of the own-location marker. Its title is the value onMapLongClick and onMarkerClick
     * compare against to tell it apart from shop markers.
     */
    MarkerOptions myLocationOptions;
    private ImmersionBar mImmersionBar;

    private Active2Home2Adapter adapter;

    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    public Subscription rxSubscription;
    /**
     * Static hook that outside code can call to push location changes into the live instance. It
     * is set in onStart and nulled in onDestroy, so it is null before the first start and after
     * destruction.
     */
    public static RefreshTextView refreshTextView;

    private ShopListNewPresenter shopPresenter;

    /**
     * Rows of the last shop response. shopListNew replaces it wholesale, and initMapValue treats
     * its first entry as the default selection.
     */
    private List<ShopListHereDtoOut> mDatas;

    public MapView mapView = null;
    public BaiduMap mBaiduMap = null;

    private MyLocationConfiguration.LocationMode mCurrentMode;

    /**
     * Coordinates sent with the request when "jingweidu" is "1", and the start point for list-item
     * clicks. They are loaded from the located position and overwritten by a search result, and by
     * a long press only when loc exists. They start at 0.0, so a click before any location gives a
     * start of 0,0.
     */
    public Double Longitude = 0.0;
    public Double Latitude = 0.0;
    /**
     * Position of the currently selected shop: the first shop of a load, a tapped marker or a
     * clicked list row. The info-window, navigation and map-container clicks all use it as the end
     * point.
     */
    private Double shopLongitude = 0.0;
    private Double shopLatitude = 0.0;
    /**
     * City passed to the store details screen on list clicks. It prefers the located city and
     * falls back to the chosen "perf_city".
     */
    private String currentCity;
    private String address;
    /**
     * Located position rebuilt from the stored coordinates. While it stays null, onDestroy wipes
     * the stored picked position, and the map-container click opens details without a start point.
     */
    public BDLocation loc;
    private String city;

    private UiSettings mUiSettings;

    /**
     * Id of the selected shop, always set together with shopLatitude/shopLongitude. It is null
     * until the first non-empty load or the first marker tap.
     */
    private Long shopId;

    public InfoWindow infoWindow;
    private int locateProcess = -1;
    /**
     * Mirror of adapter.flag. shopListNew creates a new adapter on every load and copies this
     * value in, so a state decided before the response still reaches the new adapter.
     */
    private boolean adapterFlag = true;
    /**
     * Stays false here, so every adapter is built with true as its third argument.
     */
    private boolean type = false;
    private boolean mapFlag = true;
    /**
     * Becomes true on the first initLogic call. From then on, onResume reloads the list each time
     * the fragment resumes.
     */
    private boolean islogic = false;

    public static Home3FragmentNew newInstance() {
        return new Home3FragmentNew();
    }

    public Home3FragmentNew() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view fields are read right after this call, so they must already be bound by the
        // time it returns.
        super.onCreateView(inflater, container, savedInstanceState);
        mDatas = new ArrayList<>();

        shopPresenter = new ShopListNewPresenterImpl(this);
        swipeToLoadLayout.setEnableRefresh(false);

        // city holds the city chosen for browsing ("perf_city"), which can differ from the located
        // city held in "perf_location_city".
        city = App.getInstance().getProperty("perf_city");
        tvCity.setText(city);

        // The address bar follows three cases. A picked address that differs from the default hint
        // wins. Otherwise a stored located address is shown. With neither, the bar is hidden and
        // the adapter flag is cleared. On a first creation adapter is still null, so only the
        // fields take effect.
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
        // loc is rebuilt only when both stored coordinates exist. Double.valueOf throws
        // NumberFormatException if a stored value is not numeric.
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
        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city_address"))) {
            address = App.getInstance().getProperty("perf_location_city_address");
        }
        // The pop-up is inflated once here and reused for every info window. tv_pop_title and
        // iv_navigation live inside it, so initBaidu, initLogic and initMapValue all need this
        // step to have run first.
        v_pop = View.inflate(getActivity().getApplication(), R.layout.pop, null);
        App.scaleScreenHelper.loadView((ViewGroup) v_pop);
        tv_pop_title = v_pop.findViewById(R.id.title);
        iv_navigation = v_pop.findViewById(R.id.iv_navigation);
        rl_user_info = v_pop.findViewById(R.id.user_info);

        rl_user_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end point is the last selected shop. shopId stays null until initMapValue or
                // a marker tap has set it.
                if (Longitude != null && Latitude != null) {

                    LatLng endPoint = new LatLng(shopLatitude, shopLongitude);
                    String city = App.getInstance().getProperty("perf_city");
                    // The start point comes from the position picked by long press or search
                    // ("perf_location_*"), not from the located "perf_latitude"/"perf_longitude".
                    // Without a picked position no start point is passed.
                    String latitude = App.getInstance().getProperty("perf_location_latitude");
                    String longitude = App.getInstance().getProperty("perf_location_lotitude");
                    LatLng startPoint = null;
                    if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                        startPoint = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
                    }
                    StoreDetailsActivity.actionStart(getActivity(), shopId, city, startPoint, endPoint, "stringType");
                }
            }
        });


        // mBaiduMap is null only on a first creation. initBaidu also registers the long-press,
        // marker and navigation listeners.
        if (mBaiduMap == null) {
            initBaidu();
        }

        // The map centres on the located point at zoom 12 only when a picked position is also
        // stored. The check reads the picked longitude, but the target is loc.
        if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude")) && loc !=
                null) {
            MyLocationData.Builder builder = new MyLocationData.Builder();
            builder.latitude(loc.getLatitude());
            builder.longitude(loc.getLongitude());
            MyLocationData locData = builder.build();
            mBaiduMap.setMyLocationData(locData);
            LatLng ll = new LatLng(loc
                    .getLatitude(), loc
                    .getLongitude());
            MapStatus.Builder builder3 = new MapStatus.Builder();
            builder3.target(ll).zoom(12.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder3
                    .build()));
        }
        // On first entry the jingweidu flag is derived, then the mode is chosen: the list when
        // "jingweidu" is not "0" and a located address exists, otherwise the map. ShopListOrmap
        // becomes "map" while the list shows and "shopList" while the map shows, and later
        // creations read it in the else branch to restore the same mode.
        if (AppConfig.ifFirstEnter) {
            getLatlngJingWeiDu();
            if (!App.getInstance().getProperty("jingweidu").equals("0") && !TextUtils
                    .isEmpty(App.getInstance()
                            .getProperty("perf_location_city_address"))) {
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


        // observeOn delivers the notices on the main thread, so the handler can touch views
        // directly.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new
                                                                                      Action1<Notice>
                                                                                      () {
            @Override
            public void call(Notice notice) {
                // Type MSG_NOTICE_CITY is the notice this class posts itself after a city is picked by
                // search or long press, so those paths reload the shop list here. Its content is
                // cast to String, so senders of MSG_NOTICE_SHOPLIST and MSG_NOTICE_CITY must put the city name in it.
                if (notice.type == ConstanceValue.MSG_NOTICE_SHOPLIST || notice.type == ConstanceValue.MSG_NOTICE_CITY) {

                    initLogic();

                    // city is updated after initLogic, but initLogic reads "perf_city" from the
                    // properties rather than from this field, so the order does not change the
                    // request.
                    Home3FragmentNew.this.city = (String) notice.content;
                    tvCity.setText(city);
                } else if (notice.type == ConstanceValue.MSG_HOME_MAIN_PAGE) {
                    // Content of type MSG_HOME_MAIN_PAGE is unboxed to int, so it must be an Integer. Only
                    // the value 3 triggers a reload.
                    int prcess =
                            (int) notice.content;
                    if (prcess == 3) {
                        initLogic();
                    }
                }
            }
        }));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_active2home2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bar created here is reused by immersionInit in onResume, so onResume relies on this
        // having run.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).init();
    }

    @Override
    protected boolean immersionEnabled() {
        return false;
    }

    @Override
    protected void initLogic() {

        // Marks that at least one load has happened, which turns on the reloads in onResume.
        islogic = true;
        ShopListDtoIn info = new ShopListDtoIn();
        // Coordinates are chosen in three ways. Longitude/Latitude are sent when "jingweidu" is
        // "1". latLng is sent when onLongFlag is set. Otherwise none are sent, the city alone
        // scopes the query and navigation is hidden. For example, with "jingweidu" "0" and
        // onLongFlag true, latLng is sent.
        info.city = App.getInstance().getProperty("perf_city");
        if (App.getInstance().getProperty("jingweidu") != null && App.getInstance().getProperty
                ("jingweidu").equals
                ("1")) {

            if (Longitude != null && Latitude != null) {
                info.longitude = String.valueOf(Longitude);
                info.latitude = String.valueOf(Latitude);
                // The navigation icon in the pop-up is shown only when the request carries
                // coordinates, since route planning needs a shop reachable from a known point.
                iv_navigation.setVisibility(View.VISIBLE);
            }

        } else if (onLongFlag) {

            if (Longitude != null && Latitude != null) {
                info.longitude = String.valueOf(latLng.longitude);
                info.latitude = String.valueOf(latLng.latitude);
                iv_navigation.setVisibility(View.VISIBLE);

            }

        } else {
            iv_navigation.setVisibility(View.GONE);

        }
        // Page 0 with size 1000 fetches every shop in a single page. Nothing asks for a next page,
        // and pull-to-refresh is disabled in onCreateView.
        info.setPageNumber(0);
        info.setPageSize(1000);
        try {
            // The reply comes back through shopListNew. An AppException is only printed, and the
            // current list stays as it was.
            shopPresenter.shopListNew(info);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    public boolean onLongFlag = false;
    /**
     * Shared handler for the city geocode made when a load returns no shops. It switches to list
     * mode and, on a successful result with a location, pans the map there. Reverse results are
     * ignored.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // showShopList runs whatever the result, even a failed one, so an empty load always
            // ends with the list visible.
            showShopList();
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR
                    && result.getLocation() != null) {
                MapStatusUpdate u = MapStatusUpdateFactory
                        .newLatLng(result.getLocation());
                mBaiduMap.animateMapStatus(u);
            }


        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null) {
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {

                }
            }
        }
    };

    /**
     * Sets "jingweidu" only when it has no value yet. It becomes "1" when the located city equals
     * the chosen city, and "0" when they differ or either is missing. For example, located "A"
     * with chosen "A" gives "1", and chosen "B" gives "0". A value already present, such as one
     * written by a search result, is kept.
     */
    private void getLatlngJingWeiDu() {

        if (TextUtils.isEmpty(App.getInstance().getProperty("jingweidu"))) {
            if (TextUtils.isEmpty(App.getInstance().getProperty("perf_location_city")) || TextUtils
                    .isEmpty(App.getInstance().getProperty("perf_city"))) {
                App.getInstance().setProperty("jingweidu", "0");
            } else {
                if (App.getInstance().getProperty("perf_location_city").equals(App.getInstance()
                        .getProperty
                                ("perf_city"))) {
                    App.getInstance().setProperty("jingweidu", "1");
                } else {
                    App.getInstance().setProperty("jingweidu", "0");
                }
            }
        }
    }

    /**
     * 显示店铺列表
     */
    private void showShopList() {
        // List mode: container 1 holds the list and container 2 the map, and the toggle's icon and
        // label switch to offer the map.
        llMapshow.setBackgroundDrawable(null);
        llMapshow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.mipmap
                .custom4_map_enter_icon));
        llContainer1.setVisibility(View.VISIBLE);
        llContainer2.setVisibility(View.GONE);
        tvMapshow.setText("地图查看");
    }

    /**
     * 显示地图
     */
    private void shoMap() {
        // Map mode always hides the address bar, whatever llErrorCloseFlag holds.
        llContainer1.setVisibility(View.GONE);
        llContainer2.setVisibility(View.VISIBLE);
        tvMapshow.setText("列表查看");
        llMapshow.setBackgroundDrawable(null);
        llMapshow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.mipmap
                .custom4_listshow));
        llErrorClose.setVisibility(View.GONE);
    }

    /**
     * 初始化百度地图
     */
    private void initBaidu() {
        // The map and its UI settings are taken only once, but the listeners below are registered
        // again on every call.
        if (mBaiduMap == null) {
            mBaiduMap = mapView.getMap();
            mUiSettings = mBaiduMap.getUiSettings();
        }
        mBaiduMap.setMyLocationEnabled(true);
        //开启室内图
        mBaiduMap.setIndoorEnable(true);

        //地图长按事件监听
        mBaiduMap.setOnMapLongClickListener(this);

        mBaiduMap.setMyLocationConfigeration(
                new MyLocationConfiguration(mCurrentMode, true, null));

        mBaiduMap
                .setOnMarkerClickListener(this);

        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        //隐藏地图自带的控件
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        // Navigation starts from the picked position, not the located one, and with no picked
        // position it only shows a toast. A parse error in the stored strings or a failure to open
        // the route is caught and printed.
        iv_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(App.getInstance().getProperty("perf_location_lotitude")))
                {
                    try {
                        Double latitude = Double.valueOf(App.getInstance().getProperty
                                ("perf_location_latitude"));
                        Double Lotitude = Double.valueOf(App.getInstance().getProperty
                                ("perf_location_lotitude"));
                        LatLng startPoint = new LatLng(latitude, Lotitude);


                        LatLng endPoint = new LatLng(Double.valueOf(shopLatitude), Double.valueOf
                                (shopLongitude));

                        BaiduMapRoutePlan.openBaiduMapDrivingRoute(
                                new RouteParaOption()
                                        .startPoint(startPoint)
                                        .endPoint(endPoint), getActivity());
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
        // The callbacks are created anew on each start and replace the previous ones, so they
        // always use this instance's views and fields.
        refreshTextView = new RefreshTextView() {
            @Override
            public void refresh() {
                tvCity.setText(App.getInstance().getProperty("perf_city"));
                tvCurrentLocate1.setText(AppConfig.longClickAddress);
                // refresh reloads only when a picked position is stored. loc is replaced by that
                // point and latLng is set from it, so a following request with onLongFlag set
                // sends it.
                String latitude = App.getInstance().getProperty("perf_location_latitude");
                String longitude = App.getInstance().getProperty("perf_location_lotitude");
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                        loc = new BDLocation();
                        loc.setLatitude(Double.valueOf(latitude));
                        loc.setLongitude(Double.valueOf(longitude));
                    }
                    latLng = new LatLng(loc.getLatitude(), loc
                            .getLongitude());
                    initLogic();
                }

            }

            @Override
            public void refreshLocateCity() {
                // Hides the address bar and clears the adapter flag, then reloads. The stored
                // coordinates are left untouched.
                adapterFlag = false;
                if (adapter != null) {
                    adapter.flag = false;
                    adapter.notifyDataSetChanged();
                }
                llErrorClose.setVisibility(View.GONE);
                initLogic();
            }

            @Override
            public void successLocate() {
                // Repeats the onCreateView setup after a new location: address-bar state, loc and
                // coordinates from the properties, click listeners, camera, list or map mode, then
                // a reload. Unlike onCreateView, it applies the mode choice on every call, not
                // only on first entry.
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
                    if (!TextUtils.isEmpty(App.getInstance().getProperty
                            ("perf_location_city_address"))) {
                        if (adapter != null) {
                            adapter.flag = true;
                            adapter.notifyDataSetChanged();
                        }
                        adapterFlag = true;
                        llErrorCloseFlag = true;
                        tvCurrentLocate.setText(App.getInstance().getProperty
                                ("perf_location_city_address"));

                        llErrorClose.setVisibility(View.VISIBLE);
                        if (mapFlag) {
                            tvCurrentLocate1.setText("长按可设置您的位置");
                        } else {
                            tvCurrentLocate1.setText(App.getInstance().getProperty
                                    ("perf_location_city_address"));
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
                if (!TextUtils.isEmpty(App.getInstance().getProperty
                        ("perf_location_city_address"))) {
                    address = App.getInstance().getProperty("perf_location_city_address");
                }
                // The listeners are registered again so they read the refreshed fields, and each
                // one replaces the earlier listener on the same view.
                rl_user_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Longitude != null && Latitude != null) {
                            LatLng endPoint = new LatLng(shopLatitude, shopLongitude);
                            String city = App.getInstance().getProperty("perf_city");
                            String latitude = App.getInstance().getProperty
                                    ("perf_location_latitude");
                            String longitude = App.getInstance().getProperty
                                    ("perf_location_lotitude");
                            LatLng startPoint = null;
                            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                                startPoint = new LatLng(Double.valueOf(latitude), Double.valueOf
                                        (longitude));
                            }
                            StoreDetailsActivity.actionStart(getActivity(), shopId, city, startPoint,
                                    endPoint, "stringType");
                        }
                    }
                });
                // mBaiduMap is still null if the view has not been set up, and the camera move is
                // skipped in that case.
                if (mBaiduMap != null) {
                    if (!TextUtils.isEmpty(App.getInstance().getProperty
                            ("perf_location_lotitude")) && loc !=
                            null) {
                        MyLocationData.Builder builder = new MyLocationData.Builder();
                        builder.latitude(loc.getLatitude());
                        builder.longitude(loc.getLongitude());
                        MyLocationData locData = builder.build();
                        mBaiduMap.setMyLocationData(locData);
                        LatLng ll = new LatLng(loc
                                .getLatitude(), loc
                                .getLongitude());
                        MapStatus.Builder builder3 = new MapStatus.Builder();
                        builder3.target(ll).zoom(12.0f);
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder3
                                .build()));
                    }
                }


                // getLatlngJingWeiDu writes only an empty flag, so a value chosen earlier, for
                // example by a search result, is kept here.
                getLatlngJingWeiDu();
                if (!App.getInstance().getProperty("jingweidu").equals("0") && !TextUtils
                        .isEmpty(App.getInstance()
                                .getProperty("perf_location_city_address"))) {
                    showShopList();
                    AppConfig.ShopListOrmap = "map";

                } else {
                    shoMap();
                    AppConfig.ShopListOrmap = "shopList";
                }

                iv_navigation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(App.getInstance().getProperty
                                ("perf_location_lotitude"))) {
                            try {
                                Double latitude = Double.valueOf(App.getInstance().getProperty
                                        ("perf_location_latitude"));
                                Double Lotitude = Double.valueOf(App.getInstance().getProperty
                                        ("perf_location_lotitude"));
                                LatLng startPoint = new LatLng(latitude, Lotitude);


                                LatLng endPoint = new LatLng(Double.valueOf(shopLatitude), Double
                                        .valueOf(shopLongitude));

                                BaiduMapRoutePlan.openBaiduMapDrivingRoute(
                                        new RouteParaOption()
                                                .startPoint(startPoint)
                                                .endPoint(endPoint), getActivity());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            UIHelper.ToastMessage(getActivity(), "长按地图设置您的当前位置或重新定位");
                        }

                    }
                });
                initLogic();
            }
        };
    }


    @Override
    public void onResume() {
        // The MapView is resumed before the rest of the fragment, because it needs the host's
        // lifecycle forwarded.
        mapView.onResume();
        super.onResume();
        immersionInit();
        Log.d("--3--", "333333");
        // After the first load, every resume reloads the list, so returning from the details,
        // search or city screens refreshes the shops.
        if (islogic) {
            initLogic();
        }
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView stores its own state in the same bundle as the fragment.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed once and the field dropped, so onDestroy runs the map teardown
        // only one time.
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        // Without a located position, the picked position does not outlive this instance. Both
        // stored picked coordinates are emptied, and the navigation and details clicks read that
        // as no start point.
        if (loc == null) {
            App.getInstance().setProperty("perf_location_latitude", "");
            App.getInstance().setProperty("perf_location_lotitude", "");
        }
        // Clearing the static hook stops outside callers from reaching this destroyed instance.
        if (refreshTextView != null) {
            refreshTextView = null;
        }
        super.onDestroy();
    }

    private void immersionInit() {
        // topView serves as the status-bar spacer and is bound in initView.
        mImmersionBar.statusBarView(topView).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView(View view) {
        // Binds every view and routes the clickable ones to the shared onClick switch.
        topView = view.findViewById(R.id.top_view);
        ivLongpress = view.findViewById(R.id.iv_longpress);
        rlMap = view.findViewById(R.id.rl_map);
        ivPullDown = view.findViewById(R.id.iv_pull_down);
        tvCurrentLocate = view.findViewById(R.id.tv_current_locate);
        llErrorClose = view.findViewById(R.id.ll_error_close);


        tvCurrentLocate1 = view.findViewById(R.id.tv_current_locate1);

        llErrorClose1 = view.findViewById(R.id.ll_error_close1);
        tvMapshow = view.findViewById(R.id.tv_mapshow);
        tvCity = view.findViewById(R.id.tv_city);
        llMapshow = view.findViewById(R.id.ll_mapshow);
        llContainer1 = view.findViewById(R.id.ll_container1);
        llContainer2 = view.findViewById(R.id.ll_container2);
        textView = view.findViewById(R.id.textView);
        tvCAddress = view.findViewById(R.id.tv_c_address);
        tvSwitchCity = view.findViewById(R.id.tv_switch_city);
        swipeTarget = view.findViewById(R.id.recycler_view);
        swipeToLoadLayout = view.findViewById(R.id.swipeToLoadLayout);
        mapView = view.findViewById(R.id.mapx);
        llPullDown = view.findViewById(R.id.ll_pull_down);
        ivImage = view.findViewById(R.id.iv_image);
        tvShopName = view.findViewById(R.id.tv_shop_name);
        rbBar = view.findViewById(R.id.rb_bar);
        tvShopAddress = view.findViewById(R.id.tv_shop_address);
        tvDistance = view.findViewById(R.id.tv_distance);
        imageView = view.findViewById(R.id.imageView);
        tvScore = view.findViewById(R.id.tv_score);
        ivClose = view.findViewById(R.id.iv_close);
        llSearch = view.findViewById(R.id.ll_search);
        ivClose1 = view.findViewById(R.id.iv_close1);
        llCity = view.findViewById(R.id.ll_city);
        llDrawinglayout = view.findViewById(R.id.ll_drawinglayout);

        llSearch.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivClose1.setOnClickListener(this);
        llCity.setOnClickListener(this);
        ivLongpress.setOnClickListener(this);
        llMapshow.setOnClickListener(this);
        tvSwitchCity.setOnClickListener(this);
        llContainer2.setOnClickListener(this);
        ivPullDown.setOnClickListener(this);
    }


    private boolean showAddressFlag = false;
    private boolean llErrorCloseFlag = true;
    private boolean firstEnterCancel = true;

    /**
     * 网络请求成功回调
     */

    @Override
    public void shopListNew(List<ShopListHereDtoOut> shopList) {
        // Each response builds a new adapter and wrapper, and rows are never appended, so the
        // newest response replaces all rows.
        mDatas = shopList;
        adapter = new Active2Home2Adapter(getActivity(), mDatas, !type);
        // adapterFlag carries the address-bar state decided before the response into the new
        // adapter.
        adapter.flag = adapterFlag;
        adapter.setOnItemClickListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The wrapper shows this empty page when there are no rows. It is centred and scaled like
        // the other screens.
        View view = View.inflate(getActivity(), R.layout.default_empty_page, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout
                .LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        App.scaleScreenHelper.loadView((ViewGroup) view);
        view.setLayoutParams(params);

        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mHeaderAndFooterWrapper.setEmptyView(view);

        swipeTarget.setAdapter(mHeaderAndFooterWrapper);

        // With shops, initMapValue draws the markers and selects the first shop. With none, the
        // address bar is hidden and the chosen city is geocoded so the map still moves to it.
        if (mDatas.size() > 0) {

            initMapValue();

        } else {
            adapterFlag = false;
            if (adapter != null) {
                adapter.flag = false;
                adapter.notifyDataSetChanged();
            }
            llErrorClose.setVisibility(View.GONE);
            // A new GeoCoder is created for each empty load and destroyed as soon as the forward
            // result arrives, before the shared listener handles that result.
            final GeoCoder mCoder = GeoCoder.newInstance();
            mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                    mCoder.destroy();
                    listener.onGetGeoCodeResult(result);
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            });
            // The city name serves as both city and address, so the result is the city's own
            // location.
            mCoder.geocode(new GeoCodeOption()
                    .city(App.getInstance()
                            .getProperty("perf_city"))
                    .address(App.getInstance().getProperty("perf_city")));

        }
        // Coupons are requested after every list load, using the same coordinate rules as
        // initLogic but leaving the navigation icon alone. The answer arrives in shopCoupon.
        try {

            //优惠券显示
            ShopListHereDtoIn info = new ShopListHereDtoIn();
            info.city = App.getInstance().getProperty("perf_city");

            if (App.getInstance().getProperty("jingweidu") != null && App.getInstance()
                    .getProperty("jingweidu").equals("1")) {
                if (Longitude != null && Latitude != null) {
                    info.longitude = String.valueOf(Longitude);
                    info.latitude = String.valueOf(Latitude);
                }

            } else if (onLongFlag) {

                if (Longitude != null && Latitude != null) {
                    info.longitude = String.valueOf(latLng.longitude);
                    info.latitude = String.valueOf(latLng.latitude);
                }

            }
            info.setPageSize(1000);
            info.setPageNumber(0);

            shopPresenter.shopCoupon(info);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shopCoupon(List<CouponListDtoOut> notice) {
        // Coupon notices are merged into the current rows by matching each row id, as a string,
        // against companyId. Every pair is checked, so n rows and m notices take n·m comparisons,
        // and when two notices share a companyId the later one wins. In the shown code the request
        // is only sent from shopListNew, right after the adapter is created.
        if (notice != null && notice.size() > 0) {
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                for (int j = 0; j < notice.size(); j++) {
                    if (String.valueOf(adapter.getDatas().get(i).id)
                            .equals(notice.get(j).companyId)) {
                        adapter.getDatas().get(i).companyNotice = notice.get(j).companyNotice;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onItemClick(final View view, final int position, final Object item) {
        // Rows missing either coordinate do nothing. Otherwise the clicked shop becomes the
        // selection, and details open with Latitude/Longitude as the start point.
        ShopListHereDtoOut info = (ShopListHereDtoOut) item;
        if (!TextUtils.isEmpty(info.latitude) && !TextUtils.isEmpty(info.longitude)) {
            shopLatitude = Double.valueOf(info.latitude);
            shopLongitude = Double.valueOf(info.longitude);

            LatLng startPoint = new LatLng(Latitude, Longitude);
            LatLng endPoint = new LatLng(new Double(info.latitude), new Double(info
                    .longitude));
            // currentCity falls back to the chosen city when nothing has set it yet.
            if (currentCity == null) {
                currentCity = App.getInstance().getProperty("perf_city");
            }
            StoreDetailsActivity.actionStart(getActivity(), info.id, currentCity, startPoint, endPoint,
                    "stringType");
        }
    }

    @Override
    public void onItemLongClick(final View view, final int position, final Object item) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 0x2001 is the request code used when opening StoreSearchActivity. If the intent, the
        // extra or its point is missing, an exception is thrown, the catch prints it, and the
        // remaining steps are skipped.
        if (requestCode == 0x2001) {
            try {
                SuggestionResult.SuggestionInfo info = data.getParcelableExtra("suggestionInfo");
                String citys = info.city;
                AppConfig.SHOPLISTRIGHTICONFLAG = true;
                // "jingweidu" is written directly here, bypassing getLatlngJingWeiDu: it is "1"
                // only when the result's city is the located city.
                if (citys.equals(App.getInstance().getProperty("perf_location_city"))) {
                    App.getInstance().setProperty("jingweidu", "1");
                } else {
                    App.getInstance().setProperty("jingweidu", "0");
                }
                App.getInstance().setProperty("perf_city", citys);
                Notice notice = new Notice();
                notice.type = ConstanceValue.MSG_NOTICE_CITY;
                notice.content = citys;
                // The MSG_NOTICE_CITY notice goes through the same Rx channel this fragment
                // subscribes to, which leads to another initLogic.
                sendRx(notice);
                Longitude = info.pt.longitude;
                Latitude = info.pt.latitude;
                tvCurrentLocate.setText(info.key);
                AppConfig.longClickAddress = info.key;
                tvCurrentLocate1.setText(info.key);

                BitmapDescriptor icon = BitmapDescriptorFactory
                        .fromResource(R.mipmap.currentlocate);
                myLocationOptions = new MarkerOptions()
                        .position(info.pt)
                        .title("我的位置")
                        .icon(icon)
                        .zIndex(9)
                        .draggable(true);
                myLocationOptions.animateType(MarkerOptions.MarkerAnimateType.none);
                marker = (Marker) mBaiduMap.addOverlay(myLocationOptions);

                // This direct load runs before onLongFlag and latLng are updated below. Its
                // coordinates therefore follow their earlier values unless "jingweidu" is "1", in
                // which case the just-assigned Longitude/Latitude are sent.
                if (NetworkUtils.isNetAvailable(getActivity())) {
                    initLogic();
                } else {
                    UIHelper.ToastMessage(getActivity(), R.string.network_not_connected);
                }
                onLongFlag = true;
                latLng = info.pt;
                showAddressFlag = true;
                currentCity = citys;
                // Storing the result as the picked position makes navigation, the details clicks
                // and refresh use it as the start point.
                App.getInstance().setProperty("perf_location_latitude", String.valueOf(info.pt
                        .latitude));
                App.getInstance().setProperty("perf_location_lotitude", String.valueOf
                        (info.pt.longitude));
                tvCity.setText(citys);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mapshow:
                // The toggle flips modes by checking which container is visible. Going to the map
                // hides the address bar through shoMap and only recomputes showAddressFlag. Going
                // to the list recomputes the flag and applies it to the bar and the adapter.
                if (llContainer1.getVisibility() == View.VISIBLE) {
                    AppConfig.ShopListOrmap = "shopList";
                    shoMap();
                    if (firstEnterCancel) {
                        // When "jingweidu" is "0" but a located position exists, the bar shows
                        // only if a picked address has replaced the default hint. Otherwise it
                        // follows llErrorCloseFlag.
                        if (App.getInstance().getProperty("jingweidu").equals("0") &&
                                !TextUtils.isEmpty(App.getInstance().getProperty
                                        ("perf_longitude"))) {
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
                    // This visibility is provisional, because the showAddressFlag block below sets
                    // the final state.
                    if (llErrorCloseFlag) {
                        llErrorClose.setVisibility(View.VISIBLE);
                    } else {
                        llErrorClose.setVisibility(View.GONE);
                    }
                    showShopList();
                    if (firstEnterCancel) {
                        if (App.getInstance().getProperty("jingweidu").equals("0") &&
                                !TextUtils.isEmpty(App.getInstance().getProperty
                                        ("perf_longitude"))) {
                            showAddressFlag = false;
                            if (!AppConfig.longClickAddress.equals("长按可设置您的位置")) {
                                showAddressFlag = true;
                            }
                        } else {
                            if (llErrorCloseFlag) {
                                // In list mode the bar also needs a stored picked longitude. For
                                // example, llErrorCloseFlag true with no picked position keeps the
                                // bar hidden.
                                if (TextUtils.isEmpty(App.getInstance().getProperty
                                        ("perf_location_lotitude"))) {
                                    showAddressFlag = false;
                                } else {
                                    showAddressFlag = true;
                                }
                            } else {
                                showAddressFlag = false;
                            }
                        }
                    }


                    // Showing the bar sets llErrorCloseFlag back to true. Hiding it clears
                    // adapterFlag, so the next adapter built in shopListNew starts without the
                    // flag.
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
            case R.id.ll_search:
                Intent intent = new Intent(getActivity(), StoreSearchActivity.class);
                startActivityForResult(intent, 0x2001);
                break;
            case R.id.ll_container2:
                // Opens details for the selected shop from the map container. The start point is
                // loc when a located position exists, and null otherwise.
                if (Longitude != null && Latitude != null) {
                    LatLng endPoint = new LatLng(shopLatitude, shopLongitude);
                    String city = App.getInstance().getProperty("perf_city");
                    if (loc == null) {
                        StoreDetailsActivity.actionStart(getActivity(), shopId, city, null,
                                endPoint, "stringType");
                    } else {
                        if (Double.valueOf(loc.getLatitude()) != null && Double.valueOf(loc
                                .getLongitude
                                        ()) != null) {
                            LatLng startPoint = new LatLng(loc.getLatitude(), loc
                                    .getLongitude());
                            StoreDetailsActivity.actionStart(getActivity(), shopId, city,
                                    startPoint,
                                    endPoint, "stringType");

                        }

                    }

                }
                break;

            case R.id.iv_close:
                // Closing the address bar is refused offline. Online, llErrorCloseFlag becomes
                // false, and later mode switches and loads read it and keep the bar hidden until
                // an address is shown again.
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
            //抽屉布局中的关闭
            case R.id.iv_close1:
                if (!NetworkUtils.isNetAvailable(getActivity())) {
                    UIHelper.ToastMessage(getActivity(), "网络不可用");
                } else {
                    // Closing the drawer's bar only hides that view. No flag records it, so
                    // nothing in this class shows it again.
                    llErrorClose1.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_pull_down:
                //true:展开; false:收缩
                if (openState) {
                    //展开
                    llDrawinglayout.setVisibility(View.VISIBLE);
                } else {
                    //收缩
                    llDrawinglayout.setVisibility(View.GONE);
                }
                openState = !openState;
                break;
            case R.id.iv_longpress:
                ivLongpress.setVisibility(View.GONE);
                break;
            case R.id.ll_city:
                // SETSELECTION is set to 1 in the shared config before the city picker opens.
                AppConfig.SETSELECTION = 1;
                CityActivity.actionStart(getActivity());
                break;
        }
    }


    /**
     * 初始化地图
     */
    private void initMapValue() {
        // Markers for all rows are drawn first. The first row then becomes the default selection
        // for the info window and the navigation target.
        addMarkersToMap(mDatas);

        if (mDatas.size() > 0) {

            // Double.valueOf needs the first row's coordinates as numeric strings, and a null or
            // malformed value throws here.
            LatLng pt = new LatLng(Double.valueOf(mDatas.get(0).latitude), Double.valueOf(mDatas
                    .get
                            (0).longitude));
            if (!TextUtils.isEmpty(mDatas.get(0).shopDistance)) {
                // The pop-up title is the name, followed by a line with the distance and "km" when
                // a distance is present. For example, name "S" with distance "1.2" gives "S\n1.2
                // km".
                tv_pop_title.setText(mDatas.get(0).name + "\n" + mDatas.get(0).shopDistance + " " +
                        "km");
            } else {
                tv_pop_title.setText(mDatas.get(0).name);
            }

            ShopListHereDtoOut shopAddressDtoOut = mDatas.get(0);
            // shopId and the shop coordinates are updated together, so the info-window and
            // navigation clicks target the same shop.
            shopId = shopAddressDtoOut.id;
            if (shopAddressDtoOut.latitude != null) {
                shopLatitude = Double.valueOf(shopAddressDtoOut.latitude);
            }
            if (shopAddressDtoOut.longitude != null) {
                shopLongitude = Double.valueOf(shopAddressDtoOut.longitude);
            }
            // With "jingweidu" "0", the map centres on the first shop and shows its info window
            // only while onLongFlag is set. The flag is then reset, so later loads do not reopen
            // the window.
            if (App.getInstance().getProperty("jingweidu").equals("0")) {
                if (onLongFlag) {
                    mBaiduMap.hideInfoWindow();
                    infoWindow = new InfoWindow(v_pop, pt, -70);
                    mBaiduMap.showInfoWindow(infoWindow);
                    onLongFlag = false;
                }

                MapStatusUpdate u = MapStatusUpdateFactory
                        .newMapStatus(new MapStatus.Builder()
                                .target(pt)
                                .build());
                mBaiduMap.animateMapStatus(u);

            } else {
                // Otherwise, with no picked position the map simply centres on the first shop.
                // With a picked position it shows the first shop's window but centres on the
                // picked point.
                if (TextUtils.isEmpty(App.getInstance().getProperty("perf_location_latitude")) &&
                        TextUtils
                                .isEmpty(App.getInstance().getProperty("perf_location_lotitude"))) {
                    MapStatusUpdate u = MapStatusUpdateFactory
                            .newMapStatus(new MapStatus.Builder()
                                    .target(pt)
                                    .build());
                    mBaiduMap.animateMapStatus(u);
                } else {
                    Double latitude = Double.valueOf(App.getInstance().getProperty
                            ("perf_location_latitude"));
                    Double Lotitude = Double.valueOf(App.getInstance().getProperty
                            ("perf_location_lotitude"));
                    LatLng after = new LatLng(latitude, Lotitude);
                    mBaiduMap.hideInfoWindow();
                    infoWindow = new InfoWindow(v_pop, pt, -70);
                    mBaiduMap.showInfoWindow(infoWindow);

                    MapStatusUpdate u = MapStatusUpdateFactory
                            .newMapStatus(new MapStatus.Builder()
                                    .target(after)
                                    .build());
                    mBaiduMap.animateMapStatus(u);
                }
            }
        }

        // Same address-bar rule as the list branch of the toggle in onClick.
        if (firstEnterCancel) {
            if (App.getInstance().getProperty("jingweidu").equals("0") && !TextUtils.isEmpty
                    (App
                            .getInstance()
                            .getProperty("perf_longitude"))) {
                showAddressFlag = false;
                if (!AppConfig.longClickAddress.equals("长按可设置您的位置")) {
                    showAddressFlag = true;
                }
            } else {
                if (llErrorCloseFlag) {
                    if (TextUtils.isEmpty(App.getInstance().getProperty
                            ("perf_location_lotitude"))) {
                        showAddressFlag = false;
                    } else {
                        showAddressFlag = true;
                    }
                } else {
                    showAddressFlag = false;
                }
            }

        }
        //地图模式下不显示地址栏
        if (llContainer2.getVisibility() == View.VISIBLE) {
            showAddressFlag = false;
        }
        // The decision also sets adapter.flag directly, because the adapter from shopListNew
        // already exists at this point.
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
     * 地图长按事件监听
     *
     * @param latLng
     */
    @Override
    public void onMapLongClick(LatLng latLng) {
        //点击地图手动定位,首先清空地址信息
        address = null;
        // latLng is always replaced and is what initLogic sends once the reverse geocode sets
        // onLongFlag. Longitude and Latitude follow the pressed point only when loc exists.
        Log.i(tag, latLng.toString());
        //清空地图当前点标记
        if (myLocationOptions != null && myLocationOptions.getTitle().equals("我的位置")) {
            // Only the marker this field points to is removed here. The shop markers go later,
            // when mBaiduMap.clear() runs.
            marker.remove();
        }
        //重新设置loc
        if (loc != null) {
            loc.setLatitude(latLng.latitude);
            loc.setLongitude(latLng.longitude);
            Longitude = latLng.longitude;
            Latitude = latLng.latitude;
        }
        this.latLng = latLng;
        // Each long press uses its own GeoCoder, destroyed when the reverse result arrives.
        final GeoCoder mCoder = GeoCoder.newInstance();
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        option.location(latLng);

        mCoder.reverseGeoCode(option);
        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                mCoder.destroy();
                address = reverseGeoCodeResult.getAddress();
                // onLongFlag is set before the address checks, so even an empty or null address
                // makes later loads send latLng.
                onLongFlag = true;
                if (address != null) {
                    // An empty address shows a toast and returns, leaving the stored city, the
                    // markers and the picked position unchanged.
                    if (address.equals("")) {
                        UIHelper.ToastMessage(getActivity(), "该区域暂未开通店铺");
                        return;
                    }

                    tvCAddress.setText(address);
                    if (loc != null) {
                        loc.setAddrStr(address);
                    }
                    //修改设置里面的城市
                    String city = reverseGeoCodeResult.getAddressDetail().city;
                    currentCity = city;
                    App.getInstance().setProperty("perf_city", city);
                    // Clearing also removes the shop markers. They are redrawn when the MSG_NOTICE_CITY
                    // notice below reloads the list.
                    mBaiduMap.clear();
                    BitmapDescriptor icon = BitmapDescriptorFactory
                            .fromResource(R.mipmap.currentlocate);
                    myLocationOptions = new MarkerOptions()
                            .position(reverseGeoCodeResult.getLocation())
                            .title("我的位置")
                            .icon(icon)
                            .zIndex(9)
                            .draggable(true);
                    myLocationOptions.animateType(MarkerOptions.MarkerAnimateType.none);
                    marker = (Marker) mBaiduMap.addOverlay(myLocationOptions);

                    Notice notice = new Notice();
                    notice.type = ConstanceValue.MSG_NOTICE_CITY;
                    notice.content = city;
                    sendRx(notice);

                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(reverseGeoCodeResult.getLocation());
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    // The geocoded location, not the raw pressed point, is stored as the picked
                    // position.
                    App.getInstance().setProperty("perf_location_latitude", String.valueOf
                            (reverseGeoCodeResult.getLocation()
                                    .latitude));
                    App.getInstance().setProperty("perf_location_lotitude", String.valueOf
                            (reverseGeoCodeResult.getLocation().longitude));
                    tvCity.setText(city);

                    showAddressFlag = true;
                    // The address replaces the default hint in AppConfig. onCreateView,
                    // successLocate and the address-bar rules all compare against that hint.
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
     * Pop-up view reused by every InfoWindow; it is inflated in onCreateView.
     */
    public View v_pop;

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The own-location marker is consumed without any action. Any other marker is a shop: the
        // map pans to it, the pop-up shows its title plus the "bb" suffix, and its id and
        // coordinates become the selection.
        if (marker.getTitle().equals("我的位置")) {
            return true;
        }
        //拿到marker以后，进行相应的业务逻辑处理就可以了
        MapStatusUpdate u = MapStatusUpdateFactory
                .newLatLng(marker.getPosition());
        mBaiduMap.animateMapStatus(u);
        if (marker.getExtraInfo().getString("bb") != null) {
            tv_pop_title.setText(marker.getTitle() + marker.getExtraInfo().getString("bb"));
        }
        infoWindow = new InfoWindow(v_pop, marker.getPosition(), -70);
        mBaiduMap.showInfoWindow(infoWindow);

        Bundle bundle = marker.getExtraInfo();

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
     * 往地图上加标记
     *
     * @param shopAddressDtoList
     */
    private void addMarkersToMap(List<ShopListHereDtoOut> shopAddressDtoList) {

        // The whole overlay is cleared first, including the own-location marker, so every load
        // redraws all shops from scratch.
        mBaiduMap.clear();
        BitmapDescriptor icon = BitmapDescriptorFactory
                .fromResource(R.mipmap.poi_marker_pressed);

        for (ShopListHereDtoOut shopAddressDto : shopAddressDtoList) {
            // new Double(String) parses each shop's coordinates, so a row with a null or
            // non-numeric value throws and ends the loop.
            LatLng latlng = new LatLng(new Double(shopAddressDto.latitude), new Double
                    (shopAddressDto.longitude));

            Bundle bundle = new Bundle();
            // onMarkerClick reads these keys back. "bb" holds the distance suffix, or "" without a
            // distance, and the coordinate strings are stored unchanged.
            if (!TextUtils.isEmpty(shopAddressDto.shopDistance)) {
                bundle.putString("bb", "\n" + shopAddressDto.shopDistance + " " +
                        "km");

            } else {
                bundle.putString("bb", "");
            }
            bundle.putLong("shopId", shopAddressDto.id);
            bundle.putString("adressMapLatitude", shopAddressDto.latitude);
            bundle.putString("adressMapLotitude", shopAddressDto.longitude);

            MarkerOptions markerOptions = new MarkerOptions().position(latlng).title
                    (shopAddressDto.name).icon(icon).extraInfo(bundle)
                    .zIndex(9)
                    .draggable(true);
            markerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
            mBaiduMap.addOverlay(markerOptions);
        }
        //地图长按,再次打开地图需要针对该地点红点
        if (onLongFlag && latLng != null) {

            // initMapValue resets onLongFlag after this call when "jingweidu" is "0", so in that
            // case the next load draws no own-location marker.
            BitmapDescriptor icon1 = BitmapDescriptorFactory
                    .fromResource(R.mipmap.currentlocate);
            myLocationOptions = new MarkerOptions()
                    .position(latLng)
                    .title("我的位置")
                    .icon(icon1)
                    .zIndex(9)
                    .draggable(true);
            myLocationOptions.animateType(MarkerOptions.MarkerAnimateType.none);
            marker = (Marker) mBaiduMap.addOverlay(myLocationOptions);
        }

    }


    /**
     * Callbacks reached through the static refreshTextView. refresh reloads with the stored picked
     * position, refreshLocateCity hides the address bar and reloads, and successLocate reruns the
     * full location setup.
     */
    public interface RefreshTextView {
        void refresh();

        void refreshLocateCity();

        void successLocate();
    }

    @Override
    public void onDestroyView() {
        // Releases the ImmersionBar created in onActivityCreated together with the view.
        super.onDestroyView();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
