package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Both the id and a non-blank current city are required by bean validation.
 */
public class SecKill2CreditProductViewDtoIn extends BaseDtoIn {
    /**
     * 专场商品对应秒杀Id
     */
    @NotNull(message = "专场商品对应秒杀Id不能为空！")
    public Long secKill2Id;

    /**
     * 当前城市
     */
    @NotBlank(message = "当前城市不能为空！")
    public String areaName;
}
