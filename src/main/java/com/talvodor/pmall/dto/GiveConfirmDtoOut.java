/*
 * Confirmed items plus a total quantity; the list starts empty while the total starts null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class GiveConfirmDtoOut extends BaseDtoOut {
	public List<GiveConfirmItemDtoOut> giveConfirmItemDtoOuts = new ArrayList<>();
	public Integer totalQuantity;

	public GiveConfirmDtoOut() {
	}
}
