/*
 * Order cancellation request; both the reason type and the order id are required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditOrderCancellDtoIn extends BaseDtoIn {
    @NotNull(message = "请选择取消原因类型")
    public Integer cancellType;//原因类型
    @NotNull(message = "订单id不能为空")
    public Long id;//订单id
}
