package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 提现请求输入dto
 */
public class CompanyWalletWithdrawalsAddDtoIn extends BaseDtoIn {
	
	/**
	 * 经销商id
	 */
	@NotNull(message = "经销商id不能为空")
	public Long companyId;
}
