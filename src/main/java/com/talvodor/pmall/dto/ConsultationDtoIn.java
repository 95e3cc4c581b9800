package com.talvodor.pmall.dto;

/**
 * 个人账号添加咨询记录输入dto
 */
public class ConsultationDtoIn extends BaseDtoIn {
	
	/**
	 * 经销商(门店)id
	 */
	public Long companyId;
	
	/**
	 * 咨询内容
	 */
	public String consultationContent;
	
	/**
	 * 评价图片1
	 */
	public String image1;
	
	/**
	 * 评价图片2
	 */
	public String image2;
	
	/**
	 * 评价图片3
	 */
	public String image3;
	
	/**
	 * 用户昵称
	 */
	public String nickname;
	
	/**
	 * 电话号码
	 */
	public String phone;
}
