package com.talvodor.pmall.dto;

/**
 * Description
 */
public class FeedbackListDtoOut {
	/** 意见反馈id*/
	public String id;
	/** 意见反馈名称*/
	public String name;
}
