package com.talvodor.pmall.dto;

/**
 * <p>
 * 描述：获取人员购物车商品数量返回参数对象
 */
public class PersonShoppingNumDtoOut extends BaseDtoOut {

	/**
	 * 商品数量
	 */
	public int num = 0;
}
