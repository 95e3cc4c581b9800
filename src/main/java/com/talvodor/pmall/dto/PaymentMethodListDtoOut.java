/*
 * Output row for one payment method: id, name, delete flag and icon.
 */
package com.talvodor.pmall.dto;

public class PaymentMethodListDtoOut extends BaseDtoOut {
	/**  ID */
	public String id;
	/**  名称 */
	public String name;
	/**  是否删除*/
	public String delete;
	/** 图标*/
	public String image;
	
	
}
