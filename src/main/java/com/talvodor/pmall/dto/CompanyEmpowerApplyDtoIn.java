/*
 * Request carrying one customer id; @NotNull makes bean validation reject a missing value.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyEmpowerApplyDtoIn extends BaseDtoIn {
	
	@NotNull(message="消费者id不能为空")
	public Long customerId;
}
