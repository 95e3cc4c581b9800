/*
 * Serializable consumer gift row. Its prices, counts, ids and deleteType are all strings, and the
 * activity price is taken to be the current price.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class Activity2ConsumerGiftLiebiaoDtoOut implements Serializable{
    // 是否已经领取
    public String getNum;
    // 赠品图片地址
    public String image;
    // 赠品名字
    public String name;
    // 赠品活动价格（统一为当前价格）
    public String giftActivityPrice;
    // 赠品零售价格
    public String giftRetailPrice;
    public String id;
    public String giftId;
    // 单位
    public String unit;
    public String deleteType;
}
