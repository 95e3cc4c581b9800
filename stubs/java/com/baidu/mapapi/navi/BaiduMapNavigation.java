// Stand-in for Baidu Map SDK (com.baidu.mapapi.navi.BaiduMapNavigation): hands the destination to whatever
// map app handles a "geo:" view intent; with none installed nothing happens.
package com.baidu.mapapi.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BaiduMapNavigation {
    public static void openWebBaiduMapNavi(NaviParaOption option, Context context) {
        if (option.end == null) throw new IllegalArgumentException("end point not set");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + option.end.latitude + "," + option.end.longitude));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
    }
}
