/*
 * Paged request extending PageDtoIn with roleId and companyId, both required by @NotNull
 * validation.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellDealersPageDtoIn extends PageDtoIn {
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
