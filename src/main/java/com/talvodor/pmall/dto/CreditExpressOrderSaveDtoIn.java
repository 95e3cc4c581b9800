/*
 * Request to create a delivery order for a credit product; the consumer, amount, payment method,
 * credit total, product and quantity are all required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class CreditExpressOrderSaveDtoIn extends BaseDtoIn {

	@NotNull(message = "消费者id不能为空")
	public Long personId;

	/**
	 * NotBlank also rejects an empty or whitespace-only amount, which NotNull would let through.
	 */
	@NotBlank(message = "金额不能为空")
	public String totalAmount;

	@NotNull(message = "支付方式不能为空")
	public Integer payMethod;

	@NotNull(message = "积分不能为空")
	public Integer totalCredit;

	@NotNull(message = "商品id不能为空")
	public Long creditProductId;

	@NotNull(message = "数量不能为空")
	public Integer quantity;

	/**
	 * The delivery fields from here on carry no constraints and may be null.
	 */
	public String consignee;
	public String phone;
	public String cityName;
	public String address;
}
