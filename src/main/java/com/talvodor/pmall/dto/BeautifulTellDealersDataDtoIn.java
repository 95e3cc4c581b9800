/*
 * Request scoped by a role and a store; roleId and companyId are both required by @NotNull.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellDealersDataDtoIn extends BaseDtoIn {
    /**
     * 角色Id
     */
    @NotNull(message = "用户角色Id不能为空！")
    public Long roleId;
    /**
     * 店铺Id
     */
    @NotNull(message = "店铺Id不能为空！")
    public Long companyId;
}
