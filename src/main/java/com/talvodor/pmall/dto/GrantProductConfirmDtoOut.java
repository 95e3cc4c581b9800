/*
 * Confirm result: an item list starting empty, a total quantity, four amounts kept as strings, and
 * a name.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class GrantProductConfirmDtoOut extends BaseDtoOut {
	public List<GrantProductConfirmItemDtoOut> grantProductConfirmItemDtoOuts = new ArrayList<>();
	public Integer totalQuantity;
	public String totalAmount;
	public String discountAmount;
	public String deductionAmount;
	public String actualAmount;
	public String name;
	
	public GrantProductConfirmDtoOut() {}
}
