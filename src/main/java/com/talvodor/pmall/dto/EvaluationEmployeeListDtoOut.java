package com.talvodor.pmall.dto;

/**
 * description 评价员工排班列表
 */
public class EvaluationEmployeeListDtoOut extends PageDtoOut {
	/** 评论状态（1:未接待,2:接待,3:未评论, 4:已评论)*/
	public Integer consultationState;
	/** 接待单ID */
	public Long consultationReceptionId;
	/** 员工名 */
	public String employeeName;
	/** 员工照片 */
	public String photograph;
	/** 工号 */
	public String working;
	/** 员工介绍 */
	public String introduce;
	/** 员工评分 */
	public Double score;
}
