package com.talvodor.pmall.dto;

/**
 * 保存客户 DTO Out
 */
public class SaveCustomerDtoOut extends BaseDtoOut {

    /**
     * 客户ID
     */
    public String customerId;
}
