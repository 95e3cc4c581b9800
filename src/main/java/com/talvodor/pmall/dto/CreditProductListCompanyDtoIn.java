/*
 * Paged input listing credit products for one required shop id.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditProductListCompanyDtoIn extends PageDtoIn {
	
	/** 店铺Id*/
	@NotNull(message = "店铺Id不能为空！")
	 public Long companyId;
}
