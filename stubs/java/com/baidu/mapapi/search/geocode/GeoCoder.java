// Stand-in for Baidu Map SDK (com.baidu.mapapi.search.geocode.GeoCoder): answers from the places file (core.Place), on
// the main thread, to the listener set by then: an address with the first place in the city whose name or address
// holds it, a point with the address and city of the nearest place; RESULT_NOT_FOUND (echoing what was asked) when
// there is none, as without the file.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Place;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(final GeoCodeOption option) {
        if (destroyed) return false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || destroyed) return;
                List<Place> found = Place.find(option.city, option.address);
                listener.onGetGeoCodeResult(found.isEmpty()
                        ? new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, option.address, null)
                        : new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR, option.address, found.get(0).location));
            }
        });
        return true;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (destroyed) return false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || destroyed) return;
                Place place = option.location == null ? null : Place.nearest(option.location);
                if (place == null) {
                    listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, option.location, null, null));
                    return;
                }
                ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
                detail.city = place.city;
                listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, option.location, place.address, detail));
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
