/*
 * Input choosing an advertisement slot by code within one company, for a user role.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class AdvertisementShopDtoIn extends BaseDtoIn {

    /**
     * 公司Id
     */
    public String companyId;

    /**
     * 广告位编号
     */
    @NotNull(message = "广告位编码不能为空！")
    public String code;


    /**
     * 1:消费者；2：管家（经理）；3：门店
     */
    public int userRole = 0;
}
