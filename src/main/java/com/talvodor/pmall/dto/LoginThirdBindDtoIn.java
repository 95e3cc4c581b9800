package com.talvodor.pmall.dto;

/**
 * Third-party bind request. id holds whichever platform id thirdType names (qq or WeChat); type is
 * 1 for user and 2 for dealer.
 */
public class LoginThirdBindDtoIn extends BaseDtoIn {

    /**
     * 第三方id(微信unionid，qqid)
     */
    public String id;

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
     * 第三方类型 qq 微信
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
