package com.talvodor.pmall.dto;

/**
 * 添加划账凭证dto
 */
public class CompanyWalletTransferPaymentSaveDtoOut extends BaseDtoOut {
	
	/**
	 * 业务类型
	 */
	public Integer serviceType;
	
	/**
	 * 唯一编号
	 */
	public String sn;
	
	/**
	 * 金额
	 */
	public String amount;
}
