/*
 * Binding request that links a unionId or appleId to a phone number, with a city string.
 */
package com.talvodor.pmall.dto;

public class LoginThirdBundingDtoIn extends BaseDtoOut {
    /**
     * 微信unionid
     */
    public String unionId;

    /**
     * apple
     */
    public String appleId;

    /**
     * 手机号
     */
    public String phonenumber;

    /**
     * 区域
     */
    public String city;
}
