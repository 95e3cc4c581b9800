/*
 * Request naming one session product. Validation rejects a missing id with its message.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class SecKill2ClockDtoIn extends BaseDtoIn {
    /**
     * 场次商品Id
     */
    @NotNull(message = "场次商品Id不能为空！")
    public Long secKill2CreditProductId;
}
