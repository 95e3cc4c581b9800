// Stand-in for Baidu Location (com.baidu.location.BDLocationListener): receives each fix (or failure).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
