/*
 * Result whose only own field is a URL string.
 */
package com.talvodor.pmall.dto;

public class GiftTaskUrlDtoOut extends BaseDtoOut {
	public String url;
}
