package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 设置提现密码输入dto
 */
public class CompanyWalletWithdrawalsPasswordDtoIn extends BaseDtoIn {
	
	/**
	 * 经销商id
	 */
	@NotNull(message = "经销商id不能为空")
	public Long companyId;
	
	/**
	 * 密码
	 */
	@NotNull(message = "密码不能为空")
	public String password;
	
	/**
	 * 确认密码
	 */
	@NotNull(message = "确认密码不能为空")
	public String confirmPassword;
	
	/**
	 * 短信验证码
	 */
	@NotNull(message = "短信验证码不能为空")
	public String smsCaptcha;
}
