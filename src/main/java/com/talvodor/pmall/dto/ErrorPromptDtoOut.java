package com.talvodor.pmall.dto;

/**
 * Description
 */
public class ErrorPromptDtoOut extends BaseDtoOut{
	/** 错误提示信息*/
	public String prompt;
	/** 错误图片地址*/
	public String imgUrl;
}
