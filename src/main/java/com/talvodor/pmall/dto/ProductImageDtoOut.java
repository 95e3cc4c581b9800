package com.talvodor.pmall.dto;

/**
 * Carries one image reference as a String.
 */
public class ProductImageDtoOut extends BaseDtoOut {

	/**
	 * 图片
	 */
	public String image;
}
