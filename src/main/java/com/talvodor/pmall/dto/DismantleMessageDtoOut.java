/*
 * Red packet opening result; amounts are strings and both times are long values.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Description
 */
public class DismantleMessageDtoOut extends BaseDtoOut {
	/** 还剩的总金额数 */
	public String surplusMoney;
	/** 最佳手气标识 */
	public String flag;
	/** 结束时间 */
	public long endDate;
	/** 当前时间 */
	public long nowDate;
	/** 拆出的积分 */
	public String dismantleMoney;
	/** 置灰按钮 */
	public String button;
	/** 总金额 */
	public String allMoney;
	/** 积分 */
	public String integral;
	/** 话术 */
	public String speechcraft;
	/**
	 * Starts as an empty list, so callers can add entries without a null check.
	 */
	public List<RedPacketMessageDtoOut> redPacketMessageDtoOuts = new ArrayList<>();
}
