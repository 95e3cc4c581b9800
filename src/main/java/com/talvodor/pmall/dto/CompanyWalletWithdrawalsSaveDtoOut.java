package com.talvodor.pmall.dto;

/**
 * 保存提现记录输出dto
 */
public class CompanyWalletWithdrawalsSaveDtoOut extends BaseDtoOut {
	
	/**
	 * 申请编号
	 */
	public String sn;
	
	/**
	 * 业务类型
	 */
	public Integer serviceType;

	/**
	 * 提现金额
	 */
	public String amount;
	
	/**
	 * 提现银行名称
	 */
	public String bankName;
	
	/**
	 * 划账说明
	 */
	public String message;
}
