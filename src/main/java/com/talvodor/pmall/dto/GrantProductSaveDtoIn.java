/*
 * Save request where only the address and policy ids are required; the item list starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

public class GrantProductSaveDtoIn extends BaseDtoIn {
	@NotNull(message="收货地址id不能为空")
	public Long deliveredAddressId;//收货地址id
	@NotNull(message="预存款活动政策id不能为空")
	public Long policyId;//activity_policy表id
	/**
	 * These four amounts are plain strings with no validation, and nothing here checks that they
	 * agree with each other.
	 */
	public String totalAmount;//总金额
	public String discountAmount;//优惠金额
	public String deductionAmount;//抵扣金额
	public String actualAmount;//实付金额
	public String memo;//备注
	
	public List<GrantProductSaveItemDtoIn> grantProductSaveItemDtoIns = new ArrayList<>();
	
	public GrantProductSaveDtoIn() {
	}
	
}
