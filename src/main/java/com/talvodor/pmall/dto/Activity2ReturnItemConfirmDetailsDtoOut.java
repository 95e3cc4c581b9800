/*
 * Per-gift row of return confirmation details: return and refund counts, per-unit and total
 * company and parent-company prices as display strings, and the gift name and unit.
 */
package com.talvodor.pmall.dto;

public class Activity2ReturnItemConfirmDetailsDtoOut  extends BaseDtoOut {

    public Integer returnNumber;
    public Integer refundNumber;
    public String disPlayCompanyPrice;
    public String disPlayParentCompanyPrice;
    public String disPlayTotalCompanyPrice;    //总和
    public String disPlayTotalParentCompanyPrice;    //总和
    public String activity2GiftName;
    public String activity2GiftUnit; //单位
}
