/*
 * Menu entry holding a code and a title image, built empty or with both values.
 */
package com.talvodor.pmall.dto;

public class HomeLayoutItemDtoOut extends BaseDtoOut {

	public String code;
	public String titleImg;
	
	public HomeLayoutItemDtoOut() {}
	
	public HomeLayoutItemDtoOut(String code,String titleImg) {
		this.code = code;
		this.titleImg = titleImg;
	}

}
