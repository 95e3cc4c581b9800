/*
 * Response returning the new deposit activity id and its generated document number.
 */
package com.talvodor.pmall.dto;

public class DepositPlanSaveDtoOut extends BaseDtoOut {
	/** 预存款活动id */
	public Long id;
	/** 提交返利申请后生成的活动单据号 */
	public String companyCode;
}
