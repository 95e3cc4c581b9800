package com.talvodor.pmall.dto;

/**
 * 订单使用新增响应实体
 */
public class CreditOrderUseSaveDtoOut extends BaseDtoOut {

    /**
     * 客户id
     */
    public String customerId;
}
