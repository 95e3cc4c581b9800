/*
 * Output for sharing: a link, title, combined image, description text and an app link, all
 * strings.
 */
package com.talvodor.pmall.dto;

public class CreditShareDtoOut extends BaseDtoOut{
	
	/**
	 * 地址
	 */
	public String url;
	
	/**
	   *标题
	 */
	public String title;
	
	

	/**
	   *混合图
	 */
	public String image;
	/**
	  *说明
	 */
	public String content;
	
	
	/**
	  *app地址
	 */
	public String appUrl;

}
