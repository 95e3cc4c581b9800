/*
 * Builds route URIs as plain strings, inserting each parameter in the order given, for two map
 * apps and one web page. Coordinates are taken as BD-09. Only the AMap link runs them through
 * bd09ToGcj02 first; the two Baidu links pass them on unchanged. Callers must open the returned
 * string with an Intent themselves.
 */
package com.zalmevik.consumer.utils.mfutils.baiduutils;

import java.io.File;

/**
 * Route links for the Baidu map app, the AMap app and Baidu's web map. Coordinates come in
 * Baidu's BD-09; AMap wants GCJ-02, so they are converted for it.
 */
public class OpenLocalMapUtil {

    /**
     * Equals π·3000/180, about 52.36; the conversion uses it as the sine/cosine scale.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static boolean isBaiduMapInstalled() {
        // Checks only whether the app's data directory is visible to this process.
        return new File("/data/data/com.baidu.BaiduMap").exists();
    }

    /**
     * Driving mode is fixed. The result is an intent: URI, so it has to be parsed with
     * Intent.parseUri.
     */
    public static String getBaiduMapUri(String originLat, String originLon, String originName, String desLat,
                                        String desLon, String destination, String region, String src) {
        return "intent://map/direction?origin=latlng:" + originLat + "," + originLon + "|name:" + originName
                + "&destination=latlng:" + desLat + "," + desLon + "|name:" + destination
                + "&mode=driving&region=" + region + "&src=" + src
                + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
    }

    public static String getGdMapUri(String appName, String slat, String slon, String sname, String dlat,
                                     String dlon, String dname) {
        // Parsing fails with NumberFormatException on non-numeric text and with
        // NullPointerException on null.
        double[] s = bd09ToGcj02(Double.parseDouble(slat), Double.parseDouble(slon));
        double[] d = bd09ToGcj02(Double.parseDouble(dlat), Double.parseDouble(dlon));
        return "androidamap://route?sourceApplication=" + appName + "&slat=" + s[0] + "&slon=" + s[1]
                + "&sname=" + sname + "&dlat=" + d[0] + "&dlon=" + d[1] + "&dname=" + dname + "&dev=0&t=0";
    }

    /**
     * Same query as the app link, but it asks the web service for an HTML page.
     */
    public static String getWebBaiduMapUri(String originLat, String originLon, String originName, String desLat,
                                           String desLon, String destination, String region, String src) {
        return "http://api.map.baidu.com/direction?origin=latlng:" + originLat + "," + originLon + "|name:"
                + originName + "&destination=latlng:" + desLat + "," + desLon + "|name:" + destination
                + "&mode=driving&region=" + region + "&output=html&src=" + src;
    }

    /**
     * Removes fixed offsets from both axes, then corrects the radius and the angle by small sine
     * and cosine terms. It returns {lat, lon}, because y carries the latitude into sin(theta) and
     * x carries the longitude into cos(theta).
     */
    private static double[] bd09ToGcj02(double lat, double lon) {
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
