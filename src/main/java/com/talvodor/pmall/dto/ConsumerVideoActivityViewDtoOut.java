package com.talvodor.pmall.dto;

/**
 * 美丽活动详情视频输出dto
 */
public class ConsumerVideoActivityViewDtoOut extends BaseDtoOut {
	
	/**
	 * 活动标识 0:最新作品 1:点赞排行
	 */
	public Integer activityFlag;
	
	/**
	 * 活动视频id
	 */
	public Long activityVideoId;
	
	/**
	 * 头像
	 */
	public String image;
	
	/**
	 * 活动标题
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
	 * 门店Id
	 */
	public Long companyId;
	
	/**
	 * 门店名称
	 */
	public String companyName;
	
	/**
	 * 门店地址
	 */
	public String address;
	
	/**
	 * 奖品说明
	 */
	public String prizeRule;
	
	/**
	 * 奖品图片
	 */
	public String prizeImage;
	
	/**
	 * 排名-名次
	 */
	public Integer ranking;
	
	/**
	 * 标识  0:获取参与 1:获取点赞
	 */
	public Integer flag;
}
