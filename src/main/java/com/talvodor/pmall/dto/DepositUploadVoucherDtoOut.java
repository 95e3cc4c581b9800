/*
 * Response that returns one deposit activity id to the caller.
 */
package com.talvodor.pmall.dto;

public class DepositUploadVoucherDtoOut extends BaseDtoOut {
	/** 单号id */
	public Long depositActivityId;
}
