/*
 * Seckill card for a credit product whose flags and times default to 0 and whose record list
 * starts empty. As an int, nowTime tops out at 2147483647 ms, about 24.8 days.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class HomeCreditProductSecKillDtoOut extends BaseDtoOut{

	public Long creditProductId;
	public String image;
	/**
	 * 0是秒杀中，1是已结束，2是未开始
	 */
	public int openType = 0;
	/**
	 * 0 不显示查看更多按钮，1显示
	 */
	public int moreType = 0;
	/**
	 * 当前时间差,单位毫秒
	 */
	public int nowTime = 0;
	/**
	 * 商品秒杀开始到结束的时间差
	 */
	public int secKillTime = 0;
	/**
	 * 商品秒杀记录
	 */
	public List<CreditProductSecKillPurchaseRecordDtoOut> list = new ArrayList<CreditProductSecKillPurchaseRecordDtoOut>();
}
