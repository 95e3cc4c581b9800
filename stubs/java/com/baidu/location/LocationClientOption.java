// Stand-in for Baidu Location (com.baidu.location.LocationClientOption): how a LocationClient reports.
package com.baidu.location;

public class LocationClientOption {
    String coorType = "bd09ll";
    int scanSpan;
    boolean needAddress, openGps;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Repeat the report every scanSpan ms (at least 1000); less means report once per start. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }
}
