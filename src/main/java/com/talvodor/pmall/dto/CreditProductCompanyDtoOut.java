package com.talvodor.pmall.dto;

/**
 * Shop entry in a product's shop list. Every value is carried as a string, including counts and
 * coordinates.
 */
public class CreditProductCompanyDtoOut extends BaseDtoOut{
	
	/** 商户Id */
	public String companyId;

	/** 商户名称 */
	public String companyName;

	/** 商户图片 */
	public String companyImg;

	/** 商户地址 */
	public String companyAddress;

	/** 商品数量 */
	public String goodNum;

	/** 所有用户浏览量 */
	public String allPersonNum;
	
	/** 地址纬度*/
	public String latitude;
	
	/** 地址经度*/
	public String longitude;
	
	/** 距离我的商户距离*/
	public String myShopDistance;
}
