/*
 * Paged input filtering consumption by customer, date range and type, all as strings.
 */
package com.talvodor.pmall.dto;

public class CustomerConsumptionDtoIn extends PageDtoIn {
	
	public String customerDetailsId;
	public String startDate;
	public String endDate;
	public String type;
}
