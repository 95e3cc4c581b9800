package com.talvodor.pmall.dto;

/**
 * All fields, coordinates and district included, are strings; nothing here validates them.
 */
public class RegisterDtoIn extends BaseDtoIn {

    //手机号
    public String phone;
    //验证码
    public String captcha;

    //区域id
    public String district;


    //经度
    public String longitude;
    //纬度
    public String latitude;

    //Ios就传"IOS"
	public String appType;

}
