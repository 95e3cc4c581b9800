// Stand-in for Baidu Map SDK (com.baidu.mapapi.map.Marker): a point overlay with title, icon and extras.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final LatLng position;
    private final String title;
    private final Bundle extraInfo;
    private BitmapDescriptor icon;

    Marker(LatLng position, String title, Bundle extraInfo, BitmapDescriptor icon) {
        this.position = position;
        this.title = title;
        this.extraInfo = extraInfo;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    /**
     * Only replaces the stored icon; nothing is redrawn in this stub, unlike the Baidu SDK, where
     * the marker shown on the map changes.
     */
    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
