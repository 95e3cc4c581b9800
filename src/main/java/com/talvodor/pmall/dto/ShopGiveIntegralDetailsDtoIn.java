/*
 * Paged request for points given from the logged-in shop to a selected shop; @NotNull validation
 * requires both ids.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class ShopGiveIntegralDetailsDtoIn extends PageDtoIn {
    /**
     * 当前登录店铺id
     */
    @NotNull(message = "当前登录店铺id不能为空")
    public Long sourceCompanyId;

    /**
     * 选中店铺id
     */
    @NotNull(message = "选中店铺id不能为空")
    public Long targetCompanyId;
}
