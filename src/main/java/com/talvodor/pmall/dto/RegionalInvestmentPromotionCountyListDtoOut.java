/*
 * One county detail row linking an area id to a shop, a company and a fee string.
 */
package com.talvodor.pmall.dto;

public class RegionalInvestmentPromotionCountyListDtoOut extends BaseDtoOut {

    //区域ID
    public Long areaId;

    //门店经营状况
    public String shopName;

    //代理公司
    public String companyName;

    //加盟费,转换成万元
    public String amount;


}
