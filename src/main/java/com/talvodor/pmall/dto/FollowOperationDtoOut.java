/*
 * Returns a follow flag and a company id, both as strings.
 */
package com.talvodor.pmall.dto;

public class FollowOperationDtoOut extends BaseDtoOut {

	public String followFlag;
	public String companyId;

}
