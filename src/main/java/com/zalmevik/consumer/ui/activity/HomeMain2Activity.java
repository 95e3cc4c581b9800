/*
 * Shows the user's nearby shops both as a paged list and as markers on a Baidu map, after first
 * trying to get a location fix. onStart registers a location listener and posts 0 to mHandler,
 * which starts the location service. The listener turns each result into message 1 (fix) or 2
 * (failure), and both paths post -1 (refresh) or -3 (no network) to pmHandler. pmHandler builds a
 * ShopListHereDtoIn request for the presenter, and StoreList takes each returned page, appends it
 * to the adapter, redraws every marker and advances PAGENUMBER. Scrolling to the end fetches the
 * next page while fewer than TOTALELEMENTS shops have arrived.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.baidu.location.service.LocationService;
import com.zalmevik.consumer.common.LocationUtils;
import com.zalmevik.consumer.common.ToastUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.HomeMain2Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.HomeMain2PresenterImpl;
import com.zalmevik.consumer.mvp.view.IHomeMain2View;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.HomeMain2Adapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.loadmore.EndlessRecyclerOnScrollListener;
import com.zalmevik.consumer.ui.adapter.recyclerview.loadmore.RecyclerViewStateUtils;
import com.zalmevik.consumer.ui.adapter.recyclerview.weight.LoadingFooter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoOut;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class HomeMain2Activity extends BaseActivity implements IHomeMain2View, SwipeRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener, BaiduMap.OnMarkerClickListener {
    private static final String tag = HomeMain2Activity.class.getSimpleName();

    Toolbar toolbar;
    ProgressBar progress;
    MapView mapView;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    App app;
    User user;
    HomeMain2Adapter adapter;

    LinearLayout from;

    MenuItem menu_reservation;
    public HomeMain2Presenter presenter;

    ShopListHereDtoIn in;
    List<ShopListHereDtoOut> ShopListHereDtoOuts;

    public String currentCity;
    /**
     * Both coordinates start at 0.0 and are only overwritten by a location fix, so onItemClick
     * passes (0, 0) as the start point if no fix has arrived yet.
     */
    public Double Longitude = 0.0, Latitude = 0.0;
    private LocationService locationService;
    /**
     * Holds the locating stage set by mHandler: -1 before any attempt, 1 while locating, 2 after a
     * fix, 3 after a failure. Only stage 2 makes shop requests carry longitude and latitude.
     */
    public int locateProcess = -1;
    boolean isFirstLoc = true; // 是否首次定位
    public InfoWindow infoWindow;
    public TextView tv_pop_title;
    public View v_pop;
    public BaiduMap mBaiduMap;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private UiSettings mUiSettings;


    /**
     * Registers this activity as the refresh listener, so a pull-down gesture calls onRefresh.
     */
    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.google_blue, R.color.google_green, R.color.google_red, R.color.google_yellow);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        initToolbar();
        initView();

        app = App.getInstance();
        // user stays null when nobody is logged in; the reservation menu checks the login state
        // again on each click instead of relying on this field.
        if (app.isLogin()) {
            user = app.getLoginInfo();
        }
        // The map view receives the saved state so it can restore itself. The later lifecycle
        // overrides forward onResume, onPause, onSaveInstanceState and onDestroy the same way.
        mapView.onCreate(this, savedInstanceState);

        // One popup view is inflated once and reused by every InfoWindow. StoreList and
        // onMarkerClick only overwrite the text in tv_pop_title.
        v_pop = View.inflate(getApplicationContext(), R.layout.pop, null);
        App.scaleScreenHelper.loadView((ViewGroup) v_pop);
        tv_pop_title = (TextView) v_pop.findViewById(R.id.title);
        presenter = new HomeMain2PresenterImpl(this);

        // The list starts empty, so mCurrentCounter starts at 0. StoreList uses the list being
        // empty to tell a first page from a later one.
        ShopListHereDtoOuts = new ArrayList<>();
        mCurrentCounter = ShopListHereDtoOuts.size();
        adapter = new HomeMain2Adapter(this, ShopListHereDtoOuts);
        adapter.setOnItemClickListener(this);
        // The adapter is wrapped so the footer state views can sit under the shop rows. Whole-list
        // redraws from pmHandler go through the wrapper, via notifyDataSetChanged.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        recyclerView.setAdapter(mHeaderAndFooterWrapper);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Scrolling near the end of the list calls mOnScrollListener.onLoadNextPage, which drives
        // paging.
        recyclerView.addOnScrollListener(mOnScrollListener);

    }

    private void initToolbar() {
        toolbar.collapseActionView();
        // The toolbar becomes the support action bar, so onCreateOptionsMenu inflates the
        // reservation menu into it. The title is set afterwards.
        setSupportActionBar(toolbar);
        toolbar.setTitle("门店");
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reservation, menu);
        menu_reservation = menu.findItem(R.id.action_reservation);
        return super.onCreateOptionsMenu(menu);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // The reservation action runs three checks in order: the App.orderModelShow switch,
            // then login, then an online check. The online check's answer arrives in
            // judgeIfOnlineView. If the switch is off, a toast is shown; if the user is not logged
            // in, LoginUtils.Login is opened instead.
            if (menuItem.getItemId() == R.id.action_reservation) {
                if (App.orderModelShow) {
                    if (app.isLogin()) {
                        try {
                            presenter.judgeIfOnline();
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                } else {
                    UIHelper.ToastMessage(HomeMain2Activity.this, "即将开放敬请期待");
                }
            }
            // Returns true for every menu item, including ones other than the reservation action,
            // so each click is treated as handled.
            return true;
        }
    };

    /**
     * This handler is created during field initialisation, so it runs on the thread that builds
     * the activity. That lets requestData's background thread post -2 and -3 here and have the UI
     * work done on that thread.
     */
    private PreviewHandler pmHandler = new PreviewHandler(this);

    /**
     * Handles the list's message codes: -1 refreshes from page 0, -2 loads the next page, -3 shows
     * the network-error footer, -4 redraws the list.
     */
    private static class PreviewHandler extends Handler {

        /**
         * The activity is held through a weak reference, so a message still in the queue does not
         * keep a closed activity in memory.
         */
        private WeakReference<HomeMain2Activity> ref;

        PreviewHandler(HomeMain2Activity act) {
            ref = new WeakReference<HomeMain2Activity>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeMain2Activity act = ref.get();
            // Messages that arrive after the activity is gone or finishing are dropped, so no
            // request or view update runs on a screen being torn down.
            if (act == null || act.isFinishing()) {
                return;
            }
            switch (msg.what) {
                // Paging state, the list and the adapter are reset before the request goes out.
                // Because the list is then empty, StoreList puts the first page in with addItemTop
                // and PAGENUMBER goes from 0 to 1.
                case -1://请求刷新
                    act.PAGENUMBER = 0;
                    act.mCurrentCounter = 0;
                    if (act.ShopListHereDtoOuts != null) {
                        act.ShopListHereDtoOuts.clear();
                    }
                    if (act.adapter != null) {
                        act.adapter.notifyDataSetChanged();
                    }
                    try {
                        act.in = new ShopListHereDtoIn();
                        act.in.city = App.getInstance().getProperty("perf_city");
                        // Coordinates are added only after a successful fix. Otherwise the request
                        // carries just the city read from the stored perf_city property.
                        if (act.locateProcess == 2) {
                            act.in.longitude = String.valueOf(act.Longitude);
                            act.in.latitude = String.valueOf(act.Latitude);
                        }
                        act.in.setPageSize(act.PAGESIZE);
                        act.in.setPageNumber(act.PAGENUMBER);
                        Log.e(tag, new Gson().toJson(act.in));
                        act.presenter.ShopList(act.in);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                    // The footer is reset to Normal as soon as the request is issued, whether it
                    // succeeded or threw.
                    RecyclerViewStateUtils.setFooterViewState(act.recyclerView, LoadingFooter.State.Normal);
                    break;
                // Requests the current PAGENUMBER, which StoreList has already moved past the last
                // page received. For example, after the first page PAGENUMBER is 1, so this asks
                // for page 1 with a size of 20.
                case -2://加载数据
                    try {
                        act.in = new ShopListHereDtoIn();
                        act.in.city = App.getInstance().getProperty("perf_city");
                        if (act.locateProcess == 2) {
                            act.in.longitude = String.valueOf(act.Longitude);
                            act.in.latitude = String.valueOf(act.Latitude);
                        }
                        act.in.setPageSize(act.PAGESIZE);
                        act.in.setPageNumber(act.PAGENUMBER);
                        Log.e(tag, new Gson().toJson(act.in));
                        act.presenter.ShopListPage(act.in);
                    } catch (AppException e) {
                        e.printStackTrace();
                        // On success, StoreList resets the footer. This call covers only the
                        // exception path, so the footer does not stay in the Loading state.
                        RecyclerViewStateUtils.setFooterViewState(act.recyclerView, LoadingFooter.State.Normal);
                    }
                    break;
                case -3://加载错误
                    // The error footer gets mFooterClick, so tapping it retries the same page.
                    RecyclerViewStateUtils.setFooterViewState(act, act.recyclerView, act.PAGESIZE, LoadingFooter.State.NetWorkError, act.mFooterClick);
                    break;
                case -4://数据刷新
                    // Redraws through the wrapper rather than the inner adapter, so the footer row
                    // is counted too.
                    act.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    private HeaderAndFooterWrapper mHeaderAndFooterWrapper = null;
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // While the footer shows Loading, a request is already pending, so repeated scroll
            // callbacks are ignored instead of starting duplicate loads.
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(HomeMain2Activity.this.recyclerView);
            if (state == LoadingFooter.State.Loading) {
                Log.d("@Pager", "the state is Loading, just wait..");
                return;
            }

            // Another page is fetched only while fewer shops have arrived than the server's total.
            // For example, with 45 shops in total and pages of 20, the counter goes 20, 40, 45,
            // and the fourth scroll to the end shows TheEnd.
            if (mCurrentCounter < TOTALELEMENTS) {
                RecyclerViewStateUtils.setFooterViewState(HomeMain2Activity.this, HomeMain2Activity.this.recyclerView, PAGESIZE, LoadingFooter.State.Loading, null);
                requestData();
            } else {
                RecyclerViewStateUtils.setFooterViewState(HomeMain2Activity.this, HomeMain2Activity.this.recyclerView, PAGESIZE, LoadingFooter.State.TheEnd, null);
            }
        }
    };
    /**
     * Set from each page response by StoreList; onLoadNextPage compares it against
     * mCurrentCounter.
     */
    private Long TOTALELEMENTS;
    private int TOTALPAGES = 0;
    /**
     * PAGESIZE is the page size sent with every request. PAGENUMBER is the next page to ask for,
     * counting from 0. mCurrentCounter is the number of shops received since the last refresh.
     */
    private int PAGESIZE = 20;
    private int PAGENUMBER = 0;
    private int mCurrentCounter = 0;

    private void notifyDataSetChanged() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    /**
     * Waits one second on a new thread, then checks the network and posts -2 (load) or -3 (error)
     * to pmHandler. If the sleep is interrupted, the stack trace is printed and the check still
     * runs.
     */
    private void requestData() {
        new Thread() {

            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (NetworkUtils.isNetAvailable(HomeMain2Activity.this))
                    pmHandler.sendEmptyMessage(-2);
                else
                    pmHandler.sendEmptyMessage(-3);
            }
        }.start();
    }

    /**
     * Retry from the network-error footer: sets it back to Loading and repeats the same delayed
     * request.
     */
    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(HomeMain2Activity.this, recyclerView, PAGESIZE, LoadingFooter.State.Loading, null);
            requestData();
        }
    };

    /**
     * Takes a page of results. A non-empty page adds its size to mCurrentCounter and advances
     * PAGENUMBER by one. An empty page only shows a toast and leaves the paging state as it was.
     */
    @Override
    public void StoreList(PageDtoOut<ShopListHereDtoOut> pageDtoOut) {
        TOTALPAGES = pageDtoOut.getTotalPages();
        TOTALELEMENTS = pageDtoOut.getTotalElements();
        if (pageDtoOut != null && pageDtoOut.getContent().size() > 0) {
            int currentSize = pageDtoOut.getContent().size();
            mCurrentCounter += currentSize;
            // A non-empty list means this is a later page, so it is appended with addItemLast. An
            // empty list means a first page after a refresh, which is added with addItemTop.
            if (ShopListHereDtoOuts.size() > 0) {
                adapter.addItemLast(pageDtoOut.getContent());
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            } else {
                ShopListHereDtoOuts = pageDtoOut.getContent();
                adapter.addItemTop(ShopListHereDtoOuts);
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            }

            // Markers are rebuilt from the adapter's whole data list, not just this page, so
            // earlier pages keep their markers.
            addMarkersToMap(adapter.getDatas());
            // The camera and popup follow the first shop of this page, not of the whole list,
            // and stay where they are when that shop has no coordinates.
            if (!TextUtils.isEmpty(pageDtoOut.getContent().get(0).latitude) && !TextUtils.isEmpty(pageDtoOut.getContent().get(0).longitude)) {
                LatLng latLng = new LatLng(Double.valueOf(pageDtoOut.getContent().get(0).latitude), Double.valueOf(pageDtoOut.getContent().get(0).longitude));
                Log.e(tag, "latLng--" + latLng);
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                mBaiduMap.setMapStatus(msu);
                // The popup text uses the same name-plus-distance format as the marker's "bb"
                // extra, so it reads the same as when a marker is tapped.
                tv_pop_title.setText(pageDtoOut.getContent().get(0).name + "\n距您: " + pageDtoOut.getContent().get(0).shopDistance + " km");
                // -70 is the InfoWindow's y offset, which places the popup away from the marker's
                // point instead of on top of it.
                infoWindow = new InfoWindow(v_pop, latLng, -70);
                mBaiduMap.showInfoWindow(infoWindow);
            }
        } else {
            ToastUtils.show(this, "暂无消息", Toast.LENGTH_SHORT);
        }
        // Runs for both empty and non-empty pages, so the pull-to-refresh spinner always stops and
        // the footer returns to Normal.
        swipeRefreshLayout.setRefreshing(false);
        RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
    }


    /**
     * Clears all map overlays, then adds one marker per item that has coordinates. Calling it again with the full list
     * therefore does not duplicate markers.
     */
    private void addMarkersToMap(List<ShopListHereDtoOut> data) {
        mBaiduMap.clear();
        // add marker overlay
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.poi_marker_pressed);
        for (ShopListHereDtoOut stu : data) {
            if (TextUtils.isEmpty(stu.latitude) || TextUtils.isEmpty(stu.longitude)) {
                continue;
            }
            // Shops missing a coordinate are skipped above. A coordinate string that is not
            // numeric makes the Double constructor throw NumberFormatException here.
            LatLng llA = new LatLng(new Double(stu.latitude), new Double(stu.longitude));
            Log.e(tag, new Gson().toJson(llA));
            // The distance text goes in under the key "bb". onMarkerClick reads it back and
            // appends it to the marker title for the popup.
            Bundle bundle = new Bundle();
            // 添加bundle信息
            bundle.putString("bb", "\n距您: " + stu.shopDistance + " km");
            MarkerOptions ooA = new MarkerOptions().position(llA).title(stu.name).icon(bitmap).extraInfo(bundle).zIndex(9)
                    .draggable(true);
            ooA.animateType(MarkerOptions.MarkerAnimateType.drop);
            mBaiduMap.addOverlay(ooA);
        }
    }

    @Override
    public void showProgress(boolean status) {
        if (status) {
            waitdialog.setMessage("店铺加载中...请稍后...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showDialogProgress(boolean status) {
        if (status) {
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    /**
     * The error is always logged and the footer reset to Normal. The toast appears only when
     * App.showError is on.
     */
    @Override
    public void showError(Throwable e) {
        String str = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, str);
        RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
        if (App.showError) {
            UIHelper.ToastMessage(HomeMain2Activity.this, str);
        }
    }

    /**
     * Both onSaveInstanceState overloads forward to the map view, so the map state is saved
     * whichever one the framework calls.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        //在activity执行onSaveInstanceState时执行mMapView. onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView. onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行，mMapView.onResume ()，重新绘制加载地图
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，暂停地图的绘制
        if (mapView != null)
            mapView.onPause();
    }

    /**
     * The presenter is released first. The map's location layer is switched off before the map is
     * destroyed, and mapView is set to null so later onResume or onPause guards skip it. mBaiduMap
     * and locationService are set in onStart, so this assumes onStart has run.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        mBaiduMap.setMyLocationEnabled(false);
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onDestroy();
    }

    /**
     * Without a network connection, the spinner is stopped here because no StoreList call will
     * come to stop it. With a connection, StoreList stops it.
     */
    @Override
    public void onRefresh() {
        if (NetworkUtils.isNetAvailable(HomeMain2Activity.this))
            pmHandler.sendEmptyMessage(-1);
        else {
            pmHandler.sendEmptyMessage(-3);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Only shops with both coordinates open the details screen. The start point is the last fix,
     * and the city falls back to the stored perf_city value when no fix has supplied one.
     */
    @Override
    public void onItemClick(View view, int position, Object data) {
        ShopListHereDtoOut out = (ShopListHereDtoOut) data;
        if (!TextUtils.isEmpty(out.latitude) && (!TextUtils.isEmpty(out.longitude))) {
            LatLng startPoint = new LatLng(Latitude, Longitude);
            LatLng endPoint = new LatLng(new Double(out.latitude), new Double(out.longitude));
            if (currentCity == null) {
                currentCity = App.getInstance().getProperty("perf_city");
            }
            StoreDetailsActivity.actionStart(HomeMain2Activity.this, out.id, currentCity, startPoint, endPoint, "stringType");
        }
    }

    @Override
    public void onItemLongClick(View view, int position, Object data) {

    }

    /**
     * "1" opens course ordering and "0" opens the advice screen. Any other flag value does
     * nothing.
     */
    @Override
    public void judgeIfOnlineView(ReservationOnLineFlagDtoOut out) {
        if ("1".equals(out.onLineFlag)) {
            OrderChooseCourseActivity.actionStart(this);
        }
        if ("0".equals(out.onLineFlag)) {
            SeekAdviceActivity.actionStart(this);
        }
    }

    /**
     * Moves the camera to the tapped marker and reuses the single popup view. The popup title is
     * the marker title joined with the distance text stored under "bb" in addMarkersToMap.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.e(tag, "marker----" + marker.toString());
        LatLng endPoint = marker.getPosition();
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(endPoint);
        mBaiduMap.animateMapStatus(msu);
        tv_pop_title.setText(marker.getTitle() + marker.getExtraInfo().getString("bb"));
        infoWindow = new InfoWindow(v_pop, marker.getPosition(), -70);
        mBaiduMap.showInfoWindow(infoWindow);
        return false;
    }




    /*****
     * 百度地图定位
     */

    Handler mHandler = new Handler() {

        // Drives the locating steps on the thread that created this handler: 0 starts locating, 1
        // handles a fix delivered in msg.obj, 2 handles a failure. Both 1 and 2 end by triggering
        // a shop-list refresh.
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                //开始定位
                case 0:
                    // The location service is started each time a 0 arrives. onStart posts one 0,
                    // and the permission callback posts another for every permission result.
                    locateProcess = 1;
                    waitdialog.setMessage("定位中...");
                    waitdialog.show();
                    locationService.start();// 定位SDK
                    break;
                // 定位完成
                case 1:
                    // Setting locateProcess to 2 before the refresh below makes that request, and
                    // later page requests, include these coordinates.
                    locateProcess = 2;
                    BDLocation location = (BDLocation) msg.obj;
                    String strInfo = LocationUtils.getLocationStr(location);
                    Log.e(tag, strInfo);
                    waitdialog.dismiss();
                    // Coordinates are stored in both branches. Only a location type of 161 also
                    // updates currentCity and the stored perf_location_city property.
                    if (location.getLocType() == 161) {
                        Longitude = location.getLongitude();
                        Latitude = location.getLatitude();
                        currentCity = location.getCity();   //百度地图获取的本地  例如：北京
                        App.getInstance().setProperty("perf_location_city", currentCity);
                    } else {
                        Longitude = location.getLongitude();
                        Latitude = location.getLatitude();
                    }
                    //停止定位服务
                    locationService.stop();

                    // 构造定位数据
                    MyLocationData locData = new MyLocationData.Builder()
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                            .accuracy(location.getRadius()).direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
                    // 设置定位数据
                    mBaiduMap.setMyLocationData(locData);
                    // 第一次定位时，将地图位置移动到当前位置
                    if (isFirstLoc) {
                        // isFirstLoc is cleared after the first fix, so later fixes, including
                        // those after onStart runs again, update the location dot but do not move
                        // the camera to zoom 14.
                        isFirstLoc = false;
                        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(ll).zoom(14.0f);
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    }
                    // The refresh is posted only after a fix, so the first shop request can use
                    // the coordinates.
                    if (NetworkUtils.isNetAvailable(HomeMain2Activity.this))
                        pmHandler.sendEmptyMessage(-1);
                    else
                        pmHandler.sendEmptyMessage(-3);

                    break;
                // 定位失败
                case 2:
                    // After a failure, later requests carry only the stored city, because
                    // locateProcess is no longer 2.
                    locateProcess = 3;
                    UIHelper.ToastMessage(HomeMain2Activity.this, "定位失败,请稍后...");
                    if (NetworkUtils.isNetAvailable(HomeMain2Activity.this))
                        pmHandler.sendEmptyMessage(-1);
                    else
                        pmHandler.sendEmptyMessage(-3);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Passes the result of each location callback to mHandler.
     */
    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            Message msg = mHandler.obtainMessage();
            // A null result or a server-error location type becomes message 2. Any other result
            // becomes message 1 with the location attached in msg.obj.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                msg.obj = location;
                msg.what = 1;
                mHandler.sendMessage(msg);
                return;
            } else {
                msg.what = 2;
                mHandler.sendMessage(msg);
                return;
            }
        }
    };

    /**
     * Stopping and unregistering here pairs with the registration in onStart, so each return to
     * the foreground locates again and reloads the list.
     */
    @Override
    protected void onStop() {
        //注销掉监听
        locationService.unregisterListener(mListener);
        //停止定位服务
        locationService.stop();
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The map and its UI settings are fetched only once and kept across later onStart calls.
        if (mBaiduMap == null) {
            mBaiduMap = mapView.getMap();
            mUiSettings = mBaiduMap.getUiSettings();
        }
        //设置地图定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //当前的室内地图显示状态
        mBaiduMap.setIndoorEnable(true);
        //设置定位图层配置信息，只有先允许定位图层后设置定位图层配置信息才会生效，参见 setMyLocationEnabled(boolean)
        mBaiduMap.setMyLocationConfigeration(new com.baidu.mapapi.map.MyLocationConfiguration(mCurrentMode, true, null));
        // Markers added in addMarkersToMap report taps to onMarkerClick through this listener.
        mBaiduMap.setOnMarkerClickListener(this);

        // -----------location config ------------
        locationService = ((App) getApplication()).locationService;
        //获取locationservice实例
        locationService.registerListener(mListener);
        //注册监听
        locationService.setLocationOption(locationService.getLocationClientOption());
        // Locating starts before the permission answer comes back. The callback below starts it
        // again once each permission is answered.
        mHandler.sendEmptyMessage(0);
        //定位之前，动态获取权限
        new RxPermissions(this)
                .requestEach(App.BASIC_PERMISSIONS_LOCATION)
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        // Granted, denied with a rationale and denied permanently are each logged.
                        // Both denied cases show the same long toast.
                        if (permission.granted) {
                            Log.d(tag, permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            Log.d(tag, permission.name + " is denied. More info should be provided.");
                            Toast.makeText(HomeMain2Activity.this, "该应用需要赋予定位的权限！才能正常使用", Toast.LENGTH_LONG).show();
                        } else {
                            Log.d(tag, permission.name + " is denied.");
                            Toast.makeText(HomeMain2Activity.this, "该应用需要赋予定位的权限！才能正常使用", Toast.LENGTH_LONG).show();
                        }
                        // Runs for every permission result, granted or not, so locating restarts
                        // once more per permission answered.
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    /**
     * Returns this activity, which is also what the reservation menu passes to LoginUtils.Login.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_home_main2;
    }
}
