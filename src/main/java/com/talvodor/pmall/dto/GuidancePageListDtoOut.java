/*
 * An image URL plus two int flags that default to 0, meaning hidden.
 */
package com.talvodor.pmall.dto;

public class GuidancePageListDtoOut extends BaseDtoOut {
	public String imageUrl;//图片地址
	public int isButton = 0;//是否显示立即使用引导按钮0不显示，1显示
	public int isCartoon = 0;//是否显示卡通人物，0：不显示，1显示
	
}
