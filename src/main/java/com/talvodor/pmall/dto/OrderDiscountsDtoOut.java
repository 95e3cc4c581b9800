/*
 * Output row for one order discount, giving its name and total as text.
 */
package com.talvodor.pmall.dto;

public class OrderDiscountsDtoOut extends BaseDtoOut {
	
	/** 商品折扣名称*/
	public String name;
	/** 商品折扣总额*/
	public String price;
	

}
