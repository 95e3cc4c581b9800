package com.talvodor.pmall.dto;

/**
 * This plain item row extends no base class, unlike its sibling DTOs.
 */
public class CreditExpressOrderPaymentQueryCartItemListDtoOut {
	public String image; // 列表显示图片
	public String name; //商品名称
	public String price; // 售价
	public Integer quantity; //数量
	public Integer credit; //保存购买瞬间积分信息
	public Integer label; //规则标签
}
