/*
 * Paged request for one seckill activity's drying list; seckillId is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CustomerSeckillDryingPageDtoIn extends PageDtoIn {
    /**拼手快活动id*/
    @NotNull(message = "拼手快活动id不能为空")
    public Long seckillId;
}
