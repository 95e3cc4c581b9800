/*
 * Checks card details before binding; companyId, accountNumber and identityCard must be non-null,
 * though empty strings still pass @NotNull.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyWalletBindingBankCardValidateDtoIn extends BaseDtoIn {

    // 经销商id
    @NotNull(message = "经销商id不能为空")
    public Long companyId;

    // 银行账号
    @NotNull(message = "银行账号不能为空")
    public String accountNumber;

    // 身份证号码
    @NotNull(message = "身份证号码不能为空")
    public String identityCard;
}
