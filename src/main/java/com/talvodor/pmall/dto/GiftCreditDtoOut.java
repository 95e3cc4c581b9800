/*
 * Result whose only own field is the MessageBug string.
 */
package com.talvodor.pmall.dto;

public class GiftCreditDtoOut extends BaseDtoOut {

	public String MessageBug;
}
