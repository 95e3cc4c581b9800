/*
 * Statistics request naming a shop id and a company id.
 */
package com.talvodor.pmall.dto;

public class CompanyShopDataStatisticsDtoIn extends BaseDtoIn {

    // 店铺id
    public Long shopId;

    // 快店id
    public Long companyId;

}
