/*
 * Response holding up to three voucher image values and a comment for one deposit.
 */
package com.talvodor.pmall.dto;

/**
 * 门店预存款活动的活动属性 预存款凭证图片以及备注
 */
public class DepositViewVoucherDtoOut extends BaseDtoOut {

	public String credentialsImage1;
	public String credentialsImage2;
	public String credentialsImage3;
	/** 备注（300字） */
	public String comment;

}
