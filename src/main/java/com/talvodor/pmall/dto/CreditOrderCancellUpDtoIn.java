/*
 * Cancellation request by order number; NotNull here still accepts an empty string.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditOrderCancellUpDtoIn extends BaseDtoIn{
    @NotNull(message = "订单号不能为空")
    public String orderSn;//订单号
    @NotNull(message = "请选择取消原因类型")
    public Integer cancellType;//原因类型
}
