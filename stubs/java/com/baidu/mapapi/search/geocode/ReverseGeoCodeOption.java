// Stand-in for Baidu Map SDK (com.baidu.mapapi.search.geocode.ReverseGeoCodeOption): a point to name.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
