package com.talvodor.pmall.dto;

/**
 * Filter for listing payment methods. Every field is a String, so type holds "1" or "0" as text.
 */
public class PaymentMethodListDtoIn  extends BaseDtoIn {
	
	/** 类型  1线上，0线下 */
	public String type;
	/** 会员ID*/
	public String onceId;
	/** 门店ID*/
	public String companyId;
	/** 业务类型*/
	public String businessType;
	/** 检查会员身份*/
	public String checkVip;
	/** 账单*/
	public String billId;

	
}
