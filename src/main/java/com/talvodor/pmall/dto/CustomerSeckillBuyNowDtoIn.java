/*
 * Buy-now request for a seckill activity; when validated, seckillId must be non-null and city must
 * hold non-whitespace text.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class CustomerSeckillBuyNowDtoIn extends BaseDtoIn {
    /**拼手快活动id*/
    @NotNull(message = "拼手快活动id不能为空")
    public Long seckillId;
    /**城市*/
    @NotBlank(message = "城市不能为空")
    public String city;
}
