package com.talvodor.pmall.dto;

/**
 * 详情
 */
public class PaymentDetailsListDtoOut extends BaseDtoOut {
	/**id*/
	public String id;
	/**卡id*/
	public String cardId;
	/**金额*/
	public String amount;
	/**名称*/
	public String name;
	/**图标*/
	public String image;
	

	
}
