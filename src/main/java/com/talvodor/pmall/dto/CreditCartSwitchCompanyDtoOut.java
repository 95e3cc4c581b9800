package com.talvodor.pmall.dto;

/**
 * 购物车商品选择拒绝购买的庭院dto
 */
public class CreditCartSwitchCompanyDtoOut extends BaseDtoOut {
	
	/**
	 * 经销商id
	 */
	public Long id;
	
	/**
	 * 经销商名称
	 */
	public String name;
	
	/**
	 * 评分
	 */
	public String score;
	
	/**
	 * 距离
	 */
	public String distance;
	
	/**
	 * 地址
	 */
	public String address;
	
	/**
	 * 门面图
	 */
	public String listImage;
}
