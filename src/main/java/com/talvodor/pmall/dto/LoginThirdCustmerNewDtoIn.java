package com.talvodor.pmall.dto;

/**
 * Third-party login with separate unionId, qqId, openId and appleId fields; thirdType says which
 * one applies.
 */
public class LoginThirdCustmerNewDtoIn extends BaseDtoIn {

    /**
     * 微信unionid
     */
    public String unionId;

    /**
     * qqid
     */
    public String qqId;

    /**
     * 微信id
     */
    public String openId;

    /**
     * apple
     */
    public String appleId;

    /**
     * 第三方类型 qq 微信
     */
    public String thirdType;

    /**
     * 区域
     */
    public String city;
}
