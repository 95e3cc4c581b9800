package com.talvodor.pmall.dto;

public class CreditOrderAmountDtoOut extends BaseDtoOut {
	public Integer totalCredit; // 总积分
	/**
	 * Total amount is text, while total credit is an integer.
	 */
	public String totalAmount; // 总金额
	public String listImage; // 列表显示图片
	public String title; //商品名称
	public String price; // 售价
	public String marketPrice; // 市场价
	public Integer quantity; //数量
	public Integer credit;  //商品积分
}
