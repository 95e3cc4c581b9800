package com.talvodor.pmall.dto;

/**
 * Third-party bind request with one field per platform id (unionId, openId, qqId, appleId) instead
 * of a shared id; thirdType says which one applies.
 */
public class LoginThirdBindNewDtoIn extends BaseDtoIn {

    /**
     * 微信unionid
     */
    public String unionId;

    /**
     * apple
     */
    public String appleId;

    /**
     * 微信openid
     */
    public String openId;

    /**
     * qqid
     */
    public String qqId;

    /**
     * 名称
     */
    public String name;

    /**
     * 推荐人手机号
     */
    public String phonenumber;

    /**
     * 图片
     */
    public String imge;

    /**
     * 第三方类型 qq 微信 apple
     */
    public String thirdType;

    /**
     * 类型  1用户  2经销商
     */
    public String type;

    /**
     * 验证码
     */
    public String captcha;

    /**
     * 登陆来源
     */
    public String source;

    /**
     * 经度
     */
    public String longitude;

    /**
     * 纬度
     */
    public String latitude;

    /**
     * 区域
     */
    public String district;

    /**
     * 手机型号
     */
    public String appType;

}
