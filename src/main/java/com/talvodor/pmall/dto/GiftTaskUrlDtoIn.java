/*
 * Request naming one activity gift by its Long id.
 */
package com.talvodor.pmall.dto;

public class GiftTaskUrlDtoIn extends BaseDtoIn {
	public Long activityGiftId;
}
