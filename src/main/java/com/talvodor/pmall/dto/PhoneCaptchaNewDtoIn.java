package com.talvodor.pmall.dto;

/**
 * 生成/校验电话验证码 输入
 */
public class PhoneCaptchaNewDtoIn extends BaseDtoOut {

    /**
     * 电话号码
     */
    public String phonenumber;

    /**
     * 验证码类型 1.登陆 2.注册
     */
    public String type;

    /**
     * 验证码
     */
    public String captcha;

    /**
     * 终端来源(APP门店 1 教美APP 2 药美APP 3微商城 4门店后台5门店小程序）
     */
    public String source;

    /**
     * 请求端1:app 2:微信
     */
    public String appType;

    /**
     * 近似地址
     */
    public String district;
    
    /***
     * 经度
     */
    public String longitude;
    
    /**** 纬度*/
	public String latitude;


}
