/*
 * Input locating an advertisement slot by code for a role and a dealer ID.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class AdvertisementCompanyDtoIn extends BaseDtoIn {
    /** 广告位编号 */
    @NotNull(message = "广告位编码不能为空")
    public String code;
    /** 角色 */
    @NotNull(message = "角色不能为空")
    public String roleType;
    /** 经销商Id */
    @NotNull(message = "经销商Id不能为空")
    public String userId;
}
