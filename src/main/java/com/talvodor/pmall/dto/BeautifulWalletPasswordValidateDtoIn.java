/*
 * Carries the password to check; validation rejects a null value.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulWalletPasswordValidateDtoIn extends BaseDtoIn {
    @NotNull(message = "密码不能为空")
    public String password;
}
