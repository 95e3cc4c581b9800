/*
 * Serializable reminder row with completion state, type name and remaining credit, all as strings.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class CreditTaskUserMessageDtoOut  implements Serializable{
	
	/** 完成状态 */
	public String  finishState;
	
	/** 类型名称 */
	public String  nameType;
	
	/** 剩余积分 */
	public String  creditNumber;

}
