package com.talvodor.pmall.dto;

/**
 * <p>
 * 描述：视频点赞活动门店报名分页列表输出参数对象
 */
public class PageDealerActivityVideoEnrollDtoOut extends BaseDtoOut {

	/**
	 * 门店Id
	 */
	public Long companyId;

	/**
	 * 门店名称
	 */
	public String companyName;

	/**
	 * 门店Logo
	 */
	public String image;

	/**
	 * 门店简介
	 */
	public String introduce;

	/**
	 * 门店详细地址
	 */
	public String address;

	/**
	 * 申请进度
	 */
	public String title;

	/**
	 * 本期收到的视频赠送问诊次数
	 */
	public int counts = 0;

	/**
	 * 门店代号
	 */
	public String companyCode;

	/**
	 * 是否获奖
	 */
	public int isPrize = 0;
	
	/**
	 * 是否显示数量
	 */
	public String num = "-";
	
}
