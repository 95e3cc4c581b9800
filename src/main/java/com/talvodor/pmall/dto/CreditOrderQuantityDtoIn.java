package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 积分商品兑换订单数量商品数验证请求实体
 */
public class CreditOrderQuantityDtoIn extends BaseDtoIn {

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

}
