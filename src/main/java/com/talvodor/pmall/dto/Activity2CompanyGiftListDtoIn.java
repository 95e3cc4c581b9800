/*
 * Paged request filtering gifts by shop, activity, consumer-or-dealer flag and enrollment type, on
 * top of the inherited PageDtoIn fields.
 */
package com.talvodor.pmall.dto;

public class Activity2CompanyGiftListDtoIn extends PageDtoIn {
    /**
     * 店铺id shopId
     */

    public Long shopId;

    /**
     * 活动id
     */
    public Long activity2CompanyId;

    /**
     * 消费者报名 1  经销商报名 0
     */
    public String companyFlag;
    /**
     * 报名类型
     */
    public String enrollType;
}
