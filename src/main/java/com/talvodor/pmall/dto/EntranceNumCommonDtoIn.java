/*
 * Request holding a code and a type string, both unvalidated and possibly null.
 */
package com.talvodor.pmall.dto;

public class EntranceNumCommonDtoIn extends BaseDtoIn{
	/** 点赞的话术(直播点赞的时候属性) */
	public String code;

	public String type;
}
