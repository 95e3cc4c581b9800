/*
 * Submission carrying company and person ids together with an sn and a code.
 */
package com.talvodor.pmall.dto;

//提交信息
public class GetProbabilityCreateMessageDtoIn extends BaseDtoIn{
	public Long companyId;
	public Long personId;
	public String sn;
	public String myCode;
}
