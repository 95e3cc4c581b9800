package com.talvodor.pmall.dto;

public class TreatmentCompanyDtoIn  extends BaseDtoIn {

	/**
	 * None of the three ids carries a null check.
	 */
	public Long areaId; //areaId 筛选条件
	public Long companyId; //公司Id
	public Long treatmentId; //代理Id
}
