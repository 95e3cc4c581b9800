// Stand-in for Baidu Map SDK (com.baidu.mapapi.search.route.RoutePlanSearch): no routing service, so each search is
// answered on the main thread, to the listener set by then, with one route along the straight line from the start
// node to the end node: driving one step at 30 km/h; transit one walk at 5 km/h under 1 km, else one ride ("公交") at
// 20 km/h. No route (RESULT_NOT_FOUND) when a node has no location.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Place;
import com.baidu.mapapi.search.core.VehicleInfo;

import java.util.Collections;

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
        return answer(false, option.from, option.to);
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        return answer(true, option.from, option.to);
    }

    private boolean answer(final boolean driving, final PlanNode from, final PlanNode to) {
        if (destroyed) return false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || destroyed) return;
                boolean found = from != null && to != null && from.location != null && to.location != null;
                int d = found ? (int) Math.round(Place.distance(from.location, to.location)) : 0;
                if (driving) {
                    listener.onGetDrivingRouteResult(new DrivingRouteResult(!found ? null : Collections.singletonList(new DrivingRouteLine(
                            Collections.singletonList(new DrivingRouteLine.DrivingStep("直行" + d + "米到达终点", d)), d, d * 3 / 25))));
                    return;
                }
                TransitRouteLine.TransitStep step = d < 1000
                        ? new TransitRouteLine.TransitStep(TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING, null, d)
                        : new TransitRouteLine.TransitStep(TransitRouteLine.TransitStep.TransitRouteStepType.BUSLINE, new VehicleInfo("公交"), d);
                listener.onGetTransitRouteResult(new TransitRouteResult(!found ? null : Collections.singletonList(
                        new TransitRouteLine(Collections.singletonList(step), d, d < 1000 ? d * 18 / 25 : d * 9 / 50))));
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
