/*
 * Input naming a shop id and a selected city, neither of them validated.
 */
package com.talvodor.pmall.dto;

public class CreditProductCrowListDtoIn extends BaseDtoIn {
	
   /** 店铺id**/
	 public Long companyId;
	
	/** 所在城市*/
	public String selectArea;

}
