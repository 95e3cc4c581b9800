package com.talvodor.pmall.dto;

//获得店铺兑奖记录的信息
public class GoProbabilityPageShopDtoOut{
	/**
	 * Row type; ids, names and dates are all plain strings.
	 */
	public String id;
	public String personName;//提交人名称
	public String personPhone;//提交人电话
	public String receiverName;//收货人
	public String exchangeDate;//领取日期
	public String giftName;//礼品名称
}
