/*
 * Output pairing an activity id with a popup image value; it does not extend BaseDtoOut.
 */
package com.talvodor.pmall.dto;

public class PopupImgListDtoOut {
	/** 活动Id */
	public String activity2ConsumerId;
	/** 活动前端页面链接地址 */
	public String popupImg;

}
