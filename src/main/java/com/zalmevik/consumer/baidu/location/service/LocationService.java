package com.zalmevik.consumer.baidu.location.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位: one LocationClient for the whole app. getLocationClientOption() asks for a position
 * every few seconds, getCityLocationClientOption() for one fix with its address (city).
 */
public class LocationService {

    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
        client.setLocOption(getLocationClientOption());
    }

    public boolean registerListener(BDLocationListener listener) {
        if (listener == null) return false;
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) client.unRegisterLocationListener(listener);
    }

    /** A new option takes effect on the next start(); a running client is stopped. */
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) return false;
        if (client.isStarted()) client.stop();
        client.setLocOption(option);
        return true;
    }

    public LocationClientOption getLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType(Utils.CoorType_BD09LL);
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        return option;
    }

    public LocationClientOption getCityLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType(Utils.CoorType_BD09LL);
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(false);
        return option;
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
