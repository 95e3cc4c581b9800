/*
 * Identifies a task, one of its actions and a person by Long ids.
 */
package com.talvodor.pmall.dto;

public class GiftTaskDtoIn extends BaseDtoIn {
	public Long activityTaskOnceId;//活动动作id
	public Long personId;
	public Long activityTaskId;//任务活动id
}
