package com.talvodor.pmall.dto;

/**
 * 点击未开启的按钮（积分，拼团，秒抄）获取出参
 *
 */
public class CompanyAcademyDtoOut extends BaseDtoOut{
	
	//剩余次数（自动+1）
	public String  code;
	//是否显示 1就是按钮显示  0隐藏
	public String  showQuantity;
}
