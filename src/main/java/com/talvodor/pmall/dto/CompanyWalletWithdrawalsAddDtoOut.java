package com.talvodor.pmall.dto;

/**
 * 提现请求输出dto
 */
public class CompanyWalletWithdrawalsAddDtoOut extends BaseDtoOut {
	
	/**
	 * 银行对象id
	 */
	public Long bankAccountId;
	
	/**
	 * 银行名称
	 */
	public String bankName;
	
	
	/**
	 * 银行图标
	 */
	public String bankImage;
	
	/**
	 * 银行账户
	 */
	public String accountNumberLastFour;
	
	/**
	 * 金额
	 */
	public String amount;
	
	/**
	 * 最大提现金额
	 */
	public String maxAmount;
	
	/**
	 * 提现手续费
	 */
	public String withdrawalsServiceCharge;
	
	/**
	 * 服务费
	 */
	public String serviceCharge;
}
