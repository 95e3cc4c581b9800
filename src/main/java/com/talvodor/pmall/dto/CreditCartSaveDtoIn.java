package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 保存美联币购物车输入dto
 */
public class CreditCartSaveDtoIn extends BaseDtoIn {
	
	/**
	 * 美联币商品id
	 */
	@NotNull(message = "商品id不能为空")
	public Long creditProductId;
	
	/**
	 * 数量
	 */
	@NotNull(message = "商品数量不能为空")
	public Integer quantity;
	
	/**
	 * 门店id
	 */
	@NotNull(message = "门店id不能为空")
	public Long companyId;
}
