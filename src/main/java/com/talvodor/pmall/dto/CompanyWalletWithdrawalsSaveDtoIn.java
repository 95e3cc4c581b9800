package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 保存提现记录输入dto
 */
public class CompanyWalletWithdrawalsSaveDtoIn extends BaseDtoIn {
	
	/**
	 * id
	 */
	public Long id;
	
	/**
	 * 经销商id
	 */
	@NotNull(message = "经销商id不能为空")
	public Long companyId;

	/**
	 * 业务类型
	 */
	@NotNull(message = "业务类型不能为空")
	public Integer serviceType;

	/**
	 * 申请金额
	 */
	@NotNull(message = "金额不能为空")
	public String amount;
}
