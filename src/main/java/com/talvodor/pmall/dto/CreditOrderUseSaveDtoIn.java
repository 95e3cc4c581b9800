/*
 * Request that records an order being used, found by exchange code at a given company.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 订单使用新增请求实体
 */
public class CreditOrderUseSaveDtoIn extends BaseDtoIn {

    /**
     * 订单兑换码
     */
    @NotBlank(message = "订单兑换码不能为空")
    public String exchangeSn;

    /**
     * 商家id
     */
    @NotNull(message = "店铺id不能为空")
    public Long companyId;

    /**
     * Has no NotNull check, so the cosmetologist may be left null.
     */
    public Long cosmetologistId;
}
