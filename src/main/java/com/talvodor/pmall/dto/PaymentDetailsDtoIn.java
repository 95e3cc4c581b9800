package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付订单信息
 */
public class PaymentDetailsDtoIn extends BaseDtoIn {
	/**id */
	public String id;
	/**实收*/
	public String actualReceipt;
	/**详情*/
	public List<PaymentDetailsListDtoIn> paymentDetails = new ArrayList<>();
	
}
