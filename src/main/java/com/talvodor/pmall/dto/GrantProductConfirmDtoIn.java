/*
 * Confirm request where shop and policy ids are required once validated; the item list starts
 * empty and is not itself checked, so an empty list passes.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

public class GrantProductConfirmDtoIn extends BaseDtoIn {
	@NotNull(message="店铺id不能为空")
	public Long companyId;
	@NotNull(message="预存款活动政策id不能为空")
	public Long policyId;
	
	public List<GrantProductConfirmItemDtoIn> grantProductConfirmItemDtoIns = new ArrayList<>();
	
	public GrantProductConfirmDtoIn() {
	}
	
}
