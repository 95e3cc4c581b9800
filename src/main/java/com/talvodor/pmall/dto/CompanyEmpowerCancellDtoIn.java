/*
 * Request carrying one authorisation id; @NotNull makes bean validation reject a missing value.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyEmpowerCancellDtoIn extends BaseDtoIn {

	@NotNull(message="授权id不能为空")
	public Long id;
}
