/*
 * Wallet password check; companyId and password must both be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyWalletPasswordValidateDtoIn extends BaseDtoIn {

    // 经销商id
    @NotNull(message = "经销商id不能为空")
    public Long companyId;

    // 密码
    @NotNull(message = "密码不能为空")
    public String password;
}
