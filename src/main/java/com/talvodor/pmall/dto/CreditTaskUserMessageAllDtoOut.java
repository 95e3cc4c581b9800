/*
 * Bundles task reminder messages with new-user and raffle flags; the message list starts null.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class CreditTaskUserMessageAllDtoOut extends BaseDtoIn {
	/** 提醒信息 */
	public List<CreditTaskUserMessageDtoOut> creditTaskUserMessageDtoOuts;
	
	
	/** 新人任务 */
	public String loginFlag;
	
	/** 参与抽奖任务 */
	public String creditNum;
}
