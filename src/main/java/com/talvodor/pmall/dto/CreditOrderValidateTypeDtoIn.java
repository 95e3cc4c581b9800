/*
 * Request naming the order whose type is checked; the id is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 订单类型验证请求实体
 */
public class CreditOrderValidateTypeDtoIn extends BaseDtoIn {

    @NotNull(message = "订单id不能为空")
    public Long id;
}
