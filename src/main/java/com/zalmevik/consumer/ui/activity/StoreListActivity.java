/*
 * Shows a paged list of nearby stores next to a Baidu map that carries one marker per loaded
 * store. onStart gets the map and starts the location service; its listener hands each result to
 * mHandler, which stores the coordinates and then posts -1 to pmHandler to load the first page.
 * pmHandler builds a ShopListDtoIn from the intent id, a saved city property and, once a fix
 * exists, the coordinates, and passes it to the presenter; StoreList, showError and ErrorPrompt
 * are the view callbacks through which results arrive. Scrolling to the end, or tapping the
 * footer, posts -2 after a one-second delay to append the next page until mCurrentCounter reaches
 * TOTALELEMENTS. The paging counters are shared state between these callbacks and the handler.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.baidu.location.service.LocationService;
import com.zalmevik.consumer.common.LocationUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.StorePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.StorePresenterImpl;
import com.zalmevik.consumer.mvp.view.IStoreListView;
import com.zalmevik.consumer.popup.NearbyCantStorePopupWindow;
import com.zalmevik.consumer.ui.adapter.BaseRecyclerAdapter;
import com.zalmevik.consumer.ui.adapter.StoreListAdapter;
import com.zalmevik.consumer.ui.adapter.recyclerview.loadmore.EndlessRecyclerOnScrollListener;
import com.zalmevik.consumer.ui.adapter.recyclerview.loadmore.RecyclerViewStateUtils;
import com.zalmevik.consumer.ui.adapter.recyclerview.weight.LoadingFooter;
import com.zalmevik.consumer.ui.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.dto.ErrorPromptDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ShopListDtoIn;
import com.talvodor.pmall.dto.ShopPageDtoOut;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends BaseActivity implements IStoreListView, SwipeRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener, BaiduMap.OnMarkerClickListener {
    private static final String tag = StoreListActivity.class.getSimpleName();
    public StorePresenter presenter;
    Toolbar toolbar;
    ProgressBar progress;
    RecyclerView recyclerView;
    LinearLayout from;
    MapView mapView;
    private BaiduMap mBaiduMap;
    private UiSettings mUiSettings;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvInfo;
    CoordinatorLayout noInfo;
    /**
     * The chained initializer assigns 0.0 to Longitude first and then to Latitude, so both start
     * at 0.0 rather than null.
     */
    public Double Longitude, Latitude = Longitude = 0.0;
    /**
     * -1 before locating, 1 while a location request is running, 0 once a fix has been handled.
     * Coordinates are sent with requests only in state 0.
     */
    public int locateProcess = -1;
    public String currentCity;
    /**
     * Cleared on the first fix, so the map is centred and zoomed only once even though onStart
     * locates again on every start.
     */
    boolean isFirstLoc = true;
    StoreListAdapter adapter;
    NearbyCantStorePopupWindow nearbyCantStorePopupWindow;
    List<ShopPageDtoOut> shopPageDtoOuts;
    /**
     * Holds the activity only weakly, so queued messages do not keep a finished activity alive.
     */
    private PreviewHandler pmHandler = new PreviewHandler(this);
    User user;
    App app;
    ShopListDtoIn in;
    /**
     * -1 when the intent had no "id" extra; in that case no activityBaseId is sent.
     */
    Long id;
    /**
     * Total store count from the latest page response; onLoadNextPage compares it with
     * mCurrentCounter to decide between loading more and showing the end footer.
     */
    private Long TOTALELEMENTS;

    View v_pop;
    TextView tv_pop_title;
    private InfoWindow infoWindow;
    private LocationService locationService;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context. The id is
     * read back in onCreate with -1 as the default.
     */
    public static void actionStart(Context context, Long id) {
        Intent intent = new Intent(context, StoreListActivity.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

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
        if (app.isLogin()) user = app.getLoginInfo();
        id = getIntent().getLongExtra("id", -1);

        // The MapView is given the saved state before mapView.getMap is called in onStart.
        mapView.onCreate(StoreListActivity.this, savedInstanceState);
        // One popup view is shared by every InfoWindow; tv_pop_title is overwritten each time a
        // store or marker is selected.
        v_pop = View.inflate(getApplicationContext(), R.layout.pop, null);
        App.scaleScreenHelper.loadView((ViewGroup) v_pop);
        tv_pop_title = (TextView) v_pop.findViewById(R.id.title);
        currentCity = App.getInstance().getProperty("perf_city");
        presenter = new StorePresenterImpl(this);
        shopPageDtoOuts = new ArrayList<>();
        mCurrentCounter = shopPageDtoOuts.size();
        adapter = new StoreListAdapter(this, shopPageDtoOuts);
        adapter.setOnItemClickListener(this);
        // The RecyclerView gets the wrapper rather than the adapter, so the loading footer that
        // RecyclerViewStateUtils switches can be shown below the items.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        recyclerView.setAdapter(mHeaderAndFooterWrapper);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This listener calls onLoadNextPage when the list is scrolled to its end.
        recyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_store_list;
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.coupon_store_list);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * With a network, -1 resets paging and reloads page 0; without one, -3 shows the network-error
     * footer and its retry click.
     */
    @Override
    public void onRefresh() {
        if (NetworkUtils.isNetAvailable(this)) {
            pmHandler.sendEmptyMessage(-1);
        } else {
            pmHandler.sendEmptyMessage(-3);
        }
    }

    /**
     * Example with 45 stores in pages of 20: after a reset the list is empty, so the first page
     * takes the else branch, replaces the list reference and adds it at the top; counter 0→20,
     * PAGENUMBER 0→1. The next page takes the append branch; counter 20→40, PAGENUMBER 1→2. The
     * last page brings the counter to 45, and the next scroll to the end shows TheEnd.
     */
    @Override
    public void StoreList(PageDtoOut<ShopPageDtoOut> shopPageDtoOuts) {
        showProgress(false);
        Log.e(tag, gson.toJson(shopPageDtoOuts));

        TOTALPAGES = shopPageDtoOuts.getTotalPages();
        TOTALELEMENTS = shopPageDtoOuts.getTotalElements();
        if (shopPageDtoOuts != null && shopPageDtoOuts.getContent().size() > 0) {
            noInfo.setVisibility(View.GONE);
            mCurrentCounter += shopPageDtoOuts.getContent().size();
            if (this.shopPageDtoOuts.size() > 0) {
                adapter.addItemLast(shopPageDtoOuts.getContent());
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            } else {
                this.shopPageDtoOuts = shopPageDtoOuts.getContent();
                adapter.addItemTop(this.shopPageDtoOuts);
                adapter.notifyDataSetChanged();
                PAGENUMBER++;
            }
            //在地图上标记
            addMarkersToMap(adapter.getDatas());
            //获取经纬度
            LatLng latLng = new LatLng(Double.valueOf(shopPageDtoOuts.getContent().get(0).latitude), Double.valueOf(shopPageDtoOuts.getContent().get(0).longitude));
            Log.e(tag, "latLng--" + latLng);
            // The map is recentred on the first store of the page just received, not of the whole
            // list, so an appended page moves the view to its own first store.
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
            mBaiduMap.setMapStatus(mapStatusUpdate);
            tv_pop_title.setText(shopPageDtoOuts.getContent().get(0).name + "\n距您: " + shopPageDtoOuts.getContent().get(0).shopDistance + " km");
            // -70 is the vertical offset InfoWindow applies to the popup relative to the point;
            // the same value is used for every popup here.
            infoWindow = new InfoWindow(v_pop, latLng, -70);
            mBaiduMap.showInfoWindow(infoWindow);
        }
        // The refresh spinner is stopped whether or not the page had content.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void ErrorPrompt(ErrorPromptDtoOut errorPromptDtoOut) {
        Log.i("imgUrl", errorPromptDtoOut.imgUrl);
        if (nearbyCantStorePopupWindow == null) {
            nearbyCantStorePopupWindow = new NearbyCantStorePopupWindow(StoreListActivity.this, errorPromptDtoOut, itemsOnClick);
            nearbyCantStorePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 1);
        }
    }

    /**
     * The progress bar and the from container are shown alternately, never together.
     */
    @Override
    public void showProgress(boolean visibility) {
        progress.setVisibility(visibility ? View.VISIBLE : View.GONE);
        from.setVisibility(visibility ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable error) {
        noInfo.setVisibility(View.VISIBLE);
        tvInfo.setText(error.message);
        try {
            presenter.ErrorPrompt();
        } catch (AppException e) {
            e.printStackTrace();
        }
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onItemClick(View v, int position, Object data) {
        mBaiduMap.hideInfoWindow();
        ShopPageDtoOut shopPageDtoOut = (ShopPageDtoOut) data;
        LatLng latLng = new LatLng(new Double(shopPageDtoOut.latitude), new Double(shopPageDtoOut.longitude));
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
        tv_pop_title.setText(shopPageDtoOut.name + "\n距您: " + shopPageDtoOut.shopDistance + " km");
        infoWindow = new InfoWindow(v_pop, latLng, -70);
        mBaiduMap.showInfoWindow(infoWindow);
    }

    @Override
    public void onItemLongClick(View v, int position, Object data) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.e(tag, "marker----" + marker.toString());
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(marker.getPosition());
        mBaiduMap.animateMapStatus(mapStatusUpdate);
        tv_pop_title.setText(marker.getTitle() + marker.getExtraInfo().getString("bb"));
        infoWindow = new InfoWindow(v_pop, marker.getPosition(), -70);
        mBaiduMap.showInfoWindow(infoWindow);
        return false;
    }

    /**
     * Message codes: -1 resets paging and loads page 0, -2 loads the page at PAGENUMBER, -3 shows
     * the network-error footer, and -4 refreshes the wrapper. Messages that arrive after the
     * activity is gone or finishing are dropped.
     */
    private static class PreviewHandler extends Handler {
        private WeakReference<StoreListActivity> ref;

        PreviewHandler(StoreListActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            StoreListActivity activity = ref.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case -1:
                    // Zeroing the counters and clearing the list makes the next StoreList call
                    // take its first-page branch.
                    activity.PAGENUMBER = 0;
                    activity.mCurrentCounter = 0;
                    if (activity.shopPageDtoOuts != null) {
                        activity.shopPageDtoOuts.clear();
                    }
                    if (activity.adapter != null) {
                        activity.adapter.notifyDataSetChanged();
                    }
                    try {
                        activity.in = new ShopListDtoIn();
                        if (activity.id != -1) {
                            activity.in.activityBaseId = activity.id;
                        }
                        // addressName comes from the saved perf_location_city property, which
                        // mHandler updates only on a network-based fix, not from the currentCity
                        // field.
                        activity.in.addressName = App.getInstance().getProperty("perf_location_city");
                        activity.in.appType = "2";
                        if (activity.locateProcess == 0) {
                            activity.in.longitude = String.valueOf(activity.Longitude);
                            activity.in.latitude = String.valueOf(activity.Latitude);
                        }
                        // Pages are requested from 0, twenty stores at a time.
                        activity.in.setPageSize(activity.PAGESIZE);
                        activity.in.setPageNumber(activity.PAGENUMBER);
                        Log.e(tag, new Gson().toJson(activity.in));
                        activity.presenter.StoreList(activity.in);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                    // The footer goes back to Normal as soon as the request is issued, not when
                    // the response arrives.
                    RecyclerViewStateUtils.setFooterViewState(activity.recyclerView, LoadingFooter.State.Normal);
                    break;
                // The same request as -1 but without a reset. It uses the PAGENUMBER that
                // StoreList last advanced and calls StoreListPage.
                case -2:
                    try {
                        activity.in = new ShopListDtoIn();
                        if (activity.id != -1) {
                            activity.in.activityBaseId = activity.id;
                        }
                        activity.in.addressName = App.getInstance().getProperty("perf_location_city");
                        activity.in.appType = "2";
                        if (activity.locateProcess == 0) {
                            activity.in.longitude = String.valueOf(activity.Longitude);
                            activity.in.latitude = String.valueOf(activity.Latitude);
                        }
                        activity.in.setPageSize(activity.PAGESIZE);
                        activity.in.setPageNumber(activity.PAGENUMBER);
                        Log.e(tag, new Gson().toJson(activity.in));
                        activity.presenter.StoreListPage(activity.in);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                    RecyclerViewStateUtils.setFooterViewState(activity.recyclerView, LoadingFooter.State.Normal);
                    break;
                case -3:
                    // The error footer gets mFooterClick, so tapping it retries the page load.
                    RecyclerViewStateUtils.setFooterViewState(activity, activity.recyclerView, activity.PAGESIZE, LoadingFooter.State.NetWorkError, activity.mFooterClick);
                    break;
                case -4:
                    activity.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * PAGENUMBER is the next page to request and grows by one per non-empty response;
     * mCurrentCounter counts stores received since the last reset.
     */
    private int TOTALPAGES = 0;
    private int PAGESIZE = 20;
    private int PAGENUMBER = 0;
    private int mCurrentCounter = 0;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper = null;


    private void notifyDataSetChanged() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    //请求数据
    private void requestData() {
        // A background thread waits one second and then posts -2 or -3. The actual request and all
        // view changes run in pmHandler on its own thread. An interrupt is only printed and the
        // post still happens.
        new Thread() {
            public void run() {
                super.run();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //判断网络是否可用
                if (NetworkUtils.isNetAvailable(StoreListActivity.this)) {
                    StoreListActivity.this.pmHandler.sendEmptyMessage(-2);
                } else {
                    StoreListActivity.this.pmHandler.sendEmptyMessage(-3);
                }

            }
        }.start();
    }


    /**
     * Retry path from the network-error footer: it shows Loading again and repeats the delayed
     * request.
     */
    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(StoreListActivity.this, recyclerView, PAGESIZE, LoadingFooter.State.Loading, null);
            requestData();
        }
    };

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // While the footer shows Loading, which covers the one-second wait in requestData,
            // further end-of-list scrolls are ignored.
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(recyclerView);
            if (state == LoadingFooter.State.Loading) {
                Log.d("@Cundong", "the state is Loading, just wait..");
                return;
            }
            //已加载的数量少于总数，表示还有更多数据
            if (mCurrentCounter < TOTALELEMENTS) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(StoreListActivity.this, recyclerView, PAGESIZE, LoadingFooter.State.Loading, null);
                requestData();
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(StoreListActivity.this, recyclerView, PAGESIZE, LoadingFooter.State.TheEnd, null);
            }
        }
    };

    //地图相关
    private void addMarkersToMap(List<ShopPageDtoOut> shopPageDtoOutList) {
        // Every overlay is cleared, then the whole list passed in is redrawn, so each page load
        // rebuilds all the markers and not only the new ones. A single icon descriptor is shared
        // by all markers.
        mBaiduMap.clear();
        BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.mipmap.poi_marker_pressed);
        for (ShopPageDtoOut shopPageDtoOut : shopPageDtoOutList) {
            LatLng latLng = new LatLng(new Double(shopPageDtoOut.latitude), new Double(shopPageDtoOut.longitude));
            Log.e(tag, new Gson().toJson(latLng));
            Bundle bundle = new Bundle();
            // The "bb" key is read back by onMarkerClick to build the popup text.
            bundle.putString("bb", "\n距您: " + shopPageDtoOut.shopDistance + " km");
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .title(shopPageDtoOut.name)
                    .icon(bdA)
                    .extraInfo(bundle)
                    .zIndex(9)
                    .draggable(true);
            markerOptions.animateType(MarkerOptions.MarkerAnimateType.drop);
            mBaiduMap.addOverlay(markerOptions);
        }
    }

    /**
     * Location steps: 0 marks locating and starts the service, 1 handles a fix, and 2 handles a
     * failure.
     */
    Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    locateProcess = 1;
                    waitdialog.setMessage("定位中...");
                    waitdialog.show();
                    locationService.start();
                    break;
                case 1:
                    locateProcess = 0;
                    BDLocation location = (BDLocation) msg.obj;
                    String str1 = LocationUtils.getLocationStr(location);
                    Log.e(tag, str1);
                    waitdialog.dismiss();
                    //保存定位城市
                    if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                        // Only a network-based fix updates currentCity and saves it as
                        // perf_location_city. Other fix types update the coordinates only.
                        Longitude = location.getLongitude();
                        Latitude = location.getLatitude();
                        currentCity = location.getCity();
                        App.getInstance().setProperty("perf_location_city", currentCity);
                    } else {
                        Longitude = location.getLongitude();
                        Latitude = location.getLatitude();
                    }
                    // The service is stopped after one fix, so each locating round yields a single
                    // position.
                    locationService.stop();
                    MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                            // 方向信息，顺时针0-360
                            .direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
                    mBaiduMap.setMyLocationData(locData);
                    // Centres on the fix at zoom 14 only the first time.
                    if (isFirstLoc) {
                        isFirstLoc = false;
                        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(ll).zoom(14.0f);
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    }
                    // The store list first loads here, after a fix; it does not load before
                    // location succeeds.
                    if (NetworkUtils.isNetAvailable(StoreListActivity.this)) {
                        pmHandler.sendEmptyMessage(-1);
                    } else {
                        pmHandler.sendEmptyMessage(-3);
                    }
                    break;
                // After a failure the service is restarted, so locating repeats until it succeeds
                // or onStop stops it. The wait dialog stays up meanwhile.
                case 2:
                    UIHelper.ToastMessage(StoreListActivity.this, "定位失败,请稍后...");
                    locationService.start();
                    break;
            }
        }
    };
    /**
     * Results are passed to mHandler instead of handled here, so the state and UI changes run on
     * mHandler's thread. A null location counts as a failure.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Message msg = mHandler.obtainMessage();
            // A null location, a server error, a network error or a criteria error counts as
            // failure. Every other result is treated as a fix.
            if (location == null || location.getLocType() == BDLocation.TypeServerError
                    || location.getLocType() == BDLocation.TypeNetWorkException
                    || location.getLocType() == BDLocation.TypeCriteriaException) {
                msg.what = 2;
                mHandler.sendMessage(msg);
            } else {
                msg.obj = location;
                msg.what = 1;
                mHandler.sendMessage(msg);
            }
        }
    };

    /**
     * bt_close dismisses the popup. Tapping pop_layout opens the gift task screen and leaves the
     * popup open.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_close:
                    nearbyCantStorePopupWindow.dismiss();
                    break;
                case R.id.pop_layout:
                    GiftTaskActivity.actionStart(StoreListActivity.this);
                    break;
            }
        }
    };

    /**
     * Both save overloads pass the state on to the MapView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) mapView.onPause();
    }

    /**
     * The presenter is released and the location layer turned off before the map is destroyed and
     * its reference nulled. The listener is unregistered again here even though onStop already did
     * so.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) presenter.onDestroy();
        mBaiduMap.setMyLocationEnabled(false);
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onDestroy();
    }

    /**
     * Locating stops whenever the screen is no longer visible; onStart registers the listener
     * again and starts a new round.
     */
    @Override
    protected void onStop() {
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }

    /**
     * mBaiduMap is fetched once and kept across restarts. Every start enables the location layer,
     * applies its configuration, registers the listener and posts 0. The resulting fix then
     * reloads the list from page 0 through -1.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mBaiduMap == null) {
            mBaiduMap = mapView.getMap();
            mUiSettings = mBaiduMap.getUiSettings();
        }
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //开启室内图
        mBaiduMap.setIndoorEnable(true);
        // 设置定位图层配置信息，只有先允许定位图层后设置定位图层配置信息才会生效
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
        mBaiduMap.setOnMarkerClickListener(this);
        // -----------location config ------------
        //获取locationservice实例
        locationService = ((App) getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        // The service's own option object is applied again on each start, before locating is
        // requested.
        locationService.setLocationOption(locationService.getLocationClientOption());
        mHandler.sendEmptyMessage(0);
    }
}
