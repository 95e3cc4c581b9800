package com.talvodor.pmall.dto;

/**
 * Cart line for display; price is a string while credit is an Integer.
 */
public class CustomerCartItemDtoOut {

	/** 商品Id */
	public Long productId;

	/** 商品名称 */
	public String fullName;

	/** 数量 */
	public Integer quantity;

	/** 积分 */
	public Integer credit;

	/** 现金 */
	public String price;

	/** 图片 */
	public String image;

}
