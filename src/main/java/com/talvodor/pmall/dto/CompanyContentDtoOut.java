/*
 * Returns a photo and a content text, both as strings.
 */
package com.talvodor.pmall.dto;

public class CompanyContentDtoOut extends BaseDtoOut{
	public String photo;
	public String content;
}
