package com.talvodor.pmall.dto;

/**
 * 回复
 */
public class ProdAndreplyToViewDtoIn extends BaseDtoIn{
	/**
	 * 标示
	 */
	public Long jobRecordId;
	/**
	 * 账号使用者
	 */
	public Long sysUserId;
}
