package com.talvodor.pmall.dto;

/**
 * 经销商购买账户输入dto
 */
public class CreditAccountCompanyPurchasejournalDtoIn extends PageDtoIn {
	
	/**
	 * 经销商账户id
	 */
	public String companyId;
	
}
