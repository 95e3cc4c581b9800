package com.talvodor.pmall.dto;

/**
 * Descriptions：首次注册 in
 */
public class FirstRegisterDtoIn extends BaseDtoIn {
	/**手机号*/
    public String phone;
    /**验证码*/
    public String captcha;
    /**门店id*/
	public Long companyId;
	/** 输入类型 **/
	public String appType;
}
