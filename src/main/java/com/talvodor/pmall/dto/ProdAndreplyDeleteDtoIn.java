package com.talvodor.pmall.dto;

/**
 * 删除回复
 */
public class ProdAndreplyDeleteDtoIn extends BaseDtoIn{
	/**
	 * ID
	 */
	public Long id;
	/**
	 * 账号使用者
	 */
	public Long sysUserId;
}
