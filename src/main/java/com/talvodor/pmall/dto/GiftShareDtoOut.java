/*
 * Share content of image, title, text and a link URL, all strings.
 */
package com.talvodor.pmall.dto;

public class GiftShareDtoOut extends BaseDtoOut{
	public String image;
	public String title;
	public String content;
	public String url;
}
