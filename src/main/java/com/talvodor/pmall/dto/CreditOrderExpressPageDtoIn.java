/*
 * Paged delivery order query for a required consumer; the status filter is optional and may be
 * null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditOrderExpressPageDtoIn extends PageDtoIn {
    @NotNull(message = "消费者id不能为空")
    public Long personId;
    public Integer orderStatus; //订单状态：1待支付，2待配送，3待收货,4待评论，5待退换，6已完成，7已取消
}
