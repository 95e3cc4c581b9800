package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * finishState holds the 0 or 1 code as a string, not an int.
 */
public class CreditTaskUserfirstDtoOut implements Serializable {
	
	/** 状态 0：未完成 1：完成领取 */
	public String finishState;
	
	/** 奖励积分 */
	public String creditNumber;
	
	/** 任务名称 */
	public String nameType;
	
	/** 任务用户Id */
	public String creditTaskUserId;
}
