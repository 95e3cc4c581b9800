package com.talvodor.pmall.dto;

/**
 * 收银账单按钮首页 修改接口
 */
public class PosBillButtonDtoIn extends BaseDtoIn{
	
	/** id*/
	public String id;
}
