package com.talvodor.pmall.dto;

/**
 * 美丽晒广告图输出dto
 */
public class ConsumerVideoActivityBannerDtoOut extends BaseDtoOut {
	
	/**
	 * 广告图
	 */
	public String banner;
	
	/**
	 * 跳转类型 0:无跳转 1:站内跳转 2:外链跳转
	 */
	public Integer openType;
}
