/*
 * One store row in a coupon-entry page, giving ids, image, labels, notice, score, name, gift flag,
 * address and distance; every field is a string.
 */
package com.talvodor.pmall.dto;

/**
 * 输入卡券分页输出dto
 */
public class CouponExchangePageDtoOut extends BaseDtoOut {

    /**
     * 活动商户id
     */
	public String activity2CompanyId;
    /**
     * 商户id
     */
	public String companyId;
	
    /**
     * 图片
     */
	public String image1;
	
	/**
	 * 标签叠加
	 */
	public String companyLabel;
	
    /**
     * 公告
     */
	public String companyNotice;
	
    /**
     * 评分
     */
	public String score;
	
    /**
     * 名称
     */
	public String companyName;
	
    /**
     *  是否赠品 0:非赠品 1:赠品
     */
	public String giftFlag;
	
    /**
     * 地址
     */
	public String address;
	
    /**
     * 商户距离
     */
	public String myshopDistance;
	
   
	/**
	 * Longitude, kept as a string and paired with latitude below.
	 */
	public String longitude;

	/**
	 * Latitude, also kept as a string.
	 */
	public String latitude;
}
