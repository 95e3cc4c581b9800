// Stand-in for Baidu Map SDK (com.baidu.mapapi.map.MapStatusUpdate): a change to the map status.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    private final MapStatus status;
    private final LatLng target;

    MapStatusUpdate(MapStatus status, LatLng target) {
        this.status = status;
        this.target = target;
    }

    MapStatus applyTo(MapStatus current) {
        if (status != null) return status;
        return new MapStatus(target, current == null ? 12f : current.zoom);
    }
}
