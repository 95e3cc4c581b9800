/*
 * Share request with a product id, an Integer flag and an invite code.
 */
package com.talvodor.pmall.dto;

public class GiftShareDtoIn extends BaseDtoIn {
	public Long productId;
	public Integer giftShareFlag;
	public String inviteCode;
}
