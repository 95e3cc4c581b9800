/*
 * Input that narrows the popup image list to one city.
 */
package com.talvodor.pmall.dto;

public class PopupImgListDtoIn extends BaseDtoIn {

	/**
	 * 城市
	 */
	public String city;

}
