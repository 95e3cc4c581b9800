/*
 * One item of a seckill order save; quantity and seckillId are required, while companyId and
 * redPacketMoney may be null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CustomerSeckillSaveItemDtoIn extends BaseDtoIn {

    /**购物车数量*/
    @NotNull(message = "数量不能为空")
    public Integer quantity;
    /**拼手快活动id*/
    @NotNull(message = "拼手快活动id不能为空")
    public Long seckillId;
    /**经销商id*/
    public Long companyId;
    /**红包金额*/
    public String redPacketMoney;
}
