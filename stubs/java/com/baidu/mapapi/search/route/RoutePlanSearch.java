// Stand-in for Baidu Map SDK (com.baidu.mapapi.search.route.RoutePlanSearch): no routing service, so each search is
// answered with no route (RESULT_NOT_FOUND) on the main thread, to the listener set by then.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

public class RoutePlanSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        return answer(false);
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        return answer(true);
    }

    private boolean answer(final boolean driving) {
        if (destroyed) return false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || destroyed) return;
                if (driving) listener.onGetDrivingRouteResult(new DrivingRouteResult(null));
                else listener.onGetTransitRouteResult(new TransitRouteResult(null));
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
