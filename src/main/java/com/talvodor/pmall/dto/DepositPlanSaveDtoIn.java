/*
 * Request carrying a shop id and a deposit policy id; Bean Validation rejects either one when
 * null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class DepositPlanSaveDtoIn extends BaseDtoIn {
	/** 门店id */
	@NotNull(message = "店铺id不能为空")
	public Long companyId;
	/** 预存款活动政策id */
	@NotNull(message = "预存款活动政策id不能为空")
	public Long policyId;
}
