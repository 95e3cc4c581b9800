/*
 * Returns three image strings; any left unset stays null.
 */
package com.talvodor.pmall.dto;

public class GuangaoImageDtoOut extends BaseDtoOut {
	public String image1;//广告图片1，
	public String image2;//广告图片2，
	public String image3;//广告图片3
}
