package com.talvodor.pmall.dto;

/**
 * Neither order nor sortName is validated or defaulted, so both may be null.
 */
public class RegionalInvestmentPromotionDtoIn extends BaseDtoIn {

    //按照金额升序 0 升序，1 降序
    public Integer order ;

    /**
     * 按照名称排序
     * /1 不按名称排序  2 名称排序
     */
    public Integer sortName;
}
