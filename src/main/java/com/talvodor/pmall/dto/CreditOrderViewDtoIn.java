package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 订单详情查询请求实体
 */
public class CreditOrderViewDtoIn extends BaseDtoIn {

    /**
     * 订单id
     */
    @NotNull(message = "订单id不能为空")
    public Long id;

    /**
     * 城市名称
     */
    @NotNull(message = "城市名不能为空")
    public String cityName;
}
