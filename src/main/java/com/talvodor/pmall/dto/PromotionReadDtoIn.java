/*
 * Request that names one promotion by a Long id.
 */
package com.talvodor.pmall.dto;

public class PromotionReadDtoIn extends BaseDtoIn {
    //营销活动标识
    public Long promotionId;
}
