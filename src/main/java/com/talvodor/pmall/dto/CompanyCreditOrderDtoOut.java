package com.talvodor.pmall.dto;

/**
 * Every field is a String, including prices, credit amounts, counts and times; none has a default,
 * so each stays null until assigned.
 */
public class CompanyCreditOrderDtoOut extends BaseDtoOut {

	//订单id

	public String creditOrderId;

	//手机号

	public String telNum;

	//姓名

	public String name;

	//物流公司

	public String mrsName;

	//商品名字

	public String goodsName;

	//商品图片

	public String goodsImage;

	//商品价格

	public String goodsPrices;

	//商品积分

	public String goodsIntegration;

	//订单总积分

	public String goodsAllMoney;

	//商品数量

	public String goodsNum;

	//合计支付

	public String payAllMoney;

	//实付

	public String payPoundage;

	//秒杀积分

	public String redPacke;

	//秒杀时间

	public String placeTime;

	//作废原因

	public String cancellingTheCause;

	//作废时间

	public String cannellTime;

	//退货时间（确认时间）

	public String playTime;

	//文体购物打卡时间

	public String finshTime;

	//订单状态

	public String orderStatus;

	//订单状态

	public String isDelelte;

	//秒杀订单类型

	public String secKillType;

	//订单号

	public String orderNumber;

	

}
