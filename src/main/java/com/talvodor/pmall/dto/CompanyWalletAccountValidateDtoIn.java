/*
 * Wallet validation request with one required field, companyId.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyWalletAccountValidateDtoIn extends BaseDtoIn {

    // 经销商id
    @NotNull(message = "经销商id不能为空")
    public Long companyId;
}
