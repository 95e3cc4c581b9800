/*
 * Verification code request with phone number, code type and source, all unvalidated text. A type
 * of 1 means registration.
 */
package com.talvodor.pmall.dto;

public class SendNewDtoIn extends BaseDtoOut {
    /**
     * 手机号
     */
    public String phonenumber;
    /**
     * 验证码类型,1是注册
     */
    public String type;
    /**
     * 验证码来源1是微商城2是业务员
     */
    public String source;
}
