/*
 * Request to refund a member card and optionally cancel it: card id, received and gifted amounts,
 * voucher and the cancel flag are required, while remarks are optional. The fields are private and
 * reached through plain getter and setter pairs.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 会员退款注销
 * 
 *
 */
public class MerberCustomerRefundCancelDtoIn extends BaseDtoIn {
	/**
	 * 用户会员卡id
	 */
	@NotBlank(message = "卡id不能为空")
	private String cardId;

	/**
	 * 实收金额
	 */
	@NotBlank(message = "实收金额不能为空")
	private String actualReceipt;

	/**
	 * 赠送金额
	 */
	@NotBlank(message = "赠送金额不能为空")
	private String giveMoney;

	/**
	 * 备注信息
	 */
	private String remarks;

	/**
	 * 结算凭证
	 */
	@NotBlank(message = "结算凭证不能为空")
	private String settlementVoucher;
	
	/**
	 * 是否注销
	 */
	@NotNull(message = "是否注销不能为空")
	private Integer cancel;
	
	

	/**
	 * The accessors below only read and write fields with no conversion, so amount strings come
	 * back exactly as they were set.
	 */
	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getActualReceipt() {
		return actualReceipt;
	}

	public void setActualReceipt(String actualReceipt) {
		this.actualReceipt = actualReceipt;
	}

	public String getGiveMoney() {
		return giveMoney;
	}

	public void setGiveMoney(String giveMoney) {
		this.giveMoney = giveMoney;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getSettlementVoucher() {
		return settlementVoucher;
	}

	public void setSettlementVoucher(String settlementVoucher) {
		this.settlementVoucher = settlementVoucher;
	}

	/**
	 * A boxed Integer, so NotNull can reject a request that omits it; any non-null number passes
	 * validation.
	 */
	public Integer getCancel() {
		return cancel;
	}

	public void setCancel(Integer cancel) {
		this.cancel = cancel;
	}

}
