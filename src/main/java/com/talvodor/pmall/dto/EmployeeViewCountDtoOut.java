package com.talvodor.pmall.dto;

/**
 * Description
 */
public class EmployeeViewCountDtoOut extends BaseDtoOut {
	/** 平均分 */
	public String allScore;
	/** 评论数量 */
	public String allCount;
}
