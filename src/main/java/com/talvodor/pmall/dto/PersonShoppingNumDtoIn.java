package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 描述：获取人员购物车商品数量参数对象
 */
public class PersonShoppingNumDtoIn extends BaseDtoIn {

	/**
	 * 人员Id
	 */
	@NotNull(message = "人员Id不能为空！")
	public Long personId;
}
