/*
 * Output for a delivery address: detail, recipient, area, id and phone, all held as strings.
 */
package com.talvodor.pmall.dto;

public class CustomerIsDefaultSetDtoOut extends BaseDtoOut{
	/**
	 * 详细地址
	 */
	public String address;
	/*
	 * 收货人
	 */
	public String consignee;
	/*
	 * 收货地址
	 */
	public String areaName;
	
	/*
	 * 地址id
	 */
	public String id;
	/**
	 * 手机号
	 */
	public String phone;
   

}
