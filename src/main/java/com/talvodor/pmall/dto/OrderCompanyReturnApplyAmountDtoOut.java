/*
 * Reply to a return amount query, holding one total as a String.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyReturnApplyAmountDtoOut extends BaseDtoOut {
    /**
    * 支付总金额
    * */
    public String totalAmount;
}
