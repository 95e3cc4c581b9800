/*
 * Paged input filtering exchanges by shop and cosmetologist ids held as strings.
 */
package com.talvodor.pmall.dto;

public class CustomerExchangeDtoIn extends PageDtoIn {
	/**
	 * 商户id
	 */
	public String companyId;
	/**
	 * 美容师id
	 */
	public String customerId;
  
}
