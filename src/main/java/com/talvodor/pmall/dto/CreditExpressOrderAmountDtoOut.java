/*
 * Priced summary of a delivery order, holding totals, product display fields and the prompt texts
 * for the order page.
 */
package com.talvodor.pmall.dto;

public class CreditExpressOrderAmountDtoOut extends BaseDtoOut {
	public Integer totalCredit; // 总积分
	public String totalAmount; // 总金额
	public String listImage; // 列表显示图片
	public String title; //商品名称
	public String price; // 售价
	public String marketPrice; // 市场价
	public Integer quantity; //数量
	public Integer credit;  //单个积分
	public Integer flag;
	public String mattersNeedingAttention;
	public String statement;
	public String shippingMethod;
	public String promptTitle;
	public String promptContent;
	public Integer type;
	/**
	 * Starts at 0, unlike the other Integer fields here, which stay null unless assigned.
	 */
	public Integer isReceivingAddress=0;
}
