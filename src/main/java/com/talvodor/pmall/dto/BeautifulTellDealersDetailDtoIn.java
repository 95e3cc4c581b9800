/*
 * Detail request for one article by id, scoped by roleId and companyId; validation rejects it when
 * any of the three is absent.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellDealersDetailDtoIn extends BaseDtoIn {
    /**
     * 痘达人文章Id
     */
    @NotNull(message = "痘达人文章Id不能为空！")
    public Long id;
    /**
     * 角色Id
     */
    @NotNull(message = "角色ID不能为空！")
    public Long roleId;
    /**
     * 店铺Id
     */
    @NotNull(message = "店铺Id不能为空！")
    public Long companyId;
}
