package com.talvodor.pmall.dto;

/**
 * Cart line on order confirmation. The type, selected and label codes are Integer and may be null;
 * prices are strings.
 */
public class CustomerOrderConfirmCartItemListDtoOut {

	/** 购物车商品Id */
	public Long id;

	/** 商品Id */
	public Long productId;

	/** 类型（0：实物，1：虚拟）*/
	public Integer type;

	/** 图片 */
	public String image;

	/** 商品名称*/
	public String name;

	/** 最大购买数量*/
	public Integer maxNumber;

	/** 是否可用（0：不可用，1：可用）*/
	public Integer selected;

	/** 标签（0：适用店铺，1：全部店铺）*/
	public Integer label;

	/** 可以抵扣的钱包金额*/
	public String walletPrice;

	/** 金额*/
	public String price;

	/** 积分*/
	public Integer credit;

	/** 数量*/
	public Integer quantity;
}
