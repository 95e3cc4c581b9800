// Stand-in for Baidu Location (com.baidu.location.LocationClient): reports on the main thread a fix only where the
// system property "baidu.location.fix" ("lat,lng[,city[,address]]") gives one, else a TypeServerError location.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String FIX_PROPERTY = "baidu.location.fix";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation location = currentFix();
            for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
            if (started && option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    private BDLocation currentFix() {
        BDLocation location = new BDLocation();
        String fix = System.getProperty(FIX_PROPERTY);
        String[] parts = fix == null ? new String[0] : fix.split(",", 4);
        if (parts.length < 2) return location;
        try {
            // The numbers are taken as given whatever coordinate type the option sets, and openGps
            // is never read; the Baidu client gives coordinates in the chosen system, such as
            // bd09ll or gcj02.
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return new BDLocation();
        }
        location.setLocType(BDLocation.TypeNetWorkLocation);
        if (option.needAddress) {
            if (parts.length > 2) location.setCity(parts[2].trim());
            if (parts.length > 3) location.setAddrStr(parts[3].trim());
        }
        return location;
    }
}
