/*
 * One saved line: its id, a policy mall row id and a nullable quantity.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class GrantProductSaveItemDtoIn implements Serializable {
	public Long id;
	public Long policyMallId;//activity_policy_mall表的id
	public Integer quantity;
	
	public GrantProductSaveItemDtoIn() {}
	
}
