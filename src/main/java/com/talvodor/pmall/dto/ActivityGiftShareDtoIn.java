/*
 * Input pairing a task criteria id with a person id, both nullable.
 */
package com.talvodor.pmall.dto;

public class ActivityGiftShareDtoIn extends BaseDtoIn {
	
    public Long activityTaskCriteriaId;
	
    public Long personId;

}
