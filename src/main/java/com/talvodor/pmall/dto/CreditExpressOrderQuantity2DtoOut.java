/*
 * Order quantity summary in which the product price and the product credit are both strings.
 */
package com.talvodor.pmall.dto;

public class CreditExpressOrderQuantity2DtoOut extends BaseDtoOut {
	public Integer quantity; //共多少件
	public Integer credit;  //总积分
	public String productPrice; // 商品总价
	public String productCredit; //商品总积分
}
