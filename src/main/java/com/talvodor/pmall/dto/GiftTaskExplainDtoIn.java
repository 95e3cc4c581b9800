/*
 * Same three ids as the task input, plus an area name.
 */
package com.talvodor.pmall.dto;

public class GiftTaskExplainDtoIn extends BaseDtoIn {
	public Long activityTaskOnceId;//活动动作id
	public String areaName;
	public Long personId;
	public Long activityTaskId;//任务活动id

}
