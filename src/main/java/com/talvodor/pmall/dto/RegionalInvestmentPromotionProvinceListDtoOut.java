/*
 * One city row of a province summary with its area id, counts and an isCounty marker telling
 * whether lower-level areas exist.
 */
package com.talvodor.pmall.dto;

public class RegionalInvestmentPromotionProvinceListDtoOut extends BaseDtoOut {

    //市名字
    public String areaName;

    //市区域ID
    public Long areaId;

    //公司数量
    public Integer companyNumber;

    //门店数量
    public Integer shopNumber;

    //跨区数量
    public Integer whiteSpaceNumber;

    //1有下级，0没有
    public Integer isCounty;

}
