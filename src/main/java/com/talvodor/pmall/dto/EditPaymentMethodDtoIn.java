/*
 * Edit request for a payment method; every field, including the id, is a string.
 */
package com.talvodor.pmall.dto;

/**
 * Description
 */
public class EditPaymentMethodDtoIn extends BaseDtoIn {
	public String id;
	public String name;
	public String operatingRevenue;
	public String remark;
}
