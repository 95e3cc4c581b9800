package com.talvodor.pmall.dto;

//提交信息
public class GetProbabilityCreateMessageDtoOut extends BaseDtoOut{
	/**
	 * Response id is text, though the request ids are Long.
	 */
	public String id;
	public String image;//广告图片
	public String content;//广告内容
	public String title;//标题
}
