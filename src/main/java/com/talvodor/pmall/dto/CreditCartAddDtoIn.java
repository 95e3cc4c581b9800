package com.talvodor.pmall.dto;

/**
 * 添加到美联币购物车输入dto
 */
public class CreditCartAddDtoIn extends BaseDtoIn {
	
	/**
	 * 美联币商品id
	 */
	public Long creditProductId;
	
	/**
	 * 纬度
	 */
	public String latitude;
	
	
	/**
	 * 经度
	 */
	public String longitude;
	
	
	/**
	 * 查询城市
	 */
	public String city;
	
	/**
	 * 购物车项id
	 */
	public Long creditCartItemId;
}
