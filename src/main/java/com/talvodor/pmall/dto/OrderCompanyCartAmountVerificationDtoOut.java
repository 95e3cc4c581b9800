/*
 * Single-field reply to a cart amount check, whose flag uses the 0/1 codes noted on the field.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyCartAmountVerificationDtoOut extends BaseDtoOut {
    /**
    * 是否足额
    * 0 足额
    * 1 不足额
    * */
    public Integer isAdequacy;
}
