/*
 * Input for putting a shop's credit products on or off sale, with all product ids passed together
 * as one string.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditProductCompanyDtoIn extends BaseDtoIn {
	
	/** 商店Id*/
	@NotNull(message = "商店Id不能为空")
	public Long companyId;
	
	@NotNull(message = "商品Id串不能为空")
	public String creditProductIds;
	
	/** 是否上架*/
	@NotNull(message = "上架下架操作不能为空")
	public int isMarketable = 0;
}
