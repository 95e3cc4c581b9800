package com.talvodor.pmall.dto;

/**
 * 修改头像
 * 
 *
 */
public class ModifyHeadDtoOut extends BaseDtoOut {

	/**
	 * 文件名称
	 */
	public String filename;
	
}
