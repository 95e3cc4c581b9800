/*
 * One row of a per-name monthly breakdown with six month amounts, January through June; each
 * starts at 0, so an unset month reads as zero rather than null.
 */
package com.talvodor.pmall.dto;

public class RegionalInvestmentPromotionCityDivisionListDtoOut extends BaseDtoOut {

    //名称
    public String name;

    //1月份金额
    public Integer one = 0;

    //2月份金额
    public Integer two = 0;

    //3月份金额
    public Integer three = 0;

    //4月份金额
    public Integer four = 0;

    //5月份金额
    public Integer five = 0;

    //6月份金额
    public Integer six = 0;


}
