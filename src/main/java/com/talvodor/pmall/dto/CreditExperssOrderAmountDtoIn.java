/*
 * Request to price a delivery order for a credit product and quantity; the city name has no
 * constraint, so it may be left null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditExperssOrderAmountDtoIn extends BaseDtoIn {
	@NotNull(message = "商品id不能为空")
	public Long creditProductId;
	@NotNull(message = "数量不能为空")
	public Integer quantity; //数量
	public String cityName; //城市名
}
