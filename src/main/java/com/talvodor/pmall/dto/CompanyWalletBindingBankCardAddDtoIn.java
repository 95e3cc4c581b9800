/*
 * Request to begin binding a bank card; companyId must not be null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyWalletBindingBankCardAddDtoIn extends BaseDtoIn {

    // 经销商id
    @NotNull(message = "经销商id不能为空")
    public Long companyId;
}
