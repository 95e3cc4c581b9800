/*
 * Refund submission in which the order id and reason type are required, while the free-text reason
 * may be null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 积分商品退款申请请求实体
 */
public class CreditOrderReturnMoneyDtoIn extends BaseDtoIn {

    /**
     * 订单id
     */
    @NotNull( message = "订单id不能为空")
    public Long id;

    /**
     * 退款原因
     */
    public String refund;

    @NotNull(message = "请选择退款原因类型")
    public Integer refundType;
}
