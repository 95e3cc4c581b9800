/*
 * Payment query response holding delivery details, order totals, payment flags and the merchant
 * groups, each group with its own cart items.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CreditExpressOrderPaymentQueryDtoOut extends BaseDtoOut {
	public String consignee; // 收货人
	public String phone; // 联系电话
	public String address; // 收货地址
	/**
	 * Money amounts are kept as strings, while credit totals are integers.
	 */
	public String totalAmount; // 总金额
	public Integer totalCredit; // 总积分
	public Integer payMethod; // 支付方式(1-积分，2-微信)
	public String redPacketMoney; // 红包金额
	public Integer refundDate; //审核时间
	public String sn; // 流水号
	public Integer isSeckill2; // 是否秒杀专享1-是，2-否
	public Integer isSufficient; // 是否足够1-足够，2-不足够
	public Integer type;
	/**
	 * Created empty, so a response with no merchants still carries a list rather than null.
	 */
	public List<CreditExpressOrderPaymentQueryCompanyListDtoOut> creditCartCompanyLists= new ArrayList<>(); //商家信息
}
