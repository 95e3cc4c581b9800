/*
 * Record of one redemption, holding company, product, remaining redemptions, date and the
 * redeemer's nickname, all as strings.
 */
package com.talvodor.pmall.dto;

public class MyActivityBasePartakesDtoOut {
	
	/**
	 * 所属公司
	 */
	public String fullName;
	/**
	 * 商品名称
	 */
	public String productName;
	/**
	 * 可兑换次数
	 */
	public String exchangeNumber;
	/**
	 * 兑换日期
	 */
	public String createDate;
	/**
	 * 兑换人昵称
	 */
	public String nickname;

	@Override
	public String toString() {
		// Each value runs straight into the next name, so fullName A and productName B print as
		// "fullName=AproductName=B".
		return "MyActivityBasePartakesDtoOut [fullName=" + fullName
				+ "productName=" + productName + "exchangeNumber="
				+ exchangeNumber + "createDate=" + createDate + "nickname="
				+ nickname + "]";
	}
}
