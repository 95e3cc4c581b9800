/*
 * Request filter for one consumer's credit order list, built on PageDtoIn.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 个人积分商品兑换订单列表查询请求实体
 */
public class CreditOrderPageDtoIn extends PageDtoIn {

    @NotNull(message = "消费者id不能为空")
    public Long personId;

    /**
     * Optional filter, since it has no NotNull check.
     */
    public Integer orderStatus;
}
