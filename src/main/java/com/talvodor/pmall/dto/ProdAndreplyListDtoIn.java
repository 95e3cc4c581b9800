package com.talvodor.pmall.dto;

/**
 * 回复列表查询
 */
public class ProdAndreplyListDtoIn extends BaseDtoIn{
	/**
	 * 标示
	 */
	public String flag;
	/**
	 * 账号使用者
	 */
	public Long sysUserId;
}
