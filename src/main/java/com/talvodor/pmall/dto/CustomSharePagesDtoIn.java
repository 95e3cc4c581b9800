package com.talvodor.pmall.dto;

/**
 * 自定义分页小分享Dto
 */
public class CustomSharePagesDtoIn extends BaseDtoIn{
    /** 分享Id*/
	public Long relationId;

}
