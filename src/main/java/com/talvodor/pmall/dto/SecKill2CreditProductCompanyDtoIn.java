/*
 * Request keyed by secKIll2Id, which validation requires, along with a non-blank city. Longitude
 * and latitude are optional text, with no format check here.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class SecKill2CreditProductCompanyDtoIn extends BaseDtoIn {

    /**
     * 对应秒杀专场Id
     */
    @NotNull(message = "积分商品对应秒杀专场Id不能为空!")
    public Long secKIll2Id;
    /**
     * 经度
     */
    public String longitude;
    /**
     * 纬度
     */
    public String latitude;
    /**
     * 所在城市
     */
    @NotBlank(message = "所在城市不能为空!")
    public String areaName;


}
