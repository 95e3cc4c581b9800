package com.talvodor.pmall.dto;

/**
 * 校验提现密码输出dto
 */
public class CompanyWalletWithdrawalsPasswordValidateDtoOut extends BaseDtoOut {
	
	/**
	 * 校验结果
	 */
	public boolean result;
	
	/**
	 * 手机号码
	 */
	public String phone;
}
