package com.talvodor.pmall.dto;

/**
 * 支付订单详情信息
 */
public class PaymentDetailsListDtoIn extends BaseDtoIn {
	/**id */
	public String id;
	/**会员卡ID*/
	public String cardId;
	/**支付金额*/
	public String amount;
	
}
