/*
 * Input listing a shop's credit products, filtered by an on-sale flag that defaults to 0.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditProductListDtoIn extends BaseDtoIn{
	
	@NotNull(message = "店铺Id不能为空")
	 public Long companyId;
	
	 /** 是否上架*/
	 public int isMarketable = 0;

}
