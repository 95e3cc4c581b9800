/*
 * Carries only a shop id, held as a string rather than a Long.
 */
package com.talvodor.pmall.dto;

/**
 * 积分比例统计
 */

public class CreditProportionDtoIn extends BaseDtoIn {
	public String companyId;
}
