/*
 * Request listing companies to switch to for a seckill activity; seckillId and city are required
 * when validated.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class CustomerSeckillSwitchCompanyDtoIn extends BaseDtoIn {
    /**拼手快活动id*/
    @NotNull(message = "秒杀id不能为空")
    public Long seckillId;
    /**城市*/
    @NotBlank(message = "城市不能为空")
    public String city;
}
