package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 我的-美丽活动输入dto
 */
public class ConsumerVideoActivityPageDtoIn extends PageDtoIn {
	
	/**
	 * 标识 0:最新作品 1:点赞排行
	 */
	@NotNull(message = "标识不能为空")
	public Integer flag;
	
	/**
	 * 活动视频id
	 */
	@NotNull(message = "活动视频id不能为空")
	public Long activityVideoId;
	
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
	 * 经销商名称
	 */
	public String companyName;
}
