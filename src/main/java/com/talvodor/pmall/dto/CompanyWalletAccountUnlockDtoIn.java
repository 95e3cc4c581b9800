/*
 * Wallet unlock request; its only field, companyId, must not be null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyWalletAccountUnlockDtoIn extends BaseDtoIn {

    // 经销商id
    @NotNull(message = "经销商id不能为空")
    public Long companyId;

}
