// Stand-in for Baidu Map SDK (com.baidu.mapapi.search.core.VehicleInfo): the bus or metro line of a step.
package com.baidu.mapapi.search.core;

public class VehicleInfo {
    private final String title;

    public VehicleInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
