// Stand-in for Baidu Map SDK (com.baidu.mapapi.map.OverlayOptions): the description an Overlay is made from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}
