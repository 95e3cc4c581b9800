package com.talvodor.pmall.dto;

/**
 * 图片回复
 */
public class ProdAndreplyToImageDtoIn extends BaseDtoIn{
	/**
	 * URL
	 */
	public String url;

}
