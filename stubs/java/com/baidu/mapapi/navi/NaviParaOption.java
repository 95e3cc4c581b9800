// Stand-in for Baidu Map SDK (com.baidu.mapapi.navi.NaviParaOption): start and end of a navigation.
package com.baidu.mapapi.navi;

import com.baidu.mapapi.model.LatLng;

public class NaviParaOption {
    LatLng start, end;

    public NaviParaOption startPoint(LatLng start) {
        this.start = start;
        return this;
    }

    public NaviParaOption endPoint(LatLng end) {
        this.end = end;
        return this;
    }
}
