/*
 * Base activity that sets up a Baidu map from the subclass's MapView and routes location results
 * from the app-wide location service to abstract callbacks. initBaidu configures the map,
 * registers mListener and selects the location options. mListener turns each result into a
 * message, and mLocateHandler updates locateProcess, loc and result on the main thread before
 * calling the subclass. A fix is started by sending message 0 to mLocateHandler, which calls
 * setLocateStart and starts the service.
 */
package com.zalmevik.consumer.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.UiSettings;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.baidu.location.service.LocationService;
import com.zalmevik.consumer.common.LocationUtils;

public abstract class BaseBaiDuMapActivity extends BaseActivity
        implements BaiduMap.OnMarkerClickListener,BaiduMap.OnMapLongClickListener{
    public BaiduMap mBaiduMap;
    private MapView mapView;
    private UiSettings mUiSettings;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * -1 before any request, then 1 for started, 2 for finished and 3 for failed, as set in
     * mLocateHandler.
     */
    private int locateProcess = -1;
    private LocationService locationService;
    /**
     * Last successful fix and its text form. Both are assigned before setLoacateFinish runs, so
     * the subclass can read them there.
     */
    public BDLocation loc;
    public String result;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        mapView = getMapView();
        initBaidu();

    }

    @Override
    public void onDestroy() {
        // The service is held by App rather than by this activity, so the listener has to be
        // removed here.
        if (this.locationService != null) {
            this.locationService.unregisterListener(this.mListener);
        }
        super.onDestroy();
    }

    private void initBaidu() {
        // The map and its UI settings are fetched only on the first call.
        if (this.mBaiduMap == null){
            this.mBaiduMap = mapView.getMap();
            this.mUiSettings = this.mBaiduMap.getUiSettings();
        }
        mBaiduMap.setMyLocationEnabled(true);
        this.mBaiduMap.setIndoorEnable(true);
        this.mBaiduMap.setOnMapLongClickListener(this);
        this.mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                this.mCurrentMode, true, null));
        this.mBaiduMap.setOnMarkerClickListener(this);
        this.locationService = ((App) getApplication()).locationService;
        //注册监听
        this.locationService.registerListener(this.mListener);
        //通过LocationServicConfig设置定位参数
        this.locationService.setLocationOption(this.locationService.getCityLocationClientOption());
        // This second call replaces the city option set just above, so the general client option
        // is the one that takes effect.
        this.locationService = ((App) getApplication()).locationService;
        this.locationService.setLocationOption(this.locationService.getLocationClientOption());
    }

    /**
     * A null result, TypeServerError, TypeNetWorkException or TypeCriteriaException becomes what 2
     * (failed). Anything else becomes what 1, with the location in msg.obj. The callback work is done through mLocateHandler.
     */
    private BDLocationListener mListener = new BDLocationListener(){

        @Override
        public void onReceiveLocation(BDLocation obj) {
            Message msg = mLocateHandler.obtainMessage();
            if (obj == null
                    || obj.getLocType() == BDLocation.TypeServerError
                    || obj.getLocType() == BDLocation.TypeNetWorkException
                    || obj.getLocType() == BDLocation.TypeCriteriaException) {
                msg.what = 2;//定位失败
                mLocateHandler.sendMessage(msg);
                return;
            }

            msg.obj = obj;
            msg.what = 1;//定位完成
            mLocateHandler.sendMessage(msg);
            }};
    Handler mLocateHandler = new Handler(){

        @Override
        public void dispatchMessage(Message msg) {
            // Any other value of what is ignored.
            switch (msg.what) {
                case 0://开始定位
                    BaseBaiDuMapActivity.this.locateProcess = 1;
                    BaseBaiDuMapActivity.this.setLocateStart();
                    BaseBaiDuMapActivity.this.locationService.start();
                    break;
                case 1://定位完成
                    BaseBaiDuMapActivity.this.locateProcess = 2;
                    BaseBaiDuMapActivity.this.loc = (BDLocation) msg.obj;
                    BaseBaiDuMapActivity.this.result = LocationUtils.getLocationStr(BaseBaiDuMapActivity.this.loc);
                    setLoacateFinish();
                    break;
                case 2://定位失败
                    BaseBaiDuMapActivity.this.locateProcess = 3;
                    BaseBaiDuMapActivity.this.setLoacateFail();
                    break;
            }
        }
    };

    /**
     获取定位服务成功后调用
     */
    public abstract void setLoacateFinish();
    /**
     获取定位服务失败后调用
     */
    public abstract void setLoacateFail();
    /**
     开始获取定位服务时调用
     */
    public abstract void setLocateStart();
    /**
     获取MapView
     */
    public abstract MapView getMapView();
}
