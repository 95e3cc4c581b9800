package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 校验提现密码输入dto
 */
public class CompanyWalletWithdrawalsPasswordValidateDtoIn extends BaseDtoIn {
	
	/**
	 * 经销商id
	 */
	@NotNull(message = "经销商id不能为空")
	public Long companyId;
}
