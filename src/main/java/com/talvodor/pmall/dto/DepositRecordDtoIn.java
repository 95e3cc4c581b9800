/*
 * Query for deposit arrival records; only the dealer id is constrained as non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * Description 预存款到账记录
 */
public class DepositRecordDtoIn extends BaseDtoIn {
	/** 经销商id */
	@NotNull(message = "经销商id不能为空")
	public Long companyId;
	public Long depositActivityId;
}
