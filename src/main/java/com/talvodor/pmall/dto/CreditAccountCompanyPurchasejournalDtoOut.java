package com.talvodor.pmall.dto;

/**
 * 经销商购买账户输出dto
 */
public class CreditAccountCompanyPurchasejournalDtoOut extends BaseDtoOut {
	
	/**
	 *  收入美联币
	 */
	public String incomeCredit;
	/**
	 * 支出美联币
	 */
	public String payCredit;
	/**
	 * 美联币总数
	 */
	public String credit;
}
