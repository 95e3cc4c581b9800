/*
 * Lists shops for a city and opens a shop's cosmetologist list when an item is tapped. onCreate
 * sets up the list, disables paging, registers a location listener and posts REQUEST_OK, which
 * starts the location service. Location results become handler messages, and each one that is
 * acted on ends in refreshRequest. refreshRequest asks the presenter for the city shown in tvCity,
 * and the reply arrives in beautifulTellCompanyList. That method replaces the list, or shows a
 * no-shops page through ErrorHandling. Picking a city in CityActivity returns through
 * onActivityResult, which sends a new request. The static fields let other screens reach the live
 * instance and the last tapped shop.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.baidu.location.service.LocationService;
import com.zalmevik.consumer.common.LocationUtils;
import com.zalmevik.consumer.mvp.presenter.BeautifulTellCompanyListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellCompanyListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautifulTellCompanyListView;
import com.zalmevik.consumer.ui.activity.BaseSwipeToLayoutNew;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.zalmevik.consumer.ui.adapter.BeautyShopListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BeautifulTellCompanyListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCompanyListDtoOut;

import java.util.ArrayList;
import java.util.List;

public class BeautyShopListActivity extends BaseSwipeToLayoutNew implements IBeautifulTellCompanyListView {
    @Override
    protected int getLayoutView() {
        return R.layout.layout_beauty_shop_list;
    }

    private static final String tag = BeautyShopListActivity.class.getSimpleName();
    /**
     * Set in onCreate and cleared in onDestroy, but only while it still points to this instance.
     */
    public static BeautyShopListActivity instence;

    RecyclerView swipeTarget;

    ImageView ivArrow;

    ImageView ivSuccess;

    ImageView ivImage;

    ProgressBar progressbar;

    TextView tvRefresh;

    SwipeToLoadLayout swipeToLoadLayout;

    TextView tvCity;

    BeautyShopListAdapter adapter;
    private BeautifulTellCompanyListPresenter presenter;
    List<BeautifulTellCompanyListDtoOut> mDatas = new ArrayList<>();

    /**
     * Used both as the handler message that starts location and as the request code for
     * CityActivity.
     */
    private static final int REQUEST_OK = 0; // 请求结果-OK
    private LocationService locationService;
    private String currentCity = "";
    /**
     * Stay at 0.0 until a network-located fix arrives, so an earlier request that matches the
     * preferred city sends "0.0" coordinates.
     */
    private Double Longitude = 0.0, Latitude = 0.0;
    String cityText = "";
    /**
     * Set on each item tap, before the cosmetologist list opens, for that screen to read.
     */
    public static String shopId = null;
    public static String shopName = null;

    public static void actionStart(Context c) {
        Intent intent = new Intent(c, BeautyShopListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        c.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instence = this;

        initTarget(new LinearLayoutManager(this), true);//初始化RecyclerView
        initAdapter();//初始化Adapter
        // Load-more is turned off here and again on the adapter, so each reply is a single full
        // page.
        swipeToLoadLayout.setLoadMoreEnabled(false);// 不允许加载跟多
        presenter = new BeautifulTellCompanyListPresenterImpl(this);
        setBaseTitleGone();
        swipeToLoadLayout.setLoadingMore(false);

        // -----------location config ------------
        locationService = ((App) getActivity().getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        //设置定位参数
        locationService.setLocationOption(locationService.getCityLocationClientOption());
        // The location service is started from the handler rather than directly; the first refresh
        // follows from its callback.
        mHandler.sendEmptyMessage(REQUEST_OK);

        ISREQUEST = false;
    }


    @Override
    protected void onStart() {
        super.onStart();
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
    public void onLoadMoreRequested() {
    }

    /**
     * Uses the shown city, or the stored preferred city when tvCity is blank. Coordinates are
     * added only when the shown city equals the preferred one. Example: with the preferred city
     * "A", showing "A" sends the last fix, and showing "B" sends the name only.
     */
    @Override
    public void refreshRequest() {
        BeautifulTellCompanyListDtoIn dtoIn = new BeautifulTellCompanyListDtoIn();
        if (!TextUtils.isEmpty(tvCity.getText().toString().trim())) {
            dtoIn.cityName = tvCity.getText().toString().trim();
        } else {
            dtoIn.cityName = App.getInstance().getProperty("perf_city");
        }

        if (App.getInstance().getProperty("perf_city").equals(tvCity.getText().toString().trim())) {
            dtoIn.longitude = String.valueOf(Longitude);
            dtoIn.latitude = String.valueOf(Latitude);
        }

        try {
            presenter.beautifulTellCompanyList(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ErrorHandling() {

        mSwipeToLoadLayout.setVisibility(View.GONE);

        if (mError) {
            View errorView = getActivity().getLayoutInflater().inflate(R.layout.default_empty_page_fragment, (ViewGroup) mRecyclerView.getParent(), false);
            adapter.setEmptyView(errorView);
            llIt.setVisibility(View.GONE);
            mSwipeToLoadLayout.setVisibility(View.VISIBLE);
            mNoData = false;
        } else if (mNoData) {
            mSwipeToLoadLayout.setVisibility(View.GONE);
            llIt.setVisibility(View.VISIBLE);
            View errorView = getLayoutInflater().inflate(R.layout.default_empty_page_fragment, (ViewGroup) mRecyclerView.getParent(), false);
            TextView tvTip = errorView.findViewById(R.id.tv_tip);
            tvTip.setText("很抱歉，该城市暂无店铺 ");
            llIt.removeAllViews();
            llIt.addView(errorView);
            mNoData = false;

        }

    }

    private void initAdapter() {
        adapter = new BeautyShopListAdapter(mDatas);
        adapter.openLoadAnimation();
        // The prefetch threshold has no effect while load-more stays disabled.
        adapter.setAutoLoadMoreSize(3);
        swipeTarget.setAdapter(adapter);
        mCurrentCounter = adapter.getData().size();
        adapter.setEnableLoadMore(false);//不允许加载跟多

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes mDatas, which is the same list the adapter was given in
                // setNewData, so the indexes match.
                shopId = mDatas.get(position).id.toString();
                shopName = mDatas.get(position).name.toString();
                BeautifulSaidCosmetologistListActivity.actionStart(BeautyShopListActivity.this, String.valueOf(mDatas.get(position).id), mDatas.get(position).name);
            }
        });
    }

    @Override
    public void beautifulTellCompanyList(List<BeautifulTellCompanyListDtoOut> beautifulTellCompanyListDtoOutList) {
        mSwipeToLoadLayout.setRefreshing(false);
        mSwipeToLoadLayout.setVisibility(View.VISIBLE);
        llIt.setVisibility(View.GONE);

        // A null or empty reply counts as no data and shows the no-shops page.
        if (beautifulTellCompanyListDtoOutList != null && beautifulTellCompanyListDtoOutList.size() > 0) {
            // On a refresh, the old list is emptied before the reply list takes its place.
            if (PAGENUMBER == 0) {//下拉刷新
                if (mDatas != null) {
                    mDatas.clear();
                }
            }
            mDatas = beautifulTellCompanyListDtoOutList;

            adapter.setNewData(mDatas);
            mCurrentCounter = adapter.getData().size();
            adapter.setEnableLoadMore(false);//不允许加载跟多
            mSwipeToLoadLayout.setRefreshing(false);

        } else {

            mNoData = true;
            ErrorHandling();
        }

    }

    @Override
    public void onDestroy() {
        // Cleared only if no newer instance has taken the static slot.
        if (instence == this) instence = null;
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }

        // 停止定位服务
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * -----------location callbacks-----------
     */
    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location, or a server, network or criteria error, becomes message 2. Any
            // other result becomes message 1 and carries the location.
            Message msg = mHandler.obtainMessage();
            if (location != null && location.getLocType() != BDLocation.TypeServerError
                    && location.getLocType() != BDLocation.TypeNetWorkException
                    && location.getLocType() != BDLocation.TypeCriteriaException) {

                msg.what = 1;
                msg.obj = location;
            } else {
                msg.what = 2;
            }
            // Passes the result to the handler, which runs it on the main thread where it was
            // created, so views can be touched.
            mHandler.sendMessage(msg);
        }
    };

    //定位接口回调处理
    Handler mHandler = new Handler() {
        public void dispatchMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    BDLocation location = (BDLocation) msg.obj;

                    LocationUtils.getLocationStr(location);

                    // Only a network-located fix updates the city and coordinates and refreshes;
                    // other successful types, such as a GPS fix, are passed over.
                    if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                        currentCity = location.getCity();
                        Longitude = location.getLongitude();
                        Latitude = location.getLatitude();
                        address = location.getAddrStr();

                        tvCity.setText(currentCity);

                        refreshRequest();
                    }
                    break;
                // Even after a failed fix the list is still requested, using the shown or
                // preferred city without coordinates.
                case 2:
                    refreshRequest();
                    break;
                case REQUEST_OK://定位
                    locationService.start();
                    break;
                case 4:
                    // refreshRequest reads tvCity before it is changed here, so this request uses
                    // the city shown beforehand.
                    refreshRequest();
                    cityText = App.getInstance().getProperty("perf_city");
                    tvCity.setText(cityText);
                    break;
                default:
                    break;
            }
        }
    };


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_city:
                Intent intent = new Intent(BeautyShopListActivity.this, CityActivity.class);
                // The result comes back in onActivityResult under REQUEST_OK.
                intent.putExtra("source", "2");
                startActivityForResult(intent, REQUEST_OK);
                break;
        }
    }



    private String city;
    private String address;

    ImageView ivClose;

    LinearLayout llCity;
    LinearLayout llIt;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any returned data with this request code is used, whatever the result code.
        if (data != null && requestCode == REQUEST_OK) {
            city = data.getStringExtra("city");
            tvCity.setText(city);
            // No request is sent when the picked city equals cityText, which is set only by
            // handler message 4 and is empty before that.
            if (!cityText.equals(tvCity.getText().toString().trim())) {

                BeautifulTellCompanyListDtoIn dtoIn = new BeautifulTellCompanyListDtoIn();
                // An empty pick leaves cityName unset in the request.
                if (!TextUtils.isEmpty(city)) {
                    dtoIn.cityName = city;
                }
                // Coordinates come from the stored properties, not the last fix, and only when the
                // pick equals the preferred city.
                if (App.getInstance().getProperty("perf_city").equals(city)) {
                    dtoIn.longitude = App.getInstance().getProperty("perf_location_lotitude");
                    dtoIn.latitude = App.getInstance().getProperty("perf_location_latitude");
                }

                try {
                    presenter.beautifulTellCompanyList(dtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
