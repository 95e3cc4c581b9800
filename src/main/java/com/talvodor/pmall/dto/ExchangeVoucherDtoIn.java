package com.talvodor.pmall.dto;

/**
 * Description
 */
public class ExchangeVoucherDtoIn extends PageDtoIn {
	//类型
	public Integer useState;
	//使用门店
	public Long useShop;
	//活动ID
	public Long activityTaskId;
	//主键
	public Long id;
	
	/**
	 * All filters are nullable wrappers, so an unset filter is null, not 0.
	 */
	public Long personId;
}
