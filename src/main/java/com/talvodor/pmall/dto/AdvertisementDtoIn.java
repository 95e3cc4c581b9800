/*
 * Input choosing an advertisement slot by code, with an optional slot name and a user-role number.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class AdvertisementDtoIn extends BaseDtoIn {
    /**
     *广告位名称
     */
    public String areaName;
    /**
     * 广告位编码
     */
    @NotBlank(message = "广告位编码不能为空！")
    public String code;

    /**
     * 1:消费者；2：管家（经理）；3：门店
     */
    public int userRole = 0;

}
