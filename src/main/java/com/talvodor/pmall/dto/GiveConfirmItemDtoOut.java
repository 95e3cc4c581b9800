/*
 * One confirmed item for display: id, image, two names, gift id and quantity, all nullable.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class GiveConfirmItemDtoOut implements Serializable {
	public Long id;
	public String image;
	public String name;
	public String activityName;
	public Long giftId;
	public Integer quantity;

	public GiveConfirmItemDtoOut() {
	}
}
