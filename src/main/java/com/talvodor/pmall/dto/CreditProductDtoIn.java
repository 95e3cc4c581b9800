/*
 * Input for one credit product; only its id is required, while shop, person and area are optional.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditProductDtoIn extends BaseDtoIn{
	
	@NotNull(message = "商品Id不能为空")
	public Long creditProductId;
	
	public Long companyId;

	public Long personId;

	public String areaName;


}
