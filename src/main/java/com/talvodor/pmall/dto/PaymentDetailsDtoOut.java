/*
 * Payment view for one record: its id, the amount receivable as text, and a list of payment detail
 * rows that starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class PaymentDetailsDtoOut extends BaseDtoOut {
	/** id*/
	public String id;
	/** 应收金额*/
	public String receivableAmount;
	/** 详情*/
	public List<PaymentDetailsListDtoOut> paymentDetails = new ArrayList<>();
	
}
