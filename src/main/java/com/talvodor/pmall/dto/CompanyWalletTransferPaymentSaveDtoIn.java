package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 添加划账凭证输入dto
 */
public class CompanyWalletTransferPaymentSaveDtoIn extends BaseDtoIn {
	
	/**
	 * 经销商id
	 */
	@NotNull(message = "经销商id不能为空")
	public Long companyId;
	
	/**
	 * 金额
	 */
	@NotNull(message = "金额不能为空")
	public String amount;
	
	/**
	 * 业务类型
	 */
	@NotNull(message = "业务类型不能为空")
	public Integer serviceType;
}
