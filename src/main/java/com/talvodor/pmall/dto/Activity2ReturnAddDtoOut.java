/*
 * Per-gift return data: the gift id, stock, refund and return counts, the name, the price
 * difference as text and the unit.
 */
package com.talvodor.pmall.dto;

public class Activity2ReturnAddDtoOut extends BaseDtoOut {

    public Long activity2GiftId;
    public Integer giftStock;
    public Integer refundNumber;
    public Integer returnNumber;

    public String giftName;
    public String differencePrice;    //差价
    public String unit;  //单位
}
