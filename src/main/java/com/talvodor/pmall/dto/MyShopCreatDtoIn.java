/*
 * Request holding a flag, a free text value, a system user id and a shop id.
 */
package com.talvodor.pmall.dto;

public class MyShopCreatDtoIn extends BaseDtoIn{

	public String flag;

	public String text;

	public Long sysUserId;

	public Long shopId;
}
