/*
 * Request carrying only a like-phrase code, with no validation constraint.
 */
package com.talvodor.pmall.dto;

public class EntranceNumDtoIn extends BaseDtoIn{
	/** 点赞话术识别码 */
	public String code;

}
