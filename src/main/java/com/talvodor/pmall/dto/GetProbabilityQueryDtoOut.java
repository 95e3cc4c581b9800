/*
 * Query result whose only own field is the person id, as a string.
 */
package com.talvodor.pmall.dto;

//查询几率
public class GetProbabilityQueryDtoOut extends BaseDtoOut{
	public String personId;
}
