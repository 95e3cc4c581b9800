/*
 * Single-method callback that DataStatisticsUtils fires when an item's type is "32".
 */
package com.zalmevik.consumer.utils.mfutils.data_statistics_utils;

public interface DataStatisticCallBack {
    void callBack();
}
