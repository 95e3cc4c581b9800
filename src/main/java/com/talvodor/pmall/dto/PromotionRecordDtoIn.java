/*
 * Request extending PageDtoIn, filtered by template type and company id strings.
 */
package com.talvodor.pmall.dto;

public class PromotionRecordDtoIn extends PageDtoIn {
    //模板类型
    public String templateId;
    //店铺id
    public String companyId;
}
