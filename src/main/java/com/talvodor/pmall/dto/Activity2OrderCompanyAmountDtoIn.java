/*
 * Input pairing an activity-company id with the chosen gift lines; the gift list starts empty
 * rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class Activity2OrderCompanyAmountDtoIn extends BaseDtoIn{
	
	public Long activity2CompanyId;
	
	
	public List<Activity2OrderCompanyItemDtoIn> activityGifts = new ArrayList<Activity2OrderCompanyItemDtoIn>();
	
}
