/*
 * Request carrying three nullable Long ids; any id not sent stays null.
 */
package com.talvodor.pmall.dto;

public class GenerationSnDtoIn extends BaseDtoIn {
	public Long activity2ConsumerId;//优惠券id--面值卡id动作id
    public Long couponId;//券id
    public Long companyId;//经销商id
}
