/*
 * Input naming customers and a shop for deletion, both as strings.
 */
package com.talvodor.pmall.dto;

public class CustomerDelDtoIn extends BaseDtoIn {

	/**
	 * 客户id 多个逗号分隔
	 */
	public String customerId;
	/**
	 * 店铺id
	 */
	public String shopId;

}
