package com.talvodor.pmall.dto;

/**
 * Third-party login by a single id whose platform is given by thirdType.
 */
public class LoginThirdCustmerDtoIn extends BaseDtoIn {

    /**
     * 第三方id(微信unionid，qqid)
     */
    public String id;

    /**
     * 第三方类型 qq 微信
     */
    public String thirdType;

    /**
     * 区域
     */
    public String city;
}
