package com.talvodor.pmall.dto;

/**
 * 经销商购买账户输入dto（头部展示）
 */
public class CreditAccountCompanyPurchasejournalFristDtoIn extends BaseDtoIn {
	
	/**
	 * 经销商账户id
	 */
	public String companyId;
	
}
