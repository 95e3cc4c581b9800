/*
 * Turns a Baidu location fix into one readable line. It only reads the fix.
 */
package com.zalmevik.consumer.common;

import com.baidu.location.BDLocation;

public class LocationUtils {

    /**
     * One line describing a Baidu location fix, for the log.
     */
    public static String getLocationStr(BDLocation location) {
        if (location == null) {
            // A null fix gives fixed text instead of throwing.
            return "location: null";
        }
        StringBuilder sb = new StringBuilder();
        // Fields in a fixed order. When getCity or getAddrStr returns null, append writes "null".
        sb.append("locType: ").append(location.getLocType())
                .append(", latitude: ").append(location.getLatitude())
                .append(", longitude: ").append(location.getLongitude())
                .append(", radius: ").append(location.getRadius())
                .append(", city: ").append(location.getCity())
                .append(", addr: ").append(location.getAddrStr());
        return sb.toString();
    }
}
