/*
 * One merchant group in the payment query result, holding the merchant's totals and its cart item
 * lines.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CreditExpressOrderPaymentQueryCompanyListDtoOut {
	public String name; // 商家名称
	public String postalRule; //包邮规则
	public Integer totalQuantity;//  共计
	public Integer totalCredit; // 乐豆
	public String totalAmount; // 实付
	/**
	 * Created empty for each instance, so callers can add items without a null check.
	 */
	public List<CreditExpressOrderPaymentQueryCartItemListDtoOut> creditCartItemLists= new ArrayList<>(); //商品信息
}
