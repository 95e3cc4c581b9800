package com.talvodor.pmall.dto;

/**
 * Description 开启红包 拆红包 重新返回消息
 */
public class DismantleMessageDtoIn extends BaseDtoIn{
	/**红包Id*/
	public long redPacketId;
}
