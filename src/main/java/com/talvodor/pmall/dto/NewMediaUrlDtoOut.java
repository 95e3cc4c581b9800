/*
 * Response carrying only a url string for a media item.
 */
package com.talvodor.pmall.dto;

public class NewMediaUrlDtoOut extends BaseDtoOut{

	public String url;




}
