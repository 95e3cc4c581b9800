/*
 * Period type plus a primitive red packet id that defaults to 0.
 */
package com.talvodor.pmall.dto;

public class LookProductDtoIn extends BaseDtoIn {

	/**
	 * 时间类型（D=日，W=周，M=月）
	 */
	public String type;

	/**
	 * 定时红包id
	 */
	public long redPacketId;
}
