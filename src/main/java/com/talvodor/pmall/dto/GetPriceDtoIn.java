/*
 * Price request keyed by a Long id and a company id.
 */
package com.talvodor.pmall.dto;

public class GetPriceDtoIn extends BaseDtoIn {
	public Long id;
	public Long companyId;
}
