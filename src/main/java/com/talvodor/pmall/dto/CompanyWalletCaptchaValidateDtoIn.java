/*
 * Captcha check request; @NotNull rejects a missing captcha but not an empty one.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyWalletCaptchaValidateDtoIn extends BaseDtoIn {

    // 验证码
    @NotNull(message = "验证码不能为空")
    public String captcha;


}
