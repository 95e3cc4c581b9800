/*
 * Input carrying a single product id as a Long, null when unset.
 */
package com.talvodor.pmall.dto;

public class companyMallProducthistoryCheckDtoIn extends BaseDtoIn {
	/**
	 * 产品Id
	 */
	public Long productId;
}
