/*
 * Inspects one looped display item and invokes the caller's callback only when the item's type
 * string is "32". Along the way it reads the item's link, name and relation id, parsing the
 * relation id to a long.
 */
package com.zalmevik.consumer.utils.mfutils.data_statistics_utils;

import android.content.Context;
import android.text.TextUtils;

import com.zalmevik.consumer.ui.activity.loopview.internal.LoopData;

public class DataStatisticsUtils {

    //运营位跳转
    public static void doDataStatistics(Context context, LoopData.ItemData itemData, DataStatisticCallBack dataStatisticCallBack) {
        LoopData.ItemData loopItem = itemData;
        //链接
        String link = loopItem.link;
        //链接跳转编号
        String linkId = loopItem.type;
        //名称
        String name = loopItem.name;
        //参数
        long relationId = 0;
        // A null or empty relation id, or one that fails to parse as a long (for example "12a"),
        // leaves relationId at 0.
        if (!TextUtils.isEmpty(loopItem.relationId)) {
            try {
                relationId = Long.valueOf(loopItem.relationId);
            } catch (Exception e) {
            }
        }
        // loopItem.type must be non-null here, and the callback must be non-null whenever the type
        // is "32".
        if (linkId.equals("32")) {
            //回调调用接口
            dataStatisticCallBack.callBack();
        }

    }

}
