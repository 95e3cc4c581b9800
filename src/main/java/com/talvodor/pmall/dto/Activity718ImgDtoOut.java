/*
 * Image entry made of an image reference plus an integer tag.
 */
package com.talvodor.pmall.dto;

public class Activity718ImgDtoOut extends BaseDtoOut {
	public String img;

	public Integer tag;

}
