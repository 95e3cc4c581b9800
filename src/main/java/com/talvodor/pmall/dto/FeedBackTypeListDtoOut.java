/*
 * Feedback type entry of code and name.
 */
package com.talvodor.pmall.dto;

/**
 * Description
 */
public class FeedBackTypeListDtoOut extends BaseDtoOut{
	/** 意见反馈code */
	public int code;
	/** 意见反馈名称 */
	public String name;

	/**
	 * Leaves code at 0 and name null, as each field is assigned to itself.
	 */
	public FeedBackTypeListDtoOut(){
		this.code =code;
		this.name = name;
	}
	public FeedBackTypeListDtoOut(int code, String name) {
		this.code = code;
		this.name = name;
	}
}
