/*
 * Result of a type check: an integer flag, a message text and a nested CustomerOrderConfirmDtoOut.
 */
package com.talvodor.pmall.dto;

/**
 * 订单类型验证响应实体
 */
public class CreditOrderValidateTypeDtoOut extends BaseDtoOut {

    public Integer isFlag;

    public String exceptionMessage;


   public CustomerOrderConfirmDtoOut customerOrderConfirmDtoOut;
}
