/*
 * One saved item: its id, a gift id and a quantity.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class GiveSaveItemDtoIn implements Serializable {

	public Long id;
	public Long giftId;
	public Integer quantity;

	public GiveSaveItemDtoIn() {
	}

}
