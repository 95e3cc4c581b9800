/*
 * Confirms a certification with an SMS code, a distributor id and a certification id. The code
 * must be non-blank, so an empty string also fails. The two ids need only be non-null, and the
 * identity key is optional.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class BestSignConfirmDtoIn extends BaseDtoIn {

    /** 短信验证码 */
    @NotBlank(message = "手机验证码不能为空！")
    public String vcode;
    /** 经销商id */
    @NotNull(message = "经销商Id不能为空！")
    public Long companyId;
    /** 认证Id */
    @NotNull(message = "认证Id不能为空！")
    public Long contractCertificationId;
    /** 个人身份Id */
    public String personalIdentity4Key;
}
