/*
 * Input with a person id string, an int code and an activity video id.
 */
package com.talvodor.pmall.dto;

public class CustomerCompanyDtoIn extends BaseDtoIn{
	public String personId;
	public int code;
	public Long activityVideoId;
}
