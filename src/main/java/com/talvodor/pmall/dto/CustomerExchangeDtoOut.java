/*
 * Output row for one exchange: item title, customer, operator, type, shop and time, all strings.
 */
package com.talvodor.pmall.dto;

public class CustomerExchangeDtoOut extends BaseDtoOut {
	/**
	 * 项目名称
	 */
	public String couponTitle;

	/**
	 * 客户名称
	 */
	public String operatorName;

	/**
	 * 操作人
	 */
	public String waiterName;  
	
	/**
	 * 类型
	 */
	public String couponType;
	/**
	 * 操作/商户
	 */
	public String companyName;
	/**
	 * 操作时间
	 */
	public String createDate;
}
