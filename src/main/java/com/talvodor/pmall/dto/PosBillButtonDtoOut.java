package com.talvodor.pmall.dto;

/**
 * Unlike PosBillButtonDtoIn, this extends no base class.
 */
public class PosBillButtonDtoOut {
	/** 名字*/
	public String name;
	/** 直接Id*/
	public String id;
	/** 类型1普通 2自定义 */
	public String type;

}
