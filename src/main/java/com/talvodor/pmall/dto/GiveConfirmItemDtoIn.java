/*
 * One item to confirm: policy, product and gift ids with a quantity.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class GiveConfirmItemDtoIn implements Serializable {
	public Long policyId;
	public Long productId;
	public Long giftId;
	public Integer quantity;

	public GiveConfirmItemDtoIn() {
	}
}
