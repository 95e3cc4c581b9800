/*
 * Request naming the order for a refund application; the id must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 积分商品退款申请请求实体
 *
 */
public class CreditOrderReturnMoneyApplyDtoIn extends BaseDtoIn {

    @NotNull(message = "订单id不能为空")
    public Long id;
}
