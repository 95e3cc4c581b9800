/*
 * Quantity summary with credit values as integers and the product price as a string.
 */
package com.talvodor.pmall.dto;

public class CreditExpressOrderQuantityDtoOut extends BaseDtoOut {
	public Integer quantity; //共多少件
	public Integer credit;  //总积分
	public Integer productCredit;  //单个商品积分
	public String productPrice; // 商品总价
}
