/*
 * Input naming an order by its number and type; orderType defaults to 0, the platform-issued
 * credit case.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditProductLabelListDtoIn extends BaseDtoIn {

    /**
     * 订单编号
     */
    @NotNull(message = "订单编号不能为空！")
    public String sn;
    
    /**
     * 订单类型
     * 0 平台发放积分 1积分商城  2积分重消
     */
    @NotNull(message = "订单类型！")
    public int orderType = 0;
}
