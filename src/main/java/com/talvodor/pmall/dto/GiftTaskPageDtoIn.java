/*
 * Paged request, via PageDtoIn, narrowed to one person id.
 */
package com.talvodor.pmall.dto;

public class GiftTaskPageDtoIn extends PageDtoIn {
	public Long personId;
}
