/*
 * Request for products under one policy; shop and policy ids are both required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class GrantProductDtoIn extends BaseDtoIn {
	@NotNull(message="店铺id不能为空")
	public Long companyId;
	@NotNull(message="预存款活动政策id不能为空")
	public Long policyId;
	
	public GrantProductDtoIn() {
	}
	
}
