package com.talvodor.pmall.dto;

/**
 * 修改昵称
 * 
 *
 */
public class ModifyNickNameDtoIn extends BaseDtoIn {

	/**
	 * 昵称
	 */
	public String nickName;
	
}
