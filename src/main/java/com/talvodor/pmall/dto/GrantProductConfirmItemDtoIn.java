/*
 * One line to confirm, with its own id, a mall row id and a nullable quantity.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class GrantProductConfirmItemDtoIn implements Serializable {
	public Long id;//id
	public Long policyMallId;//activity_policy_mall表的id
	public Integer quantity;//数量
	
	public GrantProductConfirmItemDtoIn() {}
	
}
