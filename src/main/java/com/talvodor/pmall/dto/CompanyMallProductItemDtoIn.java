/*
 * Request naming a shelf id and a role id, both required by bean validation.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyMallProductItemDtoIn extends BaseDtoIn {
	
	/**
	 * 货架ID
	 */
	@NotNull(message = "货架ID不能为空！")
	public Long id;
	
	@NotNull(message = "角色ID不能为空！")
	public Long roleId;
}
