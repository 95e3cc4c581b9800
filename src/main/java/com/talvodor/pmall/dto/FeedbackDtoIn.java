package com.talvodor.pmall.dto;

/**
 * 意见反馈 提交
 */
public class FeedbackDtoIn extends BaseDtoIn {
	/** 意见类型id */
	public Integer feedBackType;
	/** 反馈内容 */
	public String content;
	/** 反馈图片图2 */
	public String image2;
	/** 反馈图片图3 */
	public String image3;
	/** 反馈图片图1 */
	public String image1;
	/** 反馈人类型 1是经销商 2是门店*/
	public Integer personType;


}
