/*
 * Input carrying a WeChat openid and unionid; bean validation rejects a null, empty or
 * whitespace-only value for either.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class WXCreditMallPersonDetailDtoIn extends BaseDtoIn {
    /**
     * 用户openid
     */
    @NotBlank(message = "用户openid不能为空")
    public String openid;
    /**
     * 用户unionid
     */
    @NotBlank(message = "用户unionid不能为空")
    public String unionid;
}
