// Stand-in for Baidu Map SDK (com.baidu.mapapi.map.UiSettings): the map's gesture settings (none are set by the app).
package com.baidu.mapapi.map;

public class UiSettings {
    UiSettings() {
    }
}
