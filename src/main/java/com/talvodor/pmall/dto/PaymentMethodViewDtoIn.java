/*
 * Input that names a single payment method by its String id.
 */
package com.talvodor.pmall.dto;

public class PaymentMethodViewDtoIn extends BaseDtoIn {
	/**  支付方式id */
	public String id;
	
}
