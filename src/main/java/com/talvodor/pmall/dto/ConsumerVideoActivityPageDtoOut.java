package com.talvodor.pmall.dto;

/**
 * 我的-美丽活动输出dto
 */
public class ConsumerVideoActivityPageDtoOut extends BaseDtoOut {
	
	/**
	 * 活动标识 0:最新作品 1:点赞排行
	 */
	public Integer activityFlag;
	
	/**
	 * 参与id
	 */
	public Long enrollId;
	
	/**
	 * 发表个人名字
	 */
	public String name;
	
	/**
	 * 发表个人图片
	 */
	public String image;
	
	/**
	 * 活动名称
	 */
	public String title;
	
	/**
	 * 美容视频id
	 */
	public String videoId;
	
	/**
	 * 美容视频说明
	 */
	public String introduce;
	
	/**
	 * 是否中奖 0:中奖 1:未中奖
	 */
	public Integer isPrize;
	
	/**
	 * 点赞数量
	 */
	public Integer praiseNumber;
	
	/**
	 * 我的点赞数量
	 */
	public Integer myPraiseNumber;
	
	/**
	 * 地址
	 */
	public String address;
	
	/**
	 * 排名-名次
	 */
	public Integer ranking;
	

	/**
	 * 标识  0:获取参与 1:获取点赞
	 */
	public Integer flag;
}
