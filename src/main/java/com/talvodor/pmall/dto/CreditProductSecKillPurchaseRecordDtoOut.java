/*
 * Output pairing a credit product id with one purchase record string.
 */
package com.talvodor.pmall.dto;

public class CreditProductSecKillPurchaseRecordDtoOut extends BaseDtoOut {
    /** 积分商品Id*/
    public Long creditProductId;

    /** 购买记录*/
    public String record;
}
