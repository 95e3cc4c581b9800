package com.talvodor.pmall.dto;

/**
 * 评价员工的 在职状态
 */

public class EvaluationEmployeeDtoIn extends BaseDtoIn {
	//意向单id
	public Long consultationReceptionId;
}
