/*
 * Serializable row describing one user task, with every value, including reward credit and
 * completion state, held as a string.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class CreditTaskUserListDtoOut implements Serializable {
	
	/** 任务编号 */
	public String taskNumber;
	
	/** 奖励积分 */
	public String creditNumber;
	
	/** 任务完成状态 */
	public String finishState;
	
	/** 执行周期 */
	public String periodNumber;
	
	/** 任务名称 */
	public String nameType;
	
	/** 任务用户Id */
	public String creditTaskUserId;
}
