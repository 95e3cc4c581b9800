/*
 * Returns one button image path with its image id, both strings.
 */
package com.talvodor.pmall.dto;

public class GiftBagButtonDtoOut extends BaseDtoOut {

	public String imagePath;//按钮图片路径
	public String id;//图片id

}
