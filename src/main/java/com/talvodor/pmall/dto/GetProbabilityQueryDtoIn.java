/*
 * Query input with a record id plus company and person ids, all nullable.
 */
package com.talvodor.pmall.dto;

//查询几率
public class GetProbabilityQueryDtoIn extends BaseDtoIn{
	public Long id;
	public Long companyId;
	public Long personId;
}
