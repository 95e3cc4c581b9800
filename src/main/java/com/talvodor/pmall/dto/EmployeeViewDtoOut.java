package com.talvodor.pmall.dto;

/**
 * Description
 */
public class EmployeeViewDtoOut {
	/** 人员姓名 */
	public String name;
	/** 人员照片 */
	public String photo;
	/** 评分 */
	public String score;
	/** 用户评论 */
	public String content;
	/** 评论时间 */
	public String createDate;

}
