/*
 * One company row for a listing: id, names, address, first image, two coordinate pairs, score,
 * distance, a count and a label; all are strings except the Long id, and it implements
 * Serializable rather than extending BaseDtoOut.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class CompanyPageDtoOut implements Serializable{
	public Long id;
	public String name;
	public String fullName;
	public String address;
	public String image1;
	public String longitude;
	public String latitude;
	/**
	 * 高德经度
	 */
	public String gaodelongitude;
	/**
	 * 高德纬度
	 */
	public String gaodelatitude;
	//评分
	public String score;
	//门店距离
	public String shopDistance;
	/*
	 * 个人中心首页门店
	 * */
	public String mycount;
	/*
	 * 独特标签
	 * */
	public String companyLabel;
}
