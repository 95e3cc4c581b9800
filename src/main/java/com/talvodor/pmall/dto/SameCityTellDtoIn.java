package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 同城竞标DTO
 */
public class SameCityTellDtoIn extends BaseDtoIn{

    /**
     * 城市名称
     */
    @NotNull(message = "城市名称不能为空！")
    public String cityName;
}
