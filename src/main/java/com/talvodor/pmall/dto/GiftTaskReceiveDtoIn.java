/*
 * Paged request, via PageDtoIn, carrying only a person id.
 */
package com.talvodor.pmall.dto;

public class GiftTaskReceiveDtoIn extends PageDtoIn {
	public Long personId;
}
