package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 改变购物车项选中状态输入dto
 */
public class CreditCartSelectedDtoIn extends BaseDtoIn {
	
	/**
	 * 购物车id
	 */
	public Long id;
	
	/**
	 * 门店id
	 */
	public Long companyId;
	
	/**
	 * 选择状态：1-选择，0-不选择
	 */
	@NotNull(message = "是否选中不能为空")
	public Integer selected;
}
