package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 描述：视频点赞活动门店报名列表搜索输入参数对象
 */
public class PageDealerActivityVideoEnrollDtoIn extends PageDtoIn {

	/**
	 * 视频点赞活动Id
	 */
	@NotNull(message = "视频点赞活动Id不能为空！")
	public Long activityVideoId;

	/**
	 * 搜索关键字（门店名称）
	 */
	public String searchKey;

	/**
	 * 搜索类型：0：按上传视频数量降序查询，1：距离最近
	 */
	public int searchType = 0;

	/**
	 * 所在地区
	 */
	public String areaName;

	/**
	 * 纬度
	 */
	public String latitude;

	/**
	 * 经度
	 */
	public String longitude;

}
