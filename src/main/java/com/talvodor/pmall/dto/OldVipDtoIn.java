/*
 * Request carrying only a selectName string.
 */
package com.talvodor.pmall.dto;

public class OldVipDtoIn extends BaseDtoIn{

	public String selectName;
}
