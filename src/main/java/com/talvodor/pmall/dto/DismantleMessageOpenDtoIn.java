package com.talvodor.pmall.dto;

/**
 * Description 开启红包 拆红包
 */
public class DismantleMessageOpenDtoIn extends BaseDtoIn{
	/**红包Id*/
	public long redPacketId;
	/**红包人id*/
	public Long personId;
}
