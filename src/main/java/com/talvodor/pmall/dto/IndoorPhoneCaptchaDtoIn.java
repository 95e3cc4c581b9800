package com.talvodor.pmall.dto;

/**
 * type and source are free text, with no values listed here and no validation.
 */
public class IndoorPhoneCaptchaDtoIn extends BaseDtoIn{
    public String phonenumber;//手机号
    public String type;//短信类型
    public String source;//来源
    public String captcha;//验证码
}
