/*
 * Save request: the delivery address id is required, memo is optional, and the item list starts
 * empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

public class GiveSaveDtoIn extends BaseDtoIn {
	@NotNull(message="收货地址id不能为空")
	public Long deliveredAddressId;
	public String memo;
	public List<GiveSaveItemDtoIn> giveSaveItemDtoIns = new ArrayList<>();

	public GiveSaveDtoIn() {
	}

}
