/*
 * Per-product counts of items bought and given away; both start at 0.
 */
package com.talvodor.pmall.dto;

public class ProductActivityDtoOut  extends BaseDtoOut{
	/** 商品购买 */
	public int itemNumber = 0;
	/** 商品赠送*/
	public int giftNumber = 0;
	/** 商品名称*/
	public String itemTitle;

}
