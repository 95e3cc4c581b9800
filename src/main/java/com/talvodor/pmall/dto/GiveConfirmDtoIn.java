/*
 * Wraps the items to confirm; the list starts empty, not null, so callers can add directly.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiveConfirmDtoIn implements Serializable {
	public List<GiveConfirmItemDtoIn> giveConfirmItems = new ArrayList<>();

	public GiveConfirmDtoIn() {
	}

}
