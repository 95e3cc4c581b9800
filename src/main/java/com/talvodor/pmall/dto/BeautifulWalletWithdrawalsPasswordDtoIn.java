/*
 * Carries a withdrawal password, its confirmation and an SMS code; validation rejects each one
 * when it is null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulWalletWithdrawalsPasswordDtoIn extends BaseDtoIn {
    /** 密码 */
    @NotNull(message = "密码不能为空")
    public String password;
    /** 确认密码 */
    @NotNull(message = "确认密码不能为空")
    public String confirmPassword;
    /** 短信验证码 */
    @NotNull(message = "短信验证码不能为空")
    public String smsCaptcha;
}
