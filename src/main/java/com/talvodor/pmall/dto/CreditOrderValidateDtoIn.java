package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 积分商品兑换新增订单验证请求实体
 */
public class CreditOrderValidateDtoIn extends BaseDtoIn {

    /**
     * 消费者id
     */
    @NotNull(message = "消费者id不能为空")
    public Long personId;

    /**
     * 积分商品id
     */
    @NotNull(message = "商品id不能为空")
    public Long creditProductId;

    /**
     * 数量
     */
    @NotNull(message = "数量不能为空")
    public Integer quantity;

}
