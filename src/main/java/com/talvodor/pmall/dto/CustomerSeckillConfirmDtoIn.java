/*
 * Seckill confirmation request; when validated, quantity, seckillId and companyId must each be
 * non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CustomerSeckillConfirmDtoIn extends BaseDtoIn {

    /**商品数量*/
     @NotNull(message = "商品数量不能为空")
     public Integer quantity;
    /**拼手快活动id*/
    @NotNull(message = "拼手快活动id不能为空")
    public Long seckillId;
    /**公司id*/
    @NotNull(message = "店铺id不能为空")
    public Long companyId;
}
