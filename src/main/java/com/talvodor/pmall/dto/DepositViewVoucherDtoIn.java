/*
 * Lookup request keyed by an activity deposit id that validation requires to be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class DepositViewVoucherDtoIn extends BaseDtoIn {
	/** 活动预存款id */
	@NotNull(message = "活动预存款id不能为空")
	public Long activityDepositId;
}
