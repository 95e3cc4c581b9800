/*
 * Serializable carrier of three string ids, so they can be passed along as one serialized object.
 */
package com.zalmevik.consumer.bean;

import java.io.Serializable;

/**Purpose:信用兑换二级页面已领取跳转的类 <br>*/

public class GiftDetailsBean implements Serializable{
    public String id;                          // 领取任务所拥有的id
    public String productId;                   // 产品id
    public String activityTaskOnceId;          // 活动任务id
}
