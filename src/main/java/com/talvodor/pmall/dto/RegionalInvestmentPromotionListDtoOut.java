/*
 * One province row in the top-level summary: its name, counts, and the area id and name that
 * identify the province.
 */
package com.talvodor.pmall.dto;

public class RegionalInvestmentPromotionListDtoOut extends BaseDtoOut {

    //省名称
    public String name;

    //公司数量
    public Integer companyNumber;

    //门店数量
    public Integer shopNumber;

    //跨区数量
    public Integer whiteSpaceNumber;

    //区域id
    public Long areaId;

    public String areaName;

}
